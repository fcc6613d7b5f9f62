/*
 * A ping packet with no body; the no-argument form uses retain off, AT_MOST_ONCE and dup off.
 */
package push;

public class PingRequest extends Packet {

	public PingRequest() {
		super(PacketType.PINGREQ);
	}

	public PingRequest(Header header) {
		super(header);
	}
}
