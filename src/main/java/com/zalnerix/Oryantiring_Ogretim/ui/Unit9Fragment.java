package com.zalnerix.Oryantiring_Ogretim.ui;

import androidx.fragment.app.Fragment;

import com.zalnerix.Oryantiring_Ogretim.R;

/**
 * Lesson 9: its layout fragment_unit9 scrolls the lesson text.
 */
public class Unit9Fragment extends Fragment {

    public Unit9Fragment() {
        super(R.layout.fragment_unit9);
    }
}
