/*
 * Builds a new Logger on every get, from the debug config its provider returns.
 */
package logging

import config.DebugConfig
import dagger.internal.Factory
import javax.inject.Provider

class LoggerFactory(
  private val debugConfigProvider: Provider<DebugConfig>,
) : Factory<Logger> {
  override fun get(): Logger = Logger(debugConfigProvider.get())
}
