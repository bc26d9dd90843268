/*
 * Holds a Provider of SdkManager, not an instance, so construction fetches none.
 */
package survey

import javax.inject.Provider
import manager.SdkManager

class SurveyTrigger(
  val sdkManagerProvider: Provider<SdkManager>,
)
