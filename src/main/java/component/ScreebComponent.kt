/*
 * Declares a singleton Dagger component combining four modules.
 */
package component

import dagger.Component
import di.RepositoryModule
import javax.inject.Singleton

@Singleton
@Component(
  modules = [
    ScreebModule::class,
    ApiModule::class,
    RepositoryModule::class,
    DatabaseModule::class
  ]
)
internal interface ScreebComponent {

  companion object ComponentHolder{
    /**
     * Assign before reading; an earlier read throws UninitializedPropertyAccessException.
     */
    lateinit var component: ScreebComponent
  }
}
