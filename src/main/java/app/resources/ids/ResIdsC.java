package app.resources.ids;

/**
 * Client resource IDs for app.
 */
public final class ResIdsC {
	/**
	 * Being a compile-time constant, this value is copied into every referencing class.
	 */
	public static final int first = 0x7f0d0000;
}
