/*
 * Carries just a ResultCallback; invoke calls PlayerActions.dispatchPlain with it and no payload.
 */
package app.callbacks;

import android.support.v4.media.PlayerListenerCheck;
import callbacks.PlayerCallbacks.ResultCallback;
import listeners.ListenerRegistry;

public final class PlainInvoker implements ListenerRegistry.Event {
    public final ResultCallback callback;

    public PlainInvoker(ResultCallback resultCallback) {
        this.callback = resultCallback;
    }

    @Override
    public final void invoke(Object listener) {
        PlayerListenerCheck.requirePlayerListener(listener);
        // The listener is not forwarded; null is the second argument.
        PlayerActions.dispatchPlain(this.callback, null);
    }
}
