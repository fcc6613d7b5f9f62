package app.savedstate

import android.view.View

/**
 * Stores the owner as a view tag under TagKeys.savedStateOwner, replacing any owner set before.
 */
@JvmName("setSavedStateOwner")
fun View.setSavedStateOwner(
    savedStateOwner: SavedStateOwner
) = setTag(TagKeys.savedStateOwner, savedStateOwner)
