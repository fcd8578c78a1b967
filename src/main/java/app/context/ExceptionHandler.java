/*
 * Handles an exception raised in a context; implementations may throw the reflective-call
 * exceptions out.
 */
package app.context;

import java.lang.reflect.InvocationTargetException;

public interface ExceptionHandler {
    void handleException(ExecutionContext context, Throwable exception)
            throws IllegalAccessException, InvocationTargetException;
}
