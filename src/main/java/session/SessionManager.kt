/*
 * Holds seven collaborators, from session store and API client to flag store and tracker, and
 * declares no methods.
 */
package session

import appconfig.AppConfigRepository
import device.DeviceInfo
import service.ApiClient
import storage.FlagStore
import storage.InitRepository
import storage.SessionStore
import tracking.Tracker

class SessionManager(
  val sessionStore: SessionStore,
  val apiClient: ApiClient,
  val initRepository: InitRepository,
  val deviceInfo: DeviceInfo,
  val configRepository: AppConfigRepository,
  val flagStore: FlagStore,
  val tracker: Tracker,
)
