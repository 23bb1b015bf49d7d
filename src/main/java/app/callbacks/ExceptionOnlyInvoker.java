/*
 * Holds an Exception with a ResultCallback; like ExceptionInvoker, but invoke reports through
 * PlayerActions.dispatchExceptionOnly and never throws the exception itself.
 */
package app.callbacks;

import android.support.v4.media.PlayerListenerCheck;
import callbacks.PlayerCallbacks.ResultCallback;
import listeners.ListenerRegistry;

public final class ExceptionOnlyInvoker implements ListenerRegistry.Event {
    public final Exception exception;
    public final ResultCallback callback;

    public ExceptionOnlyInvoker(ResultCallback resultCallback, Exception exception) {
        this.callback = resultCallback;
        this.exception = exception;
    }

    @Override
    public final void invoke(Object listener) {
        PlayerListenerCheck.requirePlayerListener(listener);
        // The listener is dropped; null fills the last argument.
        PlayerActions.dispatchExceptionOnly(this.callback, this.exception, null);
    }
}
