/*
 * One bid request: run, it posts the placement, bundle, size, floor, seller and user targeting as
 * JSON to the bid endpoint from SdkInitializer, off the main thread, and answers the holder's
 * listener on the main thread with the bid, or with a message when there is no bid or the request
 * fails.
 */
package request

import android.os.Handler
import android.os.Looper
import bidding.BidResponse
import com.melnoto.sdk.RTBAbstractRequestConfiguration
import com.melnoto.sdk.RTBBannerSize
import org.json.JSONException
import org.json.JSONObject
import utils.SdkInitializer
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import kotlin.concurrent.thread

internal class LoadRequestTask(
    private val holder: RequestListenerHolder,
    private val configuration: RTBAbstractRequestConfiguration,
    private val size: RTBBannerSize,
    @Suppress("UNUSED_PARAMETER") extra: Any?,
) : () -> Unit {

    override fun invoke() {
        thread(name = "LoadRequestTask") {
            val outcome: Any = try {
                request() ?: "No bid"
            } catch (e: IOException) {
                "Bid request failed: $e"
            } catch (e: JSONException) {
                "Bid response unreadable: ${e.message}"
            }
            Handler(Looper.getMainLooper()).post {
                val listener = holder.listener ?: return@post
                if (outcome is BidResponse) listener.requestDidSuccess(outcome) else listener.requestDidFail(outcome as String)
            }
        }
    }

    /**
     * The bid, or null when the server has none (HTTP 204).
     */
    private fun request(): BidResponse? {
        val body = JSONObject()
            .put("placementId", configuration.placementId)
            .put("bundleId", configuration.bundleId)
            .put("width", size.width)
            .put("height", size.height)
            .putOpt("bidFloor", configuration.bidFloor)
            .putOpt("sellerId", configuration.sellerId)
        configuration.userTargeting?.let {
            body.put("user", JSONObject().putOpt("gender", it.gender).putOpt("yearOfBirth", it.yearOfBirth))
        }
        val connection = URL(SdkInitializer.bidEndpoint).openConnection() as HttpURLConnection
        try {
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            connection.outputStream.use { it.write(body.toString().toByteArray()) }
            when (val code = connection.responseCode) {
                HttpURLConnection.HTTP_NO_CONTENT -> return null
                HttpURLConnection.HTTP_OK -> {}
                else -> throw IOException("HTTP $code")
            }
            val bid = JSONObject(connection.inputStream.bufferedReader().use { it.readText() })
            return BidResponse(
                bid.getDouble("price"),
                bid.optString("creativeId").ifEmpty { null },
                bid.getString("networkName"),
                bid.getLong("expiryTime"),
                bid.getString("adm"),
            )
        } finally {
            connection.disconnect()
        }
    }
}
