/*
 * Pairs a string key with a LocalDateTime; equality compares both.
 */
package tracking

import org.threeten.bp.LocalDateTime

data class TimedEntry(
  val key: String,
  val value: LocalDateTime,
)
