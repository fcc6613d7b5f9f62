package wrapper;

/**
 * Holds a callback until its first result: whoever delivers the result reads value, calls it and
 * sets value to null, so a later result finds nothing to call.
 */
public class CallbackWrapper<T> {
    /**
     * May be null from the start, in which case no result calls anything.
     */
    public T value;

    public CallbackWrapper(T value) {
        this.value = value;
    }
}
