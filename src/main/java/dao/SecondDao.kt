package dao

class SecondDao
