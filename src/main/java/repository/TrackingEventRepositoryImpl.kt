/*
 * TrackingEventRepository implementation that only holds its TrackingEventApi.
 */
package repository

import api.TrackingEventApi
import tracking.TrackingEventRepository

class TrackingEventRepositoryImpl(
  val trackingEventApi: TrackingEventApi,
) : TrackingEventRepository
