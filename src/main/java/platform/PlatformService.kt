/*
 * Interface with no methods; PlatformServiceImpl implements it.
 */
package platform

interface PlatformService
