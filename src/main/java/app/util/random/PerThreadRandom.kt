package app.util.random

import java.util.Random

/** Keeps a separate [Random] for each thread. */
public class PerThreadRandom : BaseRandom() {
    val storage = RandomHolder()

    override val random: Random
        get() = storage.get()

    /**
     * Each thread gets its own Random, created on that thread's first get.
     */
    class RandomHolder : ThreadLocal<Random>() {
        override fun initialValue(): Random {
            return Random()
        }
    }
}
