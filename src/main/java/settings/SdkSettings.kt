/*
 * Empty class; CacheRepositoryImpl holds one as its config until clear().
 */
package settings

class SdkSettings
