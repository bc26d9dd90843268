/*
 * Callback pair of onStart and onStop hooks, both taking no arguments.
 */
package events;

public interface LifecycleListener {
    void onStart();

    void onStop();
}
