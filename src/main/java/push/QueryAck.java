/*
 * Holds a query's reply: a query id, a result code and optional trailing bytes, after the
 * superclass's own part. readBody and writeBody use the same order, and getPayloadLength counts a
 * fixed 10 bytes plus the data.
 */
package push;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class QueryAck extends MessageIdPacket {
	private int queryId;
	private int resultCode;
	private byte[] data;

	public static enum Status {
		STATUS_ERROR(0), STATUS_OK(1), STATUS_NODBCONF(2), STATUS_PARAMERROR(3);

		private int code;

		Status(int code) {
			this.code = code;
		}

		public int getCode() {
			return code;
		}
	}

	@Override
	public int getPayloadLength() {
		// A null or empty data array adds nothing, so the payload stays at the fixed 10 bytes.
		if (data == null || data.length <= 0) {
			return 2 + 4 + 4;
		} else {
			return 2 + 4 + 4 + data.length;
		}
	}

	@Override
	public void readBody(InputStream in, int msgLength) throws IOException {
		super.readBody(in, msgLength);

		DataInputStream din = new DataInputStream(in);
		queryId = din.readInt();
		resultCode = din.readInt();
		if (msgLength > 1024) {
			throw new IOException("[PushProtocalStack] Length of message is too large :  " + msgLength);
		}
		if (msgLength > 2 + 4 + 4) {
			// Whatever the declared length leaves after the fixed 10 bytes is data, e.g. msgLength
			// 25 gives a 15-byte array; 10 or less leaves data unset.
			data = new byte[msgLength - (2 + 4 + 4)];
			din.readFully(data);
		}
	}

	@Override
	public void writeBody(OutputStream out) throws IOException {
		super.writeBody(out);
		DataOutputStream dout = new DataOutputStream(out);
		dout.writeInt(queryId);
		dout.writeInt(resultCode);
		if (data != null && data.length > 0) {
			dout.write(data);
		}
		dout.flush();
	}

	public String getText() {
		// Null when no data was read.
		if (data != null) {
			return StringCodec.fromBytes(data);
		} else {
			return null;
		}
	}

	public QueryAck(Header header) {
		super(header);
	}

	public int getResultCode() {
		return resultCode;
	}
}
