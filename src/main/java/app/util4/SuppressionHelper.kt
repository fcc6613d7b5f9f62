/*
 * Attaches a suppressed exception to a cause by calling Throwable.addSuppressed through
 * reflection. The method is found once and cached. The class is open, so subclasses can replace
 * both the suppression step and the random source.
 */
package app.util4

import app.util.random.AbstractRandomSource
import app.util.random.PerThreadRandom
import java.lang.reflect.Method

open class SuppressionHelper {
    // addSuppressed is looked up reflectively and skipped when the runtime does not provide it
    open fun addSuppressed(cause: Throwable, exception: Throwable) {
        // When the lookup found nothing, the null-safe call makes this do nothing.
        SuppressedMethodCache.addSuppressedMethod?.invoke(cause, exception)
    }

    /**
     * Each call returns a new instance.
     */
    open fun getStrategy(): AbstractRandomSource = PerThreadRandom()

    /**
     * The object initializes on first access, so Throwable's public methods are scanned only once.
     */
    private object SuppressedMethodCache {
        @JvmField
        val addSuppressedMethod: Method?
        @JvmField
        val getSuppressedMethod: Method?

        init {
            val methods = Throwable::class.java.methods
            // The match requires exactly one parameter of type Throwable.
            addSuppressedMethod = methods.firstOrNull { method ->
                method.name == "addSuppressed" && method.parameterTypes.singleOrNull() == Throwable::class.java
            }
            // This lookup matches on the method name alone.
            getSuppressedMethod = methods.firstOrNull {
                method -> method.name == "getSuppressed"
            }
        }
    }
}
