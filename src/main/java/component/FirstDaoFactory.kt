package component

import app.screeb.sdk.repository.database.ScreebDatabase
import dagger.internal.Factory
import dagger.internal.Preconditions
import dao.FirstDao
import javax.inject.Provider

public class FirstDaoFactory(
  public val module: DatabaseModule,
  public val databaseProvider: Provider<ScreebDatabase>,
) : Factory<FirstDao> {
  /**
   * Returns the FirstDao obtained from the database that the provider supplies.
   */
  override fun get(): FirstDao {
    val instance = databaseProvider.get()
    return Preconditions.checkNotNullFromProvides(instance.firstDao())
  }
}
