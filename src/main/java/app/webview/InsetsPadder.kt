/*
 * Pads views so their content stays clear of display cutouts and system bars. The apply methods
 * install a window-insets listener on the view. Each time insets are dispatched, the listener
 * either pads the view for the chosen position or zeroes all padding. Either way it returns the
 * insets unconsumed. applyPadding computes a value for every side but only overwrites the sides
 * that belong to the position.
 */
package app.webview

import android.content.res.Configuration
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Utility to apply window insets padding to the provided [View]. Primarily useful for
 * fullscreen or drawing behind system bars.
 *
 * This utility ensures content doesn't overlap system bars or display cutouts.
 */
internal object InsetsPadder {
    /**
     * Apply padding to the provided [view] in edge-to-edge scenarios at the [position].
     *
     * @see applyInsetsWhen
     *
     * @param view The [View] to apply padding to.
     * @param position The [Position] of the padding.
     */
    @JvmStatic
    fun applyInsets(view: View, position: Position) {
        applyInsetsWhen(view = view, position = position)
    }

    /**
     * Apply padding to the provided [view] for edge-to-edge scenarios at the [position],
     * conditionally based on [shouldApplyInsets]. Inset padding will be applied if [shouldApplyInsets]
     * returns true. Otherwise, padding in all direction will be zeroed out.
     *
     * @param view The [View] to apply padding to.
     * @param position The [Position] of the padding.
     * @param shouldApplyInsets Returns true if insets should be applied; false otherwise.
     *                          Default is always true.
     */
    @JvmStatic
    fun applyInsetsWhen(
        view: View,
        position: Position,
        shouldApplyInsets: () -> Boolean = { true },
    ) {
        // This replaces any insets listener already set on the view. The predicate is evaluated
        // again on every insets pass, so its answer can change the padding later on.
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            // if shouldApplyInsets() is false, then reset the padding to zero
            if (shouldApplyInsets()) {
                applyPadding(v, insets, position)
                insets
            } else {
                v.setPadding(0, 0, 0, 0)
                insets
            }
        }
    }

    /**
     * Apply padding to the [view] based on the [insets]
     *
     * @param view The [View] to apply the insets to.
     * @param insets The [WindowInsetsCompat] used for applying padding.
     * @param position The [Position] of the insets applied.
     */
    @JvmStatic
    fun applyPadding(view: View, insets: WindowInsetsCompat, position: Position) {
        // The display cutout is always factored in. The system bars are only factored into
        // the left, top and right insets in landscape, but always into the bottom inset.
        val displayCutoutInsets = insets.getInsets(WindowInsetsCompat.Type.displayCutout())
        val systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        // Orientation is read from the view's current configuration on each call, not cached.
        val orientation = view.context.resources.configuration.orientation
        val isLandscape = orientation == Configuration.ORIENTATION_LANDSCAPE
        val left = displayCutoutInsets.left + (if (isLandscape) systemBarsInsets.left else 0)
        val top = displayCutoutInsets.top + (if (isLandscape) systemBarsInsets.top else 0)
        val right = displayCutoutInsets.right + (if (isLandscape) systemBarsInsets.right else 0)
        // Worked example: with an 80px cutout at the top and a 60px status bar, top is 80 in
        // portrait but 140 in landscape. Bottom always adds the bars, so no cutout plus a 48px
        // navigation bar gives 48.
        val bottom = displayCutoutInsets.bottom + systemBarsInsets.bottom
        // Apply padding accordingly. This is *not* built to support padding start/end.
        when (position) {
            // Sides outside the position keep their current padding, so padding set earlier on
            // those sides survives.
            Position.TOP -> view.setPadding(view.paddingLeft, top, view.paddingRight, view.paddingBottom)
            Position.TOP_LEFT -> view.setPadding(left, top, view.paddingRight, view.paddingBottom)
            Position.TOP_RIGHT -> view.setPadding(view.paddingLeft, top, right, view.paddingBottom)
            // BOTTOM also pads left and right, unlike TOP, which leaves its side padding
            // untouched.
            Position.BOTTOM -> view.setPadding(left, view.paddingTop, right, bottom)
            Position.BOTTOM_RIGHT -> view.setPadding(view.paddingLeft, view.paddingTop, right, bottom)
            Position.FULLSCREEN -> view.setPadding(left, top, right, bottom)
        }
    }

    /**
     * This is NOT built to support padding start/end!
     */
    enum class Position {
        TOP,
        TOP_LEFT,
        TOP_RIGHT,
        BOTTOM,
        BOTTOM_RIGHT,
        FULLSCREEN,
    }
}
