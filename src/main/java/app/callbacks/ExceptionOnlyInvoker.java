/*
 * Holds an Exception with a ResultCallback; like ExceptionInvoker, but invoke reports through
 * PlayerActions.dispatchExceptionOnly and never throws the exception itself.
 */
package app.callbacks;

import callbacks.PlayerCallbacks.ResultCallback;
import listeners.ListenerRegistry;

public final class ExceptionOnlyInvoker implements ListenerRegistry.Event {
    public final Exception exception;
    public final ResultCallback callback;

    public ExceptionOnlyInvoker(ResultCallback resultCallback, Exception exc) {
        this.callback = resultCallback;
        this.exception = exc;
    }

    @Override
    public final void invoke(Object obj) {
        android.support.v4.media.a_2.a(obj);
        // The listener is dropped; null fills the last argument.
        PlayerActions.dispatchExceptionOnly(this.callback, this.exception, null);
    }
}
