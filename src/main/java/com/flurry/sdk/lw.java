/*
 * Output stream whose writes all go to an inner DataOutputStream built around the given stream, so
 * the bytes match DataOutputStream's big-endian layout. FilterOutputStream keeps the wrapped
 * stream in out, so the constructor builds the DataOutputStream first and keeps a typed reference
 * to it for every call.
 */
package com.flurry.sdk;

import java.io.DataOutputStream;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

// Writes exactly what DataOutputStream writes, by handing each call on to one, but with methods
// that a subclass may override.
public class lw extends FilterOutputStream {
    private final DataOutputStream a;

    public lw(OutputStream outputStream) {
        super(new DataOutputStream(outputStream));
        // The cast always holds because super just received a DataOutputStream, and field a saves
        // casting out on each write.
        a = (DataOutputStream) out;
    }

    public void write(int i) throws IOException {
        a.write(i);
    }

    /**
     * Overridden so a byte range goes through in one call, where FilterOutputStream's own version
     * writes byte by byte.
     */
    public void write(byte[] bArr, int i, int i2) throws IOException {
        a.write(bArr, i, i2);
    }

    public void writeBoolean(boolean z) throws IOException {
        a.writeBoolean(z);
    }

    public void writeByte(int i) throws IOException {
        a.writeByte(i);
    }

    public void writeShort(int i) throws IOException {
        a.writeShort(i);
    }

    public void writeChar(int i) throws IOException {
        a.writeChar(i);
    }

    public void writeInt(int i) throws IOException {
        a.writeInt(i);
    }

    public void writeLong(long j) throws IOException {
        a.writeLong(j);
    }

    public void writeFloat(float f) throws IOException {
        a.writeFloat(f);
    }

    public void writeDouble(double d) throws IOException {
        a.writeDouble(d);
    }

    public void writeBytes(String str) throws IOException {
        a.writeBytes(str);
    }

    public void writeChars(String str) throws IOException {
        a.writeChars(str);
    }

    /**
     * A two-byte length goes before the bytes, so a string over 65535 encoded bytes throws
     * UTFDataFormatException.
     */
    public void writeUTF(String str) throws IOException {
        a.writeUTF(str);
    }
}
