/*
 * Serves as the base for the Robolectric tests. Before each test it builds MainActivity through
 * its full start-up and drains the main looper. Its helpers select drawer items, click views, take
 * the next started intent and read texts. The select and click helpers idle the looper afterwards
 * so that posted work completes.
 */
package com.zalnerix.Oryantiring_Ogretim;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.navigation.NavigationView;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** Starts MainActivity as the app does, with AsyncTasks run in line; helpers for the tests. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppRunner {
    static final String STORE = "https://play.google.com/store/apps/details?id=com.zalnerix.Oryantiring_Ogretim";
    ActivityController<MainActivity> controller;
    MainActivity activity;

    @Before
    public void startApp() {
        // Makes AsyncTasks run on the calling thread, so their results are in place by the time
        // the looper idles.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // Drains posted work, such as the onAdLoaded call that InterstitialAd.load posts, so each
        // test starts with it delivered.
        idle();
    }

    void select(int id) {
        ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(id, 0);
        idle();
    }

    void click(int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Intent nextStarted() {
        // Each call removes the intent from Robolectric's recorded queue, so two calls return two
        // different starts.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The intent that the next started chooser offers. */
    static Intent chosen() {
        Intent chooser = nextStarted();
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    String text(int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    String string(int id) {
        return activity.getString(id);
    }
}
