/*
 * Holds four fixed int identifier constants that other code reads by name; the class has no
 * behaviour.
 */
package app.resources.ids;

/**
 * Client resource IDs for app.
 */
public final class ResIdsD {
	public static final int first = 0x7f1103ab;

	public static final int second = 0x7f1103ac;

	public static final int third = 0x7f1103ad;
	public static final int fourth = 0x7f1103af;
}
