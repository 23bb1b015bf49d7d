/*
 * Bundles an ExoPlayer Format and a MediaInfo with a ResultCallback; invoke forwards callback,
 * format and media info to PlayerActions.dispatchFormat.
 */
package app.callbacks;

import android.support.v4.media.PlayerListenerCheck;
import callbacks.PlayerCallbacks.ResultCallback;
import com.google.android.exoplayer2.Format;
import listeners.ListenerRegistry;
import media.MediaInfo;

public final class FormatInvoker implements ListenerRegistry.Event {
    public final ResultCallback callback;
    public final Format format;
    public final MediaInfo mediaInfo;

    /**
     * The Format is kept by reference, not copied, so the dispatch sees the same instance the
     * caller supplied.
     */
    public FormatInvoker(ResultCallback resultCallback, Format format, MediaInfo mediaInfo) {
        this.callback = resultCallback;
        this.format = format;
        this.mediaInfo = mediaInfo;
    }

    @Override
    public final void invoke(Object listener) {
        PlayerListenerCheck.requirePlayerListener(listener);
        // Null replaces the listener as the last argument.
        PlayerActions.dispatchFormat(this.callback, this.format, this.mediaInfo, null);
    }
}
