/*
 * Holds the domain Repository it was given, with no behaviour.
 */
package survey

import domain.Repository

class SurveyLoader(
  val repository: Repository,
)
