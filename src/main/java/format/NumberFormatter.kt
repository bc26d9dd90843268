/*
 * Holds the device configuration repository that it formats from.
 */
package format

import domain.DeviceConfigurationRepository

class NumberFormatter(
  val deviceConfigurationRepository: DeviceConfigurationRepository,
)
