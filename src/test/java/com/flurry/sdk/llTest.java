/*
 * Tests ll blocks, their file name and both formats of the a_2 serializer, then round-trips
 * through the kp store that ll.b returns. Each test sets kh again, and the stored file ends up in
 * Robolectric's application files directory.
 */
package com.flurry.sdk;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class llTest {
    @Before
    public void setUp() {
        kh.a(RuntimeEnvironment.getApplication());
    }

    private static byte[] write(int version, ll block) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        new ll.a_2(version).a(out, block);
        return out.toByteArray();
    }

    private static ll read(int version, byte[] bytes) throws IOException {
        return (ll) new ll.a_2(version).a(new ByteArrayInputStream(bytes));
    }

    @Test
    public void blockFromBytesKeepsThemWithAFreshId() {
        byte[] bytes = {1, 2};
        ll one = new ll(bytes), two = new ll(bytes);
        // The array is kept, not copied, and each block gets its own non-null id.
        assertSame(bytes, one.b);
        assertNotNull(one.a);
        assertNotEquals(one.a, two.a);
    }

    @Test
    public void fileNameIsPrefixAndKey() {
        assertEquals(".yflurrydatasenderblock.k1", ll.a("k1"));
    }

    @Test
    public void writesAndReadsBothFormats() throws IOException {
        byte[] v1 = write(1, new ll(new byte[] {7, 8, 9}));
        byte[] v2 = write(2, new ll(new byte[] {7, 8, 9}));
        // Format 1 is a two-byte length (0, 3), the payload, then two zero bytes; format 2 is the
        // same with a four-byte length (0, 0, 0, 3).
        assertArrayEquals(new byte[] {0, 3, 7, 8, 9, 0, 0}, v1);
        assertArrayEquals(new byte[] {0, 0, 0, 3, 7, 8, 9, 0, 0}, v2);
        ll block = read(2, v2);
        assertArrayEquals(new byte[] {7, 8, 9}, block.b);
        // The id isn't written, so a block read back has a null a.
        assertNull(block.a);
        assertArrayEquals(new byte[] {7, 8, 9}, read(1, v1).b);
    }

    @Test
    public void formatOneKeepsLengthsOverShortRange() throws IOException {
        // 40000 is above a signed short's 32767, so this checks that format 1 reads its two-byte
        // length as unsigned.
        byte[] payload = new byte[40000];
        payload[39999] = 5;
        assertArrayEquals(payload, read(1, write(1, new ll(payload))).b);
    }

    @Test
    public void nullsAndZeroLengthGiveNothing() throws IOException {
        // A null block writes nothing, and a null stream is ignored on write; a zero length, or a
        // null stream, reads as null.
        assertEquals(0, write(2, null).length);
        new ll.a_2(2).a(null, new ll(new byte[] {1}));
        assertNull(read(2, new byte[] {0, 0, 0, 0, 0, 0}));
        assertNull(new ll.a_2(2).a(null));
    }

    @Test
    public void storesAndLoadsUnderKey() {
        kp<ll> store = ll.b("k1");
        store.a(new ll(new byte[] {4, 5}));
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), ll.a("k1"));
        // Four bytes for the version kp writes, four for format 2's length, two of payload and two
        // trailing bytes.
        assertEquals(4 + 4 + 2 + 2, file.length());
        assertArrayEquals(new byte[] {4, 5}, ll.b("k1").a().b);
        // A key with no file loads as null, because kp checks that the file exists first.
        assertNull(ll.b("missing").a());
    }

    @Test
    public void loadsFormatOneFile() throws IOException {
        File file = kh.a().a.getFileStreamPath(ll.a("old"));
        // Writes a version-1 file by hand, as kp would with version 1, so the store ll.b returns
        // must read an older format.
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(file))) {
            out.writeInt(1);
            new ll.a_2(1).a(out, new ll(new byte[] {6}));
        }
        assertArrayEquals(new byte[] {6}, ll.b("old").a().b);
    }
}
