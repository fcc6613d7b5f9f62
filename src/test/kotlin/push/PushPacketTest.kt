/*
 * Checks the push wire format in two directions: packets the app builds are written by
 * PacketWriter into a byte buffer and parsed back by PacketReader, and hand-built server bytes are
 * fed straight to PacketReader. roundTrip and serverPacket are the two ways in, and every
 * assertion compares decoded fields with what was set or written. Unsupported types and undersized
 * bodies exercise the reader's refusal paths.
 */
package push

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.IOException

/**
 * Push packets go out through PacketWriter and come back through PacketReader: header byte, check
 * byte, remaining length, body.
 */
@RunWith(RobolectricTestRunner::class)
class PushPacketTest {

    /**
     * Writes the packet to memory and reads back the first packet from those bytes; the result is
     * null when the reader returns no packet.
     */
    private fun roundTrip(packet: Packet): Packet? {
        val out = ByteArrayOutputStream()
        PacketWriter(out).write(packet)
        return PacketReader(ByteArrayInputStream(out.toByteArray())).readPacket()
    }

    /** A server packet as it arrives: header byte, check byte, one length byte, then the body. */
    private fun serverPacket(type: Packet.PacketType, body: ByteArray): PacketReader {
        // Both header flags are false and QoS is at most once.
        val header = Packet.Header.encodeFlags(Packet.Header(type, false, QoS.AT_MOST_ONCE, false))
        // The check byte is zero and the length takes one byte, so this helper only suits short
        // bodies.
        val bytes = byteArrayOf(header, 0, body.size.toByte()) + body
        return PacketReader(ByteArrayInputStream(bytes))
    }

    @Test
    fun queryAndPingComeBackAsWritten() {
        val query = Query(Packet.Header(Packet.PacketType.QUERY, false, QoS.AT_LEAST_ONCE, false)).apply {
            queryId = 7L
            name = "pullMsg"
            filter = "user-1"
            body = "since=42".toByteArray()
            // 513 is 0x0201, so both message-id bytes must survive the trip to read back equal.
            messageId = 513
        }
        val back = roundTrip(query) as Query
        assertEquals(Packet.PacketType.QUERY, back.type)
        assertEquals(7L, back.queryId)
        assertEquals("pullMsg", back.name)
        assertEquals("user-1", back.filter)
        assertEquals(513, back.messageId)
        assertArrayEquals("since=42".toByteArray(), back.body)

        assertEquals(Packet.PacketType.PINGREQ, roundTrip(PingRequest())!!.type)
    }

    @Test
    fun connAckCarriesItsCodeAndReason() {
        val ack = ConnAckPacket(Packet.Header(Packet.PacketType.CONNACK, false, QoS.AT_MOST_ONCE, false)).apply {
            returnCode = ConnAckPacket.ConnectReturnCode.REDIRECT
            reason = "10.0.0.2:8080"
        }
        val back = roundTrip(ack) as ConnAckPacket
        assertEquals(ConnAckPacket.ConnectReturnCode.REDIRECT, back.returnCode)
        assertEquals("10.0.0.2:8080", back.reason)

        val accepted = roundTrip(ConnAckPacket(Packet.Header(Packet.PacketType.CONNACK, false, QoS.AT_MOST_ONCE, false))
            .apply { returnCode = ConnAckPacket.ConnectReturnCode.NOT_AUTHORIZED }) as ConnAckPacket
        assertEquals(ConnAckPacket.ConnectReturnCode.NOT_AUTHORIZED, accepted.returnCode)
        // With no reason set, the decoded reason is null rather than an empty string.
        assertNull(accepted.reason)

        // An unknown status byte is read as a redirect.
        val unknown = serverPacket(Packet.PacketType.CONNACK, byteArrayOf(0, 9)).readPacket() as ConnAckPacket
        assertEquals(ConnAckPacket.ConnectReturnCode.REDIRECT, unknown.returnCode)
    }

    @Test
    fun serverPublishAndQueryAckAreDecoded() {
        val publish = ByteArrayOutputStream().also {
            DataOutputStream(it).apply {
                // writeUTF puts a two-byte length before each string.
                writeLong(1L); writeInt(99); writeUTF("notice"); writeUTF("client-9")
                // These two bytes form the message id, big-endian: 0 then 5 reads back as 5 below.
                write(0); write(5)
                // The payload is encoded with StringCodec and compared as decoded text.
                write(StringCodec.toBytes("订单已发货"))
            }
        }.toByteArray()
        val pub = serverPacket(Packet.PacketType.PUBLISH, publish).readPacket() as Publish
        assertEquals(5, pub.messageId)
        assertEquals("订单已发货", pub.payloadText)

        val ackBody = ByteArrayOutputStream().also {
            // Message id bytes 0 and 1, then two ints, then the text encoded with StringCodec.
            DataOutputStream(it).apply { write(0); write(1); writeInt(7); writeInt(1); write(StringCodec.toBytes("ok")) }
        }.toByteArray()
        // The declared length counts the two message-id bytes too, as a query's does.
        val ack = serverPacket(Packet.PacketType.QUERYACK, ackBody).readPacket() as QueryAck
        assertEquals(QueryAck.Status.STATUS_OK.code, ack.resultCode)
        assertEquals("ok", ack.text)
    }

    @Test
    fun unsupportedAndShortPacketsAreRefused() {
        // A SUBSCRIBE from the server yields null rather than an exception.
        assertNull(serverPacket(Packet.PacketType.SUBSCRIBE, ByteArray(0)).readPacket())
        try {
            // Twelve zero bytes fall short of a query's fixed fields, so reading throws
            // IOException.
            serverPacket(Packet.PacketType.QUERY, ByteArray(12)).readPacket()
            // AssertionError is not an IOException, so it escapes the catch and fails the test if
            // nothing was thrown.
            throw AssertionError("a query shorter than its fixed fields must be refused")
        } catch (e: IOException) {
            // The message must name the size check.
            assertTrue(e.message!!.contains("too small"))
        }
    }
}
