/*
 * Holds the session store, a domain Repository and the app-config repository.
 */
package survey

import appconfig.AppConfigRepository
import domain.Repository
import storage.SessionStore

class SurveyChecker(
  val sessionStore: SessionStore,
  val repository: Repository,
  val configRepository: AppConfigRepository,
)
