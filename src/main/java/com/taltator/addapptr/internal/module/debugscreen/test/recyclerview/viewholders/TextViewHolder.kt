/*
 * Caches a row's TextView and FrameLayout, each looked up by id once at construction so binding
 * code can reuse them.
 */
package com.taltator.addapptr.internal.module.debugscreen.test.recyclerview.viewholders

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.taltator.addapptr.R

internal class TextViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val textView: TextView = itemView.findViewById(R.id.text_view)
    val frameLayout: FrameLayout = itemView.findViewById(R.id.frame_layout)
}
