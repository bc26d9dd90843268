/*
 * Assembles an SdkManager from ten providers, one for each constructor argument and in the same
 * order. Nothing is built until get runs.
 */
package manager

import command.ConfigCommand
import command.DisplayCommand
import dagger.internal.Factory
import device.DeviceInfo
import flow.FlowController
import javax.inject.Provider
import logging.Logger
import session.SessionManager
import survey.SurveyChecker
import survey.SurveyLoader
import targeting.TargetingStore
import tracking.Tracker

class SdkManagerFactory(
  private val stateHolderProvider: Provider<TargetingStore>,
  private val sessionManagerProvider: Provider<SessionManager>,
  private val flowControllerProvider: Provider<FlowController>,
  private val trackerProvider: Provider<Tracker>,
  private val displayCommandProvider: Provider<DisplayCommand>,
  private val configCommandProvider: Provider<ConfigCommand>,
  private val surveyLoaderProvider: Provider<SurveyLoader>,
  private val surveyCheckerProvider: Provider<SurveyChecker>,
  private val deviceInfoProvider: Provider<DeviceInfo>,
  private val loggerProvider: Provider<Logger>,
) : Factory<SdkManager> {
  /**
   * Every provider is asked on each call, so each get yields a new SdkManager object, and whether
   * its parts are new or shared is up to their providers. The first argument fills the field named
   * stateHolder, whose type is TargetingStore.
   */
  override fun get(): SdkManager = SdkManager(
    stateHolderProvider.get(),
    sessionManagerProvider.get(),
    flowControllerProvider.get(),
    trackerProvider.get(),
    displayCommandProvider.get(),
    configCommandProvider.get(),
    surveyLoaderProvider.get(),
    surveyCheckerProvider.get(),
    deviceInfoProvider.get(),
    loggerProvider.get(),
  )
}
