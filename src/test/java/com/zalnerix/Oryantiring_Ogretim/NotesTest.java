/*
 * Exercises the notes page: adding through the editor, editing from a row tap, viewing from the
 * long-press menu, and deleting after a confirmation. It checks the grid rows, the empty-list text
 * li_txt and a backup file left after the deletes. Robolectric does not launch started activities,
 * so the editor and viewer are built by hand from the intents MainActivity starts. After each save
 * the main activity is paused and resumed so that its list reloads.
 */
package com.zalnerix.Oryantiring_Ogretim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.PopupMenu;

import com.zalnerix.Oryantiring_Ogretim.notlar.AddEditNotes;
import com.zalnerix.Oryantiring_Ogretim.notlar.ViewNote;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class NotesTest extends AppRunner {
    /**
     * The notes grid, looked up after openNotes selects the notes page.
     */
    private GridView grid;

    @Before
    public void openNotes() {
        select(R.id.nav_Not);
        grid = activity.findViewById(R.id.listView1);
    }

    private static AddEditNotes editor(Intent intent) {
        return Robolectric.buildActivity(AddEditNotes.class, intent).setup().get();
    }

    /** Fills and saves the editor, then returns to the list. */
    private void save(AddEditNotes editor, String title, String note) {
        ((EditText) editor.findViewById(R.id.titleEdit)).setText(title);
        ((EditText) editor.findViewById(R.id.noteEdit)).setText(note);
        editor.findViewById(R.id.btnKaydet).performClick();
        assertTrue(editor.isFinishing());
        // Pausing and then resuming the main activity plays the return to it, which is when its
        // list reloads.
        controller.pause().resume();
        idle();
    }

    private View row(int position) {
        // Builds a new row view from the adapter, so the texts reflect the current data without
        // laying out the grid.
        return grid.getAdapter().getView(position, null, grid);
    }

    private void popup(int position, int item) {
        // Calls the long-click listener directly, as a long press on the row would, then picks the
        // given item from the popup it opened.
        grid.getOnItemLongClickListener().onItemLongClick(grid, row(position), position, grid.getItemIdAtPosition(position));
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(item));
        idle();
    }

    /** Asks to delete the first note and answers with the given button. */
    private void delete(int button) {
        popup(0, R.id.note_sil);
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        idle();
    }

    @Test
    public void addEditAndViewANote() {
        assertEquals(View.VISIBLE, activity.findViewById(R.id.li_txt).getVisibility());
        click(R.id.fab);
        save(editor(nextStarted()), "Pusula", "Kırmızı uç kuzeyi gösterir.");
        assertEquals(View.GONE, activity.findViewById(R.id.li_txt).getVisibility());
        // Formats today in the same Turkish pattern and splits it on spaces, giving index 0 month,
        // 1 day and 2 year for the list fields.
        String[] today = new SimpleDateFormat("MMMM dd yyyy", new Locale("tr")).format(new Date()).split(" ");
        assertEquals("Pusula", text(row(0), R.id.note_list_title));
        assertEquals(today[0], text(row(0), R.id.note_list_ay));
        assertEquals(today[1], text(row(0), R.id.note_list_gun));
        assertEquals(today[2], text(row(0), R.id.note_list_yil));

        // A plain tap starts the editor with the note's extras, so its fields arrive filled.
        grid.performItemClick(row(0), 0, grid.getItemIdAtPosition(0));
        idle();
        AddEditNotes editor = editor(nextStarted());
        assertEquals("Pusula", text(editor.getWindow().getDecorView(), R.id.titleEdit));
        assertEquals("Kırmızı uç kuzeyi gösterir.", text(editor.getWindow().getDecorView(), R.id.noteEdit));
        save(editor, "Harita", "Kuzeye çevrilir.");
        // The edit changed the row in place rather than adding a second row.
        assertEquals(1, grid.getCount());
        assertEquals("Harita", text(row(0), R.id.note_list_title));
        assertEquals("Kuzeye çevrilir.", text(row(0), R.id.note_list_not));

        popup(0, R.id.note_ac);
        ViewNote view = Robolectric.buildActivity(ViewNote.class, nextStarted()).setup().get();
        assertEquals("Harita", text(view.getWindow().getDecorView(), R.id.viewTitle));
        assertEquals("Kuzeye çevrilir.", text(view.getWindow().getDecorView(), R.id.viewNote));
        // The view shows day, month, year and then time; only the start is checked because today
        // holds no time.
        assertTrue(text(view.getWindow().getDecorView(), R.id.viewTarih).startsWith(today[1] + " " + today[0] + " " + today[2]));
    }

    @Test
    public void deleteAsksFirstThenBacksUpTheDatabase() {
        click(R.id.btnYeni);
        save(editor(nextStarted()), "Rota", "Yol uzun ama hızlı.");
        click(R.id.btnYeni);
        save(editor(nextStarted()), "Kontrol", "Kodu oku.");
        assertEquals(2, grid.getCount());
        // The negative answer keeps both notes.
        delete(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(2, grid.getCount());
        delete(DialogInterface.BUTTON_POSITIVE);
        assertEquals(1, grid.getCount());
        // The first row was deleted, and the second-saved note remains, since rows are listed in
        // _id order.
        assertEquals("Kontrol", text(row(0), R.id.note_list_title));
        delete(DialogInterface.BUTTON_POSITIVE);
        assertEquals(0, grid.getCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.li_txt).getVisibility());
        File backup = new File(Environment.getExternalStorageDirectory(), "Safak_Sayar/SistemBackup/SistemBackup");
        // After the deletes a copy of the database file is expected at this external-storage path,
        // with the same length as the file itself.
        assertEquals(activity.getDatabasePath("Notlarim").length(), backup.length());
    }
}
