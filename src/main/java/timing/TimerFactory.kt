/*
 * Input-free factory making a new Timer per get().
 */
package timing

import dagger.internal.Factory

class TimerFactory : Factory<Timer> {
  override fun get(): Timer = Timer()

  object InstanceHolder {
    @JvmField val INSTANCE = TimerFactory()
  }
}
