package messaging;

import model.Profile;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Looks up a profile by path; null means nothing is known for that path.
 */
public interface MessageResolver {
    @Nullable
    Profile resolveResource(@NotNull String path);
}
