/*
 * Builds a new DisplayManager from three providers on every get.
 */
package display

import android.content.Context
import dagger.internal.Factory
import injection.Session
import javax.inject.Provider
import platform.PlatformService

class DisplayManagerFactory(
  private val contextProvider: Provider<Context>,
  private val platformServiceProvider: Provider<PlatformService>,
  private val sessionProvider: Provider<Session>,
) : Factory<DisplayManager> {
  /**
   * A null context from its provider throws here, because Kotlin checks the non-null context
   * parameter.
   */
  override fun get(): DisplayManager = DisplayManager(
    contextProvider.get(),
    platformServiceProvider.get(),
    sessionProvider.get(),
  )
}
