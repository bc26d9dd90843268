/*
 * Dagger factory for AppConfigRepositoryImpl: each get() pulls a Context, an AppConfigApi and a
 * SessionStore from their providers and passes them to the constructor in that order.
 */
package repository

import android.content.Context
import api.AppConfigApi
import dagger.internal.Factory
import javax.inject.Provider
import storage.SessionStore

class ConfigRepositoryImplFactory(
  private val contextProvider: Provider<Context>,
  private val appConfigApiProvider: Provider<AppConfigApi>,
  private val sessionStoreProvider: Provider<SessionStore>,
) : Factory<AppConfigRepositoryImpl> {
  override fun get(): AppConfigRepositoryImpl = AppConfigRepositoryImpl(
    contextProvider.get(),
    appConfigApiProvider.get(),
    sessionStoreProvider.get(),
  )
}
