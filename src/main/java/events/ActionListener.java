/*
 * Callback interface with one no-argument method, onAction, for notifying a listener.
 */
package events;

public interface ActionListener {
    void onAction();
}
