/*
 * Builds the ChannelApi.ChannelService client: each get() call asks the Retrofit taken from its
 * provider to create an implementation of that interface; a null result throws.
 */
package component

import api.ChannelApi
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import retrofit2.Retrofit

public class ChannelServiceFactory(
  public val module: ScreebModule,
  public val retrofitProvider: Provider<Retrofit>,
) : Factory<ChannelApi.ChannelService> {
  override fun get(): ChannelApi.ChannelService {
    val instance = retrofitProvider.get()
    return Preconditions.checkNotNullFromProvides(
      instance.create(ChannelApi.ChannelService::class.java)
    )
  }
}
