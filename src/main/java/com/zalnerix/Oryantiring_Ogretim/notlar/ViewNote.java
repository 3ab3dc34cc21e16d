/*
 * Opens the database and reads the single row that matches the intent's row_id. It fills three
 * text views from that row, then closes both the cursor and the database before onCreate returns.
 * Nothing stays open while the screen is shown.
 */
package com.zalnerix.Oryantiring_Ogretim.notlar;

import android.database.Cursor;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zalnerix.Oryantiring_Ogretim.R;

/**
 * Shows the note whose row_id the intent carries: its title, text, and date and time of saving.
 */
public class ViewNote extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_note);

        DatabaseConnector dbConnector = new DatabaseConnector(this);
        dbConnector.open();
        Cursor result = dbConnector.GetOneNote(getIntent().getLongExtra("row_id", -1));
        // The id query matches at most one row, so the first row is the note itself.
        result.moveToFirst();
        ((TextView) findViewById(R.id.viewTitle)).setText(result.getString(result.getColumnIndex("title")));
        ((TextView) findViewById(R.id.viewNote)).setText(result.getString(result.getColumnIndex("note")));
        ((TextView) findViewById(R.id.viewTarih)).setText(result.getString(result.getColumnIndex("not_gun")) + " "
                + result.getString(result.getColumnIndex("not_ay")) + " "
                + result.getString(result.getColumnIndex("not_yil")) + " "
                + result.getString(result.getColumnIndex("not_saat")));
        // The values were copied into the views as strings, so the cursor can be released here.
        result.close();
        dbConnector.close();
    }
}
