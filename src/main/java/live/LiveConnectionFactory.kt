/*
 * Builds a new LiveWebSocket on every get, from the OkHttp client and the Moshi that its providers
 * return at that moment.
 */
package live

import com.squareup.moshi.Moshi
import dagger.internal.Factory
import javax.inject.Provider
import okhttp3.OkHttpClient
import websocket.LiveWebSocket

class LiveConnectionFactory(
  private val okHttpClientProvider: Provider<OkHttpClient>,
  private val moshiProvider: Provider<Moshi>,
) : Factory<LiveWebSocket> {
  override fun get(): LiveWebSocket = LiveWebSocket(okHttpClientProvider.get(), moshiProvider.get())
}
