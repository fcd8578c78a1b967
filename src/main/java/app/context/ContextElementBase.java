/*
 * Holds the fixed key an element is looked up by; subclasses supply it at construction.
 */
package app.context;

import app.handler.HandlerKey;

/**
 * An element of an execution context, found by its key.
 */
public abstract class ContextElementBase {
    public final HandlerKey key;

    public ContextElementBase(HandlerKey key) {
        this.key = key;
    }
}
