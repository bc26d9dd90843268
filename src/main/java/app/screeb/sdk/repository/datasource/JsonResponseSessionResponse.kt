/*
 * Reply to a session start; either the id or the token may be absent.
 */
package app.screeb.sdk.repository.datasource

data class JsonResponseSessionResponse(
  val sessionId: String?,
  val connectionToken: String?,
)
