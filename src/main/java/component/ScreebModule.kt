/*
 * Dagger module holding screeb, whose context ContextFactory supplies.
 */
package component

import app.screeb.sdk.Screeb
import dagger.Module

@Module
class ScreebModule(val screeb: Screeb)
