/*
 * Stores a SavedStateOwner on a view under the saved-state library's view-tree tag id.
 */
package app.savedstate

import android.view.View
import androidx.savedstate.R.id as TagKeys

@JvmName("setSavedStateOwner")
fun View.setSavedStateOwner(
    savedStateOwner: SavedStateOwner
) = setTag(TagKeys.view_tree_saved_state_registry_owner, savedStateOwner)
