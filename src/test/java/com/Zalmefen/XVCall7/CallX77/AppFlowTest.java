/*
 * Robolectric tests that walk the screens in the order a user does: launcher, choices, cards,
 * options, servers, connecting and finally the call. Clicks go through eachChoiceOpens, which
 * advances the main looper's simulated clock to pin the 1500 ms delay. The connecting tests start
 * a real local HttpServer through serveList, so Volley fetches over the network on its own
 * threads, and await mixes real sleeps with looper idling until the answer lands. Config's static
 * address fields are shared state that every serveList call rewrites.
 */
package com.Zalmefen.XVCall7.CallX77;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;

import com.Zalmefen.XVCall7.CallX77.typewriter.Typewriter;
import com.app.core.common.ThumbsListener;
import com.app.core.common.util.Config;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import org.json.JSONArray;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

/** The app's flow, screen by screen, as the app runs it in its host. */
@RunWith(RobolectricTestRunner.class)
public class AppFlowTest {

    /**
     * A relative path, resolved against the working directory the tests run in.
     */
    private static final String LIST = "stubs/server/thumbs.json";
    /**
     * Set only when serveList is given a body.
     */
    private HttpServer server;

    @After
    public void stopServer() {
        // JUnit makes a new instance for each test, so server is null unless this test served a
        // body; @After runs even when the test fails.
        if (server != null) {
            server.stop(0);
        }
    }

