/*
 * Binds domain.Repository to TargetingCheckRepository: get() takes an instance from
 * repositoryImplProvider and returns it typed as Repository, throwing if the provider yields null.
 */
package component

import dagger.internal.Factory
import dagger.internal.Preconditions
import domain.Repository
import javax.inject.Provider
import repository.TargetingCheckRepository

public class RepositoryFactory(
  public val module: ScreebModule,
  public val repositoryImplProvider: Provider<TargetingCheckRepository>,
) : Factory<Repository> {
  override fun get(): Repository {
    val instance = repositoryImplProvider.get()
    return Preconditions.checkNotNullFromProvides(instance)
  }
}
