/*
 * Shows an info screen whose texts come from intent extras: a fixed HTML notice about times and
 * boarding, replaced by the valueString extra when given, plus an optional flexi price row and an
 * optional title. Every extra may be missing, and a missing one leaves its view as the layout or
 * the default text set here. Both the title bar's left button and the back key close the screen
 * without a transition animation.
 */
package com.galvalix.main;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvalix.common.widget.BaseTitleBar;

public class BusStatusInfoActivity extends BaseActivity {


    /**
     * These four fields are assigned by ButterKnife.bind in onCreate and must not be read before
     * it.
     */
    @BindView(R.id.tv_value_price)
    TextView mTvValuePrice;
    @BindView(R.id.tv_value_price_title)
    TextView mTvValuePriceTitle;
    @BindView(R.id.tv_flexi_price)
    TextView mTvFlexiPrice;
    @BindView(R.id.ll_flexi_price)
    LinearLayout mLlFlexiPrice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bus_status_info);
        // Binding must follow setContentView so the four annotated views can be found.
        ButterKnife.bind(this);
        Intent intent = getIntent();
        String valueString = intent.getStringExtra("valueString");
        String flexiString = intent.getStringExtra("flexiString");
        String title = intent.getStringExtra("title");
        createTitleBar("Important Info");
        String html2 = "<p style=\"font-family:RBRegular, Arial, sans-serif;font-size:13px;color:#333333;\">\n" +
                "\tOn-time service is based on estimated departure and arrival times, which may be delayed by various factors including weather, traffic and road conditions.\n" +
                "</p>\n" +
                "<p style=\"font-family:RBRegular, Arial, sans-serif;font-size:13px;color:#333333;\">\n" +
                "\tBoarding generally begins 15 to 30 minutes before departure. Please arrive at the terminal at least an hour before departure to take care of ticketing and baggage needs.\n" +
                "</p>\n" +
                "<p style=\"font-family:RBRegular, Arial, sans-serif;font-size:13px;color:#333333;\">\n" +
                "\t<span style=\"font-family:RBBold, Arial, sans-serif;\"><strong>(a)</strong></span>&nbsp;<strong>=</strong> arrival time&nbsp;<span style=\"font-family:RBBold, Arial, sans-serif;\"><strong>(d)</strong></span><strong>&nbsp;</strong><strong>=</strong> departure time\n" +
                "</p>\n" +
                "<p style=\"font-family:RBRegular, Arial, sans-serif;font-size:13px;color:#333333;\">\n" +
                "\t<span style=\"font-family:RBBold, Arial, sans-serif;\"><strong>Key:</strong></span>&nbsp;Expected times will be shown in red when a schedule is currently delayed by more than 15 minutes.<br />\n" +
                "Please click on the bus icon in the schedule timetable to see full details.\n" +
                "</p>\n" +
                "<p style=\"font-family:RBRegular, Arial, sans-serif;font-size:13px;color:#333333;\">\n" +
                "\t* Real-time information is not available for this schedule, as it hasn’t started yet, but it is expected to be on time.\n" +
                "</p>\n" +
                "<p>\n" +
                "\t<br />\n" +
                "</p>\n" +
                "<p>\n" +
                "\t<br />\n" +
                "</p>";
        // The HTML notice is set first and stays visible only when no valueString extra overwrites
        // it below.
        mTvValuePrice.setText(Html.fromHtml(html2));
        // A valueString replaces the notice entirely and also reveals the price title.
        if (valueString != null) {
            mTvValuePrice.setText(valueString);
            mTvValuePriceTitle.setVisibility(View.VISIBLE);
        }
        if (flexiString != null) {
            mTvFlexiPrice.setText(flexiString);
            mLlFlexiPrice.setVisibility(View.VISIBLE);
        }
        // Runs after createTitleBar, so a supplied title overrides the "Important Info" text.
        if (title != null){
            titleBar.setTitleText(title);
        }
        // The right button does nothing; the left one closes the screen the same way as the back
        // key in onKeyDown.
        titleBar.setTitleBarOnClickListener(new BaseTitleBar.OnTitleBarClickListener() {
            @Override
            public void rightClick() {

            }

            @Override
            public void leftClick() {
                finish();
                overridePendingTransition(0, 0);
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first, non-repeated back press closes the screen. Back keys are consumed; every
        // other key reaches the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {
            finish();
            overridePendingTransition(0, 0);
        }
        return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
    }
}
