/*
 * Wraps a SelectorHolder with its ResultCallback; invoke forwards both to
 * PlayerActions.dispatchSelector.
 */
package app.callbacks;

import android.support.v4.media.PlayerListenerCheck;
import callbacks.PlayerCallbacks.ResultCallback;
import core.Selectors.SelectorHolder;
import listeners.ListenerRegistry;

public final class SelectorInvoker implements ListenerRegistry.Event {
    public final ResultCallback callback;
    public final SelectorHolder selector;

    /**
     * The holder reference is stored as given, so changes made to it before invoke runs reach the
     * dispatch.
     */
    public SelectorInvoker(ResultCallback resultCallback, SelectorHolder selector) {
        this.callback = resultCallback;
        this.selector = selector;
    }

    @Override
    public final void invoke(Object listener) {
        PlayerListenerCheck.requirePlayerListener(listener);
        // The listener is not forwarded; null fills the final argument.
        PlayerActions.dispatchSelector(this.callback, this.selector, null);
    }
}
