/*
 * Volley error callback for the clip-list request: whatever the failure, it shows one long toast
 * on the connecting screen and leaves its thumbsList and canNavigate untouched.
 */
package com.app.core.common;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.Zalmefen.XVCall7.CallX77.Activity_Connecting_KK;

/** Tells the user that the clip list could not be loaded. */
public class ThumbsErrorListener implements Response.ErrorListener {

    private final Activity_Connecting_KK activity;

    public ThumbsErrorListener(Activity_Connecting_KK activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Toast.makeText(activity, "The list could not be loaded", Toast.LENGTH_LONG).show();
    }
}
