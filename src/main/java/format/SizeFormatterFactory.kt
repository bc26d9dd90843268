/*
 * Makes a new SizeFormatter on every get; InstanceHolder keeps one shared factory.
 */
package format

import dagger.internal.Factory

class SizeFormatterFactory : Factory<SizeFormatter> {
  override fun get(): SizeFormatter = SizeFormatter()

  object InstanceHolder {
    @JvmField val INSTANCE = SizeFormatterFactory()
  }
}
