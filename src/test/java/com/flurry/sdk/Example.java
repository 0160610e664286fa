/*
 * Stores the text property as a block under the key property through ll.b, loads it back, and
 * prints the file's path, size and decoded text.
 */
package com.flurry.sdk;

import java.io.File;
import java.nio.charset.StandardCharsets;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// A caller of the block store, on Robolectric's device:
// mvn -q test -Dtest=Example -Dkey=k1 -Dtext=hello
@RunWith(RobolectricTestRunner.class)
public class Example {
    @Test
    public void run() {
        // kh must be set first, since the file lookup below reads kh.a().a.
        kh.a(RuntimeEnvironment.getApplication());
        String key = System.getProperty("key", "k1");
        ll.b(key).a(new ll(System.getProperty("text", "hello").getBytes(StandardCharsets.UTF_8)));
        ll block = ll.b(key).a();
        File file = kh.a().a.getFileStreamPath(ll.a(key));
        System.out.println(file + " (" + file.length() + " bytes): "
                + new String(block.b, StandardCharsets.UTF_8));
    }
}
