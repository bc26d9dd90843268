/*
 * Supplies the Moshi adapter that writes outgoing live chat frames.
 */
package component

import app.screeb.sdk.repository.model.JsonSendLive
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

public class SendLiveAdapterFactory(
  public val module: ApiModule,
  public val moshiProvider: Provider<Moshi>,
) : Factory<JsonAdapter<JsonSendLive>> {
  override fun get(): JsonAdapter<JsonSendLive> {
    // A frame with a null payload is written without that key, because Moshi drops nulls unless
    // serializeNulls is set.
    return Preconditions.checkNotNullFromProvides(moshiProvider.get().adapter(JsonSendLive::class.java))
  }
}
