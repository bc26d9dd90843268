/*
 * Robolectric tests of the dependency graph built by constructing the SDK entry point: every
 * Provider field of AppComponent must yield a value and injection must fill a target, and the
 * session store, flag store and targeting state are checked for what they keep and clear.
 */
package sdk

import android.content.Context
import app.screeb.sdk.Screeb
import component.AppComponent
import component.ScreebComponent
import entry.InjectionTarget
import java.util.HashMap
import javax.inject.Provider
import model.Profile
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class GraphTest {
  private val context: Context = RuntimeEnvironment.getApplication()

  /**
   * Relies on the SDK constructor having set ScreebComponent.component; any other component type
   * fails the cast with ClassCastException.
   */
  private fun graph(): AppComponent {
    Screeb(context)
    return ScreebComponent.component as AppComponent
  }

  @Test
  fun startBuildsWholeGraphAndInjects() {
    val graph = graph()
    // Only public fields typed exactly Provider are visited; the field name is the failure
    // message, so a null value names the broken provider.
    for (field in AppComponent::class.java.fields.filter { it.type == Provider::class.java }) {
      assertNotNull(field.name, (field.get(graph) as Provider<*>).get())
    }
    assertSame(context, graph.contextProvider.get())
    // One instance from two calls shows the graph shares the store, although
    // SessionStoreImplFactory.get() makes a new one each time; the later store tests depend on
    // that sharing.
    assertSame(graph.sessionStoreProvider.get(), graph.sessionStoreProvider.get())
    val target = InjectionTarget()
    graph.inject(target)
    assertNotNull(target.presenter)
    // The injected service must be the very instance the provider returns, so that binding is
    // shared as well.
    assertSame(graph.platformServiceProvider.get(), target.platformService)
  }

  @Test
  fun sessionStoreKeepsAndClears() {
    val store = graph().sessionStoreProvider.get()
    assertNull(store.userId)
    assertTrue(store.keys.isEmpty())
    store.setUserId("user-1")
    store.setSessionId("workspace-1")
    // Property syntax maps to setToken, and on the next line to setOptedIn.
    store.token = "token-1"
    store.isOptedIn = true
    store.setProfile(Profile("session-1", "connection-1"))
    store.setAttributes(HashMap(mapOf("plan" to "pro", "age" to 3)))
    assertEquals("user-1", store.userId)
    assertEquals("workspace-1", store.sessionId)
    assertEquals(Profile("session-1", "connection-1"), store.profile)
    // Compared as sets because the keys come from a HashMap, whose iteration order is unspecified.
    assertEquals(setOf("plan", "age"), store.keys.toSet())
    store.clear()
    assertNull(store.userId)
    assertNull(store.sessionId)
    assertNull(store.token)
    assertNull(store.profile)
    assertEquals(false, store.isOptedIn)
    assertTrue(store.keys.isEmpty())
    assertTrue(store.events.isEmpty())
  }

  @Test
  fun flagSurvivesSecondGraphOnSameContext() {
    val flags = graph().flagStoreProvider.get()
    // With no name set, isFlag reads under the default name and falls back to false.
    assertEquals(false, flags.isFlag)
    // Name first: isFlag = true writes under the current name, so setting the name afterwards
    // would leave true under the default name and this read would fail.
    flags.flagName = "seen_intro"
    flags.isFlag = true
    val again = graph().flagStoreProvider.get()
    assertEquals("seen_intro", again.flagName)
    assertTrue(again.isFlag)
  }

  @Test
  fun channelIdRecordsItsTimeAndNullClearsBoth() {
    val state = graph().stateHolderProvider.get()
    state.channelId = "channel-1"
    assertEquals("channel-1", state.channelId)
    assertNotNull(state.channelTime)
    state.channelId = null
    assertNull(state.channelId)
    assertNull(state.channelTime)
  }
}
