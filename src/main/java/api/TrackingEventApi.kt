/*
 * Pairs a tracking service interface that declares no calls with a logger.
 */
package api

import logging.Logger

class TrackingEventApi(val service: TrackingEventService, val logger: Logger) {
  interface TrackingEventService
}
