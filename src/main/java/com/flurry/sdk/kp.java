/*
 * Saves and loads one object in one file, tagging it with a format version. Writing always uses
 * the version c given at construction, while reading takes the version from the file, so lv d must
 * answer for every version ever written. IO errors are logged under tag b and swallowed.
 */
package com.flurry.sdk;

import android.util.Log;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

// Stores one object in one file: the format version as an int, then the object.
public final class kp<T> {
    private final File a;
    private final String b;
    private final int c;
    private final lv<T> d;

    public kp(File file, String str, int i, lv<T> lvVar) {
        a = file;
        b = str;
        c = i;
        d = lvVar;
    }

    public final void a(T t) {
        try (DataOutputStream dataOutputStream = new DataOutputStream(new FileOutputStream(a))) {
            dataOutputStream.writeInt(c);
            // The int written first is what a() reads back to choose the serializer, so the two
            // must stay in this order.
            d.a(c).a(dataOutputStream, t);
        } catch (IOException e) {
            // The failure is only logged, and the caller gets no signal that the file was not
            // saved.
            Log.e(b, "Error writing " + a, e);
        }
    }

    // Null when the file is missing or can't be read. The version stored at the file's start
    // picks the serializer, so a file written in an older format still loads.
    public final T a() {
        if (!a.exists()) {
            return null;
        }
        try (DataInputStream dataInputStream = new DataInputStream(new FileInputStream(a))) {
            // A file shorter than four bytes makes readInt throw EOFException, an IOException, so
            // it lands in the catch below.
            return d.a(dataInputStream.readInt()).a(dataInputStream);
        } catch (IOException e) {
            Log.e(b, "Error reading " + a, e);
            return null;
        }
    }
}
