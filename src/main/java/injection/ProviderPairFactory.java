package injection;

import dagger.internal.Factory;

import javax.inject.Provider;

import presenter.Presenter;
import storage.SessionStore;

/**
 * Builds a Clock from a lazy Presenter source and a resolved SessionStore.
 */
public final class ProviderPairFactory implements Factory<Clock> {
  public final Provider<Presenter> sourceProvider;

  public final Provider<SessionStore> storeProvider;

  public ProviderPairFactory(Provider<Presenter> sourceProvider,
      Provider<SessionStore> storeProvider) {
    this.sourceProvider = sourceProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public Clock get() {
    // The Presenter provider is handed over unresolved so a Presenter is only built when the Clock
    // asks for one.
    return new Clock(sourceProvider, storeProvider.get());
  }
}
