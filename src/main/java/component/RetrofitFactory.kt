/*
 * Assembles Retrofit from an OkHttp client with a seven-second read timeout, a base URL that a
 * system property can override, and the Moshi converter from its provider.
 */
package component

import dagger.internal.Factory
import dagger.internal.Preconditions
import java.util.concurrent.TimeUnit
import javax.inject.Provider
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

public class RetrofitFactory(
  public val module: ScreebModule,
  public val moshiConverterFactoryProvider: Provider<MoshiConverterFactory>,
) : Factory<Retrofit> {
  override fun get(): Retrofit {
    val instance = moshiConverterFactoryProvider.get()
    val builder = OkHttpClient.Builder().readTimeout(7L, TimeUnit.SECONDS)
    // Body logging only for debug builds
    if ("release" == "debug") {
      val interceptor = HttpLoggingInterceptor()
      interceptor.level = HttpLoggingInterceptor.Level.BODY
      builder.addInterceptor(interceptor)
    }
    // Retrofit rejects a base URL not ending in a slash, so any survey.rpc.url value must keep
    // one.
    val retrofit = Retrofit.Builder()
      .baseUrl(System.getProperty("survey.rpc.url", "https://rpc.survey-service.example/rpc/"))
      .client(builder.build())
      .addConverterFactory(instance)
      .build()
    return Preconditions.checkNotNullFromProvides(retrofit)
  }
}
