package listener

/** Told when an image form's images change. */
interface ImageChangeListener {
    /**
     * Carries no arguments; read the form's current images when this is called.
     */
    fun onImageChanged()
}
