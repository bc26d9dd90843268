/*
 * Dagger factory creating a new InitRepositoryImpl from the ChannelApi provider on each get().
 */
package repository

import api.ChannelApi
import dagger.internal.Factory
import javax.inject.Provider

class InitRepositoryImplFactory(
  private val channelApiProvider: Provider<ChannelApi>,
) : Factory<InitRepositoryImpl> {
  override fun get(): InitRepositoryImpl = InitRepositoryImpl(channelApiProvider.get())
}
