/*
 * Supplies a new single-thread scheduled executor on every get.
 */
package core

import dagger.internal.Factory
import dagger.internal.Preconditions
import di.RepositoryModule
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService

class ScheduledExecutorFactory(
  val module: RepositoryModule,
) : Factory<ScheduledExecutorService> {
  /**
   * Tasks on one executor run one at a time on its single worker, and that thread stays alive
   * until shutdown is called.
   */
  override fun get(): ScheduledExecutorService =
    Preconditions.checkNotNullFromProvides(Executors.newSingleThreadScheduledExecutor())
}
