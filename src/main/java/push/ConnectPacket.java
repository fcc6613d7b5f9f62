package push;

import java.io.IOException;
import java.io.InputStream;

/**
 * A connect request. The client only sends these, so one that arrives is read past: its body is
 * skipped so the next packet starts where it should.
 */
public class ConnectPacket extends Packet {

	public ConnectPacket(Header header) {
		super(header);
	}

	@Override
	public void readBody(InputStream in, int bodyLength) throws IOException {
		long remaining = bodyLength;
		while (remaining > 0) {
			long n = in.skip(remaining);
			// skip may return 0 at the end of the stream. Stopping then avoids looping forever,
			// even though the body stays short.
			if (n <= 0) {
				break;
			}
			remaining -= n;
		}
	}
}
