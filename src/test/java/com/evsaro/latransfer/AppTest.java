/*
 * Robolectric tests that walk the app's screens: the Splash launcher, the MainActivity menu and
 * the EndActivity guides. Each test builds an activity, acts on it, and then uses started() to
 * check the intent that activity sent and to build the next screen from it, so screens chain as
 * they would on a device. The InterstitialAd fill flag is static, so it is reset before every
 * test, and tests that need a loaded ad turn it on before launching. Ad dialogs open and close
 * through tasks on the main looper, so tests advance that looper with idle() or closeAd().
 */
package com.evsaro.latransfer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;

import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** The app's jobs, each activity built from the intent that the one before it started. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * Button ids paired by index with GUIDE_STARTS: the text that the button at index i sends must
     * begin with GUIDE_STARTS[i].
     */
    private static final int[] GUIDES = {R.id.guide_one, R.id.guide_two, R.id.guide_three,
            R.id.guide_four, R.id.guide_five, R.id.guide_six, R.id.guide_seven, R.id.guide_eight,
            R.id.guide_nine, R.id.guide_ten};
    private static final String[] GUIDE_STARTS = {"CM Transfer  is a lot like Xender",
            "Share at easeJust", "Fisrt of all", "With the support of high speed", "Its fun to share",
            "It takes two to tango", " There are lots of file sharing", "You can send them directly",
            " Get Apps and games", "Sharing is fun"};

    @Before
    public void adsFailToLoad() {
        // The flag outlives each test, so without this reset one test's filled ads would leak into
        // the next.
        InterstitialAd.setFillForTesting(false);
    }

    private static void idle() {
        // Runs the main-looper tasks that are already due, such as posted dialog callbacks,
        // without moving the clock forward.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The ads stand-in closes a shown ad a second after showing it. */
    private static void closeAd() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static Splash launch() {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.evsaro.latransfer");
        // Builds Splash with the package manager's launch intent, so the activity receives the
        // same intent a launcher would give it.
        return Robolectric.buildActivity(Splash.class, launcher).setup().get();
    }

    /** Builds the activity that {@code from} started last, from the intent that it sent. */
    private static <T extends Activity> T started(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // If nothing was started, intent is null and this line throws, which also fails the test.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static MainActivity menu() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static EndActivity openGuide(int button) {
        MainActivity menu = menu();
        menu.findViewById(button).performClick();
        return started(menu, EndActivity.class);
    }

    @Test
    public void splashIgnoresBackAndOpensMenuAfterWaitWhenAdFailsToLoad() throws Exception {
        // Uses wall-clock polling every 50 ms, capped at 10 s, and then requires that at least 3 s
        // passed before Splash finished.
        long start = System.currentTimeMillis();
        Splash splash = launch();
        splash.onBackPressed();
        assertFalse(splash.isFinishing());
        while (!splash.isFinishing() && System.currentTimeMillis() - start < 10000) {
            Thread.sleep(50);
        }
        assertTrue(splash.isFinishing());
        assertTrue(System.currentTimeMillis() - start >= 3000);
        started(splash, MainActivity.class);
    }

    @Test
    public void splashShowsLoadedAdAndOpensMenuOnceItCloses() {
        InterstitialAd.setFillForTesting(true);
        Splash splash = launch();
        // With fill on, an ad dialog must already be showing after setup, and no menu may start
        // while it is up.
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        assertNull(shadowOf(splash).peekNextStartedActivity());
        // Advancing 1 s runs the posted dismiss, whose listener reports onAdClosed, so Splash must
        // finish and start the menu only then.
        closeAd();
        assertFalse(ad.isShowing());
        assertTrue(splash.isFinishing());
        started(splash, MainActivity.class);
    }

    @Test
    public void eachGuideButtonOpensItsOwnGuideAndFinishesMenu() {
        // Set.add returns false on a duplicate, so two buttons sending the same text fail the
        // test.
        Set<String> texts = new HashSet<>();
        for (int i = 0; i < GUIDES.length; i++) {
            // A fresh menu is built each round because every click finishes the menu.
            MainActivity menu = menu();
            menu.findViewById(GUIDES[i]).performClick();
            Intent intent = shadowOf(menu).getNextStartedActivity();
            assertEquals(EndActivity.class.getName(), intent.getComponent().getClassName());
            String text = intent.getStringExtra("hi");
            assertTrue(text, text.startsWith(GUIDE_STARTS[i]));
            assertTrue(texts.add(text));
            assertTrue(menu.isFinishing());
        }
    }

    @Test
    public void guideShowsTheTextThatTheMenuSent() {
        EndActivity guide = openGuide(R.id.guide_two);
        String text = guide.getIntent().getStringExtra("hi");
        assertTrue(text.startsWith(GUIDE_STARTS[1]));
        assertEquals(text, ((TextView) guide.findViewById(R.id.guide_vv1)).getText().toString());
    }

    @Test
    public void backFromGuideOpensMenuWithNoAdWhenNoneLoaded() {
        EndActivity guide = openGuide(R.id.guide_one);
        guide.onBackPressed();
        // No dialog was shown in this test, so the latest dialog is null when no ad had loaded.
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(guide.isFinishing());
        started(guide, MainActivity.class);
    }

    @Test
    public void backFromGuideShowsLoadedAdAndLoadsAnotherOnceItCloses() {
        InterstitialAd.setFillForTesting(true);
        EndActivity guide = openGuide(R.id.guide_one);
        guide.onBackPressed();
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        assertTrue(guide.isFinishing());
        started(guide, MainActivity.class);
        closeAd();
        assertFalse(ad.isShowing());
        // The closed ad reset loaded to false, so a new showing dialog proves the guide loaded
        // another ad after the close.
        guide.showAd();
        assertNotSame(ad, ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    private static AlertDialog pressBack(MainActivity menu) {
        menu.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Checking the title makes sure this is the rate prompt and not some other alert.
        assertEquals("Can you Feedback Us on Rate...", shadowOf(dialog).getTitle().toString());
        return dialog;
    }

    @Test
    public void backOnMenuAsksToRateOrExit() {
        MainActivity menu = menu();
        AlertDialog dialog = pressBack(menu);
        // Backing out of the dialog dismisses it and must leave the menu running.
        dialog.onBackPressed();
        idle();
        assertFalse(dialog.isShowing());
        assertFalse(menu.isFinishing());

        pressBack(menu).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        Intent rate = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        // The Yes button must open the store listing for this package through a market URI.
        assertEquals("market://details?id=com.evsaro.latransfer", rate.getDataString());
        assertFalse(menu.isFinishing());

        // With no app store to open the listing, Yes leaves the menu open instead of crashing.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        pressBack(menu).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(menu.isFinishing());

        // No closes the app by finishing the menu.
        pressBack(menu).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertTrue(menu.isFinishing());
    }
}
