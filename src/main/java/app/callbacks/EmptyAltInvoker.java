/*
 * Holds only a ResultCallback; invoke calls PlayerActions.dispatchEmptyAlt with it and no payload,
 * unlike EmptyInvoker's dispatchEmpty.
 */
package app.callbacks;

import android.support.v4.media.PlayerListenerCheck;
import callbacks.PlayerCallbacks.ResultCallback;
import listeners.ListenerRegistry;

public final class EmptyAltInvoker implements ListenerRegistry.Event {
    public final ResultCallback callback;

    public EmptyAltInvoker(ResultCallback resultCallback) {
        this.callback = resultCallback;
    }

    @Override
    public final void invoke(Object listener) {
        PlayerListenerCheck.requirePlayerListener(listener);
        // Null, not the listener, is the second argument.
        PlayerActions.dispatchEmptyAlt(this.callback, null);
    }
}
