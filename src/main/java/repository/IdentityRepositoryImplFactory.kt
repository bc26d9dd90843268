/*
 * Dagger factory that builds a new IdentityRepositoryImpl from the IdentityApi provider on every
 * get().
 */
package repository

import api.IdentityApi
import dagger.internal.Factory
import javax.inject.Provider

class IdentityRepositoryImplFactory(
  private val identityApiProvider: Provider<IdentityApi>,
) : Factory<IdentityRepositoryImpl> {
  override fun get(): IdentityRepositoryImpl = IdentityRepositoryImpl(identityApiProvider.get())
}
