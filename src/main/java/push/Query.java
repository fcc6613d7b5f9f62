/*
 * A query packet whose body is an 8-byte query id, the name and filter as length-prefixed strings,
 * the 2-byte message id, and then raw body bytes to the end. getPayloadLength, writeBody and
 * readBody all follow that same order, so changing one field means changing all three.
 */
package push;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class Query extends MessageIdPacket {
	public long queryId;
	public String name;
	public String filter;
	public byte[] body;

	@Override
	public int getPayloadLength() {
		// Strings count with their 2-byte prefix, plus 8 for the id and 2 for the message id;
		// name, filter and body must be set before writing.
		return  StringCodec.toBytes(name).length + 8 + StringCodec.toBytes(filter).length + 2 + body.length;
	}

	@Override
	public void writeBody(OutputStream out) throws IOException {
		DataOutputStream dout = new DataOutputStream(out);
		dout.writeLong(queryId);
		dout.writeUTF(name);
		dout.writeUTF(filter);
		dout.flush();

		// The message id goes between the filter and the body, matching the order readBody
		// expects.
		super.writeBody(out);
		dout.write(body);
		dout.flush();
	}

	@Override
	public void readBody(InputStream in, int msgLength) throws IOException {
		DataInputStream din = new DataInputStream(in);
		queryId = din.readLong();
		name = din.readUTF();
		filter = din.readUTF();
		// For example, name "ab" (4) and filter "" (2) give pos 14, so msgLength 20 leaves 20 - 16
		// = 4 body bytes.
		int pos = 8 + StringCodec.toBytes(name).length + StringCodec.toBytes(filter).length;
		super.readBody(in, msgLength);

		// The extra 2 is the message id read just above.
		if (msgLength < pos + 2) {
			throw new IOException("[PushProtocalStack] Length of message is too small :  " + msgLength);
		}
		body = readBytes(din, msgLength - (pos + 2));
	}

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

	public Query(Header header) {
		super(header);
	}

}
