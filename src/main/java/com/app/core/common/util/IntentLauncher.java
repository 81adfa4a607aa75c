/*
 * Holds one activity and forwards each launch to its startActivity, so the new screen starts as if
 * that activity had started it.
 */
package com.app.core.common.util;

import android.app.Activity;
import android.content.Intent;

/** Starts screens on behalf of an activity. */
public class IntentLauncher {

    private final Activity activity;

    public IntentLauncher(Activity activity) {
        this.activity = activity;
    }

    public void launch(Intent intent) {
        activity.startActivity(intent);
    }
}
