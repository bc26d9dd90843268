/*
 * Builds a new DateFormatter on every get, with the device configuration repository drawn from its
 * provider at that moment.
 */
package format

import dagger.internal.Factory
import domain.DeviceConfigurationRepository
import javax.inject.Provider

class DateFormatterFactory(
  private val deviceConfigurationRepositoryProvider: Provider<DeviceConfigurationRepository>,
) : Factory<DateFormatter> {
  override fun get(): DateFormatter = DateFormatter(deviceConfigurationRepositoryProvider.get())
}
