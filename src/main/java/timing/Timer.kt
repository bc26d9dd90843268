/*
 * Empty class with no state or behaviour, built by TimerFactory.
 */
package timing

class Timer
