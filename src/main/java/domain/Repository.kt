/*
 * Declares the targeting check call, whose result may be null.
 */
package domain

import checks.TargetingCheckResult

interface Repository {
  fun fetchTargetingCheck(
    channelId: String,
    respondentId: String,
    targetingMap: Map<String, List<String>>,
  ): TargetingCheckResult?
}
