package request

import bidding.BidResponse

/**
 * Receives the outcome of a bid request on the main thread.
 */
internal interface RequestListener {
    fun requestDidSuccess(response: BidResponse)
    fun requestDidFail(errorMessage: String)
}
