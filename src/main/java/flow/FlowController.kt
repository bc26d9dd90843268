/*
 * Gathers the message resolver and listener, the session store, the display manager, the timer and
 * the logger into one immutable object. It has no methods.
 */
package flow

import display.DisplayManager
import logging.Logger
import messaging.MessageListener
import messaging.MessageResolver
import storage.SessionStore
import timing.Timer

class FlowController(
  val messageResolver: MessageResolver,
  val messageListener: MessageListener,
  val sessionStore: SessionStore,
  val displayManager: DisplayManager,
  val timer: Timer,
  val logger: Logger,
)
