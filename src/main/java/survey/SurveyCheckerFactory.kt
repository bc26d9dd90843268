/*
 * Dagger factory for SurveyChecker: each get() reads the session store, domain Repository and
 * app-config repository providers and builds a new checker from them in that order.
 */
package survey

import appconfig.AppConfigRepository
import dagger.internal.Factory
import domain.Repository
import javax.inject.Provider
import storage.SessionStore

class SurveyCheckerFactory(
  private val sessionStoreProvider: Provider<SessionStore>,
  private val repositoryProvider: Provider<Repository>,
  private val configRepositoryProvider: Provider<AppConfigRepository>,
) : Factory<SurveyChecker> {
  override fun get(): SurveyChecker = SurveyChecker(
    sessionStoreProvider.get(),
    repositoryProvider.get(),
    configRepositoryProvider.get(),
  )
}
