/*
 * Dagger factory for ResponseSessionApi; each get() asks both providers again and passes the
 * service and logger to a freshly constructed instance.
 */
package remote

import api.ResponseSessionApi
import dagger.internal.Factory
import javax.inject.Provider
import logging.Logger

class MessageRemoteSourceFactory(
  private val serviceProvider: Provider<ResponseSessionApi.ResponseSessionService>,
  private val loggerProvider: Provider<Logger>,
) : Factory<ResponseSessionApi> {
  override fun get(): ResponseSessionApi = ResponseSessionApi(serviceProvider.get(), loggerProvider.get())
}
