/*
 * Starts a response session for a survey through a blocking HTTP call, using the user id and
 * session id read from the session store, and returns the mapped Profile or null.
 */
package repository

import api.ResponseSessionApi
import app.screeb.sdk.repository.datasource.JsonResponseSessionRequest
import com.squareup.moshi.Moshi
import java.io.IOException
import javax.inject.Inject
import logging.Logger
import messaging.MessageResolver
import model.Profile
import remote.toResponseSession
import storage.SessionStore

class ResponseSessionRepository @Inject constructor(
    private val responseSessionApi: ResponseSessionApi,
    private val cacheRepository: SessionStore,
    private val logger: Logger,
    private val moshi: Moshi,
) : MessageResolver {
    override fun resolveResource(surveyId: String): Profile? {
        val userGroupId = cacheRepository.getUserId()
        val workspaceId = cacheRepository.getSessionId()

        // Both ids must be non-blank; otherwise no request is made.
        if (userGroupId.isNullOrBlank() || workspaceId.isNullOrBlank()) return null

        val request = JsonResponseSessionRequest(
            surveyId = surveyId,
            workspaceId = workspaceId,
        )

        val res = try {
            // execute() runs the call synchronously on the caller's thread, and an empty body
            // yields null.
            responseSessionApi.service.startResponseSession(
                userGroupId,
                request,
            ).execute().body()?.let(::toResponseSession)
        } catch (e: IOException) {
            responseSessionApi.logger.log("ResponseSessionApi", "Network error : ${e.localizedMessage}")
            null
        }

        // The result is serialised to JSON only for this log line.
        logger.log("StartSurveyRepositoryImpl : ${moshi.adapter(Profile::class.java).toJson(res)}")
        return res
    }
}
