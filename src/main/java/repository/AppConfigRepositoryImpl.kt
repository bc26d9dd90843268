/*
 * Implements AppConfigRepository by holding a Context, the app-config API and session store.
 */
package repository

import android.content.Context
import api.AppConfigApi
import appconfig.AppConfigRepository
import storage.SessionStore

class AppConfigRepositoryImpl(
  val context: Context,
  val appConfigApi: AppConfigApi,
  val sessionStore: SessionStore,
) : AppConfigRepository
