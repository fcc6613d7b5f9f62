/*
 * Four integer constants, assigned once in a static initializer.
 */
package d;

public final class i_2 {
    public static final int a;
    public static final int b;
    public static final int c;
    public static final int d;

    static {
        a = 2131886086;
        b = 2131886646;
        c = 2131886658;
        d = 2131886659;
    }
}
