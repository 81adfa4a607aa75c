// The app's one Volley request queue (o), and the screens' banner-ad call (f). Ads are not rebuilt
// here: f is a plain stand-in that shows none.
package b.u;

import android.app.Activity;
import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

public class a_2 {

    private static a_2 instance;
    private final RequestQueue queue;

    private a_2(Context context) {
        queue = Volley.newRequestQueue(context.getApplicationContext());
    }

    public static synchronized a_2 o(Context context) {
        if (instance == null) {
            instance = new a_2(context);
        }
        return instance;
    }

    /** Queues the request. */
    public <T> Request<T> a(Request<T> request) {
        return queue.add(request);
    }

    /** Banner-ad stand-in: shows no ad. */
    public static void f(Activity activity) {
    }
}
