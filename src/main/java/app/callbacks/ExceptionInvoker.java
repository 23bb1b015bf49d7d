/*
 * Holds an Exception and a ResultCallback; invoke does not throw the exception itself, it only
 * passes both to PlayerActions.dispatchException.
 */
package app.callbacks;

import android.support.v4.media.PlayerListenerCheck;
import callbacks.PlayerCallbacks.ResultCallback;
import listeners.ListenerRegistry;

public final class ExceptionInvoker implements ListenerRegistry.Event {
    public final Exception exception;
    public final ResultCallback callback;

    /**
     * The exception reference is stored as given, with no null check.
     */
    public ExceptionInvoker(ResultCallback resultCallback, Exception exception) {
        this.callback = resultCallback;
        this.exception = exception;
    }

    @Override
    public final void invoke(Object listener) {
        PlayerListenerCheck.requirePlayerListener(listener);
        // Null is passed instead of the listener.
        PlayerActions.dispatchException(this.callback, this.exception, null);
    }
}
