/*
 * Passes the SdkManager provider itself along, so get() never calls that provider.
 */
package survey

import dagger.internal.Factory
import javax.inject.Provider
import manager.SdkManager

class SurveyTriggerFactory(
  private val sdkManagerProvider: Provider<SdkManager>,
) : Factory<SurveyTrigger> {
  override fun get(): SurveyTrigger = SurveyTrigger(sdkManagerProvider)
}
