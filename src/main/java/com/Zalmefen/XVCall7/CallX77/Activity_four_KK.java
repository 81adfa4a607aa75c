/*
 * Shows four option rows and a banner placed by AppSingleton.showBanner, and gives each row the
 * same tap sequence as Activity_Three_KK. A tap plays the click_zoom animation, sets up an e_2 and
 * passes it to HudHandler.show. After a delay of 1500, a task calls a() on that e_2 and starts
 * Activity_Last_of_KK through the shared IntentLauncher. No row passes data forward, so all four
 * reach the same screen.
 */
package com.Zalmefen.XVCall7.CallX77;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import c.e.a.e_2;
import c.e.a.e_2.b_2;

import com.app.core.common.AppSingleton;
import com.app.core.common.util.HudHandler;
import com.app.core.common.util.IntentLauncher;

public class Activity_four_KK extends Activity {

    public LinearLayout fitOption, slimOption, averageOption, smilingOption;
    public IntentLauncher launcher;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the findViewById lookups, which search the views this call inflates.
        setContentView(R.layout.activity_four_kk);

        //change navigation bar color similar to activity_three
        if (Build.VERSION.SDK_INT >= 21) {
            // Only the navigation bar is recolored here; the status bar keeps the theme's color,
            // unlike on Activity_Three_KK.
            getWindow().setNavigationBarColor(getResources().getColor(R.color.bottom));
        }

        //initialization
        fitOption=findViewById(R.id.fit);
        slimOption=findViewById(R.id.slim);
        // The lookup uses the id as spelled in the layout, aewrage, so both spellings must stay
        // the same.
        averageOption=findViewById(R.id.aewrage);
        smilingOption=findViewById(R.id.smiling);

        AppSingleton.showBanner(this);

        launcher=new IntentLauncher(this);

        //every option shows a wait dialog, then opens Activity_Last_of_KK after a delay
        smilingOption.setOnClickListener(view -> {
            view.startAnimation(AnimationUtils.loadAnimation(this, R.anim.click_zoom));
            e_2 progressDialog;
            progressDialog = new e_2(Activity_four_KK.this);
            progressDialog.c(b_2.SPIN_INDETERMINATE);
            progressDialog.b("Please wait");
            progressDialog.f = 100;
            HudHandler.show(progressDialog).postDelayed(() -> {

                // a() is called on the e_2 captured for this tap, before the Intent for the next
                // screen is built.
                progressDialog.a();
                Intent intent= new Intent(Activity_four_KK.this,Activity_Last_of_KK.class);
                launcher.launch(intent);

            }, 1500);

        });

        // The order in which listeners are registered does not matter, because each one runs only
        // when its own row is tapped.
        fitOption.setOnClickListener(view -> {
            view.startAnimation(AnimationUtils.loadAnimation(this, R.anim.click_zoom));
            e_2 progressDialog;
            progressDialog = new e_2(Activity_four_KK.this);
            progressDialog.c(b_2.SPIN_INDETERMINATE);
            progressDialog.b("Please wait");
            progressDialog.f = 100;
            HudHandler.show(progressDialog).postDelayed(() -> {

                progressDialog.a();
                Intent intent= new Intent(Activity_four_KK.this,Activity_Last_of_KK.class);
                launcher.launch(intent);

            }, 1500);

        });

        slimOption.setOnClickListener(view -> {
            view.startAnimation(AnimationUtils.loadAnimation(this, R.anim.click_zoom));
            e_2 progressDialog;
            progressDialog = new e_2(Activity_four_KK.this);
            progressDialog.c(b_2.SPIN_INDETERMINATE);
            progressDialog.b("Please wait");
            progressDialog.f = 100;
            HudHandler.show(progressDialog).postDelayed(() -> {

                progressDialog.a();
                Intent intent= new Intent(Activity_four_KK.this,Activity_Last_of_KK.class);
                launcher.launch(intent);

            }, 1500);

        });

        averageOption.setOnClickListener(view -> {
            view.startAnimation(AnimationUtils.loadAnimation(this, R.anim.click_zoom));
            e_2 progressDialog;
            progressDialog = new e_2(Activity_four_KK.this);
            progressDialog.c(b_2.SPIN_INDETERMINATE);
            progressDialog.b("Please wait");
            progressDialog.f = 100;
            HudHandler.show(progressDialog).postDelayed(() -> {

                progressDialog.a();
                Intent intent= new Intent(Activity_four_KK.this,Activity_Last_of_KK.class);
                launcher.launch(intent);

            }, 1500);

        });

    }
}
