package com.melnoto.sdk

import java.io.Serializable

/**
 * A banner size in dp, for example 320 x 50.
 */
data class RTBBannerSize(val width: Int, val height: Int) : Serializable
