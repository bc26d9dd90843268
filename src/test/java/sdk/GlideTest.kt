/*
 * Robolectric test that Glide startup goes through the SDK's Glide module and request manager
 * factory. Debug logging for the Glide tag is enabled before Glide.get so the module's log line is
 * captured; the retriever's private factory field is then read by reflection to check its type,
 * and Glide.with must return one manager for the same application context.
 */
package sdk

import android.content.Context
import android.util.Log
import com.bumptech.glide.Glide
import imaging.SdkRequestManagerFactory
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class GlideTest {
  @Test
  fun glideRunsThroughTheSdkModuleAndRequestManagerFactory() {
    val context: Context = RuntimeEnvironment.getApplication()
    ShadowLog.setLoggable("Glide", Log.DEBUG)
    val glide = Glide.get(context)
    assertTrue(ShadowLog.getLogsForTag("Glide").any { "ScreebGlideModule" in it.msg })
    // Reflection breaks with NoSuchFieldException if Glide renames this private field.
    val factory = glide.requestManagerRetriever.javaClass.getDeclaredField("factory")
      .apply { isAccessible = true }.get(glide.requestManagerRetriever)
    assertTrue(factory is SdkRequestManagerFactory)
    val requestManager = Glide.with(context)
    assertNotNull(requestManager)
    assertSame(requestManager, Glide.with(context))
  }
}
