/*
 * Makes a new ColorFormatter on every get; InstanceHolder keeps one shared factory.
 */
package format

import dagger.internal.Factory

class ColorFormatterFactory : Factory<ColorFormatter> {
  override fun get(): ColorFormatter = ColorFormatter()

  object InstanceHolder {
    @JvmField val INSTANCE = ColorFormatterFactory()
  }
}
