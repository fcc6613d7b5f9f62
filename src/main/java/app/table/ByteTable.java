/*
 * Navigates a table stored inside a ByteBuffer. init locates the table's vtable, getFieldOffset
 * looks up a field's short offset in it, and the vector and indirect helpers follow relative int
 * offsets stored in the buffer. init must run before any other method.
 */
package app.table;

import java.nio.ByteBuffer;

// Reads a table stored in a ByteBuffer; the vtable holds the field offsets.
public class ByteTable {
    public ByteBuffer buffer;
    public int pos;
    public VTable vtable = VTable.getDefault();
    public int vtableStart;
    public int vtableLength;

    public void init(int i, ByteBuffer byteBuffer) {
        this.buffer = byteBuffer;
        if (byteBuffer != null) {
            this.pos = i;
            // The vtable lies at the table position minus the signed int stored there; for
            // example, pos 100 holding -8 puts it at 108.
            int start = i - byteBuffer.getInt(i);
            this.vtableStart = start;
            this.vtableLength = this.buffer.getShort(start);
            return;
        }
        this.pos = 0;
        this.vtableStart = 0;
        this.vtableLength = 0;
    }

    public int getVectorStart(int i) {
        // Follows the relative offset stored at pos + i, then adds 4 to skip the int length that
        // getVectorLength reads.
        return this.pos + i + this.buffer.getInt(i + this.pos) + 4;
    }

    public int getVectorLength(int i) {
        int offset = this.pos + i;
        return this.buffer.getInt(offset + this.buffer.getInt(offset));
    }

    public int indirect(int i) {
        return i + this.buffer.getInt(i);
    }

    public int getFieldOffset(int i) {
        // An index past the vtable's recorded length yields 0, meaning this vtable holds no entry
        // for it.
        if (i < this.vtableLength) {
            return this.buffer.getShort(this.vtableStart + i);
        }
        return 0;
    }
}
