package com.zalnerix.Oryantiring_Ogretim;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class AboutTest extends AppRunner {

    @Test
    public void aboutScreenShowsTheVersionAndItsButtonsOpenTheirPages() {
        select(R.id.nav_about);
        assertEquals(string(R.string.menu_about), activity.toolbar.getSubtitle().toString());
        // The version text is the ver string with the version name appended.
        assertEquals(string(R.string.ver) + "3.0.10", text(R.id.txtVer));
        assertEquals(string(R.string.mail), text(R.id.txtMail));
        assertEquals(string(R.string.copyright), text(R.id.txt_copyright));

        click(R.id.btn_paylas);
        // Sharing goes through a chooser, so chosen() unwraps the offered intent to read its text.
        assertEquals(STORE, chosen().getStringExtra(Intent.EXTRA_TEXT));
        click(R.id.btn_feed);
        assertArrayEquals(new String[]{"developer@app.example"}, chosen().getStringArrayExtra(Intent.EXTRA_EMAIL));
        click(R.id.btn_puan);
        assertEquals(STORE, nextStarted().getDataString());
        click(R.id.imgIcon);
        assertEquals(STORE, nextStarted().getDataString());
        click(R.id.imgFace);
        assertEquals("https://www.facebook.com/groups/ExampleGroup", nextStarted().getDataString());
        click(R.id.imgTwit);
        assertEquals("https://twitter.com/ExampleDev", nextStarted().getDataString());
        click(R.id.txt_app_name);
        assertEquals(string(R.string.copyright1), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void optionsMenuOpensTheAboutActivity() {
        // The menu item must start hakkinda with FLAG_ACTIVITY_CLEAR_TOP.
        shadowOf(activity).clickMenuItem(R.id.action_hakkinda);
        Intent intent = nextStarted();
        assertEquals(hakkinda.class.getName(), intent.getComponent().getClassName());
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);

        // Building from the captured intent runs hakkinda's onCreate with no saved state, so it
        // adds the fragment, and its views can be read from the decor view.
        View about = Robolectric.buildActivity(hakkinda.class, intent).setup().get().getWindow().getDecorView();
        assertEquals(string(R.string.ver) + "3.0.10", text(about, R.id.txtVer));
        about.findViewById(R.id.btn_puan).performClick();
        assertEquals(STORE, nextStarted().getDataString());
    }
}
