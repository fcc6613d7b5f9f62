/*
 * Declares a receiver of nullable values with a suspending and a non-suspending entry point.
 */
package sink

interface ValueSink {
    suspend fun emit(value: Any?)
    fun accept(value: Any?)
}
