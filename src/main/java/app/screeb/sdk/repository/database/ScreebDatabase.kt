package app.screeb.sdk.repository.database

import android.content.Context
import dao.FirstDao
import dao.SecondDao

class ScreebDatabase(val context: Context) {
  fun firstDao(): FirstDao = FirstDao()

  fun secondDao(): SecondDao = SecondDao()
}
