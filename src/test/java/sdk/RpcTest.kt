/*
 * Robolectric tests of the two RPC calls against a MockWebServer whose base URL is set through the
 * survey.rpc.url property before the graph is built. resolveResource posts a response-session
 * request and maps the reply to a Profile; fetchTargetingCheck posts filters and returns the
 * parsed rules. Both must return null when the connection drops, and resolveResource must send
 * nothing when the user id is blank or no session id is stored.
 */
package sdk

import app.screeb.sdk.Screeb
import component.AppComponent
import component.ScreebComponent
import model.Profile
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.SocketPolicy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import rules.TargetingCondition

@RunWith(RobolectricTestRunner::class)
class RpcTest {
  private val server = MockWebServer()
  private lateinit var graph: AppComponent

  @Before
  fun start() {
    server.start()
    // Set before the graph is built so the RPC client picks up the mock base URL.
    System.setProperty("survey.rpc.url", server.url("/rpc/").toString())
    Screeb(RuntimeEnvironment.getApplication())
    graph = ScreebComponent.component as AppComponent
  }

  @After
  fun stop() {
    System.clearProperty("survey.rpc.url")
    server.shutdown()
  }

  @Test
  fun resolveResourcePostsSurveyAndWorkspaceAndMapsProfile() {
    val store = graph.sessionStoreProvider.get()
    store.setUserId("user-1")
    store.setSessionId("workspace-1")
    // Queued before the call, since MockWebServer answers requests from its queue in order.
    server.enqueue(MockResponse().setBody("""{"sessionId":"session-9","connectionToken":"token-9"}"""))
    val profile = graph.messageResolverProvider.get().resolveResource("survey-1")
    assertEquals(Profile("session-9", "token-9"), profile)
    val request = server.takeRequest()
    assertEquals("POST", request.method)
    // The user id goes into the path and the session id into the body as workspaceId: user-1
    // yields /rpc/respondents/user-1/response-sessions.
    assertEquals("/rpc/respondents/user-1/response-sessions", request.path)
    assertEquals("""{"surveyId":"survey-1","workspaceId":"workspace-1"}""", request.body.readUtf8())
  }

  @Test
  fun resolveResourceWithoutUserOrSessionSendsNothing() {
    val store = graph.sessionStoreProvider.get()
    val resolver = graph.messageResolverProvider.get()
    store.setUserId("user-1")
    // No session id stored yet, so null comes back without a request.
    assertNull(resolver.resolveResource("survey-1"))
    // A blank user id counts as missing even with a session id present.
    store.setUserId(" ")
    store.setSessionId("workspace-1")
    assertNull(resolver.resolveResource("survey-1"))
    // Zero requests proves both nulls came from the input checks, not from failed calls.
    assertEquals(0, server.requestCount)
  }

  @Test
  fun fetchTargetingCheckSendsFiltersAndReturnsResult() {
    server.enqueue(
      MockResponse().setBody(
        """{"lastResponseAt":"2026-01-02T03:04:05","rules":[{"type":"surveyId","values":["s1"],"matched":true}]}"""
      )
    )
    // The !! fails the test with a NullPointerException if the call returned null.
    val result = graph.replyRepositoryProvider.get()
      .fetchTargetingCheck("channel-1", "user-1", mapOf("surveyId" to listOf("s1")))!!
    // Compared with exactly the string the server sent.
    assertEquals("2026-01-02T03:04:05", result.lastResponseAt)
    assertEquals(listOf(TargetingCondition("surveyId", listOf("s1"), true)), result.rules)
    val request = server.takeRequest()
    assertEquals("/rpc/channels/channel-1/respondents/user-1/targeting-check", request.path)
    // Channel and respondent ids go into the path; the filter map is wrapped under
    // targetingFilters in the body.
    assertEquals("""{"targetingFilters":{"surveyId":["s1"]}}""", request.body.readUtf8())
  }

  @Test
  fun ioFailuresReturnNull() {
    val store = graph.sessionStoreProvider.get()
    store.setUserId("user-1")
    store.setSessionId("workspace-1")
    // One disconnect per call; each drops the connection before any reply, so both calls meet an
    // IO failure.
    server.enqueue(MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START))
    server.enqueue(MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START))
    assertNull(graph.messageResolverProvider.get().resolveResource("survey-1"))
    assertNull(graph.replyRepositoryProvider.get().fetchTargetingCheck("channel-1", "user-1", emptyMap()))
  }
}
