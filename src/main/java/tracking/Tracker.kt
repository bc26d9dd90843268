/*
 * Holds the identity repository, session store and visitor-property repository, with no methods.
 */
package tracking

import storage.SessionStore
import visitor.IdentityRepository
import visitor.VisitorPropertyRepository

class Tracker(
  val identityRepository: IdentityRepository,
  val sessionStore: SessionStore,
  val visitorPropertyRepository: VisitorPropertyRepository,
)
