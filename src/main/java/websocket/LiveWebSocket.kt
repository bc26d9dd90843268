/*
 * Opens an OkHttp WebSocket and forwards its open and text-frame events to a
 * WebSocketMessageListener. Callers set token, responseId and the listener before connect(); the
 * URL is built from the first two at that moment, while the listener is read at each event, so it
 * may be replaced later.
 */
package websocket

import com.squareup.moshi.Moshi
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import remote.WebSocketMessageListener

/**
 * The live chat socket for the current token and response id. The server's address is the
 * "survey.live.url" setting.
 */
class LiveWebSocket(
  private val okHttpClient: OkHttpClient,
  val moshi: Moshi,
) {
  var token: String? = null
  var responseId: String? = null
  var webSocketMessageListener: WebSocketMessageListener? = null
  var socket: WebSocket? = null

  fun connect() {
    // Falls back to the built-in address only when the system property is unset; LiveChatTest
    // points it at a local mock server.
    val url = System.getProperty("survey.live.url", "wss://rpc.survey-service.example/live")
    // Values go in as they are, so a null token or responseId becomes the text null in the query.
    val request = Request.Builder().url("$url?token=$token&responseId=$responseId").build()
    socket = okHttpClient.newWebSocket(request, object : WebSocketListener() {
      // OkHttp calls these on its own background thread, not the thread that called connect().
      override fun onOpen(webSocket: WebSocket, response: Response) {
        webSocketMessageListener?.onSocketReady()
      }

      override fun onMessage(webSocket: WebSocket, text: String) {
        webSocketMessageListener?.handleSocketMessage(text)
      }
    })
  }

  /**
   * Throws IllegalStateException until connect() has assigned socket.
   */
  fun requireSocket(): WebSocket = checkNotNull(socket) { "connect() has not run" }
}
