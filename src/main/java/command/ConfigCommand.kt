/*
 * Bundles five dependencies into one immutable holder with no methods of its own;
 * ConfigCommandFactory builds it.
 */
package command

import device.DeviceInfo
import service.ApiClient
import storage.InitRepository
import storage.SessionStore
import tracking.TrackingEventRepository

class ConfigCommand(
  val sessionStore: SessionStore,
  val apiClient: ApiClient,
  val initRepository: InitRepository,
  val trackingEventRepository: TrackingEventRepository,
  val deviceInfo: DeviceInfo,
)
