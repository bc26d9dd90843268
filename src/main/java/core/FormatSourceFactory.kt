package core

import dagger.internal.Factory
import dagger.internal.Preconditions
import di.RepositoryModule
import java.util.Locale

/**
 * The locale that LocaleFormatter formats with: the device's default.
 */
class FormatSourceFactory(
  val module: RepositoryModule,
) : Factory<Locale> {
  /**
   * Read at each call, so a later locale change reaches only LocaleFormatters built afterwards.
   */
  override fun get(): Locale = Preconditions.checkNotNullFromProvides(Locale.getDefault())
}
