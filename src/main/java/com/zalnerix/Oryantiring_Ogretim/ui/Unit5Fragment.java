package com.zalnerix.Oryantiring_Ogretim.ui;

import androidx.fragment.app.Fragment;

import com.zalnerix.Oryantiring_Ogretim.R;

/**
 * Lesson 5: its layout fragment_unit5 scrolls the lesson text.
 */
public class Unit5Fragment extends Fragment {

    public Unit5Fragment() {
        super(R.layout.fragment_unit5);
    }
}
