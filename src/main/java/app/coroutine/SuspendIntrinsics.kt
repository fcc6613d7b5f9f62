/*
 * Exposes the COROUTINE_SUSPENDED marker as a static method for Java callers.
 */
package app.coroutine

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

public object SuspendIntrinsics {
    @JvmStatic
    public fun coroutineSuspended(): Any = COROUTINE_SUSPENDED
}
