/*
 * Holds targeting state in memory, with each accessor synchronized on the instance.
 */
package repository

import checks.TargetingCheckResult
import org.threeten.bp.LocalDateTime
import rules.TargetingCondition
import targeting.TargetingStore
import tracking.TimedEntry

internal class TargetingStateStore : TargetingStore {
    @get:Synchronized @set:Synchronized
    override var targeting: Map<String, List<TargetingCondition>> = emptyMap()

    private var channelInfo: TimedEntry? = null

    @get:Synchronized @set:Synchronized
    override var channelId: String?
        get() = channelInfo?.key
        set(value) {
            // Setting a channel id records the moment it was set, and setting null clears both the
            // id and its time.
            channelInfo = value?.let { TimedEntry(it, LocalDateTime.now()) }
        }

    /**
     * channelId and channelTime each take the lock separately, so reading both is not one atomic
     * step.
     */
    @get:Synchronized
    override val channelTime: LocalDateTime?
        get() = channelInfo?.value

    @get:Synchronized @set:Synchronized
    override var targetingCheck: TargetingCheckResult? = null
}
