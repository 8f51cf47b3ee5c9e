/*
 * Screen that shows the company name, description, logo and app version, with a button that opens
 * the app store listing. CompanyConfig checks at setup time decide which company's texts and logo
 * appear. Clicks are routed back through this activity's onClick.
 */
package com.galvalix.main;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.galvalix.common.config.CompanyConfig;
import com.galvalix.tools.AppTools;
import com.galvalix.tools.GalvalixConfig;

public class AboutActivity extends BaseActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.about);
        setupView();
    }

    /**
     * Must run after setContentView, since every lookup expects the about layout's views to exist.
     */
    private void setupView() {
        ImageView iv_icon = findViewById(R.id.about_iv_icon);
        TextView tv_version = findViewById(R.id.about_tv_version);
        Button about_btn_version = findViewById(R.id.about_btn_version);
        TextView tv_goto_bus_info = findViewById(R.id.about_info);
        TextView test = findViewById(R.id.about_test_tv);
        Button deepLinkBtn = findViewById(R.id.about_deep_link_btn);

        // 主界面公司信息
        String title = "";
        String info = "";
        // If none of the three company checks matches, title, info and id keep these initial
        // values, and they are still passed to the title bar, text view and image view below.
        int id = 0;
        // The checks run in order and only the first that returns true is used.
        if (CompanyConfig.isGalvaLix()) {
            title = getString(R.string.about_galvalix);
            info = getString(R.string.about_galvalix_info);
            id = R.drawable.galvalix_logo;
        } else if (CompanyConfig.isCoachRun()) {
            title = getString(R.string.about_coachrun);
            info = getString(R.string.coachrun_info);
            id = R.drawable.logo_coachrun;
        } else if (CompanyConfig.isChinaTown()) {
            title = getString(R.string.about_chinatown);
            info = getString(R.string.about_chinatown_info);
            id = R.drawable.icon_chinatown;
        }

        createTitleBar(title);
        tv_goto_bus_info.setText(info);
        iv_icon.setImageResource(id);
        // 版本信息
        String version = AppTools.getAppVersion(this, GalvalixConfig.INIT_BASE_APP_VERSION);
        String versionStr = String.format("Version: %s", version);
        tv_version.setText(versionStr);

        // The button is hidden but still gets a click listener, so making it visible is enough to
        // enable the deep link branch in onClick.
        deepLinkBtn.setVisibility(View.GONE);
        deepLinkBtn.setOnClickListener(this);
        about_btn_version.setOnClickListener(this);
        test.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.about_btn_version) {
            AppTools.openMarket(this);
        } else if (view.getId() == R.id.about_deep_link_btn) {
            // Tries to open another app through its custom scheme. A negative request code means
            // no result comes back to onActivityResult.
            Uri uri = Uri.parse("taketours://auth_activity");
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                startActivityForResult(intent, -1);
            } catch (Exception e) {
                e.printStackTrace();

                AppTools.openMarket(this, "com.taketours.main");
            }
        }
    }

}
