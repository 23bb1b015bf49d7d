package com.melnoto.sdk

/**
 * The user fields a bid request carries: gender as a one-letter code (see AATKitGender) and
 * year of birth, each left out when null.
 */
data class RTBUserTargeting(
    val gender: String? = null,
    val yearOfBirth: Int? = null,
)
