/*
 * Volley success callback for the clip-list request: it appends each array element, as a string,
 * to the screen's thumbsList and then sets canNavigate from whether that list now holds anything.
 */
package com.app.core.common;

import com.android.volley.Response;
import com.Zalmefen.XVCall7.CallX77.Activity_Connecting_KK;

import org.json.JSONArray;

/** Puts the fetched clip list into the screen's thumbsList and, when it holds a clip, lets it move on. */
public class ThumbsListener implements Response.Listener<JSONArray> {

    private final Activity_Connecting_KK activity;

    public ThumbsListener(Activity_Connecting_KK activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONArray response) {
        for (int i = 0; i < response.length(); i++) {
            // Non-string elements are added in their string form, not skipped.
            activity.thumbsList.add(response.optString(i));
        }
        // The list is appended to, never cleared, so an empty response leaves canNavigate false
        // only if nothing was added before.
        activity.canNavigate = !activity.thumbsList.isEmpty();
    }
}
