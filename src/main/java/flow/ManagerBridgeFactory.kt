/*
 * Passes its SdkManager provider through unresolved, so building the bridge builds no manager.
 */
package flow

import dagger.internal.Factory
import javax.inject.Provider
import manager.SdkManager

class ManagerBridgeFactory(
  private val sdkManagerProvider: Provider<SdkManager>,
) : Factory<ManagerBridge> {
  override fun get(): ManagerBridge = ManagerBridge(sdkManagerProvider)
}
