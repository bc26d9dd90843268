package model

/**
 * A started response session: its id and the token that opens its live chat.
 */
data class Profile(
  val sessionId: String?,
  val connectionToken: String?,
)
