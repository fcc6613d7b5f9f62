/*
 * Holds four fixed int identifier constants that other code reads by name; the class has no
 * behaviour.
 */
package app.resources.ids;

/**
 * Client resource IDs for app.
 */
public final class ResIdsB {
	public static final int first = 0x7f0c0214;

	public static final int second = 0x7f0c0215;

	public static final int third = 0x7f0c0216;
	public static final int fourth = 0x7f0c021a;
}
