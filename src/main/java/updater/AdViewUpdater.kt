/*
 * Passes the manager's current size to the ad view's mraid and reports it to the action tracker,
 * after the container's first layout and after each orientation change. Nothing is passed while
 * the size is unknown.
 */
package updater

import manager.AdViewManager

internal object AdViewUpdater {
    fun handleSizeChange(manager: AdViewManager) {
        update(manager)
    }

    fun handleOrientationChange(manager: AdViewManager) {
        update(manager)
    }

    private fun update(manager: AdViewManager) {
        val size = manager.size ?: return
        manager.adView?.injectJavascript("mraid.setCurrentPosition(0, 0, ${size.width}, ${size.height});")
        manager.actionTracker.onAdSizeChanged(size.width, size.height)
    }
}
