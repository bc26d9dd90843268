package app.screeb.sdk.repository.model

/**
 * An outgoing live chat frame: the connection token, the event name and, for an answer, its
 * payload.
 */
data class JsonSendLive(
  val token: String,
  val event: String,
  val payload: JsonSendLivePayload?,
)

data class JsonSendLivePayload(val message: JsonSendLiveMessage)

/**
 * sentAt may be null here, unlike incoming frames, where it is required.
 */
data class JsonSendLiveMessage(
  val id: String,
  val senderId: String,
  val type: String,
  val payload: JsonSendLiveEmbedPayload,
  val sentAt: String?,
)

data class JsonSendLiveEmbedPayload(val response: JsonSendLiveResponse)

/**
 * text must be set; emoji and payload may be null.
 */
data class JsonSendLiveResponse(
  val messageId: String,
  val emoji: String?,
  val text: String,
  val payload: String?,
)
