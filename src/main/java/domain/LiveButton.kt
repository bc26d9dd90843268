/*
 * One live chat button; its emoji, payload and text are each optional.
 */
package domain

data class LiveButton(
  val emoji: String?,
  val payload: String?,
  val text: String?,
)
