/*
 * Abstract lazy-loading fragment whose view comes from the shared web view layout; subclasses
 * supply loading and reset behaviour.
 */
package com.galvalix.common.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galvalix.common.R;

public abstract class BaseExploreFra extends BaseLazyLoadFragment {
    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.activity_web_view, container, false);
    }
}
