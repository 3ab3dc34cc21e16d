/*
 * Drives MainActivity through its drawer, options menu, exit dialog and back button, and checks
 * each visible outcome. The outcomes are the fragment in flContent, the toolbar title and
 * subtitle, the visibility of fab_test, the started intents, toasts and dialogs. The helpers read
 * the first child of the shown fragment's view as the lesson text. They also resolve ids and
 * strings by built names, so one loop covers all nine lessons.
 */
package com.zalnerix.Oryantiring_Ogretim;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.zalnerix.Oryantiring_Ogretim.ui.Unit1Fragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

public class MainActivityTest extends AppRunner {

    private Fragment shown() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.flContent);
    }

    private String lesson() {
        // Relies on each lesson layout having the lesson TextView as the first child of its root
        // view.
        return ((TextView) ((ViewGroup) shown().getView()).getChildAt(0)).getText().toString();
    }

    private int res(String name, String type) {
        // Looks up an id by name, for example nav_unit3 with type id; a name that does not exist
        // gives 0.
        return activity.getResources().getIdentifier(name, type, activity.getPackageName());
    }

    @Test
    public void startShowsLessonOne() {
        assertEquals(string(R.string.app_name), activity.toolbar.getTitle().toString());
        assertTrue(shown() instanceof Unit1Fragment);
        assertEquals(string(R.string.unit1_text), lesson());
        assertEquals(View.GONE, activity.findViewById(R.id.fab_test).getVisibility());
    }

    @Test
    public void drawerUnitsShowTheirLessonAfterAnInterstitial() {
        assertNotNull(activity.interstitial);
        select(R.id.nav_Not);
        // Idling after the selection shows the ad that was already loaded; InterstitialAd.show
        // reports it shown and then dismissed at once, and the activity is expected to clear the
        // field.
        assertNull("the loaded interstitial is shown and dismissed", activity.interstitial);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.fab_test).getVisibility());
        select(R.id.nav_share);
        assertEquals("notes keep their controls", View.VISIBLE, activity.findViewById(R.id.fab_test).getVisibility());
        // Each pass builds the names from N, so N=4 gives nav_unit4, menu_unit4 and unit4_text.
        for (int n = 1; n <= 9; n++) {
            select(res("nav_unit" + n, "id"));
            assertEquals(string(res("menu_unit" + n, "string")), activity.toolbar.getSubtitle().toString());
            assertEquals(string(res("unit" + n + "_text", "string")), lesson());
            assertEquals(View.GONE, activity.findViewById(R.id.fab_test).getVisibility());
        }
    }

    @Test
    public void optionsMenuSharesContactsAndAsksToExit() {
        shadowOf(activity).clickMenuItem(R.id.action_paylas);
        assertEquals(STORE, chosen().getStringExtra(Intent.EXTRA_TEXT));
        shadowOf(activity).clickMenuItem(R.id.action_ulas);
        Intent mail = chosen();
        assertEquals("message/rfc822", mail.getType());
        assertArrayEquals(new String[]{Config.mail}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        shadowOf(activity).clickMenuItem(R.id.action_kapat);
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    public void exitDialogRatesOrCloses() {
        activity.Cikis_Diyalog();
        // The negative button is the rate choice: it opens the store page by a market URI and
        // leaves the activity running.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertEquals("market://details?id=" + activity.getPackageName(), nextStarted().getDataString());
        assertFalse(activity.isFinishing());

        activity.Cikis_Diyalog();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // The positive button shows the interstitial before finishing, which clears the field.
        assertNull("the interstitial is shown on the way out", activity.interstitial);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backClosesTheDrawerFirstAndAsksToExitOnASecondPressWithinTwoSeconds() {
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        drawer.openDrawer(GravityCompat.START, false);
        activity.onBackPressed();
        // Advances the drawer's closing animation in 16 ms frames, up to 100 frames, until the
        // drawer reports closed.
        for (int i = 0; i < 100 && drawer.isDrawerOpen(GravityCompat.START); i++) {
            drawer.computeScroll();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        // Back on an open drawer only closes it and shows no toast.
        assertNull(ShadowToast.getLatestToast());

        activity.onBackPressed();
        assertEquals(string(R.string.PressAgain), ShadowToast.getTextOfLatestToast());
        // Waiting 2001 ms lets the two-second window lapse, so the next press counts as a first
        // press again and opens no dialog.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2001));
        activity.onBackPressed();
        assertNull("presses 2 s apart don't ask", ShadowAlertDialog.getLatestAlertDialog());
        // This press comes within two seconds of the previous one, so it opens the exit dialog.
        activity.onBackPressed();
        AlertDialog exit = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(string(R.string.exit_emin), shadowOf(exit).getMessage().toString());
    }
}
