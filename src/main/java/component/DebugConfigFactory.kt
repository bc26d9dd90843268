/*
 * Supplies a DebugConfig with a fixed flag.
 */
package component

import config.DebugConfig
import dagger.internal.Factory
import dagger.internal.Preconditions

public class DebugConfigFactory(
  public val module: ScreebModule,
) : Factory<DebugConfig> {
  override fun get(): DebugConfig {
    // The literals differ, so the flag is false.
    return Preconditions.checkNotNullFromProvides(DebugConfig("release" == "debug"))
  }
}
