/*
 * Builds an IdentityApi on every get, pairing the service and the logger drawn from its providers.
 */
package remote

import api.IdentityApi
import dagger.internal.Factory
import javax.inject.Provider
import logging.Logger

class IdentityRemoteSourceFactory(
  private val serviceProvider: Provider<IdentityApi.IdentityService>,
  private val loggerProvider: Provider<Logger>,
) : Factory<IdentityApi> {
  override fun get(): IdentityApi = IdentityApi(serviceProvider.get(), loggerProvider.get())
}
