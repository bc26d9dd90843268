/*
 * Passes its SdkManager provider through unresolved, so building the command builds no manager.
 */
package command

import dagger.internal.Factory
import javax.inject.Provider
import manager.SdkManager

class ManagerCommandFactory(
  private val sdkManagerProvider: Provider<SdkManager>,
) : Factory<ManagerCommand> {
  override fun get(): ManagerCommand = ManagerCommand(sdkManagerProvider)
}
