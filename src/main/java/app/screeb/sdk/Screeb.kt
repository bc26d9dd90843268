package app.screeb.sdk

import android.content.Context
import component.ApiModule
import component.AppComponent
import component.DatabaseModule
import component.ScreebComponent
import component.ScreebModule
import di.RepositoryModule

/**
 * The start: the host app builds it with its context, and it builds the graph.
 */
class Screeb(val context: Context?) {
  /**
   * Each new Screeb replaces the shared component. Objects taken from an earlier graph are not
   * tied to the new one.
   */
  init {
    ScreebComponent.component = AppComponent(ScreebModule(this), ApiModule(), RepositoryModule(), DatabaseModule())
  }
}
