package app.util4

/** Where the random sources get their platform helper, which makes the default source. */
object RandomProvider {
    /**
     * JvmField exposes implementations to Java as a static field with no getter.
     */
    @JvmField
    val implementations = SuppressionHelper()
}
