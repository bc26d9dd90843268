/*
 * Binds MessageResolver to ResponseSessionRepository: get() takes an instance from
 * sessionRepositoryImplProvider and returns it typed as MessageResolver, throwing if the provider
 * yields null.
 */
package component

import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import messaging.MessageResolver
import repository.ResponseSessionRepository

public class SessionRepositoryFactory(
  public val module: ScreebModule,
  public val sessionRepositoryImplProvider: Provider<ResponseSessionRepository>,
) : Factory<MessageResolver> {
  override fun get(): MessageResolver {
    val instance = sessionRepositoryImplProvider.get()
    return Preconditions.checkNotNullFromProvides(instance)
  }
}
