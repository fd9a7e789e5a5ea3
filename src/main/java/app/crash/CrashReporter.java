/*
 * Forwards coroutine failures to the thread's uncaught-exception pre-handler. handleException gets
 * the method through getPreHandlerMethod, calls it as a static method with no arguments, and
 * passes the throwable and the current thread to the handler it returns. The reflective lookup
 * runs only until it stores a result in _preHandler. Later calls reuse that result.
 */
package app.crash;

import android.os.Build;

import kotlinx.coroutines.CoroutineExceptionHandler;
import app.coroutines.context.AbstractContextElement;
import kotlin.coroutines.CoroutineContext;


import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/**
 * Coroutine exception handler registered under CoroutineExceptionHandler.Key. Only on API 26 and
 * 27 does it pass the throwable to Thread's pre-handler; on other levels it does nothing.
 */
public final class CrashReporter extends AbstractContextElement implements CoroutineExceptionHandler {
    // Holds this object until the reflective lookup has run, then the found method or null
    private volatile Object _preHandler = this;

    public CrashReporter() {
        // Registering under CoroutineExceptionHandler.Key lets a coroutine context find this
        // element as its exception handler.
        super(CoroutineExceptionHandler.Key);
    }

    @Override
    public void handleException(CoroutineContext context, Throwable throwable) {
        Thread.UncaughtExceptionHandler uncaughtExceptionHandler;
        boolean affectedVersion = false;
        // The range covers API 26 and 27 only. For example, SDK_INT 28 leaves affectedVersion
        // false, so the method returns without doing anything.
        if (Build.VERSION.SDK_INT >= 26 && Build.VERSION.SDK_INT < 28) {
            affectedVersion = true;
        }
        if (affectedVersion) {
            // On API 26 and 27 the thread's pre-handler is invoked by hand
            Method preHandlerMethod = getPreHandlerMethod();
            Object result = null;
            if (preHandlerMethod != null) {
                try {
                // The null receiver works because the lookup only keeps a method that is both
                // public and static.
                result = preHandlerMethod.invoke(null, new Object[0]);
                } catch (IllegalAccessException | InvocationTargetException e) {
                    // Reflection failures are rethrown unchecked, with the original exception kept
                    // as the cause.
                    throw new IllegalStateException(e);
                }
            }
            // A null result or an object of any other type leaves no handler, so the throwable is
            // dropped.
            if (result instanceof Thread.UncaughtExceptionHandler) {
                uncaughtExceptionHandler = (Thread.UncaughtExceptionHandler) result;
            } else {
                uncaughtExceptionHandler = null;
            }
            if (uncaughtExceptionHandler != null) {
                uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), throwable);
            }
        }
    }

    private final Method getPreHandlerMethod() {
        boolean isPublicStatic;
        Object cached = this._preHandler;
        // The object itself marks "not looked up yet". Once a lookup has run, even a null result
        // is returned as is, and no new lookup is made.
        if (cached != this) {
            return (Method) cached;
        }
        Object found = null;
        try {
            // A missing method throws NoSuchMethodException, which the catch below swallows, so
            // found stays null.
            found = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler", new Class[0]);
            if (!Modifier.isPublic(((Method) found).getModifiers()) || !Modifier.isStatic(((Method) found).getModifiers())) {
                isPublicStatic = false;
            } else {
                isPublicStatic = true;
            }
            // A method that is not public and static is discarded, because the invoke above passes
            // no receiver.
            if (!isPublicStatic) {
                found = null;
            }
        } catch (Throwable unused) {
        }
        // The null or the Method is stored, which replaces the sentinel so the lookup is not
        // repeated.
        this._preHandler = found;
        return (Method) found;
    }
}
