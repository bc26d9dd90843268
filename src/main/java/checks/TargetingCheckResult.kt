/*
 * Result of a targeting check as Repository returns it; both of its fields are nullable.
 */
package checks

import rules.TargetingCondition

data class TargetingCheckResult(
  val lastResponseAt: String?,
  val rules: List<TargetingCondition>?,
)
