/*
 * Supplies the Moshi adapter for incoming live chat frames, fetched from the provided Moshi on
 * every get.
 */
package component

import app.screeb.sdk.repository.model.JsonLiveResponseMessage
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

public class LiveResponseAdapterFactory(
  public val module: ApiModule,
  public val moshiProvider: Provider<Moshi>,
) : Factory<JsonAdapter<JsonLiveResponseMessage>> {
  override fun get(): JsonAdapter<JsonLiveResponseMessage> {
    // Moshi caches adapters by type, so repeated gets on one Moshi instance return the same
    // adapter.
    return Preconditions.checkNotNullFromProvides(
      moshiProvider.get().adapter(JsonLiveResponseMessage::class.java)
    )
  }
}
