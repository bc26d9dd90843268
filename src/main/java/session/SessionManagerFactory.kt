/*
 * Dagger factory for SessionManager: on every get() it asks each of its seven providers for a
 * value and passes them to the constructor in declared order. Nothing is cached here, so each call
 * yields a new SessionManager, and whether the collaborators inside are shared is decided by the
 * providers' own scoping.
 */
package session

import appconfig.AppConfigRepository
import dagger.internal.Factory
import device.DeviceInfo
import javax.inject.Provider
import service.ApiClient
import storage.FlagStore
import storage.InitRepository
import storage.SessionStore
import tracking.Tracker

class SessionManagerFactory(
  private val sessionStoreProvider: Provider<SessionStore>,
  private val apiClientProvider: Provider<ApiClient>,
  private val initRepositoryProvider: Provider<InitRepository>,
  private val deviceInfoProvider: Provider<DeviceInfo>,
  private val configRepositoryProvider: Provider<AppConfigRepository>,
  private val flagStoreProvider: Provider<FlagStore>,
  private val trackerProvider: Provider<Tracker>,
) : Factory<SessionManager> {
  /**
   * Providers are read one by one in parameter order; a provider that throws stops construction
   * before the SessionManager is built.
   */
  override fun get(): SessionManager = SessionManager(
    sessionStoreProvider.get(),
    apiClientProvider.get(),
    initRepositoryProvider.get(),
    deviceInfoProvider.get(),
    configRepositoryProvider.get(),
    flagStoreProvider.get(),
    trackerProvider.get(),
  )
}
