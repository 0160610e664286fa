/*
 * Input side of lw: reads go to an inner DataInputStream, so values come back in
 * DataOutputStream's big-endian layout.
 */
package com.flurry.sdk;

import java.io.DataInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

// Reads exactly what DataInputStream reads, by handing each call on to one, but with methods
// that a subclass may override.
public class lx extends FilterInputStream {
    private final DataInputStream a;

    public lx(InputStream inputStream) {
        super(new DataInputStream(inputStream));
        a = (DataInputStream) in;
    }

    public int readUnsignedShort() throws IOException {
        return a.readUnsignedShort();
    }

    public int readInt() throws IOException {
        return a.readInt();
    }

    /**
     * Throws EOFException if the stream ends before the array is full, rather than returning fewer
     * bytes.
     */
    public void readFully(byte[] bArr) throws IOException {
        a.readFully(bArr);
    }
}
