/*
 * IdentityRepository implementation that only holds the IdentityApi it was given.
 */
package repository

import api.IdentityApi
import visitor.IdentityRepository

class IdentityRepositoryImpl(
  val identityApi: IdentityApi,
) : IdentityRepository
