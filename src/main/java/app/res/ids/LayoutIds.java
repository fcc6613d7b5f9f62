/*
 * Holds three fixed int constants that callers reach by field name.
 */
package app.res.ids;

public final class LayoutIds {

    public static final int first = 0x7f0c0106;

    public static final int second = 0x7f0c016d;

    public static final int third = 0x7f0c016e;
}
