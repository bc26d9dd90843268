/*
 * Input-free factory; get() always makes a new in-memory store, so any sharing comes from the
 * provider wrapping it.
 */
package repository

import dagger.internal.Factory

class SessionStoreImplFactory : Factory<CacheRepositoryImpl> {
  override fun get(): CacheRepositoryImpl = CacheRepositoryImpl()

  object InstanceHolder {
    @JvmField val INSTANCE = SessionStoreImplFactory()
  }
}
