/*
 * Builds the VisitorPropertyApi.VisitorPropertyService client: each get() obtains Retrofit from
 * its provider and asks it to create an implementation of that interface, throwing if the result
 * is null.
 */
package component

import api.VisitorPropertyApi
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import retrofit2.Retrofit

public class VisitorPropertyServiceFactory(
  public val module: ScreebModule,
  public val retrofitProvider: Provider<Retrofit>,
) : Factory<VisitorPropertyApi.VisitorPropertyService> {
  override fun get(): VisitorPropertyApi.VisitorPropertyService {
    val instance = retrofitProvider.get()
    return Preconditions.checkNotNullFromProvides(
      instance.create(VisitorPropertyApi.VisitorPropertyService::class.java)
    )
  }
}
