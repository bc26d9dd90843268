/*
 * Interface with no members; IdentityRepositoryImpl implements it.
 */
package visitor

interface IdentityRepository
