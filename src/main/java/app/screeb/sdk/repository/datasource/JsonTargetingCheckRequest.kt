/*
 * JSON body of a targeting check: each filter key maps to a list of values.
 */
package app.screeb.sdk.repository.datasource

data class JsonTargetingCheckRequest(
  val targetingFilters: Map<String, List<String>>,
)
