/*
 * Converts strings to and from the DataOutputStream.writeUTF format, a 2-byte length followed by
 * modified UTF-8, so "hi" becomes 00 02 68 69. On failure, fromBytes gives null and toBytes gives
 * an empty array.
 */
package push;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class StringCodec {

	public static String fromBytes(byte[] bytes) {
		ByteArrayInputStream bin = new ByteArrayInputStream(bytes);
		DataInputStream din = new DataInputStream(bin);
		try {
			return din.readUTF();
		} catch (IOException e) {
			return null;
		}
	}

	public static byte[] toBytes(String string) {
		// A null string becomes an empty array with no length prefix.
		if (string == null)
			return new byte[0];

		ByteArrayOutputStream bout = new ByteArrayOutputStream();
		DataOutputStream dout = new DataOutputStream(bout);
		try {
			dout.writeUTF(string);
			dout.flush();
		} catch (IOException e) {
			return new byte[0];
		}
		return bout.toByteArray();
	}
}
