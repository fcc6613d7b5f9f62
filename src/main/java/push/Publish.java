/*
 * Decodes an incoming published message whose body is an 8-byte value that is dropped, a 4-byte
 * id, topic and client id strings, the 2-byte message id, and then the payload up to the end of
 * the body. On write, only the message id is sent, with a declared length of zero.
 */
package push;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import log.DebugLog;

public class Publish extends MessageIdPacket {
	private byte[] payload;
	private String topic;
	private String clientId;
	private int messageId;
	
	@Override
	public int getPayloadLength() {
		return 0;
	}

	@Override
	public void writeBody(OutputStream out) throws IOException {
		super.writeBody(out);
	}

	@Override
	public void readBody(InputStream in, int msgLength) throws IOException {
		DataInputStream din = new DataInputStream(in);
		din.readLong();
		// Stored in this class's own messageId field, separate from the one that super.readBody
		// sets below.
		messageId = din.readInt();
		topic = din.readUTF();
		clientId = din.readUTF();
		
		int topicLen = StringCodec.toBytes(topic).length;
		int clientIdLen = StringCodec.toBytes(clientId).length;
		// The toBytes lengths include the 2-byte prefix, and 14 is 8 + 4 + 2 for the long, the int
		// and the message id; topic "a" (3) and client id "bc" (4) give 21, so msgLength 30 leaves
		// a 9-byte payload.
		int pos = topicLen + clientIdLen + 14;
		super.readBody(in, msgLength);
		if (msgLength >= pos) {
			payload = readBytes(din, msgLength - pos);
		} else {
			DebugLog.error("PushProtocal", "error msgLength. msgLength:"+msgLength+"pos:"+pos);
		}
	}

	/**
	 * Returns fewer than length bytes if the stream ends first.
	 */
	private static byte[] readBytes(InputStream in, int length) throws IOException {
		ByteArrayOutputStream bout = new ByteArrayOutputStream(Math.min(length, 8192));
		byte[] buf = new byte[8192];
		int remaining = length;
		while (remaining > 0) {
			int n = in.read(buf, 0, Math.min(buf.length, remaining));
			if (n < 0) {
				break;
			}
			bout.write(buf, 0, n);
			remaining -= n;
		}
		return bout.toByteArray();
	}

	/**
	 * Decodes the payload in the same length-prefixed format as StringCodec, so a payload whose
	 * first two bytes don't give its size yields null or only the part that prefix covers.
	 */
	public String getPayloadText() {
		if (payload == null) {
			return null;
		}
		return StringCodec.fromBytes(payload);
	}

	public Publish(Header header) {
		super(header);
	}
}
