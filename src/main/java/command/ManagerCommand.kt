/*
 * Keeps the SdkManager provider itself, so no manager exists until its get is called.
 */
package command

import javax.inject.Provider
import manager.SdkManager

class ManagerCommand(
  val sdkManagerProvider: Provider<SdkManager>,
)
