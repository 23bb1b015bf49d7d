/*
 * Holds an int index and two SelectorSlot references with a ResultCallback; invoke forwards index,
 * selectorA, then selectorB to PlayerActions.dispatchIntTwoSelectors.
 */
package app.callbacks;

import android.support.v4.media.PlayerListenerCheck;
import callbacks.PlayerCallbacks.ResultCallback;
import core.Selectors.SelectorSlot;
import listeners.ListenerRegistry;

public final class IntTwoSelectorsInvoker implements ListenerRegistry.Event {
    public final SelectorSlot selectorA;
    public final SelectorSlot selectorB;
    public final ResultCallback callback;
    public final int index;

    /**
     * Both selectors share a type and nothing checks which is which, so swapping them here swaps
     * them in the dispatch.
     */
    public IntTwoSelectorsInvoker(ResultCallback resultCallback, int index, SelectorSlot selectorA, SelectorSlot selectorB) {
        this.callback = resultCallback;
        this.index = index;
        this.selectorA = selectorA;
        this.selectorB = selectorB;
    }

    @Override
    public final void invoke(Object listener) {
        PlayerListenerCheck.requirePlayerListener(listener);
        // Null replaces the listener as the final argument.
        PlayerActions.dispatchIntTwoSelectors(this.callback, this.index, this.selectorA, this.selectorB, null);
    }
}
