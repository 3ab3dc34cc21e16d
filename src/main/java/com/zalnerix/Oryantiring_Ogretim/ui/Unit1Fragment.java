package com.zalnerix.Oryantiring_Ogretim.ui;

import androidx.fragment.app.Fragment;

import com.zalnerix.Oryantiring_Ogretim.R;

/**
 * Lesson 1: its layout fragment_unit1 scrolls the lesson text.
 */
public class Unit1Fragment extends Fragment {

    public Unit1Fragment() {
        super(R.layout.fragment_unit1);
    }
}
