/*
 * Robolectric tests of the live chat path. A MockWebServer upgrades the socket request, records
 * every text frame the SDK sends, and answers response.start with a response.start event. Before
 * each test the live URL property is pointed at that server, the graph is built and sendMessage
 * opens the socket for response-1 with token-1. Listener callbacks and server-received frames go
 * into blocking queues, so tests wait up to five seconds for events from other threads instead of
 * sleeping.
 */
package sdk

import app.screeb.sdk.Screeb
import component.AppComponent
import component.ScreebComponent
import domain.LiveButton
import domain.LiveMessage
import domain.LiveMessageListener
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import messaging.MessageListener
import model.Profile
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import remote.WebSocketMessageListener

@RunWith(RobolectricTestRunner::class)
class LiveChatTest {
  private val server = MockWebServer()
  private val received = LinkedBlockingQueue<String>()
  /**
   * Holds LiveMessage objects and the tags start, typing, end and connected; tests filter by type
   * or value.
   */
  private val callbacks = LinkedBlockingQueue<Any>()
  private lateinit var graph: AppComponent
  private lateinit var chat: MessageListener

  private val listener = object : LiveMessageListener {
    override fun onMessage(message: LiveMessage) { callbacks.add(message) }
    override fun onResponseStart() { callbacks.add("start") }
    override fun onTyping() { callbacks.add("typing") }
    override fun onResponseEnd() { callbacks.add("end") }
    override fun onConnected() { callbacks.add("connected") }
  }

  @Before
  fun start() {
    // One upgrade is queued, matching the single socket start() opens.
    server.enqueue(MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
      override fun onMessage(webSocket: WebSocket, text: String) {
        received.add(text)
        // Answering only response.start lets onResponseStart arrive through the real socket; all
        // other frames are only recorded.
        if ("response.start" in text) webSocket.send("""{"event":"response.start"}""")
      }

      // Records any socket failure as closed; setEnabledSendsQuitAndCloses expects this marker
      // after the quit frame.
      override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) { received.add("closed") }
    }))
    System.setProperty("survey.live.url", server.url("/live").toString().replace("http", "ws"))
    Screeb(RuntimeEnvironment.getApplication())
    graph = ScreebComponent.component as AppComponent
    chat = graph.messageListenerProvider.get()
    // Runs before every test body, so each test starts with the start frame waiting in received.
    chat.sendMessage("response-1", "token-1", listener)
  }

  @After
  fun stop() {
    // Clearing the property keeps the mock address from reaching tests that run later in the same
    // JVM.
    System.clearProperty("survey.live.url")
    server.shutdown()
  }

  /**
   * Returns null after five seconds of nothing, so a missing event fails an assertion instead of
   * hanging.
   */
  private fun next(queue: LinkedBlockingQueue<out Any>) = queue.poll(5, TimeUnit.SECONDS)

  /**
   * Every frame has id m1, sender bot and sentAt now; only the widget type and its raw JSON
   * payload vary.
   */
  private fun frame(type: String, payload: String) =
    """{"event":"response.message","payload":{"message":{"id":"m1","senderId":"bot","sentAt":"now",""" +
      """"type":"$type","payload":$payload}}}"""

  @Test
  fun sendMessageConnectsAndStartsTheResponse() {
    // Token comes before responseId in the query, the order LiveWebSocket.connect writes them.
    assertEquals("/live?token=token-1&responseId=response-1", server.takeRequest().path)
    assertEquals("""{"token":"token-1","event":"response.start"}""", next(received))
    // Compared as a set because connected and start come from different events and may arrive in
    // either order.
    assertEquals(setOf("connected", "start"), setOf(next(callbacks), next(callbacks)))
  }

  @Test
  fun sendMessageTextUsesTheStoredProfileOrSendsNothing() {
    // Drains the start frame so the next poll sees only what this test sends.
    next(received)
    // No profile is stored yet, so this call sends nothing; the frame read below is the second
    // call's.
    chat.sendMessageText("m1", "Yes", null)
    graph.sessionStoreProvider.get().setProfile(Profile("session-1", "connection-1"))
    chat.sendMessageText("m1", "Yes", "yes-payload")
    val sent = next(received) as String
    // Only prefix and suffix are checked because the message id between them is not set by the
    // test; Profile("session-1", "connection-1") supplies token connection-1 and senderId
    // session-1.
    assertTrue(sent, sent.startsWith("""{"token":"connection-1","event":"response.message","payload":{"message":{"id":"""))
    assertTrue(sent, sent.endsWith(
      """"senderId":"session-1","type":"widget_response","payload":{"response":""" +
        """{"messageId":"m1","text":"Yes","payload":"yes-payload"}}}}}"""
    ))
  }

  @Test
  fun eachWidgetReachesOnMessageAndTextWins() {
    // Feeds frames straight to the handler with no server round trip; the cast relies on the
    // graph's listener also implementing WebSocketMessageListener.
    val handler = chat as WebSocketMessageListener
    handler.handleSocketMessage(frame("widget_text", """{"text":"Hi"}"""))
    handler.handleSocketMessage(frame("widget_buttons", """{"buttons":[{"emoji":"+","payload":"p","text":"Yes"}]}"""))
    handler.handleSocketMessage(frame("widget_score", """{"score":{"buttons":[{"payload":"5","text":"5"}]}}"""))
    handler.handleSocketMessage(frame("widget_input", """{"input":{"payload":"email","inputType":"text"}}"""))
    // A buttons frame carrying text is delivered as Text, the last expected item, so text wins
    // over the frame type.
    handler.handleSocketMessage(frame("widget_buttons", """{"text":"widget_text","buttons":[]}"""))
    // Compared in call order; filterIsInstance drops the connected and start tags from setup.
    assertEquals(
      listOf(
        LiveMessage.Text("m1", "bot", "now", "widget_text", "Hi"),
        LiveMessage.Buttons("m1", "bot", "now", "widget_buttons", listOf(LiveButton("+", "p", "Yes")), false),
        LiveMessage.Score("m1", "bot", "now", "widget_score", listOf(LiveButton(null, "5", "5")), false),
        LiveMessage.Input("m1", "bot", "now", "widget_input", "email", "text", false, null),
        LiveMessage.Text("m1", "bot", "now", "widget_buttons", "widget_text"),
      ),
      callbacks.filterIsInstance<LiveMessage>(),
    )
  }

  @Test
  fun typingAndEndReachTheirCallbacks() {
    val handler = chat as WebSocketMessageListener
    handler.handleSocketMessage("""{"event":"event.typing"}""")
    handler.handleSocketMessage("""{"event":"response.end"}""")
    // The filter drops setup tags, which may land before or between these calls.
    assertEquals(listOf("typing", "end"), callbacks.filter { it == "typing" || it == "end" })
  }

  @Test
  fun setEnabledSendsQuitAndCloses() {
    // Discards the start frame first.
    next(received)
    graph.sessionStoreProvider.get().setProfile(Profile("session-1", "connection-1"))
    // Sends response.quit with the profile's connection token, then closes the socket.
    chat.setEnabled(true)
    assertEquals("""{"token":"connection-1","event":"response.quit"}""", next(received))
    // The socket's end is seen on the server side through onFailure.
    assertEquals("closed", next(received))
  }
}
