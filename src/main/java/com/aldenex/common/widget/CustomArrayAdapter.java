package com.aldenex.common.widget;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.aldenex.common.util.BaseInterface;
import com.aldenex.common.util.Utils;

import java.util.List;

/**
 * ArrayAdapter base of the app's list adapters, giving them the shared tools.
 */
public class CustomArrayAdapter<T> extends ArrayAdapter<T> {
    protected Utils tools = BaseInterface.tools;

    public CustomArrayAdapter(Context context, int resource, List<T> objects) {
        super(context, resource, objects);
    }
}
