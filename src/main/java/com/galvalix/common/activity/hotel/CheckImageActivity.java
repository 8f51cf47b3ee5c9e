/*
 * Shows a hotel's images in a swipeable pager, starting at the image index passed in the launching
 * intent. onCreate reads the start position, the image path array and the hotel name from the
 * intent. It then calls initHeader to bind the back label, title and index text before initBody,
 * which builds one placeholder ImageView per path and attaches the adapter. The adapter reuses
 * those prebuilt views and loads each one from the base image URL plus its path only when the
 * pager creates that page. The page listener keeps curPosition and the "current/total" label in
 * step.
 */
package com.galvalix.common.activity.hotel;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.galvalix.common.R;
import com.galvalix.common.activity.CompanyBaseActivity;
import com.galvalix.common.api.ServerManager;
import com.galvalix.common.downloadimage.ImageLoader;
import com.galvalix.common.utils.LanguageUtils;

import java.util.ArrayList;
import java.util.List;

/**
 @Description: Details page image display page
 */
public class CheckImageActivity extends CompanyBaseActivity {


    /**
     * Side length in pixels of each square page view: half the default display width, e.g. 1080 /
     * 2 = 540.
     */
    private int width;
    private TextView tvBack;
    private ViewPager viewPager;
    /**
     * Zero-based index of the shown page; it starts from the intent extra (0 if absent) and
     * changes on every page selection.
     */
    private int curPosition;
    private int size;
    private TextView tvHotelName;
    private String hotelName;
    private TextView tvIndex;
    /**
     * Holds one ImageView per entry of urls in the same order, so index i in the pager, this list
     * and urls all refer to the same image.
     */
    private List<ImageView> list_view;
    /**
     * Base image URL that is put in front of each entry of urls when loading.
     */
    private String url;
    private String[] urls;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_check);
        list_view = new ArrayList<>();
        // Read before the adapter exists, since instantiateItem joins it with each path.
        url = ServerManager.getInstance().getBaseServer().getTakeTours_IMAGE_URL();

        // A failure reading the extras is only logged, and any field not yet set keeps its
        // default.
        try {
            Intent intent = getIntent();
            curPosition = intent.getIntExtra("curPosition", 0);
            urls = intent.getStringArrayExtra("image");
            hotelName = intent.getStringExtra("hotelName");
        } catch (Exception e) {
            e.printStackTrace();
        }

        WindowManager wm = (WindowManager) getApplicationContext()
                .getSystemService(Context.WINDOW_SERVICE);
        // Integer division, so an odd width rounds down: 1081 gives 540.
        width = wm.getDefaultDisplay().getWidth() / 2;

        // initHeader must run first because initBody writes to tvIndex, which initHeader looks up.
        initHeader();
        initBody();
    }


    private void initHeader() {
        tvBack = (TextView) findViewById(R.id.tv_back);
        if (LanguageUtils.isChinese()) {
            tvBack.setText(getString(R.string.back_zh));
        } else {
            tvBack.setText(getString(R.string.back_en));
        }
        tvHotelName = (TextView) findViewById(R.id.hotelName);
        tvHotelName.setText(hotelName);
        tvIndex = (TextView) findViewById(R.id.index);


        tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    private void initBody() {
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        size = urls.length;
        //Initial placeholder image
        Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.drawable.image_place_holder);
        // The one decoded placeholder bitmap is shared by every page view until Glide replaces it.
        for (int i = 0; i < size; i++) {

            ImageView iv = new ImageView(this);
            iv.setLayoutParams(new ViewGroup.LayoutParams(width, width));
            iv.setImageBitmap(bmp);
            list_view.add(iv);
        }

        viewPager.setAdapter(new MyAdapter());// Set up a viewpager adapter
        viewPager.setCurrentItem(curPosition);// Set current displayed image
        // The label is one-based: curPosition 2 with 5 images shows 3/5.
        tvIndex.setText(((curPosition + 1) + "/" + size));

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {//viewpager's page listener
            @Override
            public void onPageSelected(int position) {
                // Keeps curPosition in step with swipes so the label matches the visible page.
                curPosition = position;
                tvIndex.setText(((curPosition + 1) + "/" + size));

            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });


    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event){//Monitoring items for exit
        // Only the first, non-repeated press of back closes the page; the event is still passed on
        // to super.onKeyDown.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            finish();

        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Adapter that hands out the prebuilt views from list_view instead of creating new ones, so a
     * page that is destroyed and created again reuses the same ImageView.
     */
    public class MyAdapter extends PagerAdapter {
        private ImageLoader mImageLoader;
        public MyAdapter(){
            super();
            mImageLoader = new ImageLoader(CheckImageActivity.this,R.drawable.image_place_holder , true);
        }
        @Override
        public int getCount() {// Number of images
            return list_view.size();
        }

        @Override
        public void destroyItem(View container, int position, Object object) {
            ((ViewPager) container).removeView((View) object);//Remove the page that is no longer shown
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {

            // The network load waits until the pager builds a page, so only pages it actually
            // creates fetch their image from the base URL joined with that path.
            Glide.with(container.getContext())
                    .load(url + urls[position])
                    .placeholder(R.drawable.image_place_holder)
                    .into(list_view.get(position));
            // destroyItem must have removed this view before it is added again, since a view can
            // have only one parent.
            container.addView(list_view.get(position));// container: ViewGroup, here is viewpager

            return list_view.get(position);//Returns the object corresponding to this position
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {//Determines whether the object returned by instantiateItem belongs to the given page view
            // A plain identity check works because instantiateItem returns the page view itself.
            return view == object;
        }

        @Override
        public int getItemPosition(Object object) {//Returning POSITION_NONE makes notifyDataSetChanged() remove the current item and rebuild it via instantiateItem
            return POSITION_NONE;
        }

    }
}
