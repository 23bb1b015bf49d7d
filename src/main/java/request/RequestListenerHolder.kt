package request

/**
 * Holds the listener that a bid request answers.
 */
internal class RequestListenerHolder {
    var listener: RequestListener? = null
}
