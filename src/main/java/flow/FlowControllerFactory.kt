/*
 * Builds a FlowController from six providers, one for each constructor argument and in the same
 * order.
 */
package flow

import dagger.internal.Factory
import display.DisplayManager
import javax.inject.Provider
import logging.Logger
import messaging.MessageListener
import messaging.MessageResolver
import storage.SessionStore
import timing.Timer

class FlowControllerFactory(
  private val messageResolverProvider: Provider<MessageResolver>,
  private val messageListenerProvider: Provider<MessageListener>,
  private val sessionStoreProvider: Provider<SessionStore>,
  private val displayManagerProvider: Provider<DisplayManager>,
  private val timerProvider: Provider<Timer>,
  private val loggerProvider: Provider<Logger>,
) : Factory<FlowController> {
  /**
   * Every dependency is drawn at construction, unlike MessageHandler, which keeps its display
   * manager as a provider. A provider that throws aborts the build.
   */
  override fun get(): FlowController = FlowController(
    messageResolverProvider.get(),
    messageListenerProvider.get(),
    sessionStoreProvider.get(),
    displayManagerProvider.get(),
    timerProvider.get(),
    loggerProvider.get(),
  )
}
