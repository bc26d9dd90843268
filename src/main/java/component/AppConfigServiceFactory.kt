/*
 * Supplies the AppConfigApi.AppConfigService client by having Retrofit, taken from its provider on
 * every get() call, build an implementation of that interface, throwing if null comes back.
 */
package component

import api.AppConfigApi
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import retrofit2.Retrofit

public class AppConfigServiceFactory(
  public val module: ScreebModule,
  public val retrofitProvider: Provider<Retrofit>,
) : Factory<AppConfigApi.AppConfigService> {
  override fun get(): AppConfigApi.AppConfigService {
    val instance = retrofitProvider.get()
    return Preconditions.checkNotNullFromProvides(
      instance.create(AppConfigApi.AppConfigService::class.java)
    )
  }
}
