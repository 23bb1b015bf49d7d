/*
 * Holds a ResultCallback, a TrackGroupArray and a TrackSelection as a ListenerRegistry event;
 * invoke forwards all three to PlayerActions.dispatchTrackGroups in that order.
 */
package app.callbacks;

import android.support.v4.media.PlayerListenerCheck;
import callbacks.PlayerCallbacks.ResultCallback;
import com.google.android.exoplayer2.source.TrackGroupArray;
import listeners.ListenerRegistry;
import tracks.TrackSelection;

public final class TrackGroupsInvoker implements ListenerRegistry.Event {
    public final ResultCallback callback;
    public final TrackGroupArray trackGroups;
    public final TrackSelection selection;

    /**
     * References are stored as given, with no copy or null check, so any change to these objects
     * before invoke runs reaches the dispatch.
     */
    public TrackGroupsInvoker(ResultCallback resultCallback, TrackGroupArray trackGroupArray, TrackSelection trackSelection) {
        this.callback = resultCallback;
        this.trackGroups = trackGroupArray;
        this.selection = trackSelection;
    }

    @Override
    public final void invoke(Object listener) {
        PlayerListenerCheck.requirePlayerListener(listener);
        // The listener passed in is not handed on; null always fills the last dispatch argument.
        PlayerActions.dispatchTrackGroups(this.callback, this.trackGroups, this.selection, null);
    }
}
