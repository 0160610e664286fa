/*
 * kp asks it with its write version or a file's stored version.
 */
package com.flurry.sdk;

// Gives the serializer for a format version.
public interface lv<T> {
    ls<T> a(int i);
}
