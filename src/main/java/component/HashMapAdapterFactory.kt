package component

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

public class HashMapAdapterFactory(
  public val module: ApiModule,
  public val moshiProvider: Provider<Moshi>,
) : Factory<JsonAdapter<HashMap<String, Any>>> {
  /**
   * Moshi reads and writes maps only through the Map interface, so this adapter wraps Moshi's Map
   * adapter and copies what it reads into a HashMap.
   */
  override fun get(): JsonAdapter<HashMap<String, Any>> {
    // Built here from the same module and Moshi provider, so both adapters read through that
    // provider.
    val mapAdapter = MapAdapterFactory(module, moshiProvider).get()
    return Preconditions.checkNotNullFromProvides(object : JsonAdapter<HashMap<String, Any>>() {
      // A JSON null stays null; anything else is copied. For example, {"a":1} gives a HashMap of
      // "a" to 1.0, since Moshi reads numbers into Any as Double.
      override fun fromJson(reader: JsonReader): HashMap<String, Any>? = mapAdapter.fromJson(reader)?.let(::HashMap)

      // No copy is needed for writing, since a HashMap already is a Map.
      override fun toJson(writer: JsonWriter, value: HashMap<String, Any>?) = mapAdapter.toJson(writer, value)
    })
  }
}
