/*
 * Builds sized, colored drawables from the Iconics library's font icons and uses them to append a
 * row of rating-star ImageViews to a LinearLayout; it also renders any Drawable into a Bitmap.
 * addStarImageViewToLL reads a dimension resource as a number and passes it to
 * addStarImageViewToLLSize, which splits the rating into full, half and empty counts and calls
 * addStar for each kind in that order.
 */
package com.galvalix.common.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.galvalix.common.R;
import com.mikepenz.fontawesome_typeface_library.FontAwesome;
import com.mikepenz.iconics.IconicsDrawable;
import com.mikepenz.iconics.typeface.IIcon;

/**
 * a class of tooles to get drawables
 */

public class DrawableTools {

    /**
     * The size argument is applied in dp through sizeDp.
     */
    public static Drawable getIconsDrawable( Context context, IIcon icon, int color, int size_dp ){
        return new IconicsDrawable(context).icon(icon).color(color).sizeDp(size_dp);

    }

    /**
     * Default size comes from the space8 dimension, which getDimension returns in pixels, so it is
     * applied with sizePx.
     */
    public static Drawable getIconsDrawable( Context context, IIcon icon, int color ){
        int sizePx=(int)context.getResources().getDimension(R.dimen.space8);
        return new IconicsDrawable(context).icon(icon).color(color).sizePx(sizePx);
    }

    public static void addStarImageViewToLL(LinearLayout ll_bar, String ratingStr,  Context context, boolean showEmptyStars, int color, int textSizeRes ) {
        int textSize=(int)context.getResources().getDimension(textSizeRes);
        addStarImageViewToLLSize(  ll_bar,  ratingStr,  context,  showEmptyStars,  color,  textSize  );

    }

    /**
     * A rating of "3.5" gives 3 full, ceil(0.5) = 1 half and 5 - ceil(3.5) = 1 empty star; any
     * fraction, even 3.1, yields a half star. Views are appended to whatever ll_bar already holds,
     * and a non-numeric rating throws from Float.valueOf.
     */
    public static void addStarImageViewToLLSize(LinearLayout ll_bar, String ratingStr, Context context, boolean showEmptyStars, int color, int textSize) {
        float rateNum = Float.valueOf(ratingStr);
        int fullStar = (int) rateNum;
        int halfStar = (int) Math.ceil((rateNum - fullStar));
        int emptyStar = (int) (5 - Math.ceil(rateNum));
        // The color argument is a color resource id here, resolved to an ARGB value.
        color=context.getResources().getColor(color);
        Drawable fullStarIcon = getIconsDrawable(context, FontAwesome.Icon.faw_star, color, textSize);
        Drawable halfStarIcon = getIconsDrawable(context, FontAwesome.Icon.faw_star_half_o, color, textSize);
        Drawable emptyStarIcon = getIconsDrawable(context, FontAwesome.Icon.faw_star_o, color, textSize);

        addStar(ll_bar, fullStar, context, fullStarIcon);

        addStar(ll_bar, halfStar, context, halfStarIcon);

        // Empty stars are drawn only when showEmptyStars is true.
        if(showEmptyStars) {
                addStar(ll_bar, emptyStar, context, emptyStarIcon);

        }
    }

    /**
     * One LayoutParams object and the same Drawable are shared by all ImageViews added; a count of
     * zero or less adds nothing.
     */
    public static void addStar(LinearLayout ll_bar, int starNum, Context context, Drawable starDrawable) {
        LinearLayout.LayoutParams LayoutParams=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);

        for (int i = 0; i < starNum; i++) {
            ImageView iv = new ImageView(context);
            iv.setLayoutParams(LayoutParams);
            iv.setImageDrawable(starDrawable);
            ll_bar.addView(iv);
        }
    }


    /**
     * A BitmapDrawable returns its own bitmap; anything else is drawn onto a new ARGB_8888 bitmap
     * at its intrinsic size, or 1x1 when it reports no positive size.
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            if (bitmapDrawable.getBitmap() != null) {
                return bitmapDrawable.getBitmap();
            }
        }
        Bitmap bitmap;
        if (drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888); // 单色
        } else {
            bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(bitmap);
        // setBounds changes the drawable's own bounds so it fills the whole canvas.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }
}
