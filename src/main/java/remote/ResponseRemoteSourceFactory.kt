/*
 * Dagger factory for TargetingCheckApi; every get() reads the targeting-check service and logger
 * providers and constructs a new API from them.
 */
package remote

import api.TargetingCheckApi
import dagger.internal.Factory
import javax.inject.Provider
import logging.Logger

class ResponseRemoteSourceFactory(
  private val serviceProvider: Provider<TargetingCheckApi.TargetingCheckService>,
  private val loggerProvider: Provider<Logger>,
) : Factory<TargetingCheckApi> {
  override fun get(): TargetingCheckApi = TargetingCheckApi(serviceProvider.get(), loggerProvider.get())
}
