/*
 * Reads one packet per call: it decodes the header byte, builds the subclass for its type, skips
 * the next byte, and then lets the packet read its remaining length and body. It returns null when
 * the type is unknown or not handled here.
 */
package push;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import log.DebugLog;

public class PacketReader implements Closeable {

	private InputStream in;

	public PacketReader(InputStream in) {
		this.in = in;
	}

	public Packet readPacket() throws IOException {
		// At end of stream read returns -1, which becomes 0xFF with type nibble 15, which matches
		// no type, so null is returned.
		byte fixedHeader = (byte) in.read();

		Packet.Header header = new Packet.Header(fixedHeader);
		if (null == header.getType()) {
			return null;
		}

		DebugLog.debug("PushProtocalStack", "receive message type:" + header.getType());

		Packet packet = null;
		switch (header.getType()) {
		case CONNECT: {
			packet = new ConnectPacket(header);
			break;
		}
		case CONNACK: {
			packet = new ConnAckPacket(header);
			break;
		}
		case PUBLISH: {
			packet = new Publish(header);
			break;
		}
		case QUERY: {
			packet = new Query(header);
			break;
		}
		case QUERYACK: {
			packet = new QueryAck(header);
			break;
		}
		case PINGREQ: {
			packet = new PingRequest(header);
			break;
		}
		case PINGRESP: {
			packet = new PingResponse(header);
			break;
		}
		case DISCONNECT: {
			packet = new DisconnectPacket(header);
			break;
		}
		// Types such as PUBACK or SUBSCRIBE return null here before any further bytes are read.
		default:
			DebugLog.error("PushProtocalStack", "No support for deserializing" + header.getType() + "messages");
			return null;
		}
		// Skips the byte at the position where writeFixedHeader puts its check byte.
		in.read();
		packet.readFrom(in);
		return packet;
	}

	@Override
	public void close() throws IOException {
		in.close();
	}
}
