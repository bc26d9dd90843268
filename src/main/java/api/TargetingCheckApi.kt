/*
 * Declares the Retrofit call that checks targeting for one respondent on one channel. It POSTs the
 * filter map, and the reply carries the last response time and the rules.
 */
package api

import app.screeb.sdk.repository.datasource.JsonTargetingCheckRequest
import app.screeb.sdk.repository.datasource.JsonTargetingCheckResponse
import logging.Logger
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

class TargetingCheckApi(val service: TargetingCheckService, val logger: Logger) {
  interface TargetingCheckService {
    /**
     * Both path values fill their URL segments in order, and Retrofit URL-encodes each one.
     */
    @POST("channels/{channelId}/respondents/{respondentId}/targeting-check")
    fun checkTargeting(
      @Path("channelId") channelId: String,
      @Path("respondentId") respondentId: String,
      @Body request: JsonTargetingCheckRequest,
    ): Call<JsonTargetingCheckResponse>
  }
}
