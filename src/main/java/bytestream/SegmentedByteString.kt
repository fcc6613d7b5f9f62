/*
 * Represents one logical byte sequence stitched from several byte arrays, without joining them
 * into one. directory holds two halves of segments.size entries each: the first gives each
 * segment's cumulative end offset in the whole sequence, and the second gives where that segment's
 * bytes start inside its own array. Operations walk segments in order, turning a logical position
 * into a segment plus an array index. hex, base64, toString and getNormalized build a plain
 * ByteString first, while digest, hashCode and rangeEquals work segment by segment.
 */
package bytestream

import java.security.MessageDigest

/** A ByteString backed by multiple segments of byte arrays. */
class SegmentedByteString(
    @Transient val segments: Array<ByteArray>,
    @Transient val directory: IntArray
) : ByteString(ByteString.EMPTY.data) {
    
    /**
     * The last cumulative end offset equals the total length; e.g. segments using 4 and 3 bytes
     * give directory [4, 7, 2, 0] and size 7.
     */
    override val size: Int
        get() = directory[segments.size - 1]
    
    /**
     * With directory [4, 7, 2, 0] and segment 1 holding pos 5: segmentOffset is 4 and byteOffset
     * is 0, so the result is segments[1][1].
     */
    override fun getByte(pos: Int): Byte {
        checkOffsetAndCount(directory[segments.size - 1].toLong(), pos.toLong(), 1L)
        val segment = SegmentLookup.SegmentIndex(this, pos)
        val segmentOffset = if (segment == 0) 0 else directory[segment - 1]
        val directoryIndex = segment + segments.size
        val byteOffset = directory[directoryIndex]
        return segments[segment][pos - segmentOffset + byteOffset]
    }
    
    override fun getByteArray(): ByteArray {
        return toByteArray()
    }
    
    override fun writeTo(buffer: Buffer, offset: Int, byteCount: Int) {
        var remaining = byteCount
        var segment = SegmentLookup.SegmentIndex(this, offset)
        var s = offset
        
        // Each pass covers the part of the range inside one segment; e.g. offset 3 and byteCount 3
        // over [4, 7, 2, 0] give a 1-byte chunk at index 5 of segment 0, then a 2-byte chunk at
        // index 0 of segment 1.
        while (s < offset + remaining) {
            val segmentOffset = if (segment == 0) 0 else directory[segment - 1]
            val skip = s - segmentOffset
            val length = directory[segment] - segmentOffset
            val chunkLength = minOf(offset + remaining, length + segmentOffset) - s
            val modIndex = segment + segments.size
            val offset2 = directory[modIndex] + skip
            val items = Segment(segments[segment], offset2, offset2 + chunkLength, true, false)
            
            // An empty buffer gets a one-node circular list pointing to itself; otherwise the new
            // node is pushed after the tail, head.prev.
            if (buffer.head == null) {
                items.prev = items
                items.next = items
                buffer.head = items
            } else {
                buffer.head!!.prev!!.push(items)
            }
            
            s += chunkLength
            ++segment
        }
        
        // remaining is never reduced, so this adds the full byteCount once.
        buffer.size += remaining.toLong()
    }
    
    fun toByteArray(): ByteArray {
        val result = ByteArray(size)
        var resultPos = 0L
        var nextOffset = 0
        var segmentPos = 0
        var segmentOffset = 0
        val segmentCount = segments.size
        var index = 0
        
        // Copies each segment's used slice back to back, so result positions follow the cumulative
        // offsets.
        while (index < segmentCount) {
            segmentPos = directory[segmentCount + index]
            nextOffset = directory[index]
            val bytes = segments[index]
            val length = nextOffset - segmentOffset
            System.arraycopy(bytes, segmentPos, result, resultPos.toInt(), length)
            resultPos = resultPos.plus(length)
            segmentOffset = nextOffset
            ++index
        }
        
        return result
    }
    
    override fun digest(algorithm: String): ByteString {
        val messageDigest: MessageDigest = MessageDigest.getInstance(algorithm)
        var segmentOffset = 0
        val segmentCount = segments.size
        var index = 0
        
        while (index < segmentCount) {
            val segmentPos = directory[segmentCount + index]
            val nextOffset = directory[index]
            val bytes = segments[index]
            val length = nextOffset - segmentOffset
            // Feeds slices straight to the digest, so no flattened copy is needed.
            messageDigest.update(bytes, segmentPos, length)
            segmentOffset = nextOffset
            ++index
        }
        
        return ByteString(messageDigest.digest())
    }
    
    override fun hashCode(): Int {
        var result = cachedHashCode
        // Zero means not yet computed, so content whose hash really is 0 is rehashed on every
        // call; the 31-based polynomial runs over the bytes in logical order.
        if (result == 0) {
            result = 1
            var segmentOffset = 0
            val segmentCount = segments.size
            var index = 0
            
            while (index < segmentCount) {
                val segmentPos = directory[segmentCount + index]
                val nextOffset = directory[index]
                val bytes = segments[index]
                val end = segmentPos + nextOffset - segmentOffset
                for (i in segmentPos until end) {
                    result = result * 31 + bytes[i].toInt()
                }
                segmentOffset = nextOffset
                ++index
            }
            
            cachedHashCode = result
        }
        
        return result
    }
    
    override fun rangeEquals(offset: Int, other: ByteString, otherOffset: Int, byteCount: Int): Boolean {
        var currentOffset = offset
        var currentOtherOffset = otherOffset
        // Only this side's bounds are checked here; the other ByteString's own rangeEquals judges
        // its range, one segment-sized chunk at a time.
        if (currentOffset >= 0 && currentOffset <= size - byteCount) {
            val toOffset = currentOffset + byteCount
            var segment = SegmentLookup.SegmentIndex(this, offset)
            
            while (currentOffset < toOffset) {
                val segmentOffset = if (segment == 0) 0 else directory[segment - 1]
                val skip = currentOffset - segmentOffset
                val segSize = directory[segment] - segmentOffset
                val addr = directory[segments.size + segment] + skip
                val numBytes = minOf(toOffset, segSize + segmentOffset) - currentOffset
                
                if (!other.rangeEquals(currentOtherOffset, segments[segment], addr, numBytes)) {
                    return false
                }
                currentOtherOffset += numBytes
                currentOffset += numBytes
                ++segment
            }
            
            return true
        } else {
            return false
        }
    }
    
    override fun rangeEquals(offset: Int, other: ByteArray, otherOffset: Int, byteCount: Int): Boolean {
        var currentOffset = offset
        var currentOtherOffset = otherOffset
        // Out-of-range offsets on either side give false rather than throwing; a zero byteCount
        // with valid offsets gives true.
        if (currentOffset >= 0 && currentOffset <= size - byteCount && currentOtherOffset >= 0 && currentOtherOffset <= other.size - byteCount) {
            val toOffset = currentOffset + byteCount
            var segment = SegmentLookup.SegmentIndex(this, offset)
            
            while (currentOffset < toOffset) {
                val segmentOffset = if (segment == 0) 0 else directory[segment - 1]
                val skip = currentOffset - segmentOffset
                val segSize = directory[segment] - segmentOffset
                val addr = directory[segments.size + segment] + skip
                val numBytes = minOf(toOffset, segSize + segmentOffset) - currentOffset
                
                if (!arrayRangeEquals(segments[segment], addr, other, currentOtherOffset, numBytes)) {
                    return false
                }
                currentOtherOffset += numBytes
                currentOffset += numBytes
                ++segment
            }
            
            return true
        } else {
            return false
        }
    }
    
    /**
     * Flattens first, then delegates to the plain ByteString; base64, hex and toString below
     * follow the same pattern.
     */
    override fun getNormalized(): ByteString {
        return toByteString().getNormalized()
    }
    
    fun toByteString(): ByteString {
        return ByteString(toByteArray())
    }
    
    override fun base64(): String {
        return this.toByteString().base64()
    }
    
    override fun equals(other: Any?): Boolean {
        if (other is ByteString) {
            if (other === this) {
                return true
            }
            // Any ByteString of equal size whose rangeEquals matches every segment counts as
            // equal, not only another SegmentedByteString.
            if (other.size == size && this.rangeEquals(0, other, 0, size)) {
                return true
            }
        }
        return false
    }
    
    override fun hex(): String {
        return this.toByteString().hex()
    }
    
    override fun toString(): String {
        return this.toByteString().toString()
    }
}
