package domain

/**
 * Receives what the live chat socket brings: messages, the start and end of the response, typing
 * and the socket's opening.
 */
interface LiveMessageListener {
  /**
   * There are no default bodies, so every implementer must supply all five methods.
   */
  fun onMessage(message: LiveMessage)

  fun onResponseStart()

  fun onTyping()

  fun onResponseEnd()

  fun onConnected()
}
