/*
 * Makes a new TextFormatter on every get; InstanceHolder keeps one shared factory.
 */
package format

import dagger.internal.Factory

class TextFormatterFactory : Factory<TextFormatter> {
  override fun get(): TextFormatter = TextFormatter()

  object InstanceHolder {
    @JvmField val INSTANCE = TextFormatterFactory()
  }
}
