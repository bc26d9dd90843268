/*
 * Contract for the state a session keeps about the visitor and the SDK settings. AppComponent
 * creates one shared instance of it that most other components read and write.
 */
package storage;

import java.util.HashMap;
import java.util.List;

import model.Event;
import model.Profile;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import settings.SdkSettings;

public interface SessionStore {
    void setUserId(@NotNull String userId);

    void setAttributes(@NotNull HashMap<String, Object> attributes);

    void setLanguage(@NotNull String language);

    /**
     * Declared nullable, so callers must handle a missing user id.
     */
    @Nullable
    String getUserId();

    void setProfile(@NotNull Profile profile);

    @Nullable
    Profile getProfile();

    void setConfig(@NotNull SdkSettings config);

    @Nullable
    SdkSettings getConfig();

    /**
     * Declared non-null, so an empty list rather than null stands for no events.
     */
    @NotNull
    List<Event> getEvents();

    void addEvent(@NotNull Event event);

    void clear();

    void setOptedIn(boolean optedIn);

    boolean isOptedIn();

    void setDebug(boolean debug);

    boolean isDebug();

    /**
     * Unlike the other id setters, this one accepts null.
     */
    void setToken(@Nullable String token);

    @Nullable
    String getToken();

    void setSessionId(@NotNull String sessionId);

    @Nullable
    String getSessionId();

    void setDeviceId(@NotNull String deviceId);

    @NotNull
    List<String> getKeys();
}
