package com.zalnerix.Oryantiring_Ogretim.ui;

import androidx.fragment.app.Fragment;

import com.zalnerix.Oryantiring_Ogretim.R;

/**
 * Lesson 8: its layout fragment_unit8 scrolls the lesson text.
 */
public class Unit8Fragment extends Fragment {

    public Unit8Fragment() {
        super(R.layout.fragment_unit8);
    }
}
