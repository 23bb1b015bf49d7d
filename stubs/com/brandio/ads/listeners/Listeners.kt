/*
 * Stand-in for the Display.io SDK, an ad service that is not part of this library and is not
 * served: just the members that the Display.io adapter calls. Its listeners.
 */
package com.brandio.ads.listeners

import com.brandio.ads.ads.Ad
import com.brandio.ads.exceptions.DIOError

interface AdRequestListener {
    fun onAdReceived(ad: Ad?)
    fun onNoAds(e: DIOError?)
    fun onFailedToLoad(e: DIOError?)
}

interface AdEventListener {
    fun onShown(ad: Ad?)
    fun onFailedToShow(ad: Ad?)
    fun onClicked(ad: Ad?)
    fun onClosed(ad: Ad?)
    fun onAdStarted(ad: Ad?)
    fun onAdCompleted(ad: Ad?)
    fun onSoundToggle(isSoundOn: Boolean)
}
