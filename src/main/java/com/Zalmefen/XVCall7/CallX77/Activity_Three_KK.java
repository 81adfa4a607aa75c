/*
 * Builds a screen with a back image and fifteen cards, and gives every card the same tap sequence.
 * A tap plays the click_zoom animation, creates an e_2 set up through its c, b and f members, and
 * passes it to HudHandler.show. A task is then scheduled on the object that call returns, with a
 * delay argument of 1500. When it runs, that task calls a() on the same e_2 and starts
 * Activity_four_KK through the IntentLauncher held in a field. The launcher is created once in
 * onCreate before any tap can happen, and every card lambda reads it. No card adds data to its
 * Intent, so all fifteen cards lead to the same next screen.
 */
package com.Zalmefen.XVCall7.CallX77;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import c.e.a.e_2;
import c.e.a.e_2.b_2;

import com.app.core.common.util.HudHandler;
import com.app.core.common.util.IntentLauncher;

/**
 * Every field is public and set only in onCreate, so each stays null until setContentView and the
 * lookups below have run.
 */
public class Activity_Three_KK extends Activity {

    public ImageView backButton;
    /**
     * The fifteen cards map one to one onto ids card1 through card15 in act_three_kk; if an id is
     * missing from that layout, findViewById gives null and the setOnClickListener call for that
     * card throws a NullPointerException.
     */
    public CardView cardOne,cardTwo,cardThree,cardFour,cardFive,cardSix;
    public CardView cardSeven,cardEight,cardNine,cardTen,cardEleven,cardTwelve;
    public CardView cardThirteen,cardFourteen,cardFifteen;
    /**
     * Shared by all fifteen card listeners; it is read only when a delayed task runs, long after
     * onCreate has assigned it.
     */
    public IntentLauncher launcher;

