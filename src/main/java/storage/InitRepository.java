/*
 * Interface with no methods; InitRepositoryImpl implements it and SessionManager depends on it.
 */
package storage;

public interface InitRepository {
}
