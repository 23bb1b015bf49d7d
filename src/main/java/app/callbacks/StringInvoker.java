/*
 * Keeps a String message with its ResultCallback; invoke hands both to
 * PlayerActions.dispatchString.
 */
package app.callbacks;

import android.support.v4.media.PlayerListenerCheck;
import callbacks.PlayerCallbacks.ResultCallback;
import listeners.ListenerRegistry;

public final class StringInvoker implements ListenerRegistry.Event {
    public final String message;
    public final ResultCallback callback;

    /**
     * A null or empty string is stored and forwarded unchanged.
     */
    public StringInvoker(ResultCallback resultCallback, String message) {
        this.callback = resultCallback;
        this.message = message;
    }

    @Override
    public final void invoke(Object listener) {
        PlayerListenerCheck.requirePlayerListener(listener);
        // The listener is not passed on; the last argument is null.
        PlayerActions.dispatchString(this.callback, this.message, null);
    }
}
