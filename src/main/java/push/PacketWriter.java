/*
 * Writes whole packets to a stream and flushes after each one, so each packet is sent without
 * waiting for more output.
 */
package push;

import java.io.IOException;
import java.io.OutputStream;

public class PacketWriter {

	private final OutputStream out;

	public PacketWriter(OutputStream out) {
		this.out = out;
	}

	public void write(Packet packet) throws IOException {
		packet.writeTo(out);
		out.flush();
	}

	public void close() throws IOException {
		out.close();
	}
}
