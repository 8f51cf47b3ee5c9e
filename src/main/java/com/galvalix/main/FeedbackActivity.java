/*
 * Shows a feedback form and hands its subject and text to an email app. onCreate sets the layout,
 * then setupView gives the confirm button a white checkmark icon and setListener sends its clicks
 * to onClick, which calls sendEmail. sendEmail reads both text fields at click time, picks the
 * recipient by company and opens a chooser of apps that handle mailto links.
 */
package com.galvalix.main;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import com.galvalix.common.config.CompanyConfig;
import com.galvalix.common.utils.DrawableTools;
import com.galvalix.tools.GalvalixConfig;
import com.mikepenz.ionicons_typeface_library.Ionicons;

public class FeedbackActivity extends BaseActivity implements View.OnClickListener {

    private ImageButton sure_btn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.feedback);

        // setupView assigns sure_btn, so it must run before setListener or the listener call
        // throws a NullPointerException.
        setupView();
    	setListener();
    }

    private void setupView() {
        sure_btn = (ImageButton) findViewById(R.id.sure_btn);
        int tintColor = getResources().getColor(R.color.white);
        Drawable sureIcon = DrawableTools.getIconsDrawable(this, Ionicons.Icon.ion_ios_checkmark_empty, tintColor);
        sure_btn.setImageDrawable(sureIcon);
    }

    private void setListener(){
        sure_btn.setOnClickListener(this);
    }
    
	@Override
	public void onClick(View v) {
		switch (v.getId()){
			case R.id.sure_btn:
				sendEmail();
				break;
			default:
				break;
		}
	}

    /**
     * Empty fields are not checked; they are sent as empty subject and body strings.
     */
    public void sendEmail() {
        EditText feedback_subject = (EditText) findViewById(R.id.feedback_subject);
        EditText feedback_content = (EditText) findViewById(R.id.feedback_content);
        
        String subject = feedback_subject.getText().toString();
        String content = feedback_content.getText().toString();

        Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
        // The first matching company check picks the recipient. If neither company matches, the
        // address comes from GalvalixConfig.
        if (CompanyConfig.isChinaTown()){
            emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[] { "support@operator-one.example" });
        }else if(CompanyConfig.isGalvaLix()){
            emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[] { "support@operator-two.example" });
        }else{
            emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[] { GalvalixConfig.getShuttleEmail() });
        }

        emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
        emailIntent.putExtra(Intent.EXTRA_TEXT, content);
        // A bare mailto URI with ACTION_SENDTO limits the chooser to email apps, while the
        // recipient comes from the EXTRA_EMAIL extra set above.
        emailIntent.setData(Uri.parse("mailto:"));

        // The chooser is shown on every send, titled with the feedback string.
        startActivity(Intent.createChooser(emailIntent, getString(R.string.feedback)));
    }
    
    /**
     * Takes a View so it matches the signature Android requires for an onClick handler declared in
     * layout XML.
     */
    public void cancel(View view) {
    	finish();
    }
}
