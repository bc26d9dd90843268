package repository

import android.content.SharedPreferences
import storage.FlagStore

/**
 * The flag kept in shared preferences, under its name; the name is kept there too.
 */
class DataStoreRepositoryImpl(private val sharedPreferences: SharedPreferences) : FlagStore {
  /**
   * Stored under the name current at the time, so after setFlagName the old value stays under the
   * old key and isFlag reads the new one.
   */
  override fun setFlag(flag: Boolean) = sharedPreferences.edit().putBoolean(getFlagName(), flag).apply()

  override fun isFlag(): Boolean = sharedPreferences.getBoolean(getFlagName(), false)

  /**
   * Falls back to "FLAG" until a name has been stored.
   */
  override fun getFlagName(): String = sharedPreferences.getString(FLAG_NAME_KEY, null) ?: DEFAULT_FLAG_NAME

  override fun setFlagName(name: String) = sharedPreferences.edit().putString(FLAG_NAME_KEY, name).apply()

  private companion object {
    const val FLAG_NAME_KEY = "FLAG_NAME"
    const val DEFAULT_FLAG_NAME = "FLAG"
  }
}
