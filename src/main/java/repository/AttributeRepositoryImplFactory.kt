/*
 * Dagger factory that wraps the VisitorPropertyApi from its provider in a new
 * VisitorPropertyRepositoryImpl; nothing is cached, so each get() yields another repository.
 */
package repository

import api.VisitorPropertyApi
import dagger.internal.Factory
import javax.inject.Provider

class AttributeRepositoryImplFactory(
  private val visitorPropertyApiProvider: Provider<VisitorPropertyApi>,
) : Factory<VisitorPropertyRepositoryImpl> {
  override fun get(): VisitorPropertyRepositoryImpl = VisitorPropertyRepositoryImpl(
    visitorPropertyApiProvider.get(),
  )
}
