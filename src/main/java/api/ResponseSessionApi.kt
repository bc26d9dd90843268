/*
 * Declares the Retrofit call that starts a response session. It is a POST whose JSON body names
 * the survey and workspace, and the reply carries a session id and a connection token.
 */
package api

import app.screeb.sdk.repository.datasource.JsonResponseSessionRequest
import app.screeb.sdk.repository.datasource.JsonResponseSessionResponse
import logging.Logger
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

class ResponseSessionApi(val service: ResponseSessionService, val logger: Logger) {
  interface ResponseSessionService {
    @POST("respondents/{userGroupId}/response-sessions")
    fun startResponseSession(
      @Path("userGroupId") userGroupId: String,
      @Body request: JsonResponseSessionRequest,
    ): Call<JsonResponseSessionResponse>
  }
}
