/*
 * Dagger factory returning a new OkHttpClient on each get(), with a 7-second read timeout and
 * OkHttp's defaults for every other setting.
 */
package component;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public final class OkHttpClientFactory implements Factory<OkHttpClient> {
  public final ScreebModule module;

  public OkHttpClientFactory(ScreebModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return Preconditions.checkNotNullFromProvides(new OkHttpClient.Builder()
        .readTimeout(7L, TimeUnit.SECONDS).build());
  }
}
