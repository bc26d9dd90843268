/*
 * Builds the TrackingEventApi.TrackingEventService client: each get() obtains Retrofit from its
 * provider and asks it to create an implementation of that interface, throwing if the result is
 * null.
 */
package component

import api.TrackingEventApi
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import retrofit2.Retrofit

public class TrackingEventServiceFactory(
  public val module: ScreebModule,
  public val retrofitProvider: Provider<Retrofit>,
) : Factory<TrackingEventApi.TrackingEventService> {
  override fun get(): TrackingEventApi.TrackingEventService {
    val instance = retrofitProvider.get()
    return Preconditions.checkNotNullFromProvides(
      instance.create(TrackingEventApi.TrackingEventService::class.java)
    )
  }
}
