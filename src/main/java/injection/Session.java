/*
 * Bundles the session store, the task scheduler, the API client, the id generator and the clock
 * into final fields that are fixed at construction.
 */
package injection;

import scheduling.TaskScheduler;
import service.ApiClient;
import storage.SessionStore;

public final class Session {
  public final SessionStore sessionStore;

  public final TaskScheduler taskScheduler;

  public final ApiClient apiClient;

  public final IdGenerator idGenerator;

  public final Clock clock;

  /**
   * No argument is checked, so a null passed here stays null in its field.
   */
  public Session(SessionStore sessionStore, TaskScheduler taskScheduler, ApiClient apiClient,
      IdGenerator idGenerator, Clock clock) {
    this.sessionStore = sessionStore;
    this.taskScheduler = taskScheduler;
    this.apiClient = apiClient;
    this.idGenerator = idGenerator;
    this.clock = clock;
  }
}
