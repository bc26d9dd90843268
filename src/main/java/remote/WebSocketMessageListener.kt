/*
 * Callbacks LiveWebSocket invokes: onSocketReady on open, handleSocketMessage per text frame.
 */
package remote

interface WebSocketMessageListener {
  fun handleSocketMessage(text: String)

  fun onSocketReady()
}
