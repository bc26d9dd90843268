/*
 * Pairs a channel service interface that declares no calls with a logger.
 */
package api

import logging.Logger

class ChannelApi(val service: ChannelService, val logger: Logger) {
  interface ChannelService
}
