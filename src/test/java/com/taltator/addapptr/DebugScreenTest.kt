/*
 * Checks the debug screen's generated view bindings and list view holders against their layouts.
 * Each binding's inflate must return views carrying the expected ids, bind must fail with a
 * message naming a missing required view, and each holder must find its views inside its row
 * layout. All inflation uses the test application's LayoutInflater.
 */
package com.taltator.addapptr

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import com.taltator.addapptr.databinding.AatkitDebugHomeDialogBinding
import com.taltator.addapptr.databinding.AatkitDebugShakeDialogBinding
import com.taltator.addapptr.databinding.AatkitDebugShakeDialogWithRecyclerViewBinding
import com.taltator.addapptr.databinding.AatkitDebugShakePlacementInfoBinding
import com.taltator.addapptr.databinding.AatkitItemPlacementCreativeHistoryBinding
import com.taltator.addapptr.internal.module.debugscreen.test.recyclerview.viewholders.PlacementDegubInfoViewHolder
import com.taltator.addapptr.internal.module.debugscreen.test.recyclerview.viewholders.TextViewHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DebugScreenTest {
    private val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())

    @Test
    fun eachBindingInflatesItsLayoutAndBindsItsViews() {
        val home = AatkitDebugHomeDialogBinding.inflate(inflater)
        assertEquals(R.id.switch_device_filter_rules, home.switchDeviceFilterRules.id)
        // Besides the id, the close button's text is checked, which comes from the layout.
        assertEquals("Close", home.closeButton.text.toString())

        val shake = AatkitDebugShakeDialogBinding.inflate(inflater)
        assertEquals(R.id.logo_right, shake.logoRight.id)

        val list = AatkitDebugShakeDialogWithRecyclerViewBinding.inflate(inflater)
        assertEquals(R.id.recycler_view, list.recyclerView.id)

        val parent = FrameLayout(RuntimeEnvironment.getApplication())
        // With attachToParent true the inflated root is added to the given parent, which the next
        // line checks.
        val info = AatkitDebugShakePlacementInfoBinding.inflate(inflater, parent, true)
        assertSame(parent, info.root.parent)
        assertEquals(R.id.placement_loaded_ads_text, info.placementLoadedAdsText.id)

        val history = AatkitItemPlacementCreativeHistoryBinding.inflate(inflater)
        assertEquals(R.id.divider_end, history.dividerEnd.id)
    }

    @Test
    fun bindNamesTheFirstMissingView() {
        val root = inflater.inflate(R.layout.aatkit_debug_shake_dialog, null)
        // Removing a required view from the inflated tree leaves bind a tree it must reject.
        val message = root.findViewById<android.view.View>(R.id.debugDialogMessage)!!
        (message.parent as ViewGroup).removeView(message)
        try {
            AatkitDebugShakeDialogBinding.bind(root)
            fail("bind accepted a tree without debugDialogMessage")
        } catch (e: NullPointerException) {
            // The message gives the full resource name of the missing id: package, type and entry.
            assertEquals("Missing required view with ID: com.taltator.addapptr:id/debugDialogMessage", e.message)
        }
    }

    @Test
    fun viewHoldersFindTheirViewsInTheirRows() {
        val parent = FrameLayout(RuntimeEnvironment.getApplication())
        // The parent only supplies layout params; false keeps the row detached, as a recycler
        // adapter needs.
        val textRow = TextViewHolder(inflater.inflate(R.layout.debug_item_text, parent, false))
        assertEquals(R.id.text_view, textRow.textView.id)
        assertEquals(R.id.frame_layout, textRow.frameLayout.id)

        val row = inflater.inflate(R.layout.aatkit_item_placement_creative_history, parent, false)
        val holder = PlacementDegubInfoViewHolder(row)
        // The holder's field names differ from the layout ids: networkName is bound to
        // placement_name_text, networkAdditionalInfo to network_creative_text and banner to
        // bitmap.
        assertEquals(R.id.placement_name_text, holder.networkName.id)
        assertEquals(R.id.network_creative_text, holder.networkAdditionalInfo.id)
        assertEquals(R.id.bitmap, holder.banner.id)
    }
}
