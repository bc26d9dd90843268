/*
 * A live chat frame to send; unlike JsonSendLive, its token may be null.
 */
package app.screeb.sdk.repository.websocket

import app.screeb.sdk.repository.model.JsonSendLivePayload

data class SendMessage(
  val token: String?,
  val event: String,
  val payload: JsonSendLivePayload?,
)
