/*
 * Holds the session store and a presenter provider in final fields, so no presenter is built along
 * with the Clock.
 */
package injection;

import javax.inject.Provider;

import presenter.Presenter;
import storage.SessionStore;

public final class Clock {
  public final Provider<Presenter> presenterProvider;

  public final SessionStore sessionStore;

  public Clock(Provider<Presenter> presenterProvider, SessionStore sessionStore) {
    this.presenterProvider = presenterProvider;
    this.sessionStore = sessionStore;
  }
}
