/*
 * Builds a new NumberFormatter on every get, with the device configuration repository drawn from
 * its provider at that moment.
 */
package format

import dagger.internal.Factory
import domain.DeviceConfigurationRepository
import javax.inject.Provider

class NumberFormatterFactory(
  private val deviceConfigurationRepositoryProvider: Provider<DeviceConfigurationRepository>,
) : Factory<NumberFormatter> {
  override fun get(): NumberFormatter = NumberFormatter(deviceConfigurationRepositoryProvider.get())
}
