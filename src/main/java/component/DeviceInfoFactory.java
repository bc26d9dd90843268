/*
 * Dagger factory that builds a new DeviceInfo from the module's context on every get(), and
 * rejects a null result.
 */
package component;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import device.DeviceInfo;

public final class DeviceInfoFactory implements Factory<DeviceInfo> {
  public final ScreebModule module;

  public DeviceInfoFactory(ScreebModule module) {
    this.module = module;
  }

  @Override
  public DeviceInfo get() {
    return Preconditions.checkNotNullFromProvides(new DeviceInfo(module.getScreeb().getContext()));
  }
}
