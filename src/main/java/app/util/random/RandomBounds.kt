package app.util.random

/** The bit arithmetic and range check behind the random sources' bounded draws. */
object RandomBounds {
    /** The upper [bitCount] bits of [value], as a number in 0 until 2^bitCount (0 when bitCount is 0). */
    fun bound(value: Int, bitCount: Int): Int = value.ushr(32 - bitCount) and (-bitCount).shr(31)

    /** Fails unless the range from [from] until [until] holds at least one number. */
    fun checkRange(from: Int, until: Int) = require(until > from) { "Random range is empty: [$from, $until)." }

    /** The number of bits below the highest set bit of [value]: log2 of a power of two. */
    fun bitsFor(value: Int): Int = 31 - Integer.numberOfLeadingZeros(value)
}
