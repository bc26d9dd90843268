/*
 * Supplies the Android Context held by module.screeb.
 */
package component

import android.content.Context
import dagger.internal.Factory
import dagger.internal.Preconditions

public class ContextFactory(
  public val module: ScreebModule,
) : Factory<Context> {
  override fun get(): Context {
    // The !! throws NullPointerException if that context is null.
    return Preconditions.checkNotNullFromProvides(module.screeb.context!!)
  }
}
