package messaging;

import domain.LiveMessageListener;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Sink for outgoing live chat messages of one response; calls are dropped or sent depending on the
 * enabled state set here.
 */
public interface MessageListener {
    void sendMessage(@NotNull String responseId, @NotNull String token, @NotNull LiveMessageListener listener);

    void sendMessageText(@NotNull String messageId, @NotNull String text, @Nullable String buttonPayload);

    void setEnabled(boolean enabled);

    void flush();
}
