/*
 * Builds the ResponseSessionApi.ResponseSessionService client: each get() obtains Retrofit from
 * its provider and asks it to create an implementation of that interface, throwing if the result
 * is null.
 */
package component

import api.ResponseSessionApi
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import retrofit2.Retrofit

public class ResponseSessionServiceFactory(
  public val module: ScreebModule,
  public val retrofitProvider: Provider<Retrofit>,
) : Factory<ResponseSessionApi.ResponseSessionService> {
  override fun get(): ResponseSessionApi.ResponseSessionService {
    val instance = retrofitProvider.get()
    return Preconditions.checkNotNullFromProvides(
      instance.create(ResponseSessionApi.ResponseSessionService::class.java)
    )
  }
}
