/*
 * Builds the TargetingCheckApi.TargetingCheckService client: each get() obtains Retrofit from its
 * provider and asks it to create an implementation of that interface, throwing if the result is
 * null.
 */
package component

import api.TargetingCheckApi
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import retrofit2.Retrofit

public class TargetingCheckServiceFactory(
  public val module: ScreebModule,
  public val retrofitProvider: Provider<Retrofit>,
) : Factory<TargetingCheckApi.TargetingCheckService> {
  override fun get(): TargetingCheckApi.TargetingCheckService {
    val instance = retrofitProvider.get()
    return Preconditions.checkNotNullFromProvides(
      instance.create(TargetingCheckApi.TargetingCheckService::class.java)
    )
  }
}
