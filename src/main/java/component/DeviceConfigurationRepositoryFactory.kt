/*
 * Binds DeviceConfigurationRepository to DeviceConfigurationRepositoryImpl: each get() takes an
 * implementation from its provider and returns it typed as the domain interface.
 */
package component

import dagger.internal.Factory
import dagger.internal.Preconditions
import domain.DeviceConfigurationRepository
import javax.inject.Provider
import repository.DeviceConfigurationRepositoryImpl

public class DeviceConfigurationRepositoryFactory(
  public val module: ScreebModule,
  public val deviceConfigurationRepositoryImplProvider: Provider<DeviceConfigurationRepositoryImpl>,
) : Factory<DeviceConfigurationRepository> {
  override fun get(): DeviceConfigurationRepository {
    val instance = deviceConfigurationRepositoryImplProvider.get()
    // Throws rather than returning null if the provider yields none.
    return Preconditions.checkNotNullFromProvides(instance)
  }
}
