/*
 * Fills the two fields from the launching intent's extras, if there are any, and on save writes
 * them through a new DatabaseConnector, then finishes. It inserts when the intent had no extras
 * and updates the row_id row otherwise.
 */
package com.zalnerix.Oryantiring_Ogretim.notlar;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.zalnerix.Oryantiring_Ogretim.R;

/**
 * Adds a note, or, when started with the extras row_id, title and note, edits that note. Saving
 * returns to the list, which reloads in its onResume.
 */
public class AddEditNotes extends AppCompatActivity {
    private EditText titleEdit, noteEdit;
    /**
     * Kept from onCreate so Kaydet can tell adding from editing: null means the activity was
     * started without extras.
     */
    private Bundle extras;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_note);
        titleEdit = findViewById(R.id.titleEdit);
        noteEdit = findViewById(R.id.noteEdit);

        extras = getIntent().getExtras();
        if (extras != null) {
            titleEdit.setText(extras.getString("title"));
            noteEdit.setText(extras.getString("note"));
        }

        findViewById(R.id.btnKaydet).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Kaydet();
            }
        });
    }

    public void Kaydet() {
        DatabaseConnector dbConnector = new DatabaseConnector(this);
        String title = titleEdit.getText().toString();
        String note = noteEdit.getText().toString();
        // Any extras bundle takes the update path, even one without row_id; getLong then returns
        // 0, and an AUTOINCREMENT key never gives a row that id, so no row changes.
        if (extras == null)
            dbConnector.InsertNote(title, note);
        else
            dbConnector.UpdateNote(extras.getLong("row_id"), title, note);
        // InsertNote and UpdateNote have already closed the database, so nothing stays open when
        // the activity ends.
        finish();
    }
}
