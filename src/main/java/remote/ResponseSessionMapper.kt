/*
 * Turns a response-session JSON reply into a Profile, copying its session id and connection token.
 */
package remote

import app.screeb.sdk.repository.datasource.JsonResponseSessionResponse
import model.Profile

fun toResponseSession(response: JsonResponseSessionResponse): Profile =
  Profile(sessionId = response.sessionId, connectionToken = response.connectionToken)
