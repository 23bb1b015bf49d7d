/*
 * Carries just a ResultCallback; invoke passes it to PlayerActions.dispatchReady with no other
 * data.
 */
package app.callbacks;

import android.support.v4.media.PlayerListenerCheck;
import callbacks.PlayerCallbacks.ResultCallback;
import listeners.ListenerRegistry;

public final class ReadyInvoker implements ListenerRegistry.Event {
    public final ResultCallback callback;

    public ReadyInvoker(ResultCallback resultCallback) {
        this.callback = resultCallback;
    }

    @Override
    public final void invoke(Object listener) {
        PlayerListenerCheck.requirePlayerListener(listener);
        // The listener is dropped; null is passed last.
        PlayerActions.dispatchReady(this.callback, null);
    }
}
