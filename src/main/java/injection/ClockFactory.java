/*
 * Dagger factory producing a new Clock on each get(). The session store is resolved immediately,
 * while the presenter provider is passed on unresolved, which lets it sit inside the cycle that
 * AppComponent closes.
 */
package injection;

import dagger.internal.Factory;

import javax.inject.Provider;

import presenter.Presenter;
import storage.SessionStore;

public final class ClockFactory implements Factory<Clock> {
  public final Provider<Presenter> presenterProvider;

  public final Provider<SessionStore> storeProvider;

  public ClockFactory(Provider<Presenter> presenterProvider,
      Provider<SessionStore> storeProvider) {
    this.presenterProvider = presenterProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public Clock get() {
    return new Clock(presenterProvider, storeProvider.get());
  }
}
