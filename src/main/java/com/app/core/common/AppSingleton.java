// The app's one Volley request queue (getInstance), and the screens' banner-ad call (showBanner).
// Ads are not rebuilt here: showBanner is a plain stand-in that shows none.
package com.app.core.common;

import android.app.Activity;
import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

public class AppSingleton {

    /**
     * Built lazily by the first getInstance call and kept for the life of the process.
     */
    private static AppSingleton instance;
    private final RequestQueue queue;

    private AppSingleton(Context context) {
        // The application context, not the one passed in, so the queue held by the static instance
        // does not keep an activity alive.
        queue = Volley.newRequestQueue(context.getApplicationContext());
    }

    /**
     * Synchronized so two threads cannot each build a queue; later calls ignore their context and
     * return the first instance.
     */
    public static synchronized AppSingleton getInstance(Context context) {
        if (instance == null) {
            instance = new AppSingleton(context);
        }
        return instance;
    }

    /** Queues the request. */
    public <T> Request<T> addToRequestQueue(Request<T> request) {
        // Volley's add returns the same request it was given.
        return queue.add(request);
    }

    /** Banner-ad stand-in: shows no ad. */
    public static void showBanner(Activity activity) {
    }
}
