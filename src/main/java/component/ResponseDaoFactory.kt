package component

import app.screeb.sdk.repository.database.ScreebDatabase
import dagger.internal.Factory
import dagger.internal.Preconditions
import dao.ResponseDao
import javax.inject.Provider

public class ResponseDaoFactory(
  public val module: DatabaseModule,
  public val databaseProvider: Provider<ScreebDatabase>,
) : Factory<ResponseDao> {
  /**
   * Returns the ResponseDao obtained from the database that the provider supplies.
   */
  override fun get(): ResponseDao {
    // With DatabaseFactory as the provider, each call builds a new ScreebDatabase as well as a new
    // DAO.
    val instance = databaseProvider.get()
    return Preconditions.checkNotNullFromProvides(instance.responseDao())
  }
}
