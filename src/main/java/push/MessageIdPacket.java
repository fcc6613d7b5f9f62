/*
 * Adds a 16-bit message id to a packet body, read and written as two bytes with the high byte
 * first. Subclasses call these methods from their own body methods at the point where the id sits
 * in their layout.
 */
package push;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public abstract class MessageIdPacket extends Packet {
	private int messageId;

	@Override
	public void readBody(InputStream in, int bodyLength) throws IOException {
		// For example, bytes 0x01 then 0x2C give 1*256 + 44 = 300.
		int msgIdU = in.read();
		int msgIdL = in.read();
		int messageId = msgIdU * 256 + msgIdL;
		setMessageId(messageId);
	}

	@Override
	public void writeBody(OutputStream out) throws IOException {
		int msgId = getMessageId();
		// Only the low 16 bits of the id are sent, so an id of 65536 goes out as 0.
		int msgIdU = (msgId & 0xFF00) >> 8;
		int msgIdL = (msgId & 0xFF);
		out.write(msgIdU);
		out.write(msgIdL);
	}

	public MessageIdPacket(Header header) {
		super(header);
	}

	public int getMessageId() {
		return messageId;
	}

	public void setMessageId(int messageId) {
		this.messageId = messageId;
	}
}
