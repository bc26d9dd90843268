/*
 * Bridges a live chat session over a web socket. sendMessage attaches the listener, configures and
 * connects the socket, and announces the start. sendMessageText and setEnabled push JSON requests
 * built from the cached profile, and handleSocketMessage turns incoming frames into listener
 * callbacks. The handler registers itself as the socket's message listener, so incoming text and
 * the ready signal come back through handleSocketMessage and onSocketReady. Only one listener is
 * held at a time, and each sendMessage call replaces it. flush reconnects with the token and
 * response id that sendMessage stored on the socket.
 */
package repository

import app.screeb.sdk.repository.model.JsonLiveResponseMessage
import app.screeb.sdk.repository.model.JsonSendLive
import app.screeb.sdk.repository.model.JsonSendLiveEmbedPayload
import app.screeb.sdk.repository.model.JsonSendLiveMessage
import app.screeb.sdk.repository.model.JsonSendLivePayload
import app.screeb.sdk.repository.model.JsonSendLiveResponse
import app.screeb.sdk.repository.websocket.SendMessage
import com.squareup.moshi.JsonAdapter
import domain.LiveButton
import domain.LiveMessage
import domain.LiveMessageListener
import injection.IdGenerator
import javax.inject.Inject
import javax.inject.Singleton
import messaging.MessageListener
import remote.WebSocketMessageListener
import storage.SessionStore
import websocket.LiveWebSocket

