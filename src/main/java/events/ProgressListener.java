/*
 * Callback receiving an integer progress value; no range is enforced here.
 */
package events;

public interface ProgressListener {
    void setProgress(int progress);
}
