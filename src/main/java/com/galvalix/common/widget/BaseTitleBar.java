/*
 * A custom title bar that inflates base_title_bar into itself and shows three zones: a left back
 * area, a centre title or logo, and a right action area. The two-argument and three-argument
 * constructors inflate the layout, cache the child views, apply the theme background, white text
 * and a white left arrow, and wire the left and right click handlers. Each zone's setters keep the
 * text and the image in that zone mutually exclusive. Taps go to a zone-specific listener first,
 * then to the shared OnTitleBarClickListener. If neither is set, the left zone finishes the
 * hosting Activity.
 */
package com.galvalix.common.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvalix.common.R;
import com.galvalix.common.config.CompanyConfig;
import com.galvalix.common.utils.DrawableTools;
import com.mikepenz.fontawesome_typeface_library.FontAwesome;
import com.aldenex.common.util.Utils;

public class BaseTitleBar extends LinearLayout {

    /** 背景 */
    private int titleBarBackground;

    /* 左边 */
    /** 是否显示左边部分 */
    private boolean leftViewVisibility;
    /** 是否显示左边的文字 */
    private boolean leftTextViewVisibility;
    /** 是否显示左边的图片 */
    private boolean leftImageViewVisibility;
    /** 左边标题文字 */
    private String leftText;
    /** 左边标题文字大小 */
    private float leftTextSize;
    /** 左边标题文字颜色 */
    private int leftTextColor;
    /** 图片 */
    private Drawable leftImageDrawable;

    /** 左边图片资源 */
    private int leftImageDrawableId;

    /** 中间标题 * */
    /** 中间标题文字 */
    private String titleText;
    /** 中间标题大小 * */
    private float titleTextSize;
    /**
     * 中间标题颜色
     */
    private int titleTextColor;
    /**
     * 是否显示中间的文字
     */
    private boolean titleTextViewVisibility;

    /* 右边 */
    /** 是否显示右边部分 */
    private boolean rightViewVisibility;
    /** 是否显示右边部分的文字 */
    private boolean rightTextViewVisibility;
    /** 是否显示右边部分的图片 */
    private boolean rightImageViewVisibility;
    /**
     * 右边标题文字
     */
    private String rightText;
    /**
     * 右边标题大小
     */
    private float rightTextSize;
    /**
     * 右边标题颜色
     */
    private int rightTextColor;
    /**
     * 右边图片资源
     */
    private int rightImageDrawableId;
    /**
     * 右边图片
     */
    private Drawable rightImageDrawable;

    /**
     * Child views cached by findViews; the setters below write straight to them, so these must be
     * non-null before any setter runs.
     */
    private Context mContext;
    private View llTitleBar;
    private View viewLeft;
    private TextView tvLeft;
    private ImageView ivLeft;
    private View viewRight;
    private TextView tvRight;
    private ImageView ivRight;
    private View viewTitle;
    private TextView tvTitle;
    private ImageView ivCenter;

    /**
     * The zone-specific listeners take precedence over onTitleBarClickListener in the click
     * handlers wired by findViews.
     */
    private OnTitleBarLeftClickListener onTitleBarLeftClickListener;
    private OnTitleBarRightClickListener onTitleBarRightClickListener;

    public OnTitleBarClickListener onTitleBarClickListener;

    /**
     * A single callback for both zones, used only for a zone whose dedicated listener is null.
     */
    public interface OnTitleBarClickListener {
        void leftClick();

        void rightClick();
    }

    public interface OnTitleBarLeftClickListener {
        void onClick();
    }

    public interface OnTitleBarRightClickListener {
        void onClick();
    }

    /**
     * This constructor only records the context; it does not call findViews, so the cached
     * child-view fields stay null.
     */
    public BaseTitleBar(Context context) {
        super(context);
        mContext = context;
    }

