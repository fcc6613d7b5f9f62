/*
 * A ping reply built from a decoded header; it has no body to read or write.
 */
package push;

public class PingResponse extends Packet {

	public PingResponse(Header header) {
		super(header);
	}
}
