/*
 * Keeps the Locale it formats with, which is fixed when it is constructed.
 */
package format

import java.util.Locale

class LocaleFormatter(
  val locale: Locale,
)