    public BaseTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        findViews();
    }

    public BaseTitleBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        findViews();
    }

    private void findViews() {
        // Passing this as the root attaches the inflated layout to this bar, so the returned view
        // is the bar itself and the lookups search its new children.
        View view = LayoutInflater.from(mContext).inflate(R.layout.base_title_bar, this);
        llTitleBar = view.findViewById(R.id.ll_title_bar);
        viewLeft = view.findViewById(R.id.view_left);
        tvLeft = (TextView) view.findViewById(R.id.tv_title_left);
        ivLeft = (ImageView) view.findViewById(R.id.iv_title_left);
        viewRight = view.findViewById(R.id.view_right);
        tvRight = (TextView) view.findViewById(R.id.tv_title_right);
        ivRight = (ImageView) view.findViewById(R.id.iv_title_right);
        viewTitle = view.findViewById(R.id.view_title);
        tvTitle = (TextView) view.findViewById(R.id.tv_title_center);
        ivCenter = (ImageView) view.findViewById(R.id.iv_title_center);
        Resources resources = mContext.getResources();
        // Runs after llTitleBar is found, because the setter colours that view immediately.
        setTitleBarBackground(resources.getColor(R.color.themeColor));
        int white = resources.getColor(R.color.defaultWhite);
        setTitleTextColor(white);
        tvLeft.setTextColor(white);
        tvRight.setTextColor(white);
        // The default back arrow also sets tvLeft to GONE through setLeftImageDrawable, so the
        // left zone starts in image mode.
        setLeftImageDrawable(resources.getDrawable(R.drawable.icon_arrow_left_white));

        // 左边点击：优先使用专用监听，其次通用监听，否则关闭页面
        viewLeft.setOnClickListener(view1 -> {
            if (onTitleBarLeftClickListener != null) {
                onTitleBarLeftClickListener.onClick();
            } else if(onTitleBarClickListener != null){
                onTitleBarClickListener.leftClick();
            } else {
                // With no listener set, the left tap closes the soft keyboard and finishes the
                // screen; this cast requires the context to be an Activity, otherwise it throws
                // ClassCastException.
                Utils.hideSoftKeyboard(mContext, viewLeft);
                ((Activity) mContext).finish();
            }
        });
        // Unlike the left zone, the right zone has no fallback action, so a tap with both
        // listeners null does nothing.
        viewRight.setOnClickListener(view1 -> {
            if (onTitleBarRightClickListener != null) {
                onTitleBarRightClickListener.onClick();
            } else if(onTitleBarClickListener != null){
                onTitleBarClickListener.rightClick();
            }
        });
    }


    public int getTitleBarBackground() {
        return titleBarBackground;
    }

    public void setTitleBarBackground(int titleBarBackground) {
        this.titleBarBackground = titleBarBackground;
        llTitleBar.setBackgroundColor(titleBarBackground);
    }

    public boolean isLeftViewVisibility() {
        return leftViewVisibility;
    }

    public void setLeftViewVisibility(boolean leftViewVisibility) {
        this.leftViewVisibility = leftViewVisibility;
        // INVISIBLE rather than GONE keeps the left zone's space reserved in the layout when it is
        // hidden.
        viewLeft.setVisibility(leftViewVisibility ? View.VISIBLE : View.INVISIBLE);
    }

    public boolean isLeftTextViewVisibility() {
        return leftTextViewVisibility;
    }

    public void setLeftTextViewVisibility(boolean leftTextViewVisibility) {
        this.leftTextViewVisibility = leftTextViewVisibility;
        tvLeft.setVisibility(leftTextViewVisibility ? View.VISIBLE : View.INVISIBLE);
    }

    public boolean isLeftImageViewVisibility() {
        return leftImageViewVisibility;
    }

    public void setLeftImageViewVisibility(boolean leftImageViewVisibility) {
        this.leftImageViewVisibility = leftImageViewVisibility;
        ivLeft.setVisibility(leftImageViewVisibility ? View.VISIBLE : View.INVISIBLE);
    }

    public String getLeftText() {
        return leftText;
    }

    /**
     * Switches the left zone to text mode: the text is shown and the image is removed from layout
     * with GONE.
     */
    public void setLeftText(String leftText) {
        this.leftText = leftText;
        tvLeft.setText(leftText);
        tvLeft.setVisibility(View.VISIBLE);
        ivLeft.setVisibility(View.GONE);
    }

    public void setLeftTextSize(float leftTextSize) {
        this.leftTextSize = leftTextSize;
        // The size is read as dip, so 16f gives 16 dp whatever the user's font scale.
        tvLeft.setTextSize(TypedValue.COMPLEX_UNIT_DIP, leftTextSize);
    }

    public void setLeftTextColor(int leftTextColor) {
        this.leftTextColor = leftTextColor;
        tvLeft.setTextColor(leftTextColor);
    }

    public void setLeftDefaultDrawable() {
        // When the company-config flag is true, a FontAwesome left-angle icon tinted with the
        // theme colour is used; otherwise the white arrow resource is used.
        setLeftImageDrawable(CompanyConfig.isTakeTours() ? DrawableTools.getIconsDrawable(mContext
                ,FontAwesome.Icon.faw_angle_left, getResources().getColor(R.color.themeColor))
                : getResources().getDrawable(R.drawable.icon_arrow_left_white));
    }

    public void setLeftCloseDrawable(){
        setLeftImageDrawable(CompanyConfig.isTakeTours() ?
                getResources().getDrawable(R.drawable.close_blue)
                :getResources().getDrawable(R.drawable.close_white));
    }

    /**
     * The resource-id overload records only leftImageDrawableId, so the leftImageDrawable field
     * keeps whatever Drawable was set earlier.
     */
    public void setLeftImageDrawable(int leftImageDrawable) {
        this.leftImageDrawableId = leftImageDrawable;
        ivLeft.setImageResource(leftImageDrawable);
        ivLeft.setVisibility(View.VISIBLE);
        tvLeft.setVisibility(View.GONE);
    }

    public void setLeftImageDrawable(Drawable leftImageDrawable) {
        // A null Drawable is ignored, leaving the current image, the stored field and both
        // visibilities unchanged.
        if (leftImageDrawable == null) {
            return;
        }
        this.leftImageDrawable = leftImageDrawable;
        ivLeft.setImageDrawable(leftImageDrawable);
        ivLeft.setVisibility(View.VISIBLE);
        tvLeft.setVisibility(View.GONE);
    }

    public void setLeftImageDrawableColor(int color) {
        // Acts only when the company-config flag is true; otherwise the call does nothing.
        if(CompanyConfig.isTakeTours()){
            Drawable iconsDrawable = DrawableTools.getIconsDrawable(mContext, FontAwesome.Icon.faw_angle_left, color);
            // Sets explicit square bounds, width and height both taken from title_bar_drawable,
            // before the icon is handed to the image view.
            iconsDrawable.setBounds(0,0,getResources().getDimensionPixelOffset(R.dimen.title_bar_drawable),
                    getResources().getDimensionPixelOffset(R.dimen.title_bar_drawable));
            setLeftImageDrawable(iconsDrawable);
        }
    }

    public boolean isRightViewVisibility() {
        return rightViewVisibility;
    }

    public void setRightViewVisibility(boolean rightViewVisibility) {
        this.rightViewVisibility = rightViewVisibility;
        viewRight.setVisibility(rightViewVisibility ? View.VISIBLE : View.INVISIBLE);
    }

    public void setRightViewClickable(boolean clickable){
        // Turns off tap handling for the right zone without hiding it. A later setOnClickListener
        // call on viewRight would make it clickable again.
        viewRight.setClickable(clickable);
    }

    public boolean isRightTextViewVisibility() {
        return rightTextViewVisibility;
    }

    public void setRightTextViewVisibility(boolean rightTextViewVisibility) {
        this.rightTextViewVisibility = rightTextViewVisibility;
        // The right zone's text and image use GONE when hidden, unlike the left zone and the
        // title, which use INVISIBLE.
        tvRight.setVisibility(rightTextViewVisibility ? View.VISIBLE : View.GONE);
    }

    public boolean isRightImageViewVisibility() {
        return rightImageViewVisibility;
    }

    public void setRightImageViewVisibility(boolean rightImageViewVisibility) {
        this.rightImageViewVisibility = rightImageViewVisibility;
        ivRight.setVisibility(rightImageViewVisibility ? View.VISIBLE : View.GONE);
    }

    public String getRightText() {
        return rightText;
    }

    /**
     * Switches the right zone to text mode, hiding the image with GONE.
     */
    public void setRightText(String rightText) {
        this.rightText = rightText;
        tvRight.setText(rightText);
        tvRight.setVisibility(View.VISIBLE);
        ivRight.setVisibility(View.GONE);
    }

    public float getRightTextSize() {
        return rightTextSize;
    }

    public void setRightTextSize(float rightTextSize) {
        this.rightTextSize = rightTextSize;
        //设置指定dip大小文字
        tvRight.setTextSize(TypedValue.COMPLEX_UNIT_DIP, rightTextSize);
    }

    public int getRightTextColor() {
        return rightTextColor;
    }

    public void setRightTextColor(int rightTextColor) {
        this.rightTextColor = rightTextColor;
        tvRight.setTextColor(rightTextColor);
    }

    public int getRightImageDrawableId() {
        return rightImageDrawableId;
    }

    /**
     * Switches the right zone to image mode with a resource id; rightImageDrawable is left
     * unchanged.
     */
    public void setRightImageDrawable(int rightImageDrawable) {
        this.rightImageDrawableId = rightImageDrawable;
        ivRight.setImageResource(rightImageDrawable);
        ivRight.setVisibility(View.VISIBLE);
        tvRight.setVisibility(View.GONE);
    }

    public Drawable getRightImageDrawable() {
        return rightImageDrawable;
    }

    public void setRightImageDrawable(Drawable rightImageDrawable) {
        // A null Drawable is ignored, so the previous right image and visibilities stay in place.
        if (rightImageDrawable == null) {
            return;
        }
        this.rightImageDrawable = rightImageDrawable;
        ivRight.setImageDrawable(rightImageDrawable);
        ivRight.setVisibility(View.VISIBLE);
        tvRight.setVisibility(View.GONE);
    }

    public boolean isTitleTextViewVisibility() {
        return titleTextViewVisibility;
    }

    public void setTitleTextViewVisibility(boolean titleTextViewVisibility) {
        this.titleTextViewVisibility = titleTextViewVisibility;
        // INVISIBLE keeps the title's slot, so the left and right zones do not shift when it is
        // hidden.
        tvTitle.setVisibility(titleTextViewVisibility ? View.VISIBLE : View.INVISIBLE);
    }

    public String getTitleText() {
        return titleText;
    }

    public void setTitleText(String titleText) {
        // Null or empty titles are ignored, so the previous title text and the logo/text
        // visibility stay as they were.
        if (TextUtils.isEmpty(titleText)) {
            return;
        }

        tvTitle.setText(titleText);
        this.titleText = titleText;
        tvTitle.setText(titleText);
        tvTitle.setVisibility(View.VISIBLE);
        ivCenter.setVisibility(View.GONE);
    }

    public float getTitleTextSize() {
        return titleTextSize;
    }

    public void setTitleTextSize(float titleTextSize) {
        this.titleTextSize = titleTextSize;
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, titleTextSize);
    }

    public int getTitleTextColor() {
        return titleTextColor;
    }

    public void setTitleTextColor(int titleTextColor) {
        this.titleTextColor = titleTextColor;
        tvTitle.setTextColor(titleTextColor);
    }

    /**
     * 显示Logo
     */
    public void showImgLogo() {
        // Swaps the centre from text to logo; GONE lets the logo take the title's space.
        tvTitle.setVisibility(GONE);
        ivCenter.setVisibility(VISIBLE);
    }

    public void setLogoVisible(boolean ivCenterVisibility) {
        // Keeps the logo and the title mutually exclusive. true shows the logo and makes the title
        // INVISIBLE; false does the reverse.
        ivCenter.setVisibility(ivCenterVisibility ? VISIBLE : INVISIBLE);
        tvTitle.setVisibility(ivCenterVisibility ? INVISIBLE : VISIBLE);
    }

    public void setLogo(int id){
        ivCenter.setImageResource(id);
    }

    public void setLogo(Drawable drawable){
        ivCenter.setImageDrawable(drawable);
    }

    /**
     * A marquee scrolls only on a single-line TextView that is selected, so the three calls are
     * needed together; the focus flags are set here as well.
     */
    public void setTextMarquee(){
        if(tvTitle!=null){
            tvTitle.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            tvTitle.setSingleLine(true);
            tvTitle.setSelected(true);
            tvTitle.setFocusable(true);
            tvTitle.setFocusableInTouchMode(true);
        }
    }

    /**
     * Despite the "Back" name, this sets the left-zone listener, which then overrides both the
     * shared listener and the default finish.
     */
    public void setOnTitleBarBackClickListener(OnTitleBarLeftClickListener onTitleBarLeftClickListener) {
        this.onTitleBarLeftClickListener = onTitleBarLeftClickListener;
    }

    public void setOnTitleBarRightClickListener(OnTitleBarRightClickListener onTitleBarRightClickListener) {
        this.onTitleBarRightClickListener = onTitleBarRightClickListener;
    }

    /**
     * This listener is used only for a zone whose dedicated listener is null.
     */
    public void setTitleBarOnClickListener(OnTitleBarClickListener onTitleBarClickListener) {
        this.onTitleBarClickListener = onTitleBarClickListener;
    }
}
