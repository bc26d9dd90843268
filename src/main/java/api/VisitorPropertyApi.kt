/*
 * Pairs a visitor property service interface that declares no calls with a logger.
 */
package api

import logging.Logger

class VisitorPropertyApi(val service: VisitorPropertyService, val logger: Logger) {
  interface VisitorPropertyService
}
