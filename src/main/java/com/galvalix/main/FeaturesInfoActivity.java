/*
 * Shows a bus's features page by turning Intent extras into visible or hidden rows. onCreate reads
 * every extra, then initViews draws the icons and decides each row's visibility from those values.
 * A row whose extra is missing keeps its layout-defined visibility in the wifi and amenity checks.
 * Leaving by the title bar or the back key finishes with no transition animation.
 */
package com.galvalix.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvalix.common.utils.DrawableTools;
import com.galvalix.common.widget.BaseTitleBar;
import com.galvalix.common.widget.FontIconTextView;
import com.mikepenz.fontawesome_typeface_library.FontAwesome;

public class FeaturesInfoActivity extends BaseActivity {

	/**
	 * Raw string extras from the launching Intent; any of them may be null when the caller omits
	 * it.
	 */
	private String mAdditional_amenities;
	private String mRoundtrip_discount;
	private String mN_ticket;
	private String mFlexi_price;
	private boolean mIsDynamicPrice;

	@BindView(R.id.top_info)
	BaseTitleBar mTopInfo;
	@BindView(R.id.iv_movies)
	ImageView mIvMovies;
	@BindView(R.id.iv_green_certified)
	ImageView mIvGreenCertified;
	@BindView(R.id.si_iv_sheshi1)
	ImageView mSiIvSheshi1;
	@BindView(R.id.si_iv_sheshi4)
	ImageView mSiIvSheshi4;
	@BindView(R.id.si_iv_sheshi3)
	ImageView mSiIvSheshi3;
	@BindView(R.id.si_iv_sheshi2)
	ImageView mSiIvSheshi2;
	@BindView(R.id.rl_sheshi1)
	RelativeLayout mRlSheshi1;
	@BindView(R.id.rl_sheshi4)
	RelativeLayout mRlSheshi4;
	@BindView(R.id.rl_sheshi3)
	RelativeLayout mRlSheshi3;
	@BindView(R.id.tv_sheshi3)
	TextView mTvSheshi3;
	@BindView(R.id.rl_sheshi2)
	RelativeLayout mRlSheshi2;
	@BindView(R.id.tv_sheshi2)
	TextView mTvSheshi2;
	@BindView(R.id.tv_sheshi1_detail)
	TextView mTvSheshi1Detail;
	@BindView(R.id.ll_restroom_equipped)
	LinearLayout mLlRestroomEquipped;
	@BindView(R.id.tv_restroom_equipped)
	FontIconTextView mTvRestroomEquipped;
	@BindView(R.id.tv_tv)
	FontIconTextView mTvTv;
	@BindView(R.id.ll_tv)
	LinearLayout mLlTv;
	@BindView(R.id.tv_ac)
	FontIconTextView mTvAc;
	@BindView(R.id.ll_ac)
	LinearLayout mLlAc;
	@BindView(R.id.ll_movies)
	LinearLayout mLlMovies;
	@BindView(R.id.tv_reclining_seats)
	FontIconTextView mTvRecliningSeats;
	@BindView(R.id.ll_reclining_seats)
	LinearLayout mLlRecliningSeats;

	@BindView(R.id.ll_green_certified)
	LinearLayout mLlGreenCertified;

