/*
 * Builds a new LocaleFormatter on every get, around the Locale its provider returns then.
 */
package format

import dagger.internal.Factory
import java.util.Locale
import javax.inject.Provider

class LocaleFormatterFactory(
  private val localeProvider: Provider<Locale>,
) : Factory<LocaleFormatter> {
  override fun get(): LocaleFormatter = LocaleFormatter(localeProvider.get())
}
