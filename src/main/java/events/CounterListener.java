/*
 * Callback that receives an integer count through its single setter.
 */
package events;

public interface CounterListener {
    void setCount(int count);
}
