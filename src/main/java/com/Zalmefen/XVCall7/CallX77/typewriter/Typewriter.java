/*
 * Types text out over time: each run of typeRunnable, posted to a main-looper Handler, shows one
 * more character of typedText and reposts itself after charDelay until all are shown. A caller
 * sets typedText and the delay, then posts typeRunnable.
 */
package com.Zalmefen.XVCall7.CallX77.typewriter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.TextView;

/** A TextView that types typedText one more character every charDelay ms. */
public class Typewriter extends TextView {

    public CharSequence typedText;
    public int charIndex;
    public long charDelay;
    public Handler typeHandler = new Handler(Looper.getMainLooper());
    public Runnable typeRunnable = new Runnable() {
        @Override
        public void run() {
            // Pre-increment, so the first run shows one character, such as "C", and the run that
            // reaches the length shows the whole text and posts nothing more.
            setText(typedText.subSequence(0, ++charIndex));
            if (charIndex < typedText.length()) {
                typeHandler.postDelayed(typeRunnable, charDelay);
            }
        }
    };

    public Typewriter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCharacterDelay(long millis) {
        charDelay = millis;
    }
}
