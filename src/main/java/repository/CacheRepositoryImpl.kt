/*
 * Every setter overwrites one private field and every getter reads it straight back, with no
 * validation or copying on the way in. clear() returns all fields to their starting null, false or
 * empty values. Nothing is written anywhere else, so the state lives exactly as long as this
 * instance.
 */
package repository

import model.Event
import model.Profile
import settings.SdkSettings
import storage.SessionStore

/**
 * The session store kept in memory.
 */
class CacheRepositoryImpl : SessionStore {
  private var userId: String? = null
  /**
   * Replaced wholesale by setAttributes, never merged; the caller's map itself is stored, so later
   * changes the caller makes to it show up in getKeys.
   */
  private var attributes = HashMap<String, Any>()
  private var language: String? = null
  private var profile: Profile? = null
  private var config: SdkSettings? = null
  /**
   * Grows only through addEvent and is emptied only by clear().
   */
  private val events = mutableListOf<Event>()
  private var optedIn = false
  private var debug = false
  private var token: String? = null
  private var sessionId: String? = null
  private var deviceId: String? = null

  override fun setUserId(userId: String) { this.userId = userId }

  override fun setAttributes(attributes: HashMap<String, Any>) { this.attributes = attributes }

  override fun setLanguage(language: String) { this.language = language }

  override fun getUserId(): String? = userId

  override fun setProfile(profile: Profile) { this.profile = profile }

  override fun getProfile(): Profile? = profile

  override fun setConfig(config: SdkSettings) { this.config = config }

  override fun getConfig(): SdkSettings? = config

  /**
   * Returns a copy in insertion order, so events added later never appear in a list already handed
   * out and callers cannot alter the stored list.
   */
  override fun getEvents(): List<Event> = events.toList()

  override fun addEvent(event: Event) { events.add(event) }

  /**
   * attributes gets a new empty map instead of clearing the old one, so a map passed earlier to
   * setAttributes keeps its entries.
   */
  override fun clear() {
    userId = null
    attributes = HashMap()
    language = null
    profile = null
    config = null
    events.clear()
    optedIn = false
    debug = false
    token = null
    sessionId = null
    deviceId = null
  }

  override fun setOptedIn(optedIn: Boolean) { this.optedIn = optedIn }

  override fun isOptedIn(): Boolean = optedIn

  override fun setDebug(debug: Boolean) { this.debug = debug }

  override fun isDebug(): Boolean = debug

  override fun setToken(token: String?) { this.token = token }

  override fun getToken(): String? = token

  override fun setSessionId(sessionId: String) { this.sessionId = sessionId }

  override fun getSessionId(): String? = sessionId

  override fun setDeviceId(deviceId: String) { this.deviceId = deviceId }

  /**
   * Copied key list of the current attributes; empty before any setAttributes and after clear().
   */
  override fun getKeys(): List<String> = attributes.keys.toList()
}
