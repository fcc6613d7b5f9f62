/*
 * Holds one string resource id as a compile-time int constant.
 */
package app.res;

public final class StringIds {
    public static final int stringId = 2131887193;
}
