/*
 * Binds a JsonArrayRequest to ThumbsListener and ThumbsErrorListener, passing the method, url and
 * both listeners straight to Volley, which parses the body as a JSON array.
 */
package com.app.core.common;

import android.content.Context;

import com.android.volley.toolbox.JsonArrayRequest;

/** The request for the clip list, a JSON array of strings. */
public class ThumbsRequest extends JsonArrayRequest {

    public ThumbsRequest(Context context, int method, String url, ThumbsListener listener,
                         ThumbsErrorListener errorListener) {
        super(method, url, listener, errorListener);
    }
}
