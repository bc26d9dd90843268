/*
 * Supplies SharedPreferences: each get() takes a Context from its provider and opens the
 * fixed-name preferences file in private mode.
 */
package component

import android.content.Context
import android.content.SharedPreferences
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

public class SharedPreferencesFactory(
  public val module: ScreebModule,
  public val contextProvider: Provider<Context>,
) : Factory<SharedPreferences> {
  override fun get(): SharedPreferences {
    val instance = contextProvider.get()
    // MODE_PRIVATE keeps the file readable only by this app's user ID.
    val sharedPreferences = instance.getSharedPreferences("SCREEB_PREFS_FILE", Context.MODE_PRIVATE)
    return Preconditions.checkNotNullFromProvides(sharedPreferences)
  }
}