    /** Each choice zooms, shows the HUD and, 1500 ms later, dismisses it and starts the next screen. */
    private static void eachChoiceOpens(Activity screen, Class<?> next, int... ids) {
        for (int id : ids) {
            View choice = screen.findViewById(id);
            // The click runs its listener at once, but the screen's delayed step waits on the main
            // looper until the test moves its clock.
            choice.performClick();
            // Only that some animation was set is checked, not its kind.
            assertNotNull(choice.getAnimation());
            // The latest dialog is the one this click opened; the cast relies on the HUD being a
            // ProgressDialog, as e_2 builds.
            ProgressDialog hud = (ProgressDialog) ShadowDialog.getLatestDialog();
            assertTrue(hud.isShowing());
            assertEquals("Please wait", shadowOf(hud).getMessage().toString());
            // 1499 ms, then 1 ms more, brackets the delay: a screen started after 1400 ms would
            // fail the null check below, and one still waiting at 1600 ms would fail the dismissal
            // check.
            ShadowLooper.idleMainLooper(1499, MILLISECONDS);
            // getNextStartedActivity removes the intent it returns, so each loop pass sees only
            // the launch of its own click.
            assertNull(shadowOf(screen).getNextStartedActivity());
            ShadowLooper.idleMainLooper(1, MILLISECONDS);
            assertFalse(hud.isShowing());
            assertEquals(next.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        }
    }

    private static <T extends Activity> T open(Class<T> screen) {
        // setup() takes the activity through create, start, postCreate, resume and visible, so its
        // views and click listeners exist.
        return Robolectric.buildActivity(screen).setup().get();
    }

    /** Points Config at the given list served on a free local port, or at nothing there when null. */
    private void serveList(String body) throws IOException {
        int port;
        // Port 0 makes the system pick a free port; closing this socket frees the number so the
        // server below can bind it.
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        // With null nothing listens on the port, so the screen's request fails with a connection
        // error and its error listener runs.
        if (body != null) {
            // Encoded up front so the length sent below counts bytes, not characters, which differ
            // for any non-ASCII text.
            byte[] list = body.getBytes("UTF-8");
            // Backlog 0 means the system default.
            server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
            server.createContext("/thumbs.json", exchange -> {
                // A fixed length rather than 0, which would switch to chunked encoding, tells the
                // client where the body ends.
                exchange.sendResponseHeaders(200, list.length);
                exchange.getResponseBody().write(list);
                exchange.close();
            });
            // With no executor set, handlers run on the thread start() creates, so answers arrive
            // while the test thread sleeps in await.
            server.start();
        }
        // Static, so the value outlives the test; each connecting test calls serveList before
        // opening its screen.
        Config.urlPrefix = "http://localhost:" + port + "/";
        Config.urlSuffix = "thumbs.json";
    }

    /** Runs what is due on the main thread until the condition holds, while the network answers. */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        // Real time and real sleeps, since Volley's network threads cannot be advanced by the
        // simulated clock; the condition is checked before each pass, so one already true skips
        // the loop.
        for (long end = System.currentTimeMillis() + 10000; !condition.getAsBoolean(); Thread.sleep(10)) {
            // Fails after 10 s of wall-clock time instead of hanging the run.
            assertTrue("timed out", System.currentTimeMillis() < end);
            // Runs only tasks due at the current simulated time without moving the clock, which is
            // where Volley posts its callbacks, so the screen's timed steps do not advance here.
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void launcherOpensTheChoicesScreen() {
        Application app = RuntimeEnvironment.getApplication();
        // Resolved from the manifest's launcher entry, so this checks which activity the system
        // would open first.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(Act_Second_KK.class.getName(), launch.getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(Act_Second_KK.class, launch).setup().get();
        // Compared with the resolved colour value, not the resource id.
        assertEquals(app.getColor(R.color.bottom), screen.getWindow().getNavigationBarColor());
    }

    @Test
    public void choicesOpenTheCardsScreen() {
        // All four clicks run on one screen instance; each earlier HUD is already dismissed when
        // the next click is checked.
        eachChoiceOpens(open(Act_Second_KK.class), Activity_Three_KK.class,
                R.id.tibetan, R.id.south, R.id.north, R.id.sexy);
    }

    @Test
    public void cardsOpenTheOptionsScreen() {
        Activity screen = open(Activity_Three_KK.class);
        // Checked before any click, so the status bar colour is in place once setup ends.
        assertEquals(screen.getColor(R.color.act_three_status), screen.getWindow().getStatusBarColor());
        eachChoiceOpens(screen, Activity_four_KK.class, R.id.card1, R.id.card2, R.id.card3, R.id.card4,
                R.id.card5, R.id.card6, R.id.card7, R.id.card8, R.id.card9, R.id.card10, R.id.card11,
                R.id.card12, R.id.card13, R.id.card14, R.id.card15);
    }

    @Test
    public void backLeavesTheCardsScreen() {
        Activity screen = open(Activity_Three_KK.class);
        screen.findViewById(R.id.back).performClick();
        // No looper idling is needed: the back click must leave the screen finishing at once.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void optionsOpenTheServersScreen() {
        eachChoiceOpens(open(Activity_four_KK.class), Activity_Last_of_KK.class,
                R.id.fit, R.id.slim, R.id.aewrage, R.id.smiling);
    }

    @Test
    public void serversOpenTheConnectingScreen() {
        eachChoiceOpens(open(Activity_Last_of_KK.class), Activity_Connecting_KK.class,
                R.id.server1, R.id.server2, R.id.server3, R.id.server4, R.id.server5);
    }

    @Test
    public void connectingFetchesTheListAndOpensTheCallWithOneOfItsClips() throws Exception {
        // The stand-in's 44 clips, then a list shorter than that.
        for (String list : new String[] {new String(Files.readAllBytes(Paths.get(LIST))),
                "[\"http://localhost/clips/clip01.mp4\"]"}) {
            // Each pass serves its list on a new port and opens a fresh screen, so the passes
            // share only Config.
            serveList(list);
            Activity_Connecting_KK screen = open(Activity_Connecting_KK.class);
            // The countdown view is a Typewriter; the checks below follow its text over simulated
            // time.
            Typewriter typewriter = screen.findViewById(R.id.countdown);
            // After 280 simulated ms exactly one character is typed, so the first appears by then
            // and the second only later.
            ShadowLooper.idleMainLooper(280, MILLISECONDS);
            assertEquals("C", typewriter.getText().toString());
            // Waits in real time for the list; the simulated clock stays at 280 ms meanwhile
            // because await never advances it.
            await(() -> screen.canNavigate);
            // At 5280 simulated ms the text is complete and the timer reads "00:00" yet nothing
            // has started; one more second, to 6280 ms, brings the launch.
            ShadowLooper.idleMainLooper(5, SECONDS);
            assertEquals("Connecting...", typewriter.getText().toString());
            assertEquals("00:00", screen.timerText.getText().toString());
            assertNull(shadowOf(screen).getNextStartedActivity());
            ShadowLooper.idleMainLooper(1, SECONDS);
            Intent call = shadowOf(screen).getNextStartedActivity();
            assertEquals(Call_KK.class.getName(), call.getComponent().getClassName());
            // The same extra key Call_KK reads its address from.
            String clip = call.getStringExtra("Random");
            // Only membership is checked: the clip must appear, quoted, in the served JSON text,
            // so with the one-item list it must be exactly clip01.
            assertTrue(clip, list.contains("\"" + clip + "\""));
            // The connecting screen finishes itself once it starts the call.
            assertTrue(screen.isFinishing());
            // Stopped on each pass because the next serveList overwrites the field and would leave
            // this server running.
            server.stop(0);
        }
    }

    @Test
    public void anEmptyListOpensNothing() throws Exception {
        // Nothing listens, so only the empty array delivered by hand below reaches the list.
        serveList(null);
        Activity_Connecting_KK screen = open(Activity_Connecting_KK.class);
        // Called directly on the test thread; an empty array leaves canNavigate false.
        new ThumbsListener(screen).onResponse(new JSONArray());
        // Seven simulated seconds pass the 6280 ms by which a served list led to the call, so a
        // launch would have shown by now.
        ShadowLooper.idleMainLooper(7, SECONDS);
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void connectingWithoutTheServerTellsTheUserAndOpensNothing() throws Exception {
        serveList(null);
        Activity_Connecting_KK screen = open(Activity_Connecting_KK.class);
        // Waits in real time until the refused connection reaches the error listener's toast.
        await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("The list could not be loaded", ShadowToast.getTextOfLatestToast());
        ShadowLooper.idleMainLooper(7, SECONDS);
        // The countdown still runs down to "00:00" without a list, yet no screen starts.
        assertEquals("00:00", screen.timerText.getText().toString());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void backOrLeavingCancelsTheCountdownAndOpensNothing() throws Exception {
        serveList(new String(Files.readAllBytes(Paths.get(LIST))));
        ActivityController<Activity_Connecting_KK> backed = Robolectric.buildActivity(Activity_Connecting_KK.class).setup();
        // Both screens wait below for their lists, so each leaves while navigation is already
        // allowed.
        ActivityController<Activity_Connecting_KK> left = Robolectric.buildActivity(Activity_Connecting_KK.class).setup();
        await(() -> backed.get().canNavigate && left.get().canNavigate);
        backed.get().onBackPressed();
        // Only paused, not finished, yet the screen must end up finishing too.
        left.pause();
        ShadowLooper.idleMainLooper(7, SECONDS);
        for (Activity_Connecting_KK screen : new Activity_Connecting_KK[] {backed.get(), left.get()}) {
            assertTrue(screen.isFinishing());
            assertNull(shadowOf(screen).getNextStartedActivity());
            // A timer not at "00:00" after seven simulated seconds shows the countdown stopped
            // when the screen left, unlike the run-out timers in the other tests.
            assertFalse("00:00".equals(screen.timerText.getText().toString()));
        }
    }

    @Test
    public void resultForRequest100IsPassedBackAsOk() throws Exception {
        // No server, so the screen's own fetch cannot interfere with the result checks.
        serveList(null);
        Activity_Connecting_KK screen = open(Activity_Connecting_KK.class);
        screen.onActivityResult(7, Activity.RESULT_OK, null);
        // Any other request code leaves the result at its default, RESULT_CANCELED.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).getResultCode());
        screen.onActivityResult(100, Activity.RESULT_CANCELED, null);
        // Code 100 gives RESULT_OK whatever result code came in, here RESULT_CANCELED.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    }

    @Test
    public void callPlaysTheClipItWasGiven() {
        String clip = "http://localhost/clips/clip07.mp4";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Call_KK.class).putExtra("Random", clip);
        Call_KK screen = Robolectric.buildActivity(Call_KK.class, intent).setup().get();
        // The shadow records the URI and the last playback call; no video is decoded.
        ShadowVideoView video = shadowOf(screen.videoView);
        assertEquals(clip, video.getVideoURIString());
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
    }
}
