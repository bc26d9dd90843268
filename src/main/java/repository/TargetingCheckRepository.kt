/*
 * Asks the targeting check endpoint, synchronously, whether a respondent on a channel matches the
 * given targeting filters. It returns the last response time and rules, or null.
 */
package repository

import api.TargetingCheckApi
import app.screeb.sdk.repository.datasource.JsonTargetingCheckRequest
import checks.TargetingCheckResult
import domain.Repository
import java.io.IOException
import javax.inject.Inject

class TargetingCheckRepository @Inject constructor(
    private val targetingCheckApi: TargetingCheckApi,
) : Repository {
    override fun fetchTargetingCheck(
        channelId: String,
        respondentId: String,
        targetingMap: Map<String, List<String>>,
    ): TargetingCheckResult? {
        val request = JsonTargetingCheckRequest(
            targetingFilters = targetingMap,
        )
        return try {
            // Blocks until the response arrives, and an empty body gives null.
            targetingCheckApi.service.checkTargeting(
                channelId,
                respondentId,
                request,
            ).execute().body()?.let {
                TargetingCheckResult(
                    lastResponseAt = it.lastResponseAt,
                    rules = it.rules,
                )
            }
        } catch (e: IOException) {
            // Network failures are logged through the API's logger and reported as null; other
            // exceptions propagate to the caller.
            targetingCheckApi.logger.log("TargetingCheckApi", "Network error : ${e.localizedMessage}")
            null
        }
    }
}
