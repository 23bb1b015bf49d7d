/*
 * Stand-in for the Display.io SDK, an ad service that is not part of this library and is not
 * served: just the members that the Display.io adapter calls. The controller holds the placements
 * that a caller registers, and answers ad requests from them on the main thread.
 */
package com.brandio.ads

import android.content.Context
import com.brandio.ads.ads.AdUnitType
import com.brandio.ads.exceptions.DioSdkException
import com.brandio.ads.placements.Placement

class Controller private constructor() {
    private val placements = mutableMapOf<String, Placement>()

    var appId: String? = null
        private set

    val isInitialized: Boolean get() = appId != null

    fun init(context: Context, appId: String) {
        this.appId = appId
    }

    /**
     * Registers a placement under its id, in place of any placement with that id.
     */
    fun addPlacement(placement: Placement) {
        placements[placement.id] = placement
    }

    fun getPlacement(placementId: String): Placement {
        if (!isInitialized) throw DioSdkException("Display.io is not initialized")
        return placements[placementId] ?: throw DioSdkException("No placement with id $placementId")
    }

    fun getInlineSubPlacement(placementId: String, type: AdUnitType): Placement =
        getPlacement(placementId).subPlacements[type]
            ?: throw DioSdkException("Placement $placementId has no $type sub-placement")

    companion object {
        private val instance = Controller()

        @JvmStatic
        fun getInstance(): Controller = instance
    }
}
