/*
 * Binds FlagStore to DataStoreRepositoryImpl: get() takes an instance from its provider and
 * returns it typed as FlagStore; a null from the provider throws instead.
 */
package component

import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import repository.DataStoreRepositoryImpl
import storage.FlagStore

public class DataStoreRepositoryFactory(
  public val module: ScreebModule,
  public val dataStoreRepositoryImplProvider: Provider<DataStoreRepositoryImpl>,
) : Factory<FlagStore> {
  override fun get(): FlagStore {
    val instance = dataStoreRepositoryImplProvider.get()
    return Preconditions.checkNotNullFromProvides(instance)
  }
}
