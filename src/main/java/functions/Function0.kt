package functions

interface Function0<out R> : Function<R> {
    /** Invokes the function. */
    public operator fun invoke(): R
}
