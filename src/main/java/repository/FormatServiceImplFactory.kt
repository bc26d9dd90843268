/*
 * Factory with no inputs: get() constructs a DeviceConfigurationRepositoryImpl; InstanceHolder
 * keeps one shared factory.
 */
package repository

import dagger.internal.Factory

class FormatServiceImplFactory : Factory<DeviceConfigurationRepositoryImpl> {
  override fun get(): DeviceConfigurationRepositoryImpl = DeviceConfigurationRepositoryImpl()

  object InstanceHolder {
    @JvmField val INSTANCE = FormatServiceImplFactory()
  }
}
