package utils

import android.content.res.Resources
import kotlin.math.roundToInt

internal object DensityUtils {
    /**
     * Converts dp to pixels at the display's density.
     */
    fun toPixels(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).roundToInt()
}
