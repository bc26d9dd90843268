/*
 * Pairs an identity service interface that declares no calls with a logger.
 */
package api

import logging.Logger

class IdentityApi(val service: IdentityService, val logger: Logger) {
  interface IdentityService
}
