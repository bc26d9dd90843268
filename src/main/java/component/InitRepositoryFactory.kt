/*
 * Binds storage.InitRepository to InitRepositoryImpl: get() takes an instance from its provider
 * and returns it as the interface, throwing if the provider yields null.
 */
package component

import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import repository.InitRepositoryImpl
import storage.InitRepository

public class InitRepositoryFactory(
  public val module: ScreebModule,
  public val initRepositoryImplProvider: Provider<InitRepositoryImpl>,
) : Factory<InitRepository> {
  override fun get(): InitRepository {
    val instance = initRepositoryImplProvider.get()
    return Preconditions.checkNotNullFromProvides(instance)
  }
}
