/*
 * Binds tracking.TrackingEventRepository to TrackingEventRepositoryImpl: each get() takes an
 * instance from its provider and returns it typed as the interface, throwing if the provider
 * yields null.
 */
package component

import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import repository.TrackingEventRepositoryImpl
import tracking.TrackingEventRepository

public class TrackingEventRepositoryFactory(
  public val module: ScreebModule,
  public val trackingEventRepositoryImplProvider: Provider<TrackingEventRepositoryImpl>,
) : Factory<TrackingEventRepository> {
  override fun get(): TrackingEventRepository {
    val instance = trackingEventRepositoryImplProvider.get()
    return Preconditions.checkNotNullFromProvides(instance)
  }
}
