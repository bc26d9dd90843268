package component

import app.screeb.sdk.repository.database.ScreebDatabase
import dagger.internal.Factory
import dagger.internal.Preconditions
import dao.AnswerDao
import javax.inject.Provider

public class AnswerDaoFactory(
  public val module: DatabaseModule,
  public val databaseProvider: Provider<ScreebDatabase>,
) : Factory<AnswerDao> {
  /**
   * Returns the AnswerDao obtained from the database that the provider supplies, with no other
   * setup.
   */
  override fun get(): AnswerDao {
    // If this provider is a bare DatabaseFactory, each call also builds a new ScreebDatabase.
    val instance = databaseProvider.get()
    return Preconditions.checkNotNullFromProvides(instance.answerDao())
  }
}
