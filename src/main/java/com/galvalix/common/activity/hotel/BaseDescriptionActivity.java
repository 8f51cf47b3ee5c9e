/*
 * Shows a titled screen whose body comes from the "content" extra. The text is split on newline
 * characters, and the pieces alternate between heading rows and paragraph rows. Each row is
 * inflated from its own layout and appended, in order, to a single container.
 */
package com.galvalix.common.activity.hotel;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvalix.common.R;
import com.galvalix.common.activity.CompanyBaseActivity;

import java.util.Arrays;
import java.util.List;

public class BaseDescriptionActivity extends CompanyBaseActivity {
    public static final String TITLE = "title";
    public static final String CONTENT = "content";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_hotel_description);
        Intent intent = this.getIntent();
        String title = intent.getStringExtra(TITLE);
        String content = intent.getStringExtra(CONTENT);
        LinearLayout ll_addView_policy = (LinearLayout) findViewById(R.id.ll_addView_policy);
        createTitleBar(title);
        // String.split drops trailing empty strings, so content that ends in newlines adds no
        // blank rows at the end. Blank lines in the middle are kept and still take a heading or
        // body slot.
        List<String> split = Arrays.asList(content.split("\\n"));
        for (int i = 0; i < split.size(); i++) {
            // Even indexes become headings and odd indexes become body text. For example,
            // "Pets\nNo pets\nParking\nFree" gives the rows heading "Pets", text "No pets",
            // heading "Parking", text "Free".
            if (i % 2 != 1) {
                View inflate = View.inflate(BaseDescriptionActivity.this, R.layout.item_description_title, null);
                TextView tv_description_title = (TextView) inflate.findViewById(R.id.tv_description_title);
                tv_description_title.setText(split.get(i));
                ll_addView_policy.addView(inflate);
            } else {
                View inflate = View.inflate(BaseDescriptionActivity.this, R.layout.item_description_content, null);
                TextView tv_description_content = (TextView) inflate.findViewById(R.id.tv_description_content);
                tv_description_content.setText(split.get(i));
                ll_addView_policy.addView(inflate);
            }
        }
    }

}
