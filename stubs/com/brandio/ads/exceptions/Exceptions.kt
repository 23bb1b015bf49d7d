/*
 * Stand-in for the Display.io SDK, an ad service that is not part of this library and is not
 * served: just the members that the Display.io adapter calls. Its errors.
 */
package com.brandio.ads.exceptions

class DIOError(val message: String)

class DioSdkException(message: String) : Exception(message)
