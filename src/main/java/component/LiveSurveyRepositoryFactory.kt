/*
 * Binds MessageListener to LiveMessageHandler: get() takes a LiveMessageHandler from
 * liveSurveyRepositoryImplProvider and returns it typed as MessageListener, throwing if it is
 * null.
 */
package component

import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import messaging.MessageListener
import repository.LiveMessageHandler

public class LiveSurveyRepositoryFactory(
  public val module: ScreebModule,
  public val liveSurveyRepositoryImplProvider: Provider<LiveMessageHandler>,
) : Factory<MessageListener> {
  override fun get(): MessageListener {
    val instance = liveSurveyRepositoryImplProvider.get()
    return Preconditions.checkNotNullFromProvides(instance)
  }
}
