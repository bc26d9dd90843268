/*
 * Dagger factory for LiveMessageHandler: each get() gathers the live socket, the Moshi adapters
 * for incoming live messages and outgoing sends, the session store and an id generator, and
 * constructs a new handler from them.
 */
package repository

import app.screeb.sdk.repository.model.JsonLiveResponseMessage
import app.screeb.sdk.repository.model.JsonSendLive
import com.squareup.moshi.JsonAdapter
import dagger.internal.Factory
import injection.IdGenerator
import javax.inject.Provider
import storage.SessionStore
import websocket.LiveWebSocket

class LiveMessageListenerImplFactory(
  private val liveWebSocketProvider: Provider<LiveWebSocket>,
  private val liveMessageAdapterProvider: Provider<JsonAdapter<JsonLiveResponseMessage>>,
  private val sendLiveAdapterProvider: Provider<JsonAdapter<JsonSendLive>>,
  private val sessionStoreProvider: Provider<SessionStore>,
  private val idGeneratorProvider: Provider<IdGenerator>,
) : Factory<LiveMessageHandler> {
  /**
   * All five providers are read on every call, so whether the socket or store is shared between
   * handlers depends on how those providers are scoped, not on this factory.
   */
  override fun get(): LiveMessageHandler = LiveMessageHandler(
    liveWebSocketProvider.get(),
    liveMessageAdapterProvider.get(),
    sendLiveAdapterProvider.get(),
    sessionStoreProvider.get(),
    idGeneratorProvider.get(),
  )
}
