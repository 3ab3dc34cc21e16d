package com.zalnerix.Oryantiring_Ogretim;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.zalnerix.Oryantiring_Ogretim.ui.Hakkinda_Fragment;

/**
 * The about screen as its own activity, started from the options menu: it hosts Hakkinda_Fragment.
 */
public class hakkinda extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, new Hakkinda_Fragment()).commit();
        }
    }
}
