package component

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import dagger.internal.Factory
import dagger.internal.Preconditions

public class MoshiFactory(
  public val module: ApiModule,
) : Factory<Moshi> {
  /**
   * Moshi with Kotlin reflection adapters, so the JSON classes need no generated adapters.
   */
  override fun get(): Moshi {
    // A new Moshi on every call. Adapters cached by one instance are not shared with another.
    return Preconditions.checkNotNullFromProvides(
      Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
    )
  }
}
