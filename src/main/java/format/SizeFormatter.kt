/*
 * Formatter with no members or state; SizeFormatterFactory makes new ones.
 */
package format

class SizeFormatter
