/*
 * Holds one message parsed from JSON; a missing adId or command makes fromJson throw
 * JSONException, while params stays null when absent or not an object.
 */
package com.ironsource

import org.json.JSONException
import org.json.JSONObject

internal data class MessageToNative(
    val adId: String,
    val command: String,
    val params: JSONObject?,
) {

    companion object {
        @JvmStatic
        @Throws(JSONException::class)
        fun fromJson(jsonStr: String): MessageToNative {
            val jsonObject = JSONObject(jsonStr)
            val adId = jsonObject.getString("adId")
            val command = jsonObject.getString("command")
            val params = jsonObject.optJSONObject("params")
            return MessageToNative(adId, command, params)
        }
    }
}
