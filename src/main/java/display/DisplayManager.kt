/*
 * Holds a non-null context, the platform service and the session; DisplayManagerFactory fills it.
 */
package display

import android.content.Context
import injection.Session
import platform.PlatformService

class DisplayManager(
  val context: Context,
  val platformService: PlatformService,
  val session: Session,
)
