/*
 * Holds the MessageHandler it is built with, in an immutable field.
 */
package presenter

import flow.MessageHandler

class Presenter(
  val messageHandler: MessageHandler,
)
