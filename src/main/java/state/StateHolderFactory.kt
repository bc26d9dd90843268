/*
 * Input-free factory returning a new TargetingStateStore as TargetingStore on each get();
 * InstanceHolder shares one factory.
 */
package state

import dagger.internal.Factory
import repository.TargetingStateStore
import targeting.TargetingStore

class StateHolderFactory : Factory<TargetingStore> {
  override fun get(): TargetingStore = TargetingStateStore()

  object InstanceHolder {
    @JvmField val INSTANCE = StateHolderFactory()
  }
}
