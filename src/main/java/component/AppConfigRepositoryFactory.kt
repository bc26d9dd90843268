/*
 * Binds AppConfigRepository to AppConfigRepositoryImpl: each get() asks the provider for an
 * implementation and hands it back typed as the interface.
 */
package component

import appconfig.AppConfigRepository
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import repository.AppConfigRepositoryImpl

public class AppConfigRepositoryFactory(
  public val module: ScreebModule,
  public val appConfigRepositoryImplProvider: Provider<AppConfigRepositoryImpl>,
) : Factory<AppConfigRepository> {
  override fun get(): AppConfigRepository {
    val instance = appConfigRepositoryImplProvider.get()
    // Throws if the provider yields null.
    return Preconditions.checkNotNullFromProvides(instance)
  }
}
