/*
 * Formatter with no members or state; TextFormatterFactory makes new ones.
 */
package format

class TextFormatter
