/*
 * Builds a VisitorPropertyApi on every get, pairing the service and the logger that the two
 * providers return at that moment.
 */
package remote

import api.VisitorPropertyApi
import dagger.internal.Factory
import javax.inject.Provider
import logging.Logger

class AttributeRemoteSourceFactory(
  private val serviceProvider: Provider<VisitorPropertyApi.VisitorPropertyService>,
  private val loggerProvider: Provider<Logger>,
) : Factory<VisitorPropertyApi> {
  override fun get(): VisitorPropertyApi = VisitorPropertyApi(serviceProvider.get(), loggerProvider.get())
}
