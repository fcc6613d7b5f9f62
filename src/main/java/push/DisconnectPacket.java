package push;

/**
 * The server's notice that it closes the connection; it has no body.
 */
public class DisconnectPacket extends Packet {

	/**
	 * Adds nothing to Packet, because this notice carries no body.
	 */
	public DisconnectPacket(Header header) {
		super(header);
	}
}
