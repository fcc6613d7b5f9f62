package app.util.random

import app.util4.RandomProvider
import java.io.Serializable

/**
 * Base source of random numbers; the raw values come from [nextInt2], [nextFloat2] and [nextBoundedInt].
 */
public abstract class AbstractRandomSource {
    /** Forwards every call to the shared default source. */
    class SerializedRandom :
        AbstractRandomSource(),
        Serializable {
        /**
         * getDefault is resolved on each call, not when the object is constructed.
         */
        override fun nextBoundedInt(bound: Int): Int {
            return getDefault().nextBoundedInt(bound)
        }

        override fun nextFloat2(): Float {
            return getDefault().nextFloat2()
        }

        override fun nextInt2(): Int {
            return getDefault().nextInt2()
        }

        override fun nextIntRange(from: Int, until: Int): Int {
            return getDefault().nextIntRange(from, until)
        }
    }

    /** Returns a uniformly distributed [Int] number */
    abstract fun nextInt2(): Int

    abstract fun nextFloat2():Float

    companion  object{
        val serialized = SerializedRandom()
        val defaultRandom: AbstractRandomSource = RandomProvider.implementations.getStrategy()
        /** Returns the shared default random source. */
         fun getDefault(): AbstractRandomSource {
             return defaultRandom
         }
    }

     open fun nextIntRange(from: Int, until: Int): Int {
        RandomBounds.checkRange(from, until)

        val origin = from
        val bound = until
        val difference = bound - origin

        // A positive difference, or Int.MIN_VALUE (2^31 after overflow), means the range fits in
        // 31 unsigned bits.
        if (difference > 0 || difference == Int.MIN_VALUE) {
            // x and -x equals x only for powers of two. For 0 until 8, 8 and -8 is 8.
            if (difference and -difference == difference) { // If the range is a power of two.
                return origin + nextBoundedInt(RandomBounds.bitsFor(difference))
            } else {
                // 'bound' is not a power of two (most cases).
                while (true) {
                    // ushr 1 leaves a non-negative 31-bit value.
                    val rnd = nextInt2() ushr 1
                    val mod = rnd % difference
                    // A negative sum means overflow: rnd lies in the last incomplete block of size
                    // difference, so it is redrawn to avoid bias. For 10 until 16, difference is 6
                    // and mod is in 0..5.
                    if (rnd - mod + (difference - 1) >= 0) {
                        return origin + mod
                    }
                }
            }
        } else {
            // Range exceeding Int.MAX_VALUE, so draw until the value falls inside it.
            while (true) {
                // Here the difference overflowed, so the range covers more than half of all Ints.
                // Full draws are kept only when they fall inside it.
                val rnd = nextInt2()
                if (rnd in from until until) {
                    return rnd
                }
            }
        }
    }


    /** Generate a bitCount-bits random value, that is an Int in the range [0 , 2^bitCount). */
    abstract fun nextBoundedInt(bitCount: Int): Int

 }
