/*
 * Builds a TrackingEventApi on every get, pairing the service and the logger drawn from its
 * providers.
 */
package remote

import api.TrackingEventApi
import dagger.internal.Factory
import javax.inject.Provider
import logging.Logger

class EventRemoteSourceFactory(
  private val serviceProvider: Provider<TrackingEventApi.TrackingEventService>,
  private val loggerProvider: Provider<Logger>,
) : Factory<TrackingEventApi> {
  override fun get(): TrackingEventApi = TrackingEventApi(serviceProvider.get(), loggerProvider.get())
}
