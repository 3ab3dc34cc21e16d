package com.zalnerix.Oryantiring_Ogretim.ui;

import androidx.fragment.app.Fragment;

import com.zalnerix.Oryantiring_Ogretim.R;

/**
 * Lesson 6: its layout fragment_unit6 scrolls the lesson text.
 */
public class Unit6Fragment extends Fragment {

    public Unit6Fragment() {
        super(R.layout.fragment_unit6);
    }
}
