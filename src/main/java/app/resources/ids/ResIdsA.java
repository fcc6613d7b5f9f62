package app.resources.ids;

/**
 * Client resource IDs for app.
 */
public final class ResIdsA {

	/**
	 * Static final int constants are inlined into callers, so changes need recompiling users.
	 */
	public static final int first = 0x7f080385;
	public static final int second = 0x7f080386;


}
