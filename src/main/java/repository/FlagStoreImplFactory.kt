/*
 * Dagger factory wrapping whatever SharedPreferences its provider returns in a new
 * DataStoreRepositoryImpl on each get().
 */
package repository

import android.content.SharedPreferences
import dagger.internal.Factory
import javax.inject.Provider

class FlagStoreImplFactory(
  private val sharedPreferencesProvider: Provider<SharedPreferences>,
) : Factory<DataStoreRepositoryImpl> {
  override fun get(): DataStoreRepositoryImpl = DataStoreRepositoryImpl(
    sharedPreferencesProvider.get(),
  )
}
