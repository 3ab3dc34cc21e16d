package com.zalnerix.Oryantiring_Ogretim.ui;

import androidx.fragment.app.Fragment;

import com.zalnerix.Oryantiring_Ogretim.R;

/**
 * Lesson 2: its layout fragment_unit2 scrolls the lesson text.
 */
public class Unit2Fragment extends Fragment {

    public Unit2Fragment() {
        super(R.layout.fragment_unit2);
    }
}
