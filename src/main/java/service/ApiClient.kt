/*
 * Empty class with no state or behaviour; SessionManager receives one.
 */
package service

class ApiClient
