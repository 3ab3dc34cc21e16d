package com.zalnerix.Oryantiring_Ogretim.ui;

import androidx.fragment.app.Fragment;

import com.zalnerix.Oryantiring_Ogretim.R;

/**
 * Lesson 4: its layout fragment_unit4 scrolls the lesson text.
 */
public class Unit4Fragment extends Fragment {

    public Unit4Fragment() {
        super(R.layout.fragment_unit4);
    }
}
