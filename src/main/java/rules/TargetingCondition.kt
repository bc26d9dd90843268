package rules

/**
 * One targeting filter as the service judged it: its type, the values asked for, and whether the
 * respondent matches one of them.
 */
data class TargetingCondition(
  val type: String,
  val values: List<String>,
  val matched: Boolean,
)
