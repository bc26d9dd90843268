/*
 * Holds the SDK's top-level parts, from the targeting store and the session manager through survey
 * loading to the logger, as one immutable object. SdkManagerFactory builds it.
 */
package manager

import command.ConfigCommand
import command.DisplayCommand
import device.DeviceInfo
import flow.FlowController
import logging.Logger
import session.SessionManager
import survey.SurveyChecker
import survey.SurveyLoader
import targeting.TargetingStore
import tracking.Tracker

class SdkManager(
  val stateHolder: TargetingStore,
  val sessionManager: SessionManager,
  val flowController: FlowController,
  val tracker: Tracker,
  val displayCommand: DisplayCommand,
  val configCommand: ConfigCommand,
  val surveyLoader: SurveyLoader,
  val surveyChecker: SurveyChecker,
  val deviceInfo: DeviceInfo,
  val logger: Logger,
)
