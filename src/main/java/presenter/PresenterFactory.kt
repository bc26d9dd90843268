/*
 * Builds a new Presenter on every get, with a MessageHandler drawn from its provider.
 */
package presenter

import dagger.internal.Factory
import flow.MessageHandler
import javax.inject.Provider

class PresenterFactory(
  private val messageHandlerProvider: Provider<MessageHandler>,
) : Factory<Presenter> {
  override fun get(): Presenter = Presenter(messageHandlerProvider.get())
}