@Singleton
class LiveMessageHandler @Inject constructor(
    private val socketManager: LiveWebSocket,
    private val liveMessageAdapter: JsonAdapter<JsonLiveResponseMessage>,
    private val sendLiveAdapter: JsonAdapter<JsonSendLive>,
    private val cacheRepository: SessionStore,
    private val uniqueIdGenerator: IdGenerator,
) : MessageListener, WebSocketMessageListener {

    /**
     * Receives every decoded event; while it is null, which it is until sendMessage is first
     * called, incoming events produce no callbacks.
     */
    private var liveMessageListener: LiveMessageListener? = null

    override fun sendMessage(responseId: String, token: String, liveMessageListener: LiveMessageListener) {
        this.liveMessageListener = liveMessageListener
        // The socket gets this handler, the token and the response id before connect(), so the
        // connection uses them and its callbacks reach this class.
        socketManager.apply {
            webSocketMessageListener = this@LiveMessageHandler
            this.token = token
            this.responseId = responseId
            connect()
        }
        val socket = socketManager.requireSocket()
        // The start frame carries the token just assigned to the socket and no payload.
        val sendMessageAdapter = socketManager.moshi.adapter(SendMessage::class.java)
        socket.send(
            sendMessageAdapter.toJson(
                SendMessage(socketManager.token, "response.start", null)
            )
        )
    }

    override fun sendMessageText(messageId: String, text: String, buttonPayload: String?) {
        // Returns without sending when there is no cached profile or when its connection token or
        // session id is null or blank; ifBlank turns a blank string into null so both cases take
        // the same exit.
        val profile = cacheRepository.getProfile() ?: return
        val connectionToken = profile.connectionToken?.ifBlank { null } ?: return
        val sessionId = profile.sessionId?.ifBlank { null } ?: return

        // Each outgoing frame gets a fresh id from the generator, while messageId, text and
        // buttonPayload go into the nested response object as given.
        val request = JsonSendLive(
            connectionToken,
            "response.message",
            JsonSendLivePayload(
                JsonSendLiveMessage(
                    uniqueIdGenerator.generate(),
                    sessionId,
                    "widget_response",
                    JsonSendLiveEmbedPayload(
                        JsonSendLiveResponse(
                            messageId,
                            null,
                            text,
                            buttonPayload,
                        ),
                    ),
                    null,
                ),
            ),
        )

        val requestJson = sendLiveAdapter.toJson(request)
        // When the socket is null the request is dropped without any error.
        if (socketManager.socket != null) socketManager.requireSocket().send(requestJson)
    }

    override fun setEnabled(enable: Boolean) {
        // With enable false no profile is read, so the quit frame is skipped and only the socket
        // close below can run.
        val profile = if (enable) cacheRepository.getProfile() else null
        val connectionToken = profile?.connectionToken
        val sessionId = profile?.sessionId

        // The quit frame is sent only when enable is true and both the connection token and the
        // session id are non-blank.
        if (enable && profile != null && !connectionToken.isNullOrBlank() && !sessionId.isNullOrBlank()) {
            val request = JsonSendLive(
                connectionToken,
                "response.quit",
                null,
            )
            val requestJson = sendLiveAdapter.toJson(request)
            if (socketManager.socket != null) socketManager.requireSocket().send(requestJson)
        }

        if (socketManager.socket != null) {
            // Blocks the calling thread for three seconds before cancelling, which leaves time for
            // a frame just queued, such as the quit above, to go out.
            Thread.sleep(3000)
            socketManager.requireSocket().cancel()
        }
    }

    override fun flush() {
        // Blocks the calling thread for two seconds, then reconnects with whatever token and
        // response id the socket still holds from sendMessage.
        Thread.sleep(2000)
        socketManager.connect()
    }

    override fun handleSocketMessage(text: String) {
        // Frames are classified by substring search on the raw text, in this order, so a frame
        // containing "response.message" is always handled as a message even if it also names
        // another event.
        if (text.contains("response.message")) {
            // If fromJson gives null, no callback is made.
            liveMessageAdapter.fromJson(text)?.let { response ->
                when {
                    // The widget kind is the first of widget_text, widget_buttons, widget_score
                    // and widget_input found in the text; a message matching none of them is
                    // ignored.
                    text.contains("widget_text") -> {
                        liveMessageListener?.onMessage(
                            LiveMessage.Text(
                                id = response.payload.message.id,
                                senderId = response.payload.message.senderId,
                                sentAt = response.payload.message.sentAt,
                                type = response.payload.message.type,
                                text = response.payload.message.payload.text,
                            ),
                        )
                    }
                    text.contains("widget_buttons") -> {
                        liveMessageListener?.onMessage(
                            LiveMessage.Buttons(
                                id = response.payload.message.id,
                                senderId = response.payload.message.senderId,
                                sentAt = response.payload.message.sentAt,
                                type = response.payload.message.type,
                                responses = response.payload.message.payload.buttons!!.map {
                                    LiveButton(it.emoji, it.payload, it.text)
                                },
                                isAnnotation = false,
                            ),
                        )
                    }
                    text.contains("widget_score") -> {
                        liveMessageListener?.onMessage(
                            LiveMessage.Score(
                                id = response.payload.message.id,
                                senderId = response.payload.message.senderId,
                                sentAt = response.payload.message.sentAt,
                                type = response.payload.message.type,
                                responses = response.payload.message.payload.score!!.buttons.map {
                                    // Score buttons come from the nested score object and map to
                                    // the same LiveButton shape as plain buttons.
                                    LiveButton(it.emoji, it.payload, it.text)
                                },
                                isAnnotation = false,
                            ),
                        )
                    }
                    text.contains("widget_input") -> {
                        // Returning here ends handleSocketMessage, which has nothing after this
                        // branch, so it acts like the null-safe calls in the other branches.
                        val listener = liveMessageListener ?: return
                        listener.onMessage(
                            LiveMessage.Input(id = response.payload.message.id,
                                senderId = response.payload.message.senderId,
                                sentAt = response.payload.message.sentAt,
                                type = response.payload.message.type,
                                field = response.payload.message.payload.input.payload,
                                inputType = response.payload.message.payload.input.inputType,
                                isAnnotation = false,
                                defaultTag = null
                            )
                        )
                    }
                }
            }
        } else if (text.contains("response.start")) {
            liveMessageListener?.onResponseStart()
        } else if (text.contains("event.typing")) {
            liveMessageListener?.onTyping()
        } else if (text.contains("response.end")) {
            liveMessageListener?.onResponseEnd()
        }
    }

    override fun onSocketReady() {
        // Called by the socket once it is ready, and forwarded to the listener as onConnected.
        liveMessageListener?.onConnected()
    }
}
