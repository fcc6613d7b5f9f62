package app.util.random

import java.util.Random

abstract class BaseRandom : AbstractRandomSource() {

    /** An instance of [Random] class used as a source of randomness. */
    abstract val random: Random

    /** Returns a uniformly distributed random [Int] number with the specified [bitCount] bits in the lowest place. */
    override fun nextBoundedInt(bitCount: Int): Int = RandomBounds.bound(random.nextInt(), bitCount)

    override fun nextInt2() = random.nextInt()

    override fun nextFloat2()=random.nextFloat()

}
