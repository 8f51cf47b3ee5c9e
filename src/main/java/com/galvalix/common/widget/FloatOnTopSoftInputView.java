/*
 * A FrameLayout that starts speech recognition from its host Activity when clicked and floats
 * itself just above the soft keyboard while it is open. The constructor casts the context to
 * Activity, so the view must be inflated with an Activity context. The caller must call
 * bindRootView so that a global-layout listener can measure the keyboard's height on each layout
 * pass. A gap above 200 px schedules a delayed, animated show offset by that gap, and a gap of 120
 * px or less hides the view. Recognition results come back to the Activity's onActivityResult
 * under VOICE_RECOGNITION_REQUEST_CODE.
 */
package com.galvalix.common.widget;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.speech.RecognizerIntent;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.galvalix.common.R;
import com.galvalix.common.config.CompanyConfig;
import com.galvalix.common.utils.LanguageUtils;

import java.util.Locale;

public class FloatOnTopSoftInputView extends FrameLayout {
    private Activity activity;
    private boolean showPending;
    /**
     * Request code the hosting Activity should check in onActivityResult to pick out this view's
     * recognition results.
     */
    public static final int VOICE_RECOGNITION_REQUEST_CODE = 122;


    public FloatOnTopSoftInputView(Context context) {
        this(context, null);
    }

    public FloatOnTopSoftInputView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FloatOnTopSoftInputView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        activity = (Activity) context;
        inflate(context, R.layout.view_floatontopsoftinputview, this);
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Chinese is requested only when CompanyConfig.isTakeTours() and
                    // LanguageUtils.isChinese() are both true, and US English in every other case.
                    String language = CompanyConfig.isTakeTours() ? (LanguageUtils.isChinese()
                            ? Locale.CHINESE.toString() : Locale.US.toString())
                            : Locale.US.toString();
                    Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
                    // Given an hint to the recognizer about what the user is going to say
                    //There are two form of language model available
                    //1.LANGUAGE_MODEL_WEB_SEARCH : For short phrases
                    //2.LANGUAGE_MODEL_FREE_FORM  : If not sure about the words or phrases and its domain.
                    intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
                    intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, language);


                    // If no installed activity handles the recognize-speech intent,
                    // ActivityNotFoundException is thrown and the catch branch runs instead.
                    activity.startActivityForResult(intent, VOICE_RECOGNITION_REQUEST_CODE);
                } catch (ActivityNotFoundException a) {
                    // Opens a store page through ACTION_VIEW so the user can install a recognizer,
                    // then shows a toast explaining why.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://market.android.com/details?id=com.google.android.googlequicksearchbox"));
                    activity.startActivity(intent);
                    Toast t = Toast.makeText(activity,
                            "Your device doesn't support Speech to Text," +
                                    "please install the Google Voice Search from your App market.",
                            Toast.LENGTH_SHORT);
                    t.show();
                }
            }
        });

    }

    public void bindRootView(View rootView) {
        // The listener fires on every layout pass of the root view, so the keyboard's state is
        // re-checked each time it opens, closes or resizes.
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                //r will be populated with the coordinates of your view that area still visible.
                activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(r);

                // Example: a root height of 1920 and a visible-frame bottom of 1100 give
                // heightDiff 820, so the view is shown with an 820 px bottom margin.
                final int heightDiff = activity.getWindow().getDecorView().getRootView().getHeight() - r.bottom;
                showAViewOverKeyBoard(heightDiff);
            }

        });
    }

    /**
     * 在键盘上方显示一个视图，键盘下方留给输入框（比如WebView里面的输入框）
     */
    private void showAViewOverKeyBoard(int heightDiff) {
        // The cast requires the parent to be a FrameLayout, so that the layout params are
        // FrameLayout.LayoutParams.
        FrameLayout.LayoutParams frameLayoutParams = (LayoutParams) getLayoutParams();
        // The gap between the two thresholds (121 to 200) changes nothing, so a small inset alone
        // neither shows nor hides the view.
        if (heightDiff > 200) {
            // Only when the view is GONE and no show is pending, so repeated layout callbacks while
            // the keyboard is open don't reset the margin or restart the animation.
            if (getVisibility() == GONE && !showPending) {
                showPending = true;
                frameLayoutParams.bottomMargin = heightDiff;
                setLayoutParams(frameLayoutParams);
                // The 30 ms delay lets the new margin go through a layout pass before the view
                // turns visible and animates.
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Cleared before showing, so that after a later hide the next keyboard
                        // opening can schedule a new show.
                        showPending = false;
                        Animation animation = AnimationUtils.loadAnimation(activity, R.anim.anim_scalex);
                        startAnimation(animation);
                        setVisibility(VISIBLE);
                    }
                }, 30);
            }
        }
        if (heightDiff <= 120) {
            boolean isVisible = getVisibility() == VISIBLE;
            if (isVisible) {
                // Runs only when the view is visible, so repeated small-gap layouts don't call
                // setLayoutParams again.
                frameLayoutParams.bottomMargin = 0;
                setLayoutParams(frameLayoutParams);
                setVisibility(GONE);
            }
        }
    }
}
