/*
 * Builds a MessageHandler: it resolves the listener and the session store at once but passes the
 * display manager provider through.
 */
package flow

import dagger.internal.Factory
import display.DisplayManager
import javax.inject.Provider
import messaging.MessageListener
import storage.SessionStore

class MessageHandlerFactory(
  private val messageListenerProvider: Provider<MessageListener>,
  private val sessionStoreProvider: Provider<SessionStore>,
  private val displayManagerProvider: Provider<DisplayManager>,
) : Factory<MessageHandler> {
  /**
   * Because displayManagerProvider stays unresolved, no DisplayManager is built when the handler
   * is.
   */
  override fun get(): MessageHandler = MessageHandler(
    messageListenerProvider.get(),
    sessionStoreProvider.get(),
    displayManagerProvider,
  )
}
