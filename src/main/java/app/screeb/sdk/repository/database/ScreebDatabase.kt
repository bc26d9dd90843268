/*
 * Keeps the context and hands out a new DAO of either kind on every call.
 */
package app.screeb.sdk.repository.database

import android.content.Context
import dao.AnswerDao
import dao.ResponseDao

class ScreebDatabase(val context: Context) {
  fun responseDao(): ResponseDao = ResponseDao()

  fun answerDao(): AnswerDao = AnswerDao()
}
