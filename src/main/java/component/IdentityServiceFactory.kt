/*
 * Builds the IdentityApi.IdentityService client: each get() obtains Retrofit from its provider and
 * asks it to create an implementation of that interface, throwing on a null result.
 */
package component

import api.IdentityApi
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import retrofit2.Retrofit

public class IdentityServiceFactory(
  public val module: ScreebModule,
  public val retrofitProvider: Provider<Retrofit>,
) : Factory<IdentityApi.IdentityService> {
  override fun get(): IdentityApi.IdentityService {
    val instance = retrofitProvider.get()
    return Preconditions.checkNotNullFromProvides(
      instance.create(IdentityApi.IdentityService::class.java)
    )
  }
}
