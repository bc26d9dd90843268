/*
 * Gives Retrofit a converter that reads and writes JSON bodies through the provided Moshi.
 */
package component

import com.squareup.moshi.Moshi
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import retrofit2.converter.moshi.MoshiConverterFactory

public class RetrofitConverterFactory(
  public val module: ApiModule,
  public val moshiProvider: Provider<Moshi>,
) : Factory<MoshiConverterFactory> {
  override fun get(): MoshiConverterFactory {
    // A new converter is built on every get, around whatever Moshi the provider returns.
    return Preconditions.checkNotNullFromProvides(MoshiConverterFactory.create(moshiProvider.get()))
  }
}
