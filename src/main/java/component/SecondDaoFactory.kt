package component

import app.screeb.sdk.repository.database.ScreebDatabase
import dagger.internal.Factory
import dagger.internal.Preconditions
import dao.SecondDao
import javax.inject.Provider

public class SecondDaoFactory(
  public val module: DatabaseModule,
  public val databaseProvider: Provider<ScreebDatabase>,
) : Factory<SecondDao> {
  /**
   * Returns the SecondDao obtained from the database that the provider supplies, with no other
   * setup.
   */
  override fun get(): SecondDao {
    val instance = databaseProvider.get()
    return Preconditions.checkNotNullFromProvides(instance.secondDao())
  }
}
