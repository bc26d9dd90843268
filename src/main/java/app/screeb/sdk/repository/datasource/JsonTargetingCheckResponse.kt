/*
 * Reply to a targeting check; the last response time and the rules are both optional.
 */
package app.screeb.sdk.repository.datasource

import rules.TargetingCondition

data class JsonTargetingCheckResponse(
  val lastResponseAt: String?,
  val rules: List<TargetingCondition>?,
)
