package com.zalnerix.Oryantiring_Ogretim.ui;

import androidx.fragment.app.Fragment;

import com.zalnerix.Oryantiring_Ogretim.R;

/**
 * Lesson 3: its layout fragment_unit3 scrolls the lesson text.
 */
public class Unit3Fragment extends Fragment {

    public Unit3Fragment() {
        super(R.layout.fragment_unit3);
    }
}
