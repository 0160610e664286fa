/*
 * kp gets implementations through lv, one per format version, and both methods may throw
 * IOException.
 */
package com.flurry.sdk;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

// Writes one object to a stream and reads it back.
public interface ls<T> {
    void a(OutputStream outputStream, T t) throws IOException;

    T a(InputStream inputStream) throws IOException;
}
