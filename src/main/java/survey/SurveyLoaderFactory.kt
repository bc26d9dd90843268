/*
 * Dagger factory building a new SurveyLoader from the domain Repository provider on every get().
 */
package survey

import dagger.internal.Factory
import domain.Repository
import javax.inject.Provider

class SurveyLoaderFactory(
  private val repositoryProvider: Provider<Repository>,
) : Factory<SurveyLoader> {
  override fun get(): SurveyLoader = SurveyLoader(repositoryProvider.get())
}
