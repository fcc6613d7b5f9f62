/*
 * Frames a packet on a stream. writeTo emits the header byte built from the Header flags, then a
 * check byte, then the remaining length in 7-bit groups, then the subclass body. readFrom expects
 * the caller to have consumed the header byte already, and reads the length and then the body.
 * Subclasses supply the body through readBody, writeBody and getPayloadLength, and the length must
 * match what writeBody emits because it is written first. headerByte is set by writeTo and read by
 * writeFixedHeader.
 */
package push;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public abstract class Packet {

	public enum PacketType {
		CONNECT(1), CONNACK(2), PUBLISH(3), PUBACK(4), QUERY(5), QUERYACK(6), QUERYCON(7), SUBSCRIBE(
				8), SUBACK(9), UNSUBSCRIBE(10), UNSUBACK(11), PINGREQ(12), PINGRESP(13), DISCONNECT(14);

		private final int code;

		private PacketType(int code) {
			this.code = code;
		}

		/**
		 * Returns null for codes 0 and 15, which no constant uses.
		 */
		static PacketType fromCode(int code) {
			for (PacketType pt : PacketType.values()) {
				if (pt.code == code)
					return pt;
			}
			return null;
		}
	}

	public static class Header {
		public static byte encodeFlags(Header header) {
			return header.toByte();
		}

		public static PacketType typeOf(Header header) {
			return header.type;
		}

		private PacketType type;

		private boolean retain;

		private QoS qos = QoS.AT_MOST_ONCE;

		private boolean dup;

		/**
		 * Retain is bit 0, QoS is bits 1-2, dup is bit 3 and the type is the top four bits; QoS
		 * values 0 to 3 all exist, so fromValue never throws here.
		 */
		public Header(byte flags) {
			this.retain = (flags & 1) > 0;
			this.qos = QoS.fromValue((flags & 0x06) >> 1);
			this.dup = (flags & 0x08) > 0;
			// The mask undoes sign extension of the byte, so 0xF0 gives 15 rather than -1.
			this.type = PacketType.fromCode(flags >> 4 & 0x0F);
		}

		public Header(PacketType type, boolean retain, QoS qos, boolean dup) {
			this.type = type;
			this.retain = retain;
			this.qos = qos;
			this.dup = dup;
		}

		public PacketType getType() {
			return type;
		}

		private byte toByte() {
			byte b = 0;
			// For example, PUBLISH with retain and AT_LEAST_ONCE gives 0x30 | 1 | 0x02 = 0x33.
			b = (byte) (type.code << 4);
			b |= (retain ? 1 : 0);
			b |= qos.level << 1;
			b |= (dup ? (1 << 3) : 0);

			return b;
		}

		@Override
		public String toString() {
			return "Header [type=" + type + ", retain=" + retain + ", qos=" + qos + ", dup=" + dup + "]";
		}

	}

	private final Header header;
	private byte headerByte;

	public Packet(PacketType type) {
		this.header = new Header(type, false, QoS.AT_MOST_ONCE, false);
	}

	public Packet(Header header) {
		this.header = header;
	}

	public void readBody(InputStream in, int bodyLength) throws IOException {
	}

	public void writeBody(OutputStream out) throws IOException {
	}

	public PacketType getType() {
		return Header.typeOf(header);
	}

	public int getPayloadLength() {
		return 0;
	}

	// Check byte: the header byte XORed with every encoded length byte.
	private void writeFixedHeader(OutputStream out) throws IOException {
		int len = getPayloadLength();

		// With a payload length of 0, only one zero length byte is folded in, so the check byte
		// equals the header byte.
		int digit = headerByte;
		do {
			byte b = (byte) (len & 0x7F);
			len >>= 7;
			if (len > 0) {
				b = (byte) (b | 0x80);
			}
			digit = digit ^ b;
		} while (len > 0);
		out.write(digit);
	}

	private int readRemainingLength(final InputStream in) throws IOException {
		long multiplier = 1;
		long totalLength = 0;
		int digit = 0;
		int count = 0;
		// Groups are little-endian with the high bit as continuation, so 0xC1 then 0x02 gives 65 +
		// 2*128 = 321; more than five bytes or a total over Integer.MAX_VALUE is rejected.
		do {
			digit = in.read();
			if (digit < 0) {
				throw new EOFException("End of stream while reading remaining length");
			}
			if (++count > 5) {
				throw new IOException("Malformed remaining length");
			}
			totalLength += (digit & 0x7F) * multiplier;
			if (totalLength > Integer.MAX_VALUE) {
				throw new IOException("Malformed remaining length");
			}
			multiplier *= 128;
		} while ((digit & 0x80) > 0);

		return (int) totalLength;
	}

	private void writeRemainingLength(OutputStream out) throws IOException {
		int len = getPayloadLength();
		int digit;
		do {
			// Length 0 still writes one 0x00 byte; 321 writes 0xC1 then 0x02.
			digit = (byte) (len & 0x7f);
			len >>= 7;
			if (len > 0) {
				digit |= 0x80;
			}
			out.write(digit);
		} while (len > 0);
	}

	public final void readFrom(InputStream in) throws IOException {
		int bodyLength = readRemainingLength(in);
		readBody(in, bodyLength);
	}

	public final void writeTo(final OutputStream out) throws IOException {
		// This must run before writeFixedHeader, which folds headerByte into the check byte.
		headerByte = Header.encodeFlags(header);
		out.write(headerByte);

		writeFixedHeader(out);
		writeRemainingLength(out);
		writeBody(out);
	}
}
