/*
 * Holds a scheduled executor, a ManagerCommand and a SurveyTrigger, declaring no behaviour.
 */
package scheduling

import command.ManagerCommand
import java.util.concurrent.ScheduledExecutorService
import survey.SurveyTrigger

class TaskScheduler(
  val executor: ScheduledExecutorService,
  val managerCommand: ManagerCommand,
  val surveyTrigger: SurveyTrigger,
)
