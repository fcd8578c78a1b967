/*
 * A singleton key; the private constructor keeps INSTANCE the only instance.
 */
package app.handler;

/**
 * The key of the exception-handler element.
 */
public final class HandlerKey {
    public static final HandlerKey INSTANCE = new HandlerKey();

    private HandlerKey() {
    }
}
