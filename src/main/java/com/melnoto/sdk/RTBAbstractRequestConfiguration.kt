/*
 * Base request settings: fixed placement and bundle ids, plus optional targeting, bid floor and
 * seller id, null until set.
 */
package com.melnoto.sdk

abstract class RTBAbstractRequestConfiguration(
    val placementId: Int,
    val bundleId: String
) {
    /**
     * Set for user targeting information.
     */
    var userTargeting: RTBUserTargeting? = null

    /**
     * Set for auction price floor.
     */
    var bidFloor: Float? = null

    /**
     * Set for seller id
     */
    var sellerId: String? = null

}
