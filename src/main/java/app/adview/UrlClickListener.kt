package app.adview

/**
 * Opens a url that the user followed in an ad.
 */
internal interface UrlClickListener {
    fun openUrl(url: String?)
}
