/*
 * Implements the method-free PlatformService; InjectionTarget and DisplayManager each hold one.
 */
package platform

class PlatformServiceImpl : PlatformService
