package app.screeb.sdk.repository.model

/**
 * An incoming live chat frame. Each widget fills only its own part of the message payload, so the
 * other parts may be missing.
 */
data class JsonLiveResponseMessage(
  val payload: JsonLivePayload,
) {
  data class JsonLivePayload(val message: JsonLiveMessage)

  /**
   * These five fields are non-null, so a frame missing any of them fails to parse.
   */
  data class JsonLiveMessage(
    val id: String,
    val senderId: String,
    val sentAt: String,
    val type: String,
    val payload: JsonLiveMessagePayload,
  )

  data class JsonLiveMessagePayload(
    val text: String?,
    val buttons: List<JsonLiveButton>?,
    val score: JsonLiveScore?,
    val input: JsonLiveInput = JsonLiveInput(null, null),
  )

  data class JsonLiveButton(val emoji: String?, val payload: String?, val text: String?)

  data class JsonLiveScore(val buttons: List<JsonLiveButton>)

  data class JsonLiveInput(val payload: String?, val inputType: String?)
}
