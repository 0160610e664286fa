/*
 * Holds a byte payload tagged with a random UUID string and stores it as a length-prefixed binary
 * block. b(str) builds the file name from a fixed prefix plus a key. It hands kp that file, the
 * prefix, the number 2 and a factory whose a(i) returns an a_2 serializer for version i. a_2
 * writes the length, the payload and two zero bytes, and its reader undoes those steps in the same
 * order.
 */
package com.flurry.sdk;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.UUID;

public final class ll {
    /**
     * Set to a random UUID string by the public constructor, but left null by the byte-argument
     * constructor the reader uses.
     */
    String a = null;
    byte[] b = null;

    public ll(byte[] bytes) {
        a = UUID.randomUUID().toString();
        b = bytes;
    }

    /**
     * Example: a("42") yields ".yflurrydatasenderblock.42", which b resolves through
     * getFileStreamPath.
     */
    public static String a(String str) {
        return ".yflurrydatasenderblock." + str;
    }

    public static kp<ll> b(String str) {
        File fileStreamPath = kh.a().a.getFileStreamPath(a(str));
        lv factory = new lv<ll>() {
            @Override
            public final ls<ll> a(int i) {
                return new a_2(i);
            }
        };
        return new kp<>(fileStreamPath, ".yflurrydatasenderblock.", 2, factory);
    }

    /**
     * Serializer for one block, and the version chosen at construction decides how wide the length
     * field is.
     */
    public static final class a_2 implements ls {
        // Format version: 1 stores the block length as a short, later versions as an int.
        private int a = 1;

        public a_2(int i) {
            this.a = i;
        }

        @Override
        public final void a(OutputStream outputStream, Object obj) throws IOException {
            ll dataBlock = (ll) obj;
            // A null stream or block writes nothing and raises no exception.
            if (outputStream != null && dataBlock != null) {
                // Each overridden method only calls super, so the bytes written are exactly those
                // of lw.
                lw dataOutputStream = new lw(outputStream) {
                    public final void write(int i) throws IOException {
                        super.write(i);
                    }

                    public final void write(byte[] bArr, int i, int i2) throws IOException {
                        super.write(bArr, i, i2);
                    }

                    public final void writeBoolean(boolean z) throws IOException {
                        super.writeBoolean(z);
                    }

                    public final void writeByte(int i) throws IOException {
                        super.writeByte(i);
                    }

                    public final void writeShort(int i) throws IOException {
                        super.writeShort(i);
                    }

                    public final void writeChar(int i) throws IOException {
                        super.writeChar(i);
                    }

                    public final void writeInt(int i) throws IOException {
                        super.writeInt(i);
                    }

                    public final void writeLong(long j) throws IOException {
                        super.writeLong(j);
                    }

                    public final void writeFloat(float f) throws IOException {
                        super.writeFloat(f);
                    }

                    public final void writeDouble(double d) throws IOException {
                        super.writeDouble(d);
                    }

                    public final void writeBytes(String str) throws IOException {
                        super.writeBytes(str);
                    }

                    public final void writeChars(String str) throws IOException {
                        super.writeChars(str);
                    }

                    public final void writeUTF(String str) throws IOException {
                        super.writeUTF(str);
                    }
                };
                // Worked size: a 300-byte payload takes 4+300+2 = 306 bytes in version 2, and
                // 2+300+2 = 304 in version 1, whose 16-bit field is read back unsigned, covering 0
                // to 65535.
                int length = dataBlock.b.length;
                if (this.a == 1) {
                    dataOutputStream.writeShort(length);
                } else {
                    dataOutputStream.writeInt(length);
                }
                dataOutputStream.write(dataBlock.b);
                // This two-byte trailer is consumed and discarded by the reader's final
                // readUnsignedShort.
                dataOutputStream.writeShort(0);
                // Flushing pushes the block to the underlying stream before the method returns.
                dataOutputStream.flush();
            }
        }

        @Override
        public final Object a(InputStream inputStream) throws IOException {
            if (inputStream == null) {
                return null;
            }
            lx dataInputStream = new lx(inputStream) {
                public final int readUnsignedShort() throws IOException {
                    return super.readUnsignedShort();
                }
            };
            // The identifier is not part of the format, so a block read back has a null UUID
            // field.
            ll dataBlock = new ll((byte) 0);
            // Version 1 reads an unsigned short, later versions an int, so the reader must use the
            // same version the block was written with, or the length and everything after it will
            // be misread.
            int length = this.a == 1 ? dataInputStream.readUnsignedShort() : dataInputStream.readInt();
            // A zero length yields null, so a block written with an empty payload is read back as
            // null rather than as an empty block.
            if (length == 0) {
                return null;
            }
            dataBlock.b = new byte[length];
            dataInputStream.readFully(dataBlock.b);
            dataInputStream.readUnsignedShort();
            return dataBlock;
        }
    }

    /**
     * The byte argument is ignored, and chaining to the private constructor leaves both fields
     * null.
     */
    ll(byte b) {
        this();
    }

    private ll() {
    }
}
