/*
 * Supplies a new ScreebDatabase, built around the provided context, on every get call.
 */
package component

import android.content.Context
import app.screeb.sdk.repository.database.ScreebDatabase
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

public class DatabaseFactory(
  public val module: DatabaseModule,
  public val contextProvider: Provider<Context>,
) : Factory<ScreebDatabase> {
  override fun get(): ScreebDatabase {
    // checkNotNullFromProvides throws if it is handed null, which keeps Dagger's rule that
    // provided values are non-null.
    return Preconditions.checkNotNullFromProvides(ScreebDatabase(contextProvider.get()))
  }
}
