/*
 * Stores a saved-state registry owner on a view under the AndroidX view-tree owner tag.
 */
package app.viewstate

import android.view.View
import androidx.savedstate.R
import androidx.savedstate.SavedStateRegistryOwner

internal fun View.setSavedStateOwner(owner: SavedStateRegistryOwner) {
    setTag(R.id.view_tree_saved_state_registry_owner, owner)
}
