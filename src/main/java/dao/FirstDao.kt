package dao

class FirstDao