    /**
     * All wiring happens here in one pass: inflate the layout, recolor the bars, look up the
     * views, then attach the listeners.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before every findViewById below, because those lookups search the view tree
        // this call inflates.
        setContentView(R.layout.act_three_kk);

        // The window bar color setters only exist from API 21, so on older devices both bars keep
        // the colors from the theme.
        if (Build.VERSION.SDK_INT >= 21) {
            // The navigation bar takes the shared bottom color, while the status bar takes
            // act_three_status, which belongs to this screen alone.
            getWindow().setNavigationBarColor(getResources().getColor(R.color.bottom));
            getWindow().setStatusBarColor(getResources().getColor(R.color.act_three_status));
        }

        // backButton is an ImageView, not a Button; only the listener set below makes it respond
        // to taps.
        backButton=findViewById(R.id.back);
        cardOne=findViewById(R.id.card1);
        cardTwo=findViewById(R.id.card2);
        cardThree=findViewById(R.id.card3);
        cardFour=findViewById(R.id.card4);
        cardFive=findViewById(R.id.card5);
        cardSix=findViewById(R.id.card6);
        cardSeven=findViewById(R.id.card7);
        cardEight=findViewById(R.id.card8);
        cardNine=findViewById(R.id.card9);
        cardTen=findViewById(R.id.card10);
        cardEleven=findViewById(R.id.card11);
        cardTwelve=findViewById(R.id.card12);
        cardThirteen=findViewById(R.id.card13);
        cardFourteen=findViewById(R.id.card14);
        cardFifteen=findViewById(R.id.card15);

        //when user clicks back button play the click animation and leave this activity
        backButton.setOnClickListener(view -> {
            // onBackPressed is called right after the animation starts and does not wait for it to
            // end.
            view.startAnimation(AnimationUtils.loadAnimation(this, R.anim.click_zoom));
            onBackPressed();
        });

        // Created after the back listener but before any card listener; the order inside onCreate
        // does not matter, because listeners run only on later taps.
        launcher=new IntentLauncher(this);

        //every card shows a wait dialog, then opens Activity_four_KK after a delay
        cardOne.setOnClickListener(view -> {
            view.startAnimation(AnimationUtils.loadAnimation(this, R.anim.click_zoom));
            // The e_2 is a local variable captured by the delayed lambda, so a() is later called
            // on the same instance that was handed to HudHandler.show for this tap.
            e_2 progressDialog;
            progressDialog = new e_2(Activity_Three_KK.this);
            // c receives the SPIN_INDETERMINATE constant of the nested b_2 type, b receives the
            // text, and f is assigned directly; all three happen before the object reaches
            // HudHandler.show.
            progressDialog.c(b_2.SPIN_INDETERMINATE);
            progressDialog.b("Please wait");
            progressDialog.f = 100;
            // HudHandler.show returns the object that postDelayed is called on; the lambda passed
            // to it does not run during the click but after the delay of 1500.
            HudHandler.show(progressDialog).postDelayed(() -> {
                //go to Activity_four_KK
                progressDialog.a();
                // This is a plain explicit Intent with no extras or flags, so Activity_four_KK
                // gets no record of which card was tapped.
                Intent intent= new Intent(Activity_Three_KK.this,Activity_four_KK.class);
                // The start goes through the shared launcher instead of a direct startActivity
                // call, so the same launch path serves every card.
                launcher.launch(intent);
            }, 1500);

        });

        // cardTwo through cardFifteen repeat the cardOne block line for line; a change to the wait
        // step, the delay or the target must be made in all fifteen lambdas.
        cardTwo.setOnClickListener(view -> {
            view.startAnimation(AnimationUtils.loadAnimation(this, R.anim.click_zoom));
            e_2 progressDialog;
            progressDialog = new e_2(Activity_Three_KK.this);
            progressDialog.c(b_2.SPIN_INDETERMINATE);
            progressDialog.b("Please wait");
            progressDialog.f = 100;
            // Each tap builds its own e_2 and schedules its own task, so taps on two cards within
            // the delay give two a() calls and two launches.
            HudHandler.show(progressDialog).postDelayed(() -> {
                //go to Activity_four_KK
                progressDialog.a();
                Intent intent= new Intent(Activity_Three_KK.this,Activity_four_KK.class);
                launcher.launch(intent);
            }, 1500);

        });
        cardThree.setOnClickListener(view -> {
            view.startAnimation(AnimationUtils.loadAnimation(this, R.anim.click_zoom));
            e_2 progressDialog;
            progressDialog = new e_2(Activity_Three_KK.this);
            progressDialog.c(b_2.SPIN_INDETERMINATE);
            progressDialog.b("Please wait");
            progressDialog.f = 100;
            HudHandler.show(progressDialog).postDelayed(() -> {
                //go to Activity_four_KK
                progressDialog.a();
                Intent intent= new Intent(Activity_Three_KK.this,Activity_four_KK.class);
                launcher.launch(intent);
            }, 1500);

        });
        cardFour.setOnClickListener(view -> {
            view.startAnimation(AnimationUtils.loadAnimation(this, R.anim.click_zoom));
            e_2 progressDialog;
            progressDialog = new e_2(Activity_Three_KK.this);
            progressDialog.c(b_2.SPIN_INDETERMINATE);
            progressDialog.b("Please wait");
            progressDialog.f = 100;
            HudHandler.show(progressDialog).postDelayed(() -> {
                //go to Activity_four_KK
                progressDialog.a();
                Intent intent= new Intent(Activity_Three_KK.this,Activity_four_KK.class);
                launcher.launch(intent);
            }, 1500);

        });
        cardFive.setOnClickListener(view -> {
            view.startAnimation(AnimationUtils.loadAnimation(this, R.anim.click_zoom));
            e_2 progressDialog;
            progressDialog = new e_2(Activity_Three_KK.this);
            progressDialog.c(b_2.SPIN_INDETERMINATE);
            progressDialog.b("Please wait");
            progressDialog.f = 100;
            HudHandler.show(progressDialog).postDelayed(() -> {
                //go to Activity_four_KK
                progressDialog.a();
                Intent intent= new Intent(Activity_Three_KK.this,Activity_four_KK.class);
                launcher.launch(intent);
            }, 1500);

        });
        cardSix.setOnClickListener(view -> {
            view.startAnimation(AnimationUtils.loadAnimation(this, R.anim.click_zoom));
            e_2 progressDialog;
            progressDialog = new e_2(Activity_Three_KK.this);
            progressDialog.c(b_2.SPIN_INDETERMINATE);
            progressDialog.b("Please wait");
            progressDialog.f = 100;
            HudHandler.show(progressDialog).postDelayed(() -> {
                //go to Activity_four_KK
                progressDialog.a();
                Intent intent= new Intent(Activity_Three_KK.this,Activity_four_KK.class);
                launcher.launch(intent);
            }, 1500);

        });
        cardSeven.setOnClickListener(view -> {
            view.startAnimation(AnimationUtils.loadAnimation(this, R.anim.click_zoom));
            e_2 progressDialog;
            progressDialog = new e_2(Activity_Three_KK.this);
            progressDialog.c(b_2.SPIN_INDETERMINATE);
            progressDialog.b("Please wait");
            progressDialog.f = 100;
            HudHandler.show(progressDialog).postDelayed(() -> {
                //go to Activity_four_KK
                progressDialog.a();
                Intent intent= new Intent(Activity_Three_KK.this,Activity_four_KK.class);
                launcher.launch(intent);
            }, 1500);

        });
        cardEight.setOnClickListener(view -> {
            view.startAnimation(AnimationUtils.loadAnimation(this, R.anim.click_zoom));
            e_2 progressDialog;
            progressDialog = new e_2(Activity_Three_KK.this);
            progressDialog.c(b_2.SPIN_INDETERMINATE);
            progressDialog.b("Please wait");
            progressDialog.f = 100;
            HudHandler.show(progressDialog).postDelayed(() -> {
                //go to Activity_four_KK
                progressDialog.a();
                Intent intent= new Intent(Activity_Three_KK.this,Activity_four_KK.class);
                launcher.launch(intent);
            }, 1500);

        });
        cardNine.setOnClickListener(view -> {
            view.startAnimation(AnimationUtils.loadAnimation(this, R.anim.click_zoom));
            e_2 progressDialog;
            progressDialog = new e_2(Activity_Three_KK.this);
            progressDialog.c(b_2.SPIN_INDETERMINATE);
            progressDialog.b("Please wait");
            progressDialog.f = 100;
            HudHandler.show(progressDialog).postDelayed(() -> {
                //go to Activity_four_KK
                progressDialog.a();
                Intent intent= new Intent(Activity_Three_KK.this,Activity_four_KK.class);
                launcher.launch(intent);
            }, 1500);

        });
        // Inside a lambda, plain this already means the activity, which the animation call above
        // relies on; the Activity_Three_KK.this form here points to the same object.
        cardTen.setOnClickListener(view -> {
            view.startAnimation(AnimationUtils.loadAnimation(this, R.anim.click_zoom));
            e_2 progressDialog;
            progressDialog = new e_2(Activity_Three_KK.this);
            progressDialog.c(b_2.SPIN_INDETERMINATE);
            progressDialog.b("Please wait");
            progressDialog.f = 100;
            HudHandler.show(progressDialog).postDelayed(() -> {
                //go to Activity_four_KK
                progressDialog.a();
                Intent intent= new Intent(Activity_Three_KK.this,Activity_four_KK.class);
                launcher.launch(intent);
            }, 1500);

        });
        cardEleven.setOnClickListener(view -> {
            view.startAnimation(AnimationUtils.loadAnimation(this, R.anim.click_zoom));
            e_2 progressDialog;
            progressDialog = new e_2(Activity_Three_KK.this);
            progressDialog.c(b_2.SPIN_INDETERMINATE);
            progressDialog.b("Please wait");
            progressDialog.f = 100;
            HudHandler.show(progressDialog).postDelayed(() -> {
                //go to Activity_four_KK
                progressDialog.a();
                Intent intent= new Intent(Activity_Three_KK.this,Activity_four_KK.class);
                launcher.launch(intent);
            }, 1500);

        });
        cardTwelve.setOnClickListener(view -> {
            view.startAnimation(AnimationUtils.loadAnimation(this, R.anim.click_zoom));
            e_2 progressDialog;
            progressDialog = new e_2(Activity_Three_KK.this);
            progressDialog.c(b_2.SPIN_INDETERMINATE);
            progressDialog.b("Please wait");
            progressDialog.f = 100;
            HudHandler.show(progressDialog).postDelayed(() -> {
                //go to Activity_four_KK
                progressDialog.a();
                Intent intent= new Intent(Activity_Three_KK.this,Activity_four_KK.class);
                launcher.launch(intent);
            }, 1500);

        });
        // Inside the delayed task, a() runs before the Intent is built, so the e_2 for this tap is
        // dealt with before the next screen starts.
        cardThirteen.setOnClickListener(view -> {
            view.startAnimation(AnimationUtils.loadAnimation(this, R.anim.click_zoom));
            e_2 progressDialog;
            progressDialog = new e_2(Activity_Three_KK.this);
            progressDialog.c(b_2.SPIN_INDETERMINATE);
            progressDialog.b("Please wait");
            progressDialog.f = 100;
            HudHandler.show(progressDialog).postDelayed(() -> {
                //go to Activity_four_KK
                progressDialog.a();
                Intent intent= new Intent(Activity_Three_KK.this,Activity_four_KK.class);
                launcher.launch(intent);
            }, 1500);

        });
        cardFourteen.setOnClickListener(view -> {
            view.startAnimation(AnimationUtils.loadAnimation(this, R.anim.click_zoom));
            e_2 progressDialog;
            progressDialog = new e_2(Activity_Three_KK.this);
            progressDialog.c(b_2.SPIN_INDETERMINATE);
            progressDialog.b("Please wait");
            progressDialog.f = 100;
            HudHandler.show(progressDialog).postDelayed(() -> {
                //go to Activity_four_KK
                progressDialog.a();
                Intent intent= new Intent(Activity_Three_KK.this,Activity_four_KK.class);
                launcher.launch(intent);
            }, 1500);

        });
        // This is the last of the fifteen identical listeners; onCreate ends after it, so nothing
        // else happens until the user taps a card or the back image.
        cardFifteen.setOnClickListener(view -> {
            view.startAnimation(AnimationUtils.loadAnimation(this, R.anim.click_zoom));
            e_2 progressDialog;
            progressDialog = new e_2(Activity_Three_KK.this);
            progressDialog.c(b_2.SPIN_INDETERMINATE);
            progressDialog.b("Please wait");
            progressDialog.f = 100;
            HudHandler.show(progressDialog).postDelayed(() -> {
                //go to Activity_four_KK
                progressDialog.a();
                Intent intent= new Intent(Activity_Three_KK.this,Activity_four_KK.class);
                launcher.launch(intent);
            }, 1500);

        });

    }
}
