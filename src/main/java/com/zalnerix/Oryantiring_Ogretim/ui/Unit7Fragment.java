package com.zalnerix.Oryantiring_Ogretim.ui;

import androidx.fragment.app.Fragment;

import com.zalnerix.Oryantiring_Ogretim.R;

/**
 * Lesson 7: its layout fragment_unit7 scrolls the lesson text.
 */
public class Unit7Fragment extends Fragment {

    public Unit7Fragment() {
        super(R.layout.fragment_unit7);
    }
}
