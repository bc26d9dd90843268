/*
 * Assembles a DisplayCommand from nine providers, one for each constructor argument and in the
 * same order. Its fields are all providers, so nothing is created until get runs.
 */
package command

import dagger.internal.Factory
import flow.ManagerBridge
import format.ColorFormatter
import format.DateFormatter
import format.LocaleFormatter
import format.NumberFormatter
import format.SizeFormatter
import format.TextFormatter
import javax.inject.Provider
import service.ApiClient
import storage.SessionStore

class DisplayCommandFactory(
  private val apiClientProvider: Provider<ApiClient>,
  private val sessionStoreProvider: Provider<SessionStore>,
  private val managerBridgeProvider: Provider<ManagerBridge>,
  private val textFormatterProvider: Provider<TextFormatter>,
  private val colorFormatterProvider: Provider<ColorFormatter>,
  private val sizeFormatterProvider: Provider<SizeFormatter>,
  private val localeFormatterProvider: Provider<LocaleFormatter>,
  private val dateFormatterProvider: Provider<DateFormatter>,
  private val numberFormatterProvider: Provider<NumberFormatter>,
) : Factory<DisplayCommand> {
  /**
   * Each call draws a value from every provider in turn. A provider that throws stops the whole
   * build, and no partly built command is returned.
   */
  override fun get(): DisplayCommand = DisplayCommand(
    apiClientProvider.get(),
    sessionStoreProvider.get(),
    managerBridgeProvider.get(),
    textFormatterProvider.get(),
    colorFormatterProvider.get(),
    sizeFormatterProvider.get(),
    localeFormatterProvider.get(),
    dateFormatterProvider.get(),
    numberFormatterProvider.get(),
  )
}
