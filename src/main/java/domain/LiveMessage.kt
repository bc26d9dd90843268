/*
 * The class is sealed, so a when over a LiveMessage must cover all four subclasses to be
 * exhaustive. Each subclass repeats the id, the sender id, the send time and the type.
 */
package domain

/**
 * A message of the live chat, one kind per widget.
 */
sealed class LiveMessage {
  data class Text(
    val id: String,
    val senderId: String,
    val sentAt: String,
    val type: String,
    val text: String?,
  ) : LiveMessage()

  /**
   * Buttons and Score have the same fields, so only the subclass's type tells them apart.
   */
  data class Buttons(
    val id: String,
    val senderId: String,
    val sentAt: String,
    val type: String,
    val responses: List<LiveButton>,
    val isAnnotation: Boolean,
  ) : LiveMessage()

  data class Score(
    val id: String,
    val senderId: String,
    val sentAt: String,
    val type: String,
    val responses: List<LiveButton>,
    val isAnnotation: Boolean,
  ) : LiveMessage()

  /**
   * Input carries a field, an input type and a default tag in place of a list of responses.
   */
  data class Input(
    val id: String,
    val senderId: String,
    val sentAt: String,
    val type: String,
    val field: String?,
    val inputType: String?,
    val isAnnotation: Boolean,
    val defaultTag: String?,
  ) : LiveMessage()
}
