/*
 * Pairs a config service interface that declares no calls with a logger.
 */
package api

import logging.Logger

class AppConfigApi(val service: AppConfigService, val logger: Logger) {
  interface AppConfigService
}
