/*
 * Holds the listener and the session store directly but the display manager only as a provider, so
 * it is obtained on demand.
 */
package flow

import display.DisplayManager
import javax.inject.Provider
import messaging.MessageListener
import storage.SessionStore

class MessageHandler(
  val messageListener: MessageListener,
  val sessionStore: SessionStore,
  val displayManagerProvider: Provider<DisplayManager>,
)
