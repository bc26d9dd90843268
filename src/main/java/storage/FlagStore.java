/*
 * Holds one boolean flag and a non-null flag name, each readable and writable.
 */
package storage;

import org.jetbrains.annotations.NotNull;

public interface FlagStore {
    void setFlag(boolean flag);

    boolean isFlag();

    @NotNull
    String getFlagName();

    void setFlagName(@NotNull String name);
}
