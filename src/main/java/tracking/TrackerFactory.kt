/*
 * Dagger factory for Tracker: each get() reads the identity repository, session store and
 * visitor-property repository providers and passes their values, in that order, to a new Tracker.
 */
package tracking

import dagger.internal.Factory
import javax.inject.Provider
import storage.SessionStore
import visitor.IdentityRepository
import visitor.VisitorPropertyRepository

class TrackerFactory(
  private val identityRepositoryProvider: Provider<IdentityRepository>,
  private val sessionStoreProvider: Provider<SessionStore>,
  private val visitorPropertyRepositoryProvider: Provider<VisitorPropertyRepository>,
) : Factory<Tracker> {
  override fun get(): Tracker = Tracker(
    identityRepositoryProvider.get(),
    sessionStoreProvider.get(),
    visitorPropertyRepositoryProvider.get(),
  )
}
