/*
 * Holds an Exception and a ResultCallback; invoke does not throw the exception itself, it only
 * passes both to PlayerActions.dispatchException.
 */
package app.callbacks;

import callbacks.PlayerCallbacks.ResultCallback;
import listeners.ListenerRegistry;

public final class ExceptionInvoker implements ListenerRegistry.Event {
    public final Exception exception;
    public final ResultCallback callback;

    /**
     * The exception reference is stored as given, with no null check.
     */
    public ExceptionInvoker(ResultCallback resultCallback, Exception exc) {
        this.callback = resultCallback;
        this.exception = exc;
    }

    @Override
    public final void invoke(Object obj) {
        android.support.v4.media.a_2.a(obj);
        // Null is passed instead of the listener.
        PlayerActions.dispatchException(this.callback, this.exception, null);
    }
}
