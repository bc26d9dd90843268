package messaging;

import domain.LiveMessageListener;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Sink for outgoing messages keyed by an event id and a path; calls are dropped or sent depending
 * on the enabled state set here.
 */
public interface MessageListener {
    void sendMessage(@NotNull String eventId, @NotNull String path, @NotNull LiveMessageListener params);

    void sendMessageText(@NotNull String eventId, @NotNull String path, @Nullable String params);

    void setEnabled(boolean enabled);

    void flush();
}
