/*
 * Binds visitor.VisitorPropertyRepository to VisitorPropertyRepositoryImpl: each get() takes an
 * instance from its provider and returns it typed as the interface, throwing if the provider
 * yields null.
 */
package component

import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import repository.VisitorPropertyRepositoryImpl
import visitor.VisitorPropertyRepository

public class VisitorPropertyRepositoryFactory(
  public val module: ScreebModule,
  public val visitorPropertyRepositoryImplProvider: Provider<VisitorPropertyRepositoryImpl>,
) : Factory<VisitorPropertyRepository> {
  override fun get(): VisitorPropertyRepository {
    val instance = visitorPropertyRepositoryImplProvider.get()
    return Preconditions.checkNotNullFromProvides(instance)
  }
}
