/*
 * Declares a destination that takes bytes from a Buffer, with flush, close and a timeout.
 */
package bytestream

import okio.Buffer
import okio.Timeout
import java.io.Closeable
import java.io.Flushable

interface Sink : Closeable, Flushable {
    fun write(source: Buffer, byteCount: Long)

    override fun flush()

    fun timeout(): Timeout

    override fun close()
}
