/*
 * Calls g on the given e_2 first, then returns a new Handler on the main looper, so delayed posts
 * run on the UI thread.
 */
package com.app.core.common.util;

import android.os.Handler;
import android.os.Looper;

import c.e.a.e_2;

public class HudHandler {

    /** Shows the progress HUD and hands back the main-thread Handler that the caller posts to. */
    public static Handler show(e_2 progressDialog) {
        progressDialog.g();
        return new Handler(Looper.getMainLooper());
    }
}
