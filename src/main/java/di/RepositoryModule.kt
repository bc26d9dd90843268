/*
 * Dagger module with no members; ApiClientFactory and ScheduledExecutorFactory take it as an
 * argument.
 */
package di

import dagger.Module

@Module
class RepositoryModule
