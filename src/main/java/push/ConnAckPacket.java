/*
 * Encodes and decodes the body of a connection-acknowledgement packet: one reserved byte, one
 * status byte whose values 0 to 6 map in order to ConnectReturnCode, then an optional UTF reason
 * string. getPayloadLength reports the size that writeBody produces, so both count the reason only
 * when it is non-null and non-empty. readBody does not look for a flag in the body to decide
 * whether a reason follows; it uses the packet length passed in by the caller.
 */
package push;

import log.DebugLog;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class ConnAckPacket extends Packet {

    /**
     * The declaration order matches the wire values 0 to 6 that readBody and writeBody map by
     * hand, so reordering the constants does not change the encoding but adding one needs a case
     * in both switches.
     */
    public enum ConnectReturnCode {
        /**
         * Connection Accepted.
         */
        ACCEPTED,
        /**
         * Connection Refused, unacceptable protocol version.
         */
        UNACCEPTABLE_PROTOCOL_VERSION,
        /**
         * Connection Refused, identifier rejected.
         */
        IDENTIFIER_REJECTED,
        /**
         * Connection Refused, server unavailable.
         */
        SERVER_UNAVAILABLE,
        /**
         * Connection Refused, bad user name or password.
         */
        BAD_USERNAME_OR_PASSWORD,
        /**
         * Connection Refused, not authorized.
         */
        NOT_AUTHORIZED,
        /**
         * Connection Redirect.
         */
        REDIRECT
    }

    // The connection response code, see {@link ConnectReturnCode}
    public ConnectReturnCode returnCode;

    // The connection reason
    public String reason;

    public ConnAckPacket(Packet.Header header) {
        super(header);
    }

    @Override
    public int getPayloadLength() {
        // This must agree with the condition in writeBody, or the announced length and the bytes
        // written would differ.
        if (reason != null && !reason.isEmpty()) {
            int nBytes = StringCodec.toBytes(reason).length;
            // Two header bytes plus the encoded reason. StringCodec.toBytes includes
            // the two-byte length prefix that writeUTF emits.
            return 2 + nBytes;
        }

        // With no reason, only the reserved byte and the status byte are sent.
        return 2;
    }

    @Override
    public void readBody(final InputStream inputStream, final int packetLength)
            throws IOException {
        // Reserved byte
        inputStream.read();

        // InputStream.read returns -1 at end of stream, so a truncated body falls into the default
        // branch and is read as REDIRECT.
        int status = inputStream.read();
        switch (status) {
            case 0:
                returnCode = ConnectReturnCode.ACCEPTED;
                break;
            case 1:
                returnCode = ConnectReturnCode.UNACCEPTABLE_PROTOCOL_VERSION;
                break;
            case 2:
                returnCode = ConnectReturnCode.IDENTIFIER_REJECTED;
                break;
            case 3:
                returnCode = ConnectReturnCode.SERVER_UNAVAILABLE;
                break;
            case 4:
                returnCode = ConnectReturnCode.BAD_USERNAME_OR_PASSWORD;
                break;
            case 5:
                returnCode = ConnectReturnCode.NOT_AUTHORIZED;
                break;
            case 6:
                returnCode = ConnectReturnCode.REDIRECT;
                break;
            default:
                // Unknown codes are logged and treated as a redirect
                DebugLog.log("PushProtocol", "Unsupported CONNACK code");
                returnCode = ConnectReturnCode.REDIRECT;
                break;
        }

        // A length of 2 covers only the reserved and status bytes; for example, a reason of two
        // one-byte characters gives 2 + 2 + 2 = 6, so anything above 2 means a length-prefixed
        // reason follows.
        if (packetLength > 2) {
            DataInputStream dataIn = new DataInputStream(inputStream);
            reason = dataIn.readUTF();
        }
    }

    @Override
    public void writeBody(final OutputStream outputStream) throws IOException {
        // Reserved byte
        outputStream.write(0);

        // returnCode must be set before writing, because switching on a null enum throws
        // NullPointerException.
        switch (returnCode) {

            case ACCEPTED:
                outputStream.write(0);
                break;
            case UNACCEPTABLE_PROTOCOL_VERSION:
                outputStream.write(1);
                break;
            case IDENTIFIER_REJECTED:
                outputStream.write(2);
                break;
            case SERVER_UNAVAILABLE:
                outputStream.write(3);
                break;
            case BAD_USERNAME_OR_PASSWORD:
                outputStream.write(4);
                break;
            case NOT_AUTHORIZED:
                outputStream.write(5);
                break;
            case REDIRECT:
                outputStream.write(6);
                break;
            default:
                DebugLog.log("PushProtocol",
                        "Unsupported CONNACK message status: " + returnCode);
                break;
        }

        // The same non-null, non-empty test as getPayloadLength keeps the written size equal to
        // the reported one.
        if (reason != null && !reason.isEmpty()) {
            // We want to write using UTF
            DataOutputStream dataOut = new DataOutputStream(outputStream);

            dataOut.writeUTF(reason);
            dataOut.flush();
        }
    }

}
