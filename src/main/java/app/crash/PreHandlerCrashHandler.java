/*
 * Forwards an exception to the platform's uncaught-exception pre-handler, found by reflection on
 * Thread, and only on API 26 and 27 (Android 8.0 and 8.1). On any other API level handleException
 * does nothing. The reflective lookup runs once, and its result is cached in a volatile field and
 * reused on later calls.
 */
package app.crash;

import android.os.Build;

import app.context.ContextElementBase;
import app.context.ExceptionHandler;
import app.context.ExecutionContext;
import app.handler.HandlerKey;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public final class PreHandlerCrashHandler extends ContextElementBase implements ExceptionHandler {
    /**
     * Starts as this, a marker meaning the lookup has not run yet. Afterwards it holds the found
     * Method or null, and both differ from this.
     */
    private volatile Object _preHandler = this;

    public PreHandlerCrashHandler() {
        super(HandlerKey.INSTANCE);
    }

    @Override
    public void handleException(ExecutionContext context, Throwable exception) throws IllegalAccessException, InvocationTargetException {
        Method method;
        Object result;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            Object preHandler = _preHandler;
            if (preHandler != this) {
                method = (Method) preHandler;
            } else {
                // Looked up once; kept as null when missing or not public static
                try {
                    method = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler");
                    if (!Modifier.isPublic(method.getModifiers()) || !Modifier.isStatic(method.getModifiers())) {
                        method = null;
                    }
                } catch (Throwable e) {
                    method = null;
                }
                _preHandler = method;
            }
            if (method != null) {
                Thread.UncaughtExceptionHandler handler = null;

                // The method is static, so it is invoked with a null receiver. A result that is
                // not an UncaughtExceptionHandler, including null, is ignored.
                result = method.invoke(null);

                if (result instanceof Thread.UncaughtExceptionHandler) {
                    handler = (Thread.UncaughtExceptionHandler) result;
                }

                if (handler != null) {
                    handler.uncaughtException(Thread.currentThread(), exception);
                }
            }
        }
    }
}
