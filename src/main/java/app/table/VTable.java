package app.table;

/**
 * The shared helper a ByteTable holds for reading its fields; ByteTable only takes the one shared
 * instance.
 */
public final class VTable {
    /**
     * Created once at class load. getDefault always returns this same instance.
     */
    private static final VTable DEFAULT = new VTable();

    public static VTable getDefault() {
        return DEFAULT;
    }
}
