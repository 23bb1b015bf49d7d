/*
 * Carries only a ResultCallback; invoke calls PlayerActions.dispatchEmpty with it and no payload.
 */
package app.callbacks;

import android.support.v4.media.PlayerListenerCheck;
import callbacks.PlayerCallbacks.ResultCallback;
import listeners.ListenerRegistry;

public final class EmptyInvoker implements ListenerRegistry.Event {
    public final ResultCallback callback;

    public EmptyInvoker(ResultCallback resultCallback) {
        this.callback = resultCallback;
    }

    @Override
    public final void invoke(Object listener) {
        PlayerListenerCheck.requirePlayerListener(listener);
        // The second argument is always null, never the listener.
        PlayerActions.dispatchEmpty(this.callback, null);
    }
}
