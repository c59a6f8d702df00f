/*
 * Functional contract that produces a float value on each call.
 */
package app.ui;

public interface FloatProvider {
    float invoke();
}
