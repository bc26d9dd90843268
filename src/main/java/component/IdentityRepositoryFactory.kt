/*
 * Binds visitor.IdentityRepository to IdentityRepositoryImpl: get() takes an instance from its
 * provider and returns it typed as the interface, throwing if the provider yields null.
 */
package component

import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import repository.IdentityRepositoryImpl
import visitor.IdentityRepository

public class IdentityRepositoryFactory(
  public val module: ScreebModule,
  public val identityRepositoryImplProvider: Provider<IdentityRepositoryImpl>,
) : Factory<IdentityRepository> {
  override fun get(): IdentityRepository {
    val instance = identityRepositoryImplProvider.get()
    return Preconditions.checkNotNullFromProvides(instance)
  }
}
