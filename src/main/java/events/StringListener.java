/*
 * Callback receiving a label string that is annotated as never null.
 */
package events;

import org.jetbrains.annotations.NotNull;

public interface StringListener {
    void setLabel(@NotNull String label);
}
