/*
 * Dagger factory for TaskScheduler: each get() reads the executor, ManagerCommand and
 * SurveyTrigger providers and hands their values to a new TaskScheduler in constructor order.
 */
package scheduling

import command.ManagerCommand
import dagger.internal.Factory
import java.util.concurrent.ScheduledExecutorService
import javax.inject.Provider
import survey.SurveyTrigger

class TaskSchedulerFactory(
  private val executorProvider: Provider<ScheduledExecutorService>,
  private val managerCommandProvider: Provider<ManagerCommand>,
  private val surveyTriggerProvider: Provider<SurveyTrigger>,
) : Factory<TaskScheduler> {
  override fun get(): TaskScheduler = TaskScheduler(
    executorProvider.get(),
    managerCommandProvider.get(),
    surveyTriggerProvider.get(),
  )
}
