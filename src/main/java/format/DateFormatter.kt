/*
 * Holds the device configuration repository that it formats from.
 */
package format

import domain.DeviceConfigurationRepository

class DateFormatter(
  val deviceConfigurationRepository: DeviceConfigurationRepository,
)
