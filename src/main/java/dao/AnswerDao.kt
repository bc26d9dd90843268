/*
 * Declares no members; ScreebDatabase.answerDao creates a new one on every call.
 */
package dao

class AnswerDao
