// Stand-in for the progress HUD library (c.e.a.e_2), which is not served here: it shows a real
// ProgressDialog with the given label.
package c.e.a;

import android.app.ProgressDialog;
import android.content.Context;

public class e_2 {

    public enum b_2 { SPIN_INDETERMINATE }

    /** The maximum of the progress. */
    public int f;
    private final ProgressDialog dialog;

    public e_2(Context context) {
        dialog = new ProgressDialog(context);
    }

    /** Sets the style. */
    public e_2 c(b_2 style) {
        dialog.setIndeterminate(style == b_2.SPIN_INDETERMINATE);
        return this;
    }

    /** Sets the label. */
    public e_2 b(String label) {
        dialog.setMessage(label);
        return this;
    }

    /** Shows the HUD. */
    public e_2 g() {
        dialog.setMax(f);
        dialog.show();
        return this;
    }

    /** Dismisses the HUD. */
    public void a() {
        dialog.dismiss();
    }
}
