/*
 * Combines a lifecycle with the SavedStateRegistry that goes with it.
 */
package app.savedstate

import androidx.lifecycle.LifecycleOwner
import androidx.savedstate.SavedStateRegistry

interface SavedStateOwner : LifecycleOwner{
    val savedStateRegistry: SavedStateRegistry
}
