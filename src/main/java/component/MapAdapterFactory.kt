/*
 * Supplies a Moshi adapter for JSON objects as mutable maps with string keys;
 * HashMapAdapterFactory wraps it.
 */
package component

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

public class MapAdapterFactory(
  public val module: ApiModule,
  public val moshiProvider: Provider<Moshi>,
) : Factory<JsonAdapter<MutableMap<String, Any>>> {
  override fun get(): JsonAdapter<MutableMap<String, Any>> {
    // With Any as the value type, JSON numbers are read as Double, so {"n": 1} becomes a map from
    // n to 1.0.
    val type = Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java)
    return Preconditions.checkNotNullFromProvides(moshiProvider.get().adapter(type))
  }
}
