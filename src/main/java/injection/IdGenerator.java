package injection;

import java.util.UUID;

/**
 * Gives a new random id on each call.
 */
public final class IdGenerator {
  /**
   * A random version 4 UUID of 36 characters, as 8-4-4-4-12 hex digits with hyphens.
   */
  public String generate() {
    return UUID.randomUUID().toString();
  }
}
