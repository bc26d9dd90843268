/*
 * Dagger factory that builds a new ChannelApi on every get(), from the channel service and logger
 * its providers return.
 */
package remote

import api.ChannelApi
import dagger.internal.Factory
import javax.inject.Provider
import logging.Logger

class InitRemoteSourceFactory(
  private val serviceProvider: Provider<ChannelApi.ChannelService>,
  private val loggerProvider: Provider<Logger>,
) : Factory<ChannelApi> {
  override fun get(): ChannelApi = ChannelApi(serviceProvider.get(), loggerProvider.get())
}
