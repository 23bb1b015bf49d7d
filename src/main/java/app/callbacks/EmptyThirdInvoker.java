/*
 * Holds only a ResultCallback; invoke calls PlayerActions.dispatchEmptyThird, the third
 * payload-free dispatch after dispatchEmpty and dispatchEmptyAlt.
 */
package app.callbacks;

import android.support.v4.media.PlayerListenerCheck;
import callbacks.PlayerCallbacks.ResultCallback;
import listeners.ListenerRegistry;

public final class EmptyThirdInvoker implements ListenerRegistry.Event {
    public final ResultCallback callback;

    public EmptyThirdInvoker(ResultCallback resultCallback) {
        this.callback = resultCallback;
    }

    @Override
    public final void invoke(Object listener) {
        PlayerListenerCheck.requirePlayerListener(listener);
        // The second argument is always null, not the listener.
        PlayerActions.dispatchEmptyThird(this.callback, null);
    }
}
