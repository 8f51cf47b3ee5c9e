package com.galvalix.common.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.mikepenz.fontawesome_typeface_library.FontAwesome;

/**
 * A TextView drawn with the FontAwesome icon font, so an icon's code point in its text (e.g.
 * "&#xf1eb;" in a layout) shows as that icon. Characters the font lacks fall back to the system
 * font, so an icon can be followed by a plain label.
 */
public class FontIconTextView extends AppCompatTextView {

    public FontIconTextView(Context context) {
        super(context);
        init(context);
    }

    public FontIconTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public FontIconTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setTypeface(new FontAwesome().getTypeface(context));
    }
}
