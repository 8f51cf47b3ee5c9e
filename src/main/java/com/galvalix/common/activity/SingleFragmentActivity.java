/*
 * Base activity that hosts one fragment of type T in R.id.fragment_container, with subclasses
 * supplying it through createSingleFragment. onCreate sets the shared layout before
 * initSingleFragment. That method reuses a fragment the FragmentManager already holds, such as one
 * restored after recreation, and creates and adds a new one only when none is found.
 */
package com.galvalix.common.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.galvalix.common.R;

public abstract class SingleFragmentActivity<T extends Fragment> extends CompanyBaseActivity {
    protected T singleFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment);
        initSingleFragment();
    }

    protected void initSingleFragment() {
        FragmentManager fm = getSupportFragmentManager();
        // The cast is unchecked because of generic erasure, so a fragment of another type in the
        // container would fail only when it is used as T.
        singleFragment = (T) fm.findFragmentById(R.id.fragment_container);
        if (singleFragment == null) {
            singleFragment = createSingleFragment();
            // commit() runs later on the main thread, so singleFragment is set right away but its
            // view does not exist yet when onCreate returns.
            fm.beginTransaction().add(R.id.fragment_container, singleFragment).commit();
        }
    }

    protected abstract T createSingleFragment();
}
