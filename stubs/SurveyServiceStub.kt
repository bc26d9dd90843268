// A stand-in for the survey service, so that the example runs on this machine: its RPC side
// (starting a response session, checking targeting) and its live chat socket, served by OkHttp's
// MockWebServer on localhost. Each answer is computed from the request and from what earlier
// requests told it; nothing is canned. Start it with: mvn -q test-compile exec:java
package stubs

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.time.LocalDateTime
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest

private val json = Moshi.Builder().build()
  .adapter<Map<String, Any?>>(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java))

/** Per respondent: each field of the sessions it started, with the values it gave. */
private val told = ConcurrentHashMap<String, MutableMap<String, MutableSet<String>>>()
private val lastResponseAt = ConcurrentHashMap<String, String>()
/** The connection tokens handed out; only these open the live chat. */
private val tokens = ConcurrentHashMap.newKeySet<String>()

private fun reply(body: Map<String, Any?>) = MockResponse().setBody(json.toJson(body))

private fun startSession(respondent: String, body: Map<String, Any?>): MockResponse {
  val fields = told.getOrPut(respondent) { ConcurrentHashMap() }
  body.forEach { (name, value) -> fields.getOrPut(name) { mutableSetOf() }.add(value.toString()) }
  lastResponseAt[respondent] = LocalDateTime.now().toString()
  val sessionId = UUID.randomUUID().toString()
  val token = UUID.randomUUID().toString()
  tokens.add(token)
  return reply(mapOf("sessionId" to sessionId, "connectionToken" to token))
}

/** A filter matches when the respondent gave one of its values for that field. */
@Suppress("UNCHECKED_CAST")
private fun checkTargeting(respondent: String, body: Map<String, Any?>): MockResponse {
  val filters = body["targetingFilters"] as Map<String, List<String>>
  val rules = filters.map { (type, values) ->
    mapOf("type" to type, "values" to values, "matched" to values.any { it in told[respondent]?.get(type).orEmpty() })
  }
  return reply(mapOf("lastResponseAt" to lastResponseAt[respondent], "rules" to rules))
}

private fun frame(event: String, payload: Map<String, Any?>? = null) =
  json.toJson(mapOf("event" to event, "payload" to payload))

@Suppress("UNCHECKED_CAST")
private fun Any?.at(vararg keys: String): Any? = keys.fold(this) { node, key -> (node as? Map<String, Any?>)?.get(key) }

private val liveChat = object : WebSocketListener() {
  override fun onMessage(webSocket: WebSocket, text: String) {
    val message = json.fromJson(text)
    when (message?.get("event")) {
      "response.start" -> webSocket.send(frame("response.start"))
      "response.message" -> {
        val answer = message.at("payload", "message", "payload", "response", "text").toString()
        webSocket.send(frame("event.typing"))
        val reply = mapOf(
          "id" to UUID.randomUUID().toString(),
          "senderId" to "survey",
          "sentAt" to LocalDateTime.now().toString(),
          "type" to "widget_text",
          "payload" to mapOf("text" to "You answered \"$answer\" (${answer.length} characters)"),
        )
        webSocket.send(frame("response.message", mapOf("message" to reply)))
      }
      "response.quit" -> {
        webSocket.send(frame("response.end"))
        webSocket.close(1000, "quit")
      }
    }
  }
}

fun main(args: Array<String>) {
  val server = MockWebServer()
  server.dispatcher = object : Dispatcher() {
    override fun dispatch(request: RecordedRequest): MockResponse {
      val path = request.requestUrl!!.pathSegments
      val body = { json.fromJson(request.body.readUtf8()).orEmpty() }
      return when {
        path.size == 4 && path[1] == "respondents" && path[3] == "response-sessions" -> startSession(path[2], body())
        path.size == 6 && path[1] == "channels" && path[5] == "targeting-check" -> checkTargeting(path[4], body())
        path == listOf("live") && request.requestUrl!!.queryParameter("token") in tokens ->
          MockResponse().withWebSocketUpgrade(liveChat)
        else -> MockResponse().setResponseCode(404)
      }
    }
  }
  server.start(args.firstOrNull()?.toInt() ?: 8089)
  println("Survey service stand-in: RPC at ${server.url("/rpc/")}, live chat at ${server.url("/live")}")
  Thread.currentThread().join()
}
