/*
 * Shows five server choices that all lead to Activity_Connecting_KK. A tap on any of them plays
 * the click_zoom animation on that view and shows a new e_2 object labelled "Please wait". After
 * 1500 ms a posted Runnable calls a() on it and hands the Intent to the IntentLauncher. The five
 * handlers do the same thing and put no extra in the Intent, so the next screen cannot tell which
 * server was tapped. The launcher is created before the banner and the listeners, and each delayed
 * Runnable reads it from the field.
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

public class Activity_Last_of_KK extends Activity {

    /**
     * Looked up only after setContentView(activity_last_kk); an id missing from that layout gives
     * null here and a NullPointerException at its setOnClickListener call.
     */
    public TextView server1View, server2View, server3View, server4View, server5View;
    /**
     * Shared by all five delayed Runnables, which run after their onClick has returned.
     */
    public IntentLauncher adLauncher;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_last_kk);
        // setNavigationBarColor exists only from API 21, so older devices skip this and keep the
        // default colour.
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().setNavigationBarColor(getResources().getColor(R.color.bottom));
        }
        // Assigned before any listener is set, so no tap can reach a null launcher.
        adLauncher = new IntentLauncher(this);
        AppSingleton.showBanner(this);
        server1View = (TextView) findViewById(R.id.server1);
        server2View = (TextView) findViewById(R.id.server2);
        server3View = (TextView) findViewById(R.id.server3);
        server4View = (TextView) findViewById(R.id.server4);
        server5View = (TextView) findViewById(R.id.server5);
        // Every tap makes a new e_2 and posts a new Runnable, so repeated taps queue repeated
        // launches, each 1.5 s after its own tap.
        server1View.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                // The animation runs on the tapped view while the wait goes on; the launch does
                // not wait for it to finish.
                final Animation zoom = AnimationUtils.loadAnimation(Activity_Last_of_KK.this, R.anim.click_zoom);
                v.startAnimation(zoom);
                final e_2 progressDialog = new e_2(Activity_Last_of_KK.this);
                progressDialog.c(e_2.b_2.SPIN_INDETERMINATE);
                progressDialog.b("Please wait");
                // f is set directly before the object goes to HudHandler.show, so show sees the
                // value 100.
                progressDialog.f = 100;

                // postDelayed is called on what HudHandler.show returns; a tap at t=0 leads to the
                // launch at about t=1.5 s.
                HudHandler.show(progressDialog)
                        .postDelayed(new Runnable() {

                            @Override
                            public void run() {
                                // a() runs first, on the final object the Runnable captured,
                                // before the Intent is built and launched.
                                progressDialog.a();
                                Intent intent = new Intent(Activity_Last_of_KK.this, Activity_Connecting_KK.class);
                                adLauncher.launch(intent);
                            }
                        }, 1500);
            }
        });
        // Same steps as server1: click_zoom, "Please wait", f set to 100, a 1500 ms wait, then
        // Activity_Connecting_KK.
        server2View.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                final Animation zoom = AnimationUtils.loadAnimation(Activity_Last_of_KK.this, R.anim.click_zoom);
                v.startAnimation(zoom);
                final e_2 progressDialog = new e_2(Activity_Last_of_KK.this);
                progressDialog.c(e_2.b_2.SPIN_INDETERMINATE);
                progressDialog.b("Please wait");
                progressDialog.f = 100;

                HudHandler.show(progressDialog)
                        .postDelayed(new Runnable() {


                            @Override
                            public void run() {
                                progressDialog.a();
                                Intent intent = new Intent(Activity_Last_of_KK.this, Activity_Connecting_KK.class);
                                adLauncher.launch(intent);
                            }
                        }, 1500);
            }
        });
        // Identical to server1, with the same delay and destination.
        server3View.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                final Animation zoom = AnimationUtils.loadAnimation(Activity_Last_of_KK.this, R.anim.click_zoom);
                v.startAnimation(zoom);
                final e_2 progressDialog = new e_2(Activity_Last_of_KK.this);
                progressDialog.c(e_2.b_2.SPIN_INDETERMINATE);
                progressDialog.b("Please wait");
                progressDialog.f = 100;

                HudHandler.show(progressDialog)
                        .postDelayed(new Runnable() {


                            @Override
                            public void run() {
                                progressDialog.a();
                                Intent intent = new Intent(Activity_Last_of_KK.this, Activity_Connecting_KK.class);
                                adLauncher.launch(intent);
                            }
                        }, 1500);
            }
        });
        // Identical to server1 again, so picking server4 changes nothing downstream.
        server4View.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                final Animation zoom = AnimationUtils.loadAnimation(Activity_Last_of_KK.this, R.anim.click_zoom);
                v.startAnimation(zoom);
                final e_2 progressDialog = new e_2(Activity_Last_of_KK.this);
                progressDialog.c(e_2.b_2.SPIN_INDETERMINATE);
                progressDialog.b("Please wait");
                progressDialog.f = 100;

                HudHandler.show(progressDialog)
                        .postDelayed(new Runnable() {


                            @Override
                            public void run() {
                                progressDialog.a();
                                Intent intent = new Intent(Activity_Last_of_KK.this, Activity_Connecting_KK.class);
                                adLauncher.launch(intent);
                            }
                        }, 1500);
            }
        });
        // Last of five identical handlers; it also ends at Activity_Connecting_KK after 1500 ms.
        server5View.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                final Animation zoom = AnimationUtils.loadAnimation(Activity_Last_of_KK.this, R.anim.click_zoom);
                v.startAnimation(zoom);
                final e_2 progressDialog = new e_2(Activity_Last_of_KK.this);
                progressDialog.c(e_2.b_2.SPIN_INDETERMINATE);
                progressDialog.b("Please wait");
                progressDialog.f = 100;

                HudHandler.show(progressDialog)
                        .postDelayed(new Runnable() {

                            @Override
                            public void run() {
                                progressDialog.a();
                                Intent intent = new Intent(Activity_Last_of_KK.this, Activity_Connecting_KK.class);
                                adLauncher.launch(intent);
                            }
                        }, 1500);

            }
        });
    }
}
