/*
 * Keeps one application Context reachable from anywhere; a(Context) must run before a(), which
 * otherwise returns null, and each call replaces the instance.
 */
package com.flurry.sdk;

import android.content.Context;

public final class kh {
    private static kh b;
    final Context a;

    private kh(Context context) {
        // The application context is kept, so no Activity is held on to.
        a = context.getApplicationContext();
    }

    public static kh a() {
        return b;
    }

    public static synchronized void a(Context context) {
        b = new kh(context);
    }
}
