/*
 * Dagger factory returning a new PlatformServiceImpl on each get(); AppComponent wraps it in
 * DoubleCheck so only one is shared.
 */
package component;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import platform.PlatformService;
import platform.PlatformServiceImpl;

public final class PlatformServiceFactory implements Factory<PlatformService> {
  public final ScreebModule module;

  public PlatformServiceFactory(ScreebModule module) {
    this.module = module;
  }

  @Override
  public PlatformService get() {
    return Preconditions.checkNotNullFromProvides(new PlatformServiceImpl());
  }
}
