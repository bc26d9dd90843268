/*
 * Mutable targeting state: conditions by key, a channel id, the last check result, and a
 * channelTime callers can only read.
 */
package targeting

import checks.TargetingCheckResult
import org.threeten.bp.LocalDateTime
import rules.TargetingCondition

interface TargetingStore {
  var targeting: Map<String, List<TargetingCondition>>
  var channelId: String?
  val channelTime: LocalDateTime?
  var targetingCheck: TargetingCheckResult?
}
