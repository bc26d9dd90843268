/*
 * Holds the flag that Logger checks before it writes each message.
 */
package config

class DebugConfig(val isDebug: Boolean)
