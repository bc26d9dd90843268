/*
 * Dagger factory that builds a new TrackingEventRepositoryImpl around the TrackingEventApi its
 * provider returns, on every get().
 */
package repository

import api.TrackingEventApi
import dagger.internal.Factory
import javax.inject.Provider

class EventServiceImplFactory(
  private val trackingEventApiProvider: Provider<TrackingEventApi>,
) : Factory<TrackingEventRepositoryImpl> {
  override fun get(): TrackingEventRepositoryImpl = TrackingEventRepositoryImpl(
    trackingEventApiProvider.get(),
  )
}
