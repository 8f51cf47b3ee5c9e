package com.aldenex.common.widget;

import android.content.Context;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.ArrayList;

/**
 * An EditText that remembers the TextWatchers added to it, so a recycled row can drop the
 * watchers of its previous item with clearTextChangedListeners().
 */
public class CustomEditText extends AppCompatEditText {
    /**
     * Still null while the super constructor runs, so watchers the framework adds for itself
     * then are not recorded and never cleared.
     */
    private final ArrayList<TextWatcher> mListeners = new ArrayList<>();

    public CustomEditText(Context context) {
        super(context);
    }

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void addTextChangedListener(TextWatcher watcher) {
        super.addTextChangedListener(watcher);
        if (mListeners != null) {
            mListeners.add(watcher);
        }
    }

    /**
     * Removes every watcher added through addTextChangedListener.
     *
     * @return this, so a new watcher can be added in the same statement
     */
    public CustomEditText clearTextChangedListeners() {
        for (TextWatcher watcher : mListeners) {
            removeTextChangedListener(watcher);
        }
        mListeners.clear();
        return this;
    }
}
