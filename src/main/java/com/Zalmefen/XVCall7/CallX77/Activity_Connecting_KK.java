/*
 * Shows a typed-out "Connecting..." label and a five-second countdown while a ThumbsRequest fills
 * thumbsList through the AppSingleton request queue. When the countdown ends, and only if
 * canNavigate is true and navigating is false, a Runnable on navigationHandler picks one entry at
 * random one second later. It passes that entry to Call_KK as the "Random" extra and finishes this
 * screen. Back press, pause and destroy each cancel the timer and finish.
 */
package com.Zalmefen.XVCall7.CallX77;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.TextView;

import com.android.volley.Request;

import com.app.core.common.AppSingleton;
import com.app.core.common.ThumbsErrorListener;
import com.app.core.common.ThumbsListener;
import com.app.core.common.ThumbsRequest;
import com.app.core.common.net.UrlResolver;
import com.app.core.common.util.Config;

import com.Zalmefen.XVCall7.CallX77.typewriter.Typewriter;

import java.util.ArrayList;
import java.util.Random;

public class Activity_Connecting_KK extends Activity {

    public int maxIndex;
    public int randomIndex;
    public TextView timerText;
    public CountDownTimer countDownTimer;
    public String statusText;
    /**
     * navigating stops a second post of the navigation; canNavigate starts false and nothing in
     * this class sets it true, so onFinish navigates only if it is set elsewhere.
     */
    public Boolean navigating = false, canNavigate = false;
    /**
     * Bound to the main looper so the navigation Runnable runs on the UI thread.
     */
    public Handler navigationHandler = new Handler(Looper.getMainLooper());


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.acticity_connecting_kk);
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().setNavigationBarColor(getResources().getColor(R.color.bottom));
        }
        AppSingleton.showBanner(this);
        timerText = (TextView) findViewById(R.id.timer_txt);
        String textToType = "Connecting...";
        Typewriter tw = (Typewriter) findViewById(R.id.countdown);
        tw.setCharacterDelay(280);
        tw.typedText = textToType;
        tw.charIndex = 0;
        tw.setText("");
        // Removing any pending typeRunnable before posting keeps a single typing chain on
        // typeHandler.
        tw.typeHandler.removeCallbacks(tw.typeRunnable);
        tw.typeHandler.postDelayed(tw.typeRunnable, tw.charDelay);
        thumbsList.clear();
        Log.d("gggg", "getThumbsList_glitter: " + UrlResolver.resolve(this.thumbsUrl));
        AppSingleton.getInstance(this).addToRequestQueue(new ThumbsRequest(this, Request.Method.GET,
                UrlResolver.resolve(this.thumbsUrl),
                new ThumbsListener(this), new ThumbsErrorListener(this)));
        // 5000 ms in all with a tick every 1000 ms; onTick shows whole seconds by integer
        // division, e.g. 3990 ms left shows 3.
        countDownTimer = new CountDownTimer(5000, 1000) {
            public void onFinish() {
                Activity_Connecting_KK.this.timerText.setText("00:00");
                if (!navigating && canNavigate) {
                    navigating = true;
                    navigationHandler.postDelayed(new Runnable() {
                        public void run() {
                            // nextInt(size) gives 0 to size - 1, an index that thumbsList holds.
                            maxIndex = thumbsList.size() - 1;
                            // thumbsList must hold at least one entry by then: empty, maxIndex is
                            // -1 and nextInt(0) throws IllegalArgumentException.
                            randomIndex = new Random().nextInt(maxIndex + 1);
                            navigating = false;
                            Intent intent = new Intent(Activity_Connecting_KK.this, Call_KK.class);
                            intent.putExtra("Random", Activity_Connecting_KK.this.thumbsList.get(Activity_Connecting_KK.this.randomIndex).toString());
                            startActivity(intent);
                            // Finishing here removes this screen, so back from Call_KK does not
                            // return to it.
                            Activity_Connecting_KK.this.finish();
                        }
                    }, 1000);
                }
            }

            public void onTick(long millisUntilFinished) {
                timerText.setText(String.valueOf(millisUntilFinished / 1000));
            }
        }.start();

    }


    @Override
    public void onBackPressed() {
        // Clearing both flags before finishing means a timer finish that still arrives starts no
        // navigation.
        canNavigate = false;
        navigating = false;
        if (countDownTimer != null)
            countDownTimer.cancel();
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Passing null drops every pending callback, so a navigation posted in its one-second wait
        // never runs.
        navigationHandler.removeCallbacksAndMessages(null);
        finish();
    }
    /**
     * Field initializers run at construction, before onCreate, so onCreate can use both fields
     * although they are declared down here.
     */
    public ArrayList<String> thumbsList = new ArrayList<>();
    public String thumbsUrl = (Config.urlPrefix + Config.urlSuffix);

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // Only request code 100 sets RESULT_OK with an empty Intent; other codes leave the result
        // as it was.
        if (i == 100) {
            setResult(RESULT_OK, new Intent());
        }
    }

    @Override
    public void onPause() {
        // Leaving the foreground cancels the countdown and finishes, so this screen does not
        // outlive a pause.
        super.onPause();
        if (countDownTimer != null)
            countDownTimer.cancel();
        finish();
    }


}
