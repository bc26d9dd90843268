/*
 * Dagger module with no members; DatabaseFactory takes it as an argument.
 */
package component

import dagger.Module

@Module
class DatabaseModule
