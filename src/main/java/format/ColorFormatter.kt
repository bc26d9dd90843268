/*
 * Formatter with no members or state; ColorFormatterFactory makes new ones.
 */
package format

class ColorFormatter
