package coordinator

/** The screen that hosts an image form: it hides its soft keyboard before the image chooser opens. */
interface ActivityCoordinator {
    /**
     * Called before the image chooser opens, so the keyboard is hidden first.
     */
    fun hideSoftKeyboard()
}