	@BindView(R.id.tv_mobile_tickets)
	FontIconTextView mTvMobileTickets;
	@BindView(R.id.ll_mobile_tickets)
	LinearLayout mLlMobileTickets;
	@BindView(R.id.tv_refreshment_onboard)
	FontIconTextView mTvRefreshmentOnboard;
	@BindView(R.id.ll_refreshment_onboard)
	LinearLayout mLlRefreshmentOnboard;
	@BindView(R.id.tv_dynamic_price)
	FontIconTextView mTvDynamicPrice;
	@BindView(R.id.ll_dynamic_price)
	RelativeLayout mLlDynamicPrice;
	@BindView(R.id.ll_flexi_ticket_available)
	LinearLayout mLlFlexiTicketAvailable;
	private String mWifiSupport;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_features_info);
		// Binding must follow setContentView and precede initViews, which uses every bound view.
		ButterKnife.bind(this);

		Intent intent = getIntent();
		mAdditional_amenities = intent.getStringExtra("additional_amenities");
		mRoundtrip_discount = intent.getStringExtra("roundtrip_discount");
		mN_ticket = intent.getStringExtra("n_ticket");
		mFlexi_price = intent.getStringExtra("flexi_price");
		mWifiSupport = intent.getStringExtra("wifiSupport");
		mIsDynamicPrice = intent.getBooleanExtra("isDynamicPrice", false);
		initViews();
	}

	private void initViews() {
		mTopInfo.setTitleText("Features");
		// The left button closes the page with no exit animation; the right button does nothing.
		mTopInfo.setTitleBarOnClickListener(new BaseTitleBar.OnTitleBarClickListener() {
			@Override
			public void leftClick() {
				finish();
				FeaturesInfoActivity.this.overridePendingTransition(0, 0);
			}

			@Override
			public void rightClick() {

			}
		});

		// Each icon is drawn from a FontAwesome glyph in black with size argument 20: film, leaf,
		// wifi, plug, retweet and ticket for the sheshi rows 1, 4, 3 and 2 in turn.
		mIvMovies.setImageDrawable(DrawableTools.getIconsDrawable(this, FontAwesome.Icon.faw_film, getResources().getColor(R.color.black), 20));
		mIvGreenCertified.setImageDrawable(DrawableTools.getIconsDrawable(this, FontAwesome.Icon.faw_leaf, getResources().getColor(R.color.black), 20));
		mSiIvSheshi1.setImageDrawable(DrawableTools.getIconsDrawable(this, FontAwesome.Icon.faw_wifi, getResources().getColor(R.color.black), 20));
		mSiIvSheshi4.setImageDrawable(DrawableTools.getIconsDrawable(this, FontAwesome.Icon.faw_plug, getResources().getColor(R.color.black), 20));
		mSiIvSheshi3.setImageDrawable(DrawableTools.getIconsDrawable(this, FontAwesome.Icon.faw_retweet, getResources().getColor(R.color.black), 20));
		mSiIvSheshi2.setImageDrawable(DrawableTools.getIconsDrawable(this, FontAwesome.Icon.faw_ticket, getResources().getColor(R.color.black), 20));

		// Only whether a flexi price is present matters here; its value is never displayed.
		if (!tools.isEmpty(mFlexi_price)) {
			mLlFlexiTicketAvailable.setVisibility(View.VISIBLE);
		} else {
			mLlFlexiTicketAvailable.setVisibility(View.GONE);
		}

		if (mIsDynamicPrice) {
			mLlDynamicPrice.setVisibility(View.VISIBLE);
		} else {
			mLlDynamicPrice.setVisibility(View.GONE);
		}

		// mN_ticket must be a decimal integer string, or Integer.valueOf throws; "05" is shown as
		// "Buy 5 regular priced tickets get 1 ride free".
		if (!tools.isEmpty(mN_ticket)) {
			mRlSheshi2.setVisibility(View.VISIBLE);
			mTvSheshi2.setText("Buy " + Integer.valueOf(mN_ticket) + " regular priced tickets get 1 ride free");
		} else {
			mRlSheshi2.setVisibility(View.GONE);
		}

		// The round-trip discount text is shown as given, with no formatting.
		if (mRoundtrip_discount != null && !mRoundtrip_discount.equals("")) {
			mRlSheshi3.setVisibility(View.VISIBLE);
			mTvSheshi3.setText(mRoundtrip_discount);
		} else {
			mRlSheshi3.setVisibility(View.GONE);
		}

		// Wifi code "1" shows the wifi row, "3" the plug row and "2" both. There is no else
		// branch, so other codes leave both rows at their layout visibility.
		if (mWifiSupport != null && !mWifiSupport.equals("")) {
			if (mWifiSupport.equals("1") || mWifiSupport.equals("2")) {
				mRlSheshi1.setVisibility(View.VISIBLE);
			}
			if (mWifiSupport.equals("3") || mWifiSupport.equals("2")) {
				mRlSheshi4.setVisibility(View.VISIBLE);
			}
		}

		// Matching is by substring, so the separator does not matter; "3,5,10" shows restroom, AC
		// and refreshment and hides the TV, movies, reclining-seat, green-certified and
		// mobile-ticket rows. A null or empty value leaves every amenity row at its layout
		// visibility.
		if (mAdditional_amenities != null && !mAdditional_amenities.equals("")) {
			if (mAdditional_amenities.contains("3")) {
				mLlRestroomEquipped.setVisibility(View.VISIBLE);
			} else {
				mLlRestroomEquipped.setVisibility(View.GONE);
			}

			if (mAdditional_amenities.contains("4")) {
				mLlTv.setVisibility(View.VISIBLE);
			} else {
				mLlTv.setVisibility(View.GONE);
			}

			if (mAdditional_amenities.contains("5")) {
				mLlAc.setVisibility(View.VISIBLE);
			} else {
				mLlAc.setVisibility(View.GONE);
			}

			if (mAdditional_amenities.contains("6")) {
				mLlMovies.setVisibility(View.VISIBLE);
			} else {
				mLlMovies.setVisibility(View.GONE);
			}

			if (mAdditional_amenities.contains("7")) {
				mLlRecliningSeats.setVisibility(View.VISIBLE);
			} else {
				mLlRecliningSeats.setVisibility(View.GONE);
			}

			if (mAdditional_amenities.contains("8")) {
				mLlGreenCertified.setVisibility(View.VISIBLE);
			} else {
				mLlGreenCertified.setVisibility(View.GONE);
			}

			if (mAdditional_amenities.contains("9")) {
				mLlMobileTickets.setVisibility(View.VISIBLE);
			} else {
				mLlMobileTickets.setVisibility(View.GONE);
			}

			if (mAdditional_amenities.contains("10")) {
				mLlRefreshmentOnboard.setVisibility(View.VISIBLE);
			} else {
				mLlRefreshmentOnboard.setVisibility(View.GONE);
			}

		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first press finishes the activity; repeated back events from a held key are
		// ignored.
		if ((keyCode == KeyEvent.KEYCODE_BACK)
				&& (event.getRepeatCount() == 0)) {
			this.finish();
			this.overridePendingTransition(0, 0);
		}
		// Returns true for every back event, so the default back handling never runs; other keys
		// go to the superclass.
		return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
	}
}
