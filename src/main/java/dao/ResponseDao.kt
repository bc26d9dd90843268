/*
 * Declares no members; ScreebDatabase.responseDao creates a new one on every call.
 */
package dao

class ResponseDao
