/*
 * Dagger factory that builds a new TargetingCheckRepository from the TargetingCheckApi its
 * provider returns, on every get().
 */
package repository

import api.TargetingCheckApi
import dagger.internal.Factory
import javax.inject.Provider

class ReplyRepositoryImplFactory(
  private val targetingCheckApiProvider: Provider<TargetingCheckApi>,
) : Factory<TargetingCheckRepository> {
  override fun get(): TargetingCheckRepository = TargetingCheckRepository(
    targetingCheckApiProvider.get(),
  )
}
