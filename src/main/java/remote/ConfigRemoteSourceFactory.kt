/*
 * Builds an AppConfigApi on every get, pairing the service and the logger drawn from its
 * providers.
 */
package remote

import api.AppConfigApi
import dagger.internal.Factory
import javax.inject.Provider
import logging.Logger

class ConfigRemoteSourceFactory(
  private val serviceProvider: Provider<AppConfigApi.AppConfigService>,
  private val loggerProvider: Provider<Logger>,
) : Factory<AppConfigApi> {
  override fun get(): AppConfigApi = AppConfigApi(serviceProvider.get(), loggerProvider.get())
}
