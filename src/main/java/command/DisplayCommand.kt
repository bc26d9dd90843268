/*
 * Bundles the API client, the session store and the manager bridge with six formatters into one
 * immutable object. It has no methods, and DisplayCommandFactory builds it.
 */
package command

import flow.ManagerBridge
import format.ColorFormatter
import format.DateFormatter
import format.LocaleFormatter
import format.NumberFormatter
import format.SizeFormatter
import format.TextFormatter
import service.ApiClient
import storage.SessionStore

class DisplayCommand(
  val apiClient: ApiClient,
  val sessionStore: SessionStore,
  val managerBridge: ManagerBridge,
  val textFormatter: TextFormatter,
  val colorFormatter: ColorFormatter,
  val sizeFormatter: SizeFormatter,
  val localeFormatter: LocaleFormatter,
  val dateFormatter: DateFormatter,
  val numberFormatter: NumberFormatter,
)
