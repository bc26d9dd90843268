/*
 * Creates a new ApiClient on every get call, so no two callers of get share a client.
 */
package core

import dagger.internal.Factory
import dagger.internal.Preconditions
import di.RepositoryModule
import service.ApiClient

class ApiClientFactory(
  val module: RepositoryModule,
) : Factory<ApiClient> {
  override fun get(): ApiClient = Preconditions.checkNotNullFromProvides(ApiClient())
}
