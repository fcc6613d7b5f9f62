/*
 * Holds two fixed int constants that callers reach by field name.
 */
package app.res.ids;

public final class AttrIds {

    public static final int first = 0x7f01003b;

    public static final int second = 0x7f01003c;
}
