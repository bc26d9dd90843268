/*
 * JSON body for starting a response session: the survey id and the workspace id.
 */
package app.screeb.sdk.repository.datasource

data class JsonResponseSessionRequest(
  val surveyId: String,
  val workspaceId: String,
)
