/*
 * Shows a bus vendor's review summary. onCreate sets the layout, binds the views through
 * ButterKnife and reads the ReviewsSummaryBean passed in the launching intent. initView then fills
 * in the title, an image capped in width, the description, the review count, five rating bars with
 * their numeric labels and the recommend percentage. The bean must be read before initView runs,
 * because every step there dereferences it.
 */
package com.galvalix.main;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.galvalix.common.utils.CompanyUtils;
import com.galvalix.common.widget.BaseTitleBar;
import com.galvalix.entry.GetBusVendorReviewsResponse;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;

import java.text.DecimalFormat;

public class BusReviewsSummaryActivity extends BaseActivity {
    /**
     * Set once in onCreate from the intent extra; initView dereferences it without a check, so
     * callers must always supply the extra.
     */
    private GetBusVendorReviewsResponse.ReviewsSummaryBean summary;

    /**
     * Intent extra key under which callers put the Serializable ReviewsSummaryBean.
     */
    public static final String SUMMARY_INFO = "summary";

    @BindView(R.id.title_bar)
    BaseTitleBar mTopBar;

    @BindView(R.id.iv_pic)
    ImageView ivPic;

    @BindView(R.id.tv_description)
    TextView tvDescription;

    @BindView(R.id.tv_review_total)
    TextView tvReviewTotal;

    @BindView(R.id.ll_ratingbar)
    LinearLayout llRatingbar;

    @BindView(R.id.rating_bar_overall)
    SimpleRatingBar ratingBarOverall;

    @BindView(R.id.tv_overall)
    TextView tvOverall;

    @BindView(R.id.rating_bar_clean)
    SimpleRatingBar ratingBarClean;

    @BindView(R.id.tv_clean)
    TextView tvClean;

    @BindView(R.id.rating_bar_punctuality)
    SimpleRatingBar ratingBarPunctuality;

    @BindView(R.id.tv_punctuality)
    TextView tvPunctuality;

    @BindView(R.id.rating_bar_service)
    SimpleRatingBar ratingBarService;

    @BindView(R.id.tv_service)
    TextView tvService;

    @BindView(R.id.rating_bar_comfort)
    SimpleRatingBar ratingBarComfort;
    @BindView(R.id.tv_comfort)
    TextView tvComfort;

    @BindView(R.id.tv_yes)
    TextView tvYes;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bus_reviews_summary);
        // Binding must come before initView, which writes into the @BindView fields.
        ButterKnife.bind(this);

        summary = (GetBusVendorReviewsResponse.ReviewsSummaryBean) getIntent().getSerializableExtra(SUMMARY_INFO);
        initView();
    }

    private void initView() {
        mTopBar.setTitleText("Summary");

        // SIZE_ORIGINAL asks Glide for the full-size bitmap, so the callback sees the source
        // dimensions and sizes the view from them rather than from the layout.
        Glide.with(this).load(summary.getImage_url()).asBitmap().centerCrop().into(new SimpleTarget<Bitmap>(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL) {
            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                //获取原图的宽高
                int width = resource.getWidth();
                int height = resource.getHeight();
                //计算缩放比例
                int maxWidth = CompanyUtils.dip2px(BusReviewsSummaryActivity.this, 180);
                // Keeps the aspect ratio at a fixed width of 180dp in pixels, and multiplying
                // before dividing keeps integer precision. For example, a 600x400 image at 3x
                // density gives maxWidth 540 and h = 540*400/600 = 360.
                int h = maxWidth * height / width;
                ViewGroup.LayoutParams para = ivPic.getLayoutParams();
                para.height = h;
                para.width = maxWidth;
                ivPic.setImageBitmap(resource);
            }
        });

        tvDescription.setText(summary.getReviews_description());
        tvReviewTotal.setText(summary.getReviews_num());

        // Each average arrives as a string, is parsed for the bar and is shown unchanged in the
        // label; a non-numeric or null value makes Float.parseFloat throw and ends initView there.
        ratingBarOverall.setRating(Float.parseFloat(summary.getAvg_overall()));
        tvOverall.setText(summary.getAvg_overall());

        ratingBarClean.setRating(Float.parseFloat(summary.getAvg_cleanliness()));
        tvClean.setText(summary.getAvg_cleanliness());

        ratingBarPunctuality.setRating(Float.parseFloat(summary.getAvg_punctuality()));
        tvPunctuality.setText(summary.getAvg_punctuality());

        ratingBarService.setRating(Float.parseFloat(summary.getAvg_service()));
        tvService.setText(summary.getAvg_service());

        ratingBarComfort.setRating(Float.parseFloat(summary.getAvg_comfort()));
        tvComfort.setText(summary.getAvg_comfort());

        //recommend
        String recommendRate = summary.getRecommend_rate();
        // The recommend rate is a fraction, scaled to a percent with one decimal: "0.853" gives
        // 85.3 and shows "85.3%", while "1" shows "100.0%".
        DecimalFormat df = new DecimalFormat("##0.0");
        tvYes.setText(df.format(100 * Float.parseFloat(recommendRate)) + "%");
    }
}
