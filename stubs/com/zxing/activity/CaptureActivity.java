package com.zxing.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for the app's local zxing module's CaptureActivity, the camera barcode scanner. There
 * is no camera here: the code is given as text instead, typed into the field this screen shows (or
 * passed in the launch intent's "barcode" extra, which is then used at once). The code is handed
 * on as the scanner did: in the "barcode" extra of the result, and to the ticket screen
 * (com.galvalix.main.ScanBarcodeActivity) together with the launch intent's own extras
 * (isBookingReport, scheduleStopId). Leaving without a code cancels.
 */
public class CaptureActivity extends Activity {

    public static final String EXTRA_BARCODE = "barcode";

    private static final String RESULT_SCREEN = "com.galvalix.main.ScanBarcodeActivity";

    private EditText mCodeInput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        String given = getIntent().getStringExtra(EXTRA_BARCODE);
        if (!TextUtils.isEmpty(given)) {
            deliver(given);
            return;
        }
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(padding, padding, padding, padding);
        TextView label = new TextView(this);
        label.setText("Ticket code");
        layout.addView(label);
        mCodeInput = new EditText(this);
        mCodeInput.setSingleLine(true);
        layout.addView(mCodeInput);
        Button done = new Button(this);
        done.setText(android.R.string.ok);
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String code = mCodeInput.getText().toString().trim();
                if (!code.isEmpty()) {
                    deliver(code);
                }
            }
        });
        layout.addView(done);
        setContentView(layout);
    }

    private void deliver(String code) {
        Intent result = new Intent();
        result.putExtra(EXTRA_BARCODE, code);
        setResult(RESULT_OK, result);
        Intent ticket = new Intent();
        ticket.setClassName(this, RESULT_SCREEN);
        if (getIntent().getExtras() != null) {
            ticket.putExtras(getIntent().getExtras());
        }
        ticket.putExtra(EXTRA_BARCODE, code);
        startActivity(ticket);
        finish();
    }
}
