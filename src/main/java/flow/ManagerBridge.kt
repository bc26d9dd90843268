/*
 * Keeps the SdkManager provider, so no manager is built with the bridge.
 */
package flow

import javax.inject.Provider
import manager.SdkManager

class ManagerBridge(
  val sdkManagerProvider: Provider<SdkManager>,
)
