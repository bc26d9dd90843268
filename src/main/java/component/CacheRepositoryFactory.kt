/*
 * Binds SessionStore to CacheRepositoryImpl: get() takes an instance from its provider and returns
 * it as SessionStore, throwing if the provider gives null.
 */
package component

import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import repository.CacheRepositoryImpl
import storage.SessionStore

public class CacheRepositoryFactory(
  public val module: ScreebModule,
  public val cacheRepositoryImplProvider: Provider<CacheRepositoryImpl>,
) : Factory<SessionStore> {
  override fun get(): SessionStore {
    val instance = cacheRepositoryImplProvider.get()
    return Preconditions.checkNotNullFromProvides(instance)
  }
}
