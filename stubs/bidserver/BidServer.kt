/*
 * Stand-in for the RTB bid server, an ad service that is not part of this library: a small HTTP
 * server on this machine's loopback address. Each POSTed bid request gets a bid at this server's
 * price whose creative is sized to the requested size, or no bid (HTTP 204) when the request's
 * floor is above that price.
 */
package bidserver

import com.sun.net.httpserver.HttpServer
import org.json.JSONObject
import java.net.InetAddress
import java.net.InetSocketAddress

class BidServer(private val price: Double, private val networkName: String) : AutoCloseable {
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)

    /**
     * The last bid request received, as sent.
     */
    @Volatile
    var lastRequest: JSONObject? = null
        private set

    val url: String get() = "http://localhost:${server.address.port}/bid"

    init {
        server.createContext("/bid") { exchange ->
            val request = JSONObject(exchange.requestBody.bufferedReader().use { it.readText() })
            lastRequest = request
            if (request.optDouble("bidFloor", 0.0) > price) {
                exchange.sendResponseHeaders(204, -1)
            } else {
                val body = bid(request).toString().toByteArray()
                exchange.responseHeaders.add("Content-Type", "application/json")
                exchange.sendResponseHeaders(200, body.size.toLong())
                exchange.responseBody.use { it.write(body) }
            }
            exchange.close()
        }
        server.start()
    }

    private fun bid(request: JSONObject): JSONObject {
        val width = request.getInt("width")
        val height = request.getInt("height")
        val placementId = request.getInt("placementId")
        return JSONObject()
            .put("price", price)
            .put("creativeId", "creative-$placementId-${width}x$height")
            .put("networkName", networkName)
            .put("expiryTime", System.currentTimeMillis() + 15 * 60 * 1000)
            .put(
                "adm",
                "<a href=\"https://www.example.com/landing?placement=$placementId\">" +
                    "<div style=\"width:${width}px;height:${height}px;background:#1565C0;color:#FFFFFF\">" +
                    "Ad for ${request.getString("bundleId")}</div></a>",
            )
    }

    override fun close() {
        server.stop(0)
    }
}
