/*
 * CustomBuilder keeps every setting in its own fields and applies none of them until create, so
 * setters can be called in any order and a repeated setter replaces the earlier value. Each create
 * call builds a new dialog from the current fields, and show is create followed by displaying it.
 */
package com.aldenex.common.widget;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.aldenex.common.R;

/**
 * A message dialog built with CustomBuilder. With no positive or negative button set it gets a
 * single OK button, which runs the neutral listener if there is one. Every button closes the
 * dialog before its listener runs.
 */
public class CustomAlertDialog extends AlertDialog {

    /**
     * Protected, so code outside this package and its subclasses builds dialogs through
     * CustomBuilder.
     */
    protected CustomAlertDialog(Context context) {
        super(context);
    }

    public static class CustomBuilder {
        private Context mContext;
        private String mMessage;
        private String mPositiveText;
        private String mNegativeText;
        private DialogInterface.OnClickListener mPositiveListener;
        private DialogInterface.OnClickListener mNegativeListener;
        private DialogInterface.OnClickListener mNeutralListener;
        /**
         * Cancelable by default: the back key and touches outside close the dialog unless
         * setCancelable(false) is called.
         */
        private boolean mCancelable = true;

        public CustomBuilder(Context context) {
            mContext = context;
        }

        public CustomBuilder setMessage(String message) {
            mMessage = message;
            return this;
        }

        public CustomBuilder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
            mPositiveText = text;
            mPositiveListener = listener;
            return this;
        }

        public CustomBuilder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
            mNegativeText = text;
            mNegativeListener = listener;
            return this;
        }

        /**
         * Listener of the default OK button.
         */
        public CustomBuilder setNeutralListener(DialogInterface.OnClickListener listener) {
            // Ignored whenever a positive or negative text is set, since the OK button is then not
            // added.
            mNeutralListener = listener;
            return this;
        }

        public CustomBuilder setCancelable(boolean cancelable) {
            mCancelable = cancelable;
            return this;
        }

        public CustomAlertDialog create() {
            CustomAlertDialog dialog = new CustomAlertDialog(mContext);
            dialog.setMessage(mMessage);
            // The test is on the texts, not the listeners: a button given a text with a null
            // listener still suppresses OK and just closes the dialog.
            if (mPositiveText == null && mNegativeText == null) {
                // The label comes from the R.string.ok resource; a null neutral listener gives an
                // OK that only closes.
                dialog.setButton(BUTTON_NEUTRAL, mContext.getString(R.string.ok), mNeutralListener);
            }
            if (mPositiveText != null) {
                dialog.setButton(BUTTON_POSITIVE, mPositiveText, mPositiveListener);
            }
            if (mNegativeText != null) {
                dialog.setButton(BUTTON_NEGATIVE, mNegativeText, mNegativeListener);
            }
            dialog.setCancelable(mCancelable);
            return dialog;
        }

        /**
         * The shown dialog is returned so the caller can dismiss it later.
         */
        public CustomAlertDialog show() {
            CustomAlertDialog dialog = create();
            dialog.show();
            return dialog;
        }
    }
}
