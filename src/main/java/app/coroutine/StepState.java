/*
 * An empty type with no fields or methods.
 */
package app.coroutine;

public final class StepState {
}
