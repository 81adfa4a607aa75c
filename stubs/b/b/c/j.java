// Stand-in for the AppCompat activity base (b.b.c.j), which is not served here: a plain Activity.
package b.b.c;

import android.app.Activity;

public class j extends Activity {
}
