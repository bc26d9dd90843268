/*
 * Dagger factory that assembles a Session from five providers, resolving all of them on each get()
 * and returning a new Session every time. AppComponent wraps it in DoubleCheck, so only one
 * session is made.
 */
package injection;

import dagger.internal.Factory;

import javax.inject.Provider;

import scheduling.TaskScheduler;
import service.ApiClient;
import storage.SessionStore;

public final class SessionFactory implements Factory<Session> {
  public final Provider<SessionStore> storeProvider;

  public final Provider<TaskScheduler> taskSchedulerProvider;

  public final Provider<ApiClient> apiProvider;

  public final Provider<IdGenerator> idProvider;

  public final Provider<Clock> clockProvider;

  public SessionFactory(Provider<SessionStore> storeProvider,
      Provider<TaskScheduler> taskSchedulerProvider, Provider<ApiClient> apiProvider,
      Provider<IdGenerator> idProvider, Provider<Clock> clockProvider) {
    this.storeProvider = storeProvider;
    this.taskSchedulerProvider = taskSchedulerProvider;
    this.apiProvider = apiProvider;
    this.idProvider = idProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public Session get() {
    // The argument order must match Session's constructor. With the providers AppComponent
    // supplies, each call here gets a fresh IdGenerator and a fresh Clock.
    return new Session(storeProvider.get(), taskSchedulerProvider.get(), apiProvider.get(), idProvider.get(), clockProvider.get());
  }
}
