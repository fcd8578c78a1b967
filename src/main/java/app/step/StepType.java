/*
 * An empty type with no fields or methods.
 */
package app.step;

public final class StepType {
}
