/*
 * Dagger factory building a ResponseSessionRepository from the response-session API, the session
 * store, a logger and a Moshi instance, all fetched from their providers on each get().
 */
package repository

import api.ResponseSessionApi
import com.squareup.moshi.Moshi
import dagger.internal.Factory
import javax.inject.Provider
import logging.Logger
import storage.SessionStore

class MessageResolverImplFactory(
  private val responseSessionApiProvider: Provider<ResponseSessionApi>,
  private val sessionStoreProvider: Provider<SessionStore>,
  private val loggerProvider: Provider<Logger>,
  private val moshiProvider: Provider<Moshi>,
) : Factory<ResponseSessionRepository> {
  /**
   * Providers are read in parameter order; one that throws stops construction before any
   * repository exists.
   */
  override fun get(): ResponseSessionRepository = ResponseSessionRepository(
    responseSessionApiProvider.get(),
    sessionStoreProvider.get(),
    loggerProvider.get(),
    moshiProvider.get(),
  )
}
