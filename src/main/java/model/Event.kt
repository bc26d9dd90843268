/*
 * Declares no fields or methods, so its instances carry no data.
 */
package model

class Event
