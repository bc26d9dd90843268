/*
 * Assembles a ConfigCommand from five providers.
 */
package command

import dagger.internal.Factory
import device.DeviceInfo
import javax.inject.Provider
import service.ApiClient
import storage.InitRepository
import storage.SessionStore
import tracking.TrackingEventRepository

class ConfigCommandFactory(
  private val sessionStoreProvider: Provider<SessionStore>,
  private val apiClientProvider: Provider<ApiClient>,
  private val initRepositoryProvider: Provider<InitRepository>,
  private val trackingEventRepositoryProvider: Provider<TrackingEventRepository>,
  private val deviceInfoProvider: Provider<DeviceInfo>,
) : Factory<ConfigCommand> {
  /**
   * Each call asks every provider again, so whether the command shares its parts with others
   * depends on those providers. The arguments follow the constructor's order.
   */
  override fun get(): ConfigCommand = ConfigCommand(
    sessionStoreProvider.get(),
    apiClientProvider.get(),
    initRepositoryProvider.get(),
    trackingEventRepositoryProvider.get(),
    deviceInfoProvider.get(),
  )
}
