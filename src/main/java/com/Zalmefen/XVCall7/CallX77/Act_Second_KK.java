/*
 * Shows four tappable text views that all lead to Activity_Three_KK. A tap on any of them plays
 * the click_zoom animation on that view and shows a new e_2 object labelled "Please wait". About
 * 1.5 seconds later a posted Runnable calls a() on that object and hands the Intent to the
 * IntentLauncher. The four handlers do the same thing, so which view is tapped changes neither the
 * delay nor the destination. The launcher is kept in a field because the Runnables run after
 * onClick has returned.
 */
package com.Zalmefen.XVCall7.CallX77;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import c.e.a.e_2;

import com.app.core.common.AppSingleton;
import com.app.core.common.util.HudHandler;
import com.app.core.common.util.IntentLauncher;

public class Act_Second_KK extends Activity {

    /**
     * Bound in onCreate only after setContentView(activity_second_kk); findViewById gives null for
     * an id that layout lacks, and the setOnClickListener calls would then throw
     * NullPointerException.
     */
    public TextView tibetanView, southView, northView, sexyView;
    /**
     * Created in onCreate before any listener is attached, so no delayed Runnable can reach it
     * while it is still null.
     */
    public IntentLauncher adLauncher;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second_kk);
        // setNavigationBarColor exists only from API 21, so older devices skip it and keep their
        // default bar colour.
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().setNavigationBarColor(getResources().getColor(R.color.bottom));
        }

        tibetanView = (TextView) findViewById(R.id.tibetan);
        southView = (TextView) findViewById(R.id.south);
        northView = (TextView) findViewById(R.id.north);
        sexyView = (TextView) findViewById(R.id.sexy);
        AppSingleton.showBanner(this);
        adLauncher = new IntentLauncher(this);
        // Each tap builds its own e_2 and posts its own Runnable, so two quick taps give two
        // launches, each 1.5 s after its own tap.
        southView.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                // The animation plays on the tapped view v and runs alongside the delayed work;
                // nothing waits for it to end.
                final Animation zom = AnimationUtils.loadAnimation(Act_Second_KK.this, R.anim.click_zoom);
                v.startAnimation(zom);
                final e_2 progressDialog = new e_2(Act_Second_KK.this);
                progressDialog.c(e_2.b_2.SPIN_INDETERMINATE);
                progressDialog.b("Please wait");
                // f is assigned directly before show, so its value is in place when
                // HudHandler.show receives the object.
                progressDialog.f = 100;

                // postDelayed is called on what HudHandler.show returns; the 1500 ms delay is the
                // only wait, e.g. a tap at t=0 launches at about t=1.5 s.
                HudHandler.show(progressDialog)
                        .postDelayed(new Runnable() {


                            @Override
                            public void run() {
                                // The Runnable reaches the same object that was shown because it
                                // is declared final, and a() is called on it before the Intent is
                                // built.
                                progressDialog.a();
                                Intent intent = new Intent(Act_Second_KK.this, Activity_Three_KK.class);
                                adLauncher.launch(intent);
                            }
                        }, 1500);
            }
        });
        // Same steps as the south handler: click_zoom, "Please wait", f set to 100, a 1500 ms
        // wait, then Activity_Three_KK.
        northView.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                final Animation zoom = AnimationUtils.loadAnimation(Act_Second_KK.this, R.anim.click_zoom);
                v.startAnimation(zoom);
                final e_2 progressDialog = new e_2(Act_Second_KK.this);
                progressDialog.c(e_2.b_2.SPIN_INDETERMINATE);
                progressDialog.b("Please wait");
                progressDialog.f = 100;

                HudHandler.show(progressDialog)
                        .postDelayed(new Runnable() {


                            @Override
                            public void run() {
                                progressDialog.a();
                                Intent intent = new Intent(Act_Second_KK.this, Activity_Three_KK.class);
                                adLauncher.launch(intent);
                            }
                        }, 1500);
            }
        });
        // Also identical to the south handler, including the destination Activity_Three_KK.
        sexyView.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                final Animation zoom = AnimationUtils.loadAnimation(Act_Second_KK.this, R.anim.click_zoom);
                v.startAnimation(zoom);
                final e_2 progressDialog = new e_2(Act_Second_KK.this);
                progressDialog.c(e_2.b_2.SPIN_INDETERMINATE);
                progressDialog.b("Please wait");
                progressDialog.f = 100;

                HudHandler.show(progressDialog)
                        .postDelayed(new Runnable() {


                            @Override
                            public void run() {
                                progressDialog.a();
                                Intent intent = new Intent(Act_Second_KK.this, Activity_Three_KK.class);
                                adLauncher.launch(intent);
                            }
                        }, 1500);
            }
        });
        // Identical again; all four views end at Activity_Three_KK after the same 1500 ms.
        tibetanView.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                final Animation zoom = AnimationUtils.loadAnimation(Act_Second_KK.this, R.anim.click_zoom);
                v.startAnimation(zoom);
                final e_2 progressDialog = new e_2(Act_Second_KK.this);
                progressDialog.c(e_2.b_2.SPIN_INDETERMINATE);
                progressDialog.b("Please wait");
                progressDialog.f = 100;

                HudHandler.show(progressDialog)
                        .postDelayed(new Runnable() {

                            @Override
                            public void run() {
                                progressDialog.a();
                                Intent intent = new Intent(Act_Second_KK.this, Activity_Three_KK.class);
                                adLauncher.launch(intent);
                            }
                        }, 1500);
            }
        });
    }
}
