package messaging;

import model.Profile;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Looks up a profile by survey id; null means nothing is known for that survey.
 */
public interface MessageResolver {
    @Nullable
    Profile resolveResource(@NotNull String surveyId);
}
