package logging

import android.util.Log
import config.DebugConfig

/**
 * Writes to android.util.Log only when the debug config says so.
 */
class Logger(private val debugConfig: DebugConfig) {
  fun log(tag: String, message: String) {
    if (debugConfig.isDebug) Log.d(tag, message)
  }

  /**
   * Uses the tag "SDK", and output still depends on isDebug.
   */
  fun log(message: String) = log("SDK", message)
}
