package app.adview

/**
 * Told whether an ad's creative rendered.
 */
internal interface RenderListener {
    fun onRenderReady()
    fun onRenderFailed()
}
