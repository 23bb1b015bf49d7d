/*
 * Reads the last-updated time from a consent string. It takes the text before the first dot,
 * decodes it as URL-safe Base64, reads a 36-bit big-endian field starting at bit 42, and
 * multiplies that count of deciseconds by 100 to get the milliseconds a Date needs. Any failure,
 * such as invalid Base64 or too few bytes for the field, is logged at error level and returns
 * null.
 */
package com.taltator.addapptr.internal.tcfdecoder.decoder

import android.util.Base64
import android.util.Log
import com.taltator.addapptr.internal.module.Logger
import java.util.Date

internal object TCStringDecoder {

    private const val LAST_UPDATED_OFFSET = 42

    fun getLastUpdated(consentString: String): Date? {
        return try {
            val tcString = consentString.split('.')[0]
            val bytes = Base64.decode(tcString, Base64.URL_SAFE)
            val lastUpdatedInDeciseconds = readBits36(bytes, LAST_UPDATED_OFFSET)
            Date(lastUpdatedInDeciseconds * 100)
        } catch (exception: Exception) {
            if (Logger.isLoggable(Log.ERROR)) {
                Logger.log(
                    Log.ERROR,
                    Logger.formatMessage(
                        "TCStringDecoder",
                        "Exception encountered when parsing consent string for update timestamp"
                    ),
                    exception
                )
            }
            null
        }
    }

    /**
     * Keeps the low length bits of oct and shifts them left by begin; readBits36 always passes
     * begin + length = 8, so toByte cuts nothing off.
     */
    private fun unsafeReadLsb(oct: Byte, begin: Int, length: Int): Byte {
        if (length == 0) {
            return oct
        }
        return (oct.toInt() and ((1 shl length) - 1) shl begin).toByte()
    }

    /**
     * Builds the value by shifting each byte into place and OR-ing; for offset 42, byteIndex is 5
     * and bitIndex is 2, so the five-byte branch takes the low 6 bits of byte 5, bytes 6 to 8
     * whole and the top 6 bits of byte 9 (6 + 24 + 6 = 36).
     */
    private fun readBits36(byteArr: ByteArray, bitOffset: Int): Long {
        val byteIndex = bitOffset ushr 3
        val bitIndex = bitOffset % 8
        val bitsInFirstByte = 8 - bitIndex
        if (bitsInFirstByte < 4) {
            // the 36 bits span six bytes: a partial first byte, four full bytes and a partial last byte
            val lowBitCount = bitIndex - 4
            return ((unsafeReadLsb(byteArr[byteIndex], bitIndex, bitsInFirstByte).toLong() and 0xFFL) shl 28) or
                ((byteArr[byteIndex + 1].toLong() and 0xFFL) shl bitIndex + 20) or
                ((byteArr[byteIndex + 2].toLong() and 0xFFL) shl bitIndex + 12) or
                ((byteArr[byteIndex + 3].toLong() and 0xFFL) shl bitIndex + 4) or
                ((byteArr[byteIndex + 4].toLong() and 0xFFL) shl lowBitCount) or
                (unsafeReadMsb(byteArr[byteIndex + 5], 0, lowBitCount).toLong() and 0xFFL)
        }
        // the 36 bits span five bytes: a partial first byte, three full bytes and a partial last byte
        val lowBitCount = bitIndex + 4
        return ((unsafeReadLsb(byteArr[byteIndex], bitIndex, bitsInFirstByte).toLong() and 0xFFL) shl 28) or
            ((byteArr[byteIndex + 1].toLong() and 0xFFL) shl bitIndex + 20) or
            ((byteArr[byteIndex + 2].toLong() and 0xFFL) shl bitIndex + 12) or
            ((byteArr[byteIndex + 3].toLong() and 0xFFL) shl lowBitCount) or
            (unsafeReadMsb(byteArr[byteIndex + 4], 0, lowBitCount).toLong() and 0xFFL)
    }

    /**
     * Returns length bits of oct, starting begin bits below the most significant bit, moved down
     * to the low end.
     */
    private fun unsafeReadMsb(oct: Byte, begin: Int, length: Int): Byte {
        if (length == 0) {
            return 0
        }
        return ((oct.toInt() ushr (8 - length - begin)) and ((1 shl length) - 1)).toByte()
    }
}
