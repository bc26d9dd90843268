/*
 * Runs the host app path under Robolectric: it builds the SDK graph, fills the session store,
 * resolves a profile, opens the live chat with that profile, answers one question, then calls the
 * targeting check, the flag store and Glide, printing each result. The chat listener pushes each
 * callback name into a blocking queue. awaitEvent drains that queue, so the test thread waits for
 * the chat before it answers.
 */
package example

import app.screeb.sdk.Screeb
import com.bumptech.glide.Glide
import component.AppComponent
import component.ScreebComponent
import domain.LiveMessage
import domain.LiveMessageListener
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Plays the host app against the survey service stand-in of stubs/ (see the README); not part of
 * the test suite.
 */
@RunWith(RobolectricTestRunner::class)
class HostAppExample {
  @Test
  fun run() {
    val context = RuntimeEnvironment.getApplication()
    // The constructor sets ScreebComponent.component, so it must run before the graph is read on
    // the next line.
    Screeb(context)
    val graph = ScreebComponent.component as AppComponent
    val store = graph.sessionStoreProvider.get()
    store.setUserId("user-42")
    store.setSessionId("workspace-7")

    val profile = graph.messageResolverProvider.get().resolveResource("survey-nps")
    println("resolveResource(survey-nps) returned $profile")
    // The !! throws NullPointerException if resolveResource finds no profile.
    store.setProfile(profile!!)

    val events = LinkedBlockingQueue<String>()
    val chat = graph.messageListenerProvider.get()
    // Both Profile fields are nullable, so the call throws here if either one is missing.
    chat.sendMessage(profile.sessionId!!, profile.connectionToken!!, object : LiveMessageListener {
      override fun onMessage(message: LiveMessage) = report("onMessage: $message")
      override fun onResponseStart() = report("onResponseStart")
      override fun onTyping() = report("onTyping")
      override fun onResponseEnd() = report("onResponseEnd")
      override fun onConnected() = report("onConnected")

      private fun report(event: String) {
        println("live chat: $event")
        events.add(event)
      }
    })
    awaitEvent(events, "onResponseStart")
    chat.sendMessageText("question-1", "Very likely", null)
    awaitEvent(events, "onMessage")
    chat.setEnabled(true)

    val check = graph.replyRepositoryProvider.get().fetchTargetingCheck(
      "channel-1",
      "user-42",
      mapOf("surveyId" to listOf("survey-nps", "survey-churn"), "workspaceId" to listOf("workspace-9")),
    )
    println("fetchTargetingCheck returned $check")

    val flags = graph.flagStoreProvider.get()
    flags.flagName = "example_seen"
    flags.isFlag = true
    println("flag store: ${flags.flagName} = ${flags.isFlag}")

    println("Glide.with returned ${Glide.with(context)}")
  }

  private fun awaitEvent(events: LinkedBlockingQueue<String>, prefix: String) {
    while (true) {
      // The ten-second limit applies to each poll, so unrelated events restart it; a silent chat
      // ends the run with IllegalStateException.
      val event = events.poll(10, TimeUnit.SECONDS) ?: error("no $prefix from the live chat")
      if (event.startsWith(prefix)) return
    }
  }
}
