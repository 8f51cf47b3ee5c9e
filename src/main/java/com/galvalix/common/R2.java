package com.galvalix.common;

/**
 * Every field here is a static final int with a literal value, so it is a compile-time constant.
 * It can appear where Java demands a constant expression, such as annotation elements and switch
 * case labels. Callers copy the number into their own class files, so a changed value reaches a
 * caller only once that caller is recompiled.
 */
public final class R2 {
    /**
     * Within this class the values run from 6930 to 7253 with no gaps and no repeats, which gives
     * 324 constants. Uniqueness matters because two equal values used as case labels in one switch
     * would be a compile error. Any value added here has to be one not already taken in this
     * range.
     */
    public static final class styleable {
        /**
         * Declaration order and value order differ here. This field is listed first but holds
         * 6959, after the whole ActionBar_ run from 6930 to 6958. The next field holds 6960. Don't
         * infer a field's value from the one declared next to it.
         */
        public static final int ActionBarLayout_android_layout_gravity = 6959;
        // [single]最小宽度
        public static final int ActionMenuItemView_android_minWidth = 6960;
        /**
         * The ActionBar_ run holds 29 consecutive values, 6930 to 6958. Giving a new ActionBar_
         * entry 6959 would clash with ActionBarLayout_android_layout_gravity, which already holds
         * that number.
         */
        public static final int ActionBar_background = 6930;
        public static final int ActionBar_backgroundSplit = 6931;
        public static final int ActionBar_backgroundStacked = 6932;
        public static final int ActionBar_contentInsetEnd = 6933;
        public static final int ActionBar_contentInsetEndWithActions = 6934;
        public static final int ActionBar_contentInsetLeft = 6935;
        public static final int ActionBar_contentInsetRight = 6936;
        public static final int ActionBar_contentInsetStart = 6937;
        public static final int ActionBar_contentInsetStartWithNavigation = 6938;
        public static final int ActionBar_customNavigationLayout = 6939;
        public static final int ActionBar_displayOptions = 6940;
        public static final int ActionBar_divider = 6941;
        /**
         * ActionBar_elevation, AppBarLayout_elevation and BottomAppBar_elevation share a suffix
         * but hold 6942, 6992 and 7202. The prefix decides which value is meant, and the entries
         * are not interchangeable.
         */
        public static final int ActionBar_elevation = 6942;
        public static final int ActionBar_height = 6943;
        public static final int ActionBar_hideOnContentScroll = 6944;
        public static final int ActionBar_homeAsUpIndicator = 6945;
        public static final int ActionBar_homeLayout = 6946;
        public static final int ActionBar_icon = 6947;
        public static final int ActionBar_indeterminateProgressStyle = 6948;
        public static final int ActionBar_itemPadding = 6949;
        public static final int ActionBar_logo = 6950;
        public static final int ActionBar_navigationMode = 6951;
        public static final int ActionBar_popupTheme = 6952;
        public static final int ActionBar_progressBarPadding = 6953;
        public static final int ActionBar_progressBarStyle = 6954;
        public static final int ActionBar_subtitle = 6955;
        public static final int ActionBar_subtitleTextStyle = 6956;
        public static final int ActionBar_title = 6957;
        public static final int ActionBar_titleTextStyle = 6958;
        /**
         * The ActionMode_ values resume at 6961, picking up after 6959 and 6960, which are
         * declared above the ActionBar_ run.
         */
        public static final int ActionMode_background = 6961;
        public static final int ActionMode_backgroundSplit = 6962;
        // [single]关闭按钮样式
        public static final int ActionMode_closeItemLayout = 6963;
        // [single]高度
        public static final int ActionMode_height = 6964;
        // [single]副标题样式
        public static final int ActionMode_subtitleTextStyle = 6965;
        // [single]标题样式
        public static final int ActionMode_titleTextStyle = 6966;
        public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 6967;
        public static final int ActivityChooserView_initialActivityCount = 6968;
        public static final int AlertDialog_android_layout = 6969;
        public static final int AlertDialog_buttonIconDimen = 6970;
        public static final int AlertDialog_buttonPanelSideLayout = 6971;
        public static final int AlertDialog_listItemLayout = 6972;
        public static final int AlertDialog_listLayout = 6973;
        public static final int AlertDialog_multiChoiceItemLayout = 6974;
        public static final int AlertDialog_showTitle = 6975;
        public static final int AlertDialog_singleChoiceItemLayout = 6976;
        public static final int AnimatedStateListDrawableCompat_android_constantSize = 6977;
        public static final int AnimatedStateListDrawableCompat_android_dither = 6978;
        public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 6979;
        public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 6980;
        public static final int AnimatedStateListDrawableCompat_android_variablePadding = 6981;
        public static final int AnimatedStateListDrawableCompat_android_visible = 6982;
        public static final int AnimatedStateListDrawableItem_android_drawable = 6983;
        public static final int AnimatedStateListDrawableItem_android_id = 6984;
        public static final int AnimatedStateListDrawableTransition_android_drawable = 6985;
        // [single]起始状态id
        public static final int AnimatedStateListDrawableTransition_android_fromId = 6986;
        public static final int AnimatedStateListDrawableTransition_android_reversible = 6987;
        public static final int AnimatedStateListDrawableTransition_android_toId = 6988;
        public static final int AppBarLayout_android_background = 6989;
        public static final int AppBarLayout_android_keyboardNavigationCluster = 6990;
        public static final int AppBarLayout_android_touchscreenBlocksFocus = 6991;
        public static final int AppBarLayout_elevation = 6992;
        public static final int AppBarLayout_expanded = 6993;
        public static final int AppBarLayout_liftOnScroll = 6994;
        public static final int AppBarLayout_liftOnScrollTargetViewId = 6995;
        public static final int AppBarLayout_statusBarForeground = 6996;
        /**
         * The AppBarLayoutStates_ values 6997 to 7000 sit between AppBarLayout_statusBarForeground
         * (6996) and the AppBarLayout_Layout_ run starting at 7001. So three differently named
         * groups share one unbroken stretch of numbers.
         */
        public static final int AppBarLayoutStates_state_collapsed = 6997;
        public static final int AppBarLayoutStates_state_collapsible = 6998;
        public static final int AppBarLayoutStates_state_liftable = 6999;
        public static final int AppBarLayoutStates_state_lifted = 7000;
        /**
         * AppBarLayout_Layout_ is a group apart from the AppBarLayout_ fields above, despite the
         * shared leading name. Its values start at 7001.
         */
        public static final int AppBarLayout_Layout_layout_scrollEffect = 7001;
        public static final int AppBarLayout_Layout_layout_scrollFlags = 7002;
        public static final int AppBarLayout_Layout_layout_scrollInterpolator = 7003;
        public static final int AppCompatImageView_android_src = 7004;
        public static final int AppCompatImageView_srcCompat = 7005;
        public static final int AppCompatImageView_tint = 7006;
        public static final int AppCompatImageView_tintMode = 7007;
        public static final int AppCompatSeekBar_android_thumb = 7008;
        public static final int AppCompatSeekBar_tickMark = 7009;
        public static final int AppCompatSeekBar_tickMarkTint = 7010;
        public static final int AppCompatSeekBar_tickMarkTintMode = 7011;
        public static final int AppCompatTextHelper_android_drawableBottom = 7012;
        public static final int AppCompatTextHelper_android_drawableEnd = 7013;
        public static final int AppCompatTextHelper_android_drawableLeft = 7014;
        public static final int AppCompatTextHelper_android_drawableRight = 7015;
        public static final int AppCompatTextHelper_android_drawableStart = 7016;
        public static final int AppCompatTextHelper_android_drawableTop = 7017;
        public static final int AppCompatTextHelper_android_textAppearance = 7018;
        /**
         * This field holds 7019 and AppCompatTextHelper_android_textAppearance holds 7018. The two
         * names differ only in prefix, and swapping them would select the neighbouring value.
         */
        public static final int AppCompatTextView_android_textAppearance = 7019;
        // [single]自动调整文字最大的sp
        public static final int AppCompatTextView_autoSizeMaxTextSize = 7020;
        // [single]自动调整文字最小的sp
        public static final int AppCompatTextView_autoSizeMinTextSize = 7021;
        public static final int AppCompatTextView_autoSizePresetSizes = 7022;
        public static final int AppCompatTextView_autoSizeStepGranularity = 7023;
        public static final int AppCompatTextView_autoSizeTextType = 7024;
        public static final int AppCompatTextView_drawableBottomCompat = 7025;
        public static final int AppCompatTextView_drawableEndCompat = 7026;
        public static final int AppCompatTextView_drawableLeftCompat = 7027;
        public static final int AppCompatTextView_drawableRightCompat = 7028;
        public static final int AppCompatTextView_drawableStartCompat = 7029;
        public static final int AppCompatTextView_drawableTint = 7030;
        public static final int AppCompatTextView_drawableTintMode = 7031;
        public static final int AppCompatTextView_drawableTopCompat = 7032;
        public static final int AppCompatTextView_emojiCompatEnabled = 7033;
        public static final int AppCompatTextView_firstBaselineToTopHeight = 7034;
        public static final int AppCompatTextView_fontFamily = 7035;
        public static final int AppCompatTextView_fontVariationSettings = 7036;
        public static final int AppCompatTextView_lastBaselineToBottomHeight = 7037;
        // [single]行高
        public static final int AppCompatTextView_lineHeight = 7038;
        // [single]所有字符是否大写
        public static final int AppCompatTextView_textAllCaps = 7039;
        // [single]按对应语言环境绘制
        public static final int AppCompatTextView_textLocale = 7040;
        /**
         * The AppCompatTheme_ run is the largest group here, from 7041 to 7167, which is 127
         * values. Entries with the android_ part are ordered by that full text among the rest, so
         * they sit between alertDialogTheme and autoCompleteTextViewStyle rather than at the
         * start.
         */
        public static final int AppCompatTheme_actionBarDivider = 7041;
        public static final int AppCompatTheme_actionBarItemBackground = 7042;
        public static final int AppCompatTheme_actionBarPopupTheme = 7043;
        public static final int AppCompatTheme_actionBarSize = 7044;
        public static final int AppCompatTheme_actionBarSplitStyle = 7045;
        public static final int AppCompatTheme_actionBarStyle = 7046;
        public static final int AppCompatTheme_actionBarTabBarStyle = 7047;
        public static final int AppCompatTheme_actionBarTabStyle = 7048;
        public static final int AppCompatTheme_actionBarTabTextStyle = 7049;
        public static final int AppCompatTheme_actionBarTheme = 7050;
        public static final int AppCompatTheme_actionBarWidgetTheme = 7051;
        public static final int AppCompatTheme_actionButtonStyle = 7052;
        public static final int AppCompatTheme_actionDropDownStyle = 7053;
        public static final int AppCompatTheme_actionMenuTextAppearance = 7054;
        public static final int AppCompatTheme_actionMenuTextColor = 7055;
        public static final int AppCompatTheme_actionModeBackground = 7056;
        public static final int AppCompatTheme_actionModeCloseButtonStyle = 7057;
        public static final int AppCompatTheme_actionModeCloseContentDescription = 7058;
        public static final int AppCompatTheme_actionModeCloseDrawable = 7059;
        public static final int AppCompatTheme_actionModeCopyDrawable = 7060;
        public static final int AppCompatTheme_actionModeCutDrawable = 7061;
        public static final int AppCompatTheme_actionModeFindDrawable = 7062;
        public static final int AppCompatTheme_actionModePasteDrawable = 7063;
        public static final int AppCompatTheme_actionModePopupWindowStyle = 7064;
        public static final int AppCompatTheme_actionModeSelectAllDrawable = 7065;
        public static final int AppCompatTheme_actionModeShareDrawable = 7066;
        public static final int AppCompatTheme_actionModeSplitBackground = 7067;
        public static final int AppCompatTheme_actionModeStyle = 7068;
        // [combination]主题
        public static final int AppCompatTheme_actionModeTheme = 7069;
        public static final int AppCompatTheme_actionModeWebSearchDrawable = 7070;
        public static final int AppCompatTheme_actionOverflowButtonStyle = 7071;
        public static final int AppCompatTheme_actionOverflowMenuStyle = 7072;
        public static final int AppCompatTheme_activityChooserViewStyle = 7073;
        public static final int AppCompatTheme_alertDialogButtonGroupStyle = 7074;
        public static final int AppCompatTheme_alertDialogCenterButtons = 7075;
        public static final int AppCompatTheme_alertDialogStyle = 7076;
        public static final int AppCompatTheme_alertDialogTheme = 7077;
        /**
         * The android_ fields are ordered with their prefix as part of the name. That places
         * android_windowAnimationStyle at 7078, between alertDialogTheme at 7077 and
         * autoCompleteTextViewStyle at 7080.
         */
        public static final int AppCompatTheme_android_windowAnimationStyle = 7078;
        public static final int AppCompatTheme_android_windowIsFloating = 7079;
        public static final int AppCompatTheme_autoCompleteTextViewStyle = 7080;
        public static final int AppCompatTheme_borderlessButtonStyle = 7081;
        public static final int AppCompatTheme_buttonBarButtonStyle = 7082;
        public static final int AppCompatTheme_buttonBarNegativeButtonStyle = 7083;
        public static final int AppCompatTheme_buttonBarNeutralButtonStyle = 7084;
        public static final int AppCompatTheme_buttonBarPositiveButtonStyle = 7085;
        public static final int AppCompatTheme_buttonBarStyle = 7086;
        public static final int AppCompatTheme_buttonStyle = 7087;
        public static final int AppCompatTheme_buttonStyleSmall = 7088;
        public static final int AppCompatTheme_checkboxStyle = 7089;
        public static final int AppCompatTheme_checkedTextViewStyle = 7090;
        public static final int AppCompatTheme_colorAccent = 7091;
        public static final int AppCompatTheme_colorBackgroundFloating = 7092;
        public static final int AppCompatTheme_colorButtonNormal = 7093;
        public static final int AppCompatTheme_colorControlActivated = 7094;
        public static final int AppCompatTheme_colorControlHighlight = 7095;
        public static final int AppCompatTheme_colorControlNormal = 7096;
        public static final int AppCompatTheme_colorError = 7097;
        public static final int AppCompatTheme_colorPrimary = 7098;
        public static final int AppCompatTheme_colorPrimaryDark = 7099;
        public static final int AppCompatTheme_colorSwitchThumbNormal = 7100;
        public static final int AppCompatTheme_controlBackground = 7101;
        public static final int AppCompatTheme_dialogCornerRadius = 7102;
        public static final int AppCompatTheme_dialogPreferredPadding = 7103;
        public static final int AppCompatTheme_dialogTheme = 7104;
        public static final int AppCompatTheme_dividerHorizontal = 7105;
        public static final int AppCompatTheme_dividerVertical = 7106;
        public static final int AppCompatTheme_dropDownListViewStyle = 7107;
        public static final int AppCompatTheme_dropdownListPreferredItemHeight = 7108;
        public static final int AppCompatTheme_editTextBackground = 7109;
        public static final int AppCompatTheme_editTextColor = 7110;
        public static final int AppCompatTheme_editTextStyle = 7111;
        public static final int AppCompatTheme_homeAsUpIndicator = 7112;
        public static final int AppCompatTheme_imageButtonStyle = 7113;
        public static final int AppCompatTheme_listChoiceBackgroundIndicator = 7114;
        public static final int AppCompatTheme_listChoiceIndicatorMultipleAnimated = 7115;
        public static final int AppCompatTheme_listChoiceIndicatorSingleAnimated = 7116;
        public static final int AppCompatTheme_listDividerAlertDialog = 7117;
        public static final int AppCompatTheme_listMenuViewStyle = 7118;
        public static final int AppCompatTheme_listPopupWindowStyle = 7119;
        public static final int AppCompatTheme_listPreferredItemHeight = 7120;
        public static final int AppCompatTheme_listPreferredItemHeightLarge = 7121;
        public static final int AppCompatTheme_listPreferredItemHeightSmall = 7122;
        public static final int AppCompatTheme_listPreferredItemPaddingEnd = 7123;
        public static final int AppCompatTheme_listPreferredItemPaddingLeft = 7124;
        public static final int AppCompatTheme_listPreferredItemPaddingRight = 7125;
        public static final int AppCompatTheme_listPreferredItemPaddingStart = 7126;
        public static final int AppCompatTheme_panelBackground = 7127;
        public static final int AppCompatTheme_panelMenuListTheme = 7128;
        public static final int AppCompatTheme_panelMenuListWidth = 7129;
        public static final int AppCompatTheme_popupMenuStyle = 7130;
        public static final int AppCompatTheme_popupWindowStyle = 7131;
        public static final int AppCompatTheme_radioButtonStyle = 7132;
        public static final int AppCompatTheme_ratingBarStyle = 7133;
        public static final int AppCompatTheme_ratingBarStyleIndicator = 7134;
        public static final int AppCompatTheme_ratingBarStyleSmall = 7135;
        public static final int AppCompatTheme_searchViewStyle = 7136;
        public static final int AppCompatTheme_seekBarStyle = 7137;
        public static final int AppCompatTheme_selectableItemBackground = 7138;
        public static final int AppCompatTheme_selectableItemBackgroundBorderless = 7139;
        public static final int AppCompatTheme_spinnerDropDownItemStyle = 7140;
        public static final int AppCompatTheme_spinnerStyle = 7141;
        public static final int AppCompatTheme_switchStyle = 7142;
        public static final int AppCompatTheme_textAppearanceLargePopupMenu = 7143;
        public static final int AppCompatTheme_textAppearanceListItem = 7144;
        public static final int AppCompatTheme_textAppearanceListItemSecondary = 7145;
        public static final int AppCompatTheme_textAppearanceListItemSmall = 7146;
        public static final int AppCompatTheme_textAppearancePopupMenuHeader = 7147;
        public static final int AppCompatTheme_textAppearanceSearchResultSubtitle = 7148;
        public static final int AppCompatTheme_textAppearanceSearchResultTitle = 7149;
        public static final int AppCompatTheme_textAppearanceSmallPopupMenu = 7150;
        public static final int AppCompatTheme_textColorAlertDialogListItem = 7151;
        public static final int AppCompatTheme_textColorSearchUrl = 7152;
        public static final int AppCompatTheme_toolbarNavigationButtonStyle = 7153;
        public static final int AppCompatTheme_toolbarStyle = 7154;
        public static final int AppCompatTheme_tooltipForegroundColor = 7155;
        public static final int AppCompatTheme_tooltipFrameBackground = 7156;
        public static final int AppCompatTheme_viewInflaterClass = 7157;
        public static final int AppCompatTheme_windowActionBar = 7158;
        public static final int AppCompatTheme_windowActionBarOverlay = 7159;
        public static final int AppCompatTheme_windowActionModeOverlay = 7160;
        public static final int AppCompatTheme_windowFixedHeightMajor = 7161;
        public static final int AppCompatTheme_windowFixedHeightMinor = 7162;
        public static final int AppCompatTheme_windowFixedWidthMajor = 7163;
        public static final int AppCompatTheme_windowFixedWidthMinor = 7164;
        public static final int AppCompatTheme_windowMinWidthMajor = 7165;
        public static final int AppCompatTheme_windowMinWidthMinor = 7166;
        public static final int AppCompatTheme_windowNoTitle = 7167;
        /**
         * The BGABadgeView_ run, 7168 to 7179, comes before the Badge_ run starting at 7180. In
         * this listing the upper case G orders before the lower case a, so the two groups are not
         * mixed.
         */
        public static final int BGABadgeView_badge_bgColor = 7168;
        public static final int BGABadgeView_badge_borderColor = 7169;
        public static final int BGABadgeView_badge_borderWidth = 7170;
        public static final int BGABadgeView_badge_dragExtra = 7171;
        public static final int BGABadgeView_badge_dragable = 7172;
        public static final int BGABadgeView_badge_gravity = 7173;
        public static final int BGABadgeView_badge_horizontalMargin = 7174;
        public static final int BGABadgeView_badge_isResumeTravel = 7175;
        public static final int BGABadgeView_badge_padding = 7176;
        public static final int BGABadgeView_badge_textColor = 7177;
        public static final int BGABadgeView_badge_textSize = 7178;
        public static final int BGABadgeView_badge_verticalMargin = 7179;
        /**
         * Badge_ takes the 13 values from 7180 to 7192's predecessor, 7191. BaseProgressIndicator_
         * then starts at 7192.
         */
        public static final int Badge_backgroundColor = 7180;
        public static final int Badge_badgeGravity = 7181;
        public static final int Badge_badgeRadius = 7182;
        public static final int Badge_badgeTextColor = 7183;
        public static final int Badge_badgeWidePadding = 7184;
        public static final int Badge_badgeWithTextRadius = 7185;
        public static final int Badge_horizontalOffset = 7186;
        public static final int Badge_horizontalOffsetWithText = 7187;
        public static final int Badge_maxCharacterCount = 7188;
        // [single]显示的数字
        public static final int Badge_number = 7189;
        public static final int Badge_verticalOffset = 7190;
        public static final int Badge_verticalOffsetWithText = 7191;
        public static final int BaseProgressIndicator_android_indeterminate = 7192;
        public static final int BaseProgressIndicator_hideAnimationBehavior = 7193;
        public static final int BaseProgressIndicator_indicatorColor = 7194;
        public static final int BaseProgressIndicator_minHideDelay = 7195;
        public static final int BaseProgressIndicator_showAnimationBehavior = 7196;
        public static final int BaseProgressIndicator_showDelay = 7197;
        public static final int BaseProgressIndicator_trackColor = 7198;
        public static final int BaseProgressIndicator_trackCornerRadius = 7199;
        public static final int BaseProgressIndicator_trackThickness = 7200;
        public static final int BottomAppBar_backgroundTint = 7201;
        public static final int BottomAppBar_elevation = 7202;
        public static final int BottomAppBar_fabAlignmentMode = 7203;
        public static final int BottomAppBar_fabAnimationMode = 7204;
        public static final int BottomAppBar_fabCradleMargin = 7205;
        public static final int BottomAppBar_fabCradleRoundedCornerRadius = 7206;
        public static final int BottomAppBar_fabCradleVerticalOffset = 7207;
        public static final int BottomAppBar_hideOnScroll = 7208;
        public static final int BottomAppBar_navigationIconTint = 7209;
        public static final int BottomAppBar_paddingBottomSystemWindowInsets = 7210;
        public static final int BottomAppBar_paddingLeftSystemWindowInsets = 7211;
        public static final int BottomAppBar_paddingRightSystemWindowInsets = 7212;
        /**
         * Only two BottomNavigationView_ values exist here, 7213 and 7214. The
         * BottomSheetBehavior_Layout_ run continues directly from 7215.
         */
        public static final int BottomNavigationView_android_minHeight = 7213;
        public static final int BottomNavigationView_itemHorizontalTranslationEnabled = 7214;
        /**
         * The BottomSheetBehavior_Layout_ run spans 7215 to 7236, 22 values. Its android_ entries
         * come first because their names order ahead of the others in this listing.
         */
        public static final int BottomSheetBehavior_Layout_android_elevation = 7215;
        public static final int BottomSheetBehavior_Layout_android_maxHeight = 7216;
        public static final int BottomSheetBehavior_Layout_android_maxWidth = 7217;
        public static final int BottomSheetBehavior_Layout_backgroundTint = 7218;
        public static final int BottomSheetBehavior_Layout_behavior_draggable = 7219;
        public static final int BottomSheetBehavior_Layout_behavior_expandedOffset = 7220;
        public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 7221;
        public static final int BottomSheetBehavior_Layout_behavior_halfExpandedRatio = 7222;
        public static final int BottomSheetBehavior_Layout_behavior_hideable = 7223;
        public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 7224;
        public static final int BottomSheetBehavior_Layout_behavior_saveFlags = 7225;
        public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 7226;
        public static final int BottomSheetBehavior_Layout_gestureInsetBottomIgnored = 7227;
        public static final int BottomSheetBehavior_Layout_marginLeftSystemWindowInsets = 7228;
        public static final int BottomSheetBehavior_Layout_marginRightSystemWindowInsets = 7229;
        public static final int BottomSheetBehavior_Layout_marginTopSystemWindowInsets = 7230;
        public static final int BottomSheetBehavior_Layout_paddingBottomSystemWindowInsets = 7231;
        public static final int BottomSheetBehavior_Layout_paddingLeftSystemWindowInsets = 7232;
        public static final int BottomSheetBehavior_Layout_paddingRightSystemWindowInsets = 7233;
        public static final int BottomSheetBehavior_Layout_paddingTopSystemWindowInsets = 7234;
        public static final int BottomSheetBehavior_Layout_shapeAppearance = 7235;
        public static final int BottomSheetBehavior_Layout_shapeAppearanceOverlay = 7236;
        /**
         * ButtonBarLayout_allowStacking is the only value in its group, 7237. Capability_ follows
         * at 7238 and 7239.
         */
        public static final int ButtonBarLayout_allowStacking = 7237;
        public static final int Capability_queryPatterns = 7238;
        public static final int Capability_shortcutMatchRequired = 7239;
        /**
         * The CardView_ run spans 7240 to 7252. Its two android_ entries open the group, at 7240
         * and 7241.
         */
        public static final int CardView_android_minHeight = 7240;
        public static final int CardView_android_minWidth = 7241;
        public static final int CardView_cardBackgroundColor = 7242;
        // [single]卡片圆角
        public static final int CardView_cardCornerRadius = 7243;
        public static final int CardView_cardElevation = 7244;
        public static final int CardView_cardMaxElevation = 7245;
        public static final int CardView_cardPreventCornerOverlap = 7246;
        public static final int CardView_cardUseCompatPadding = 7247;
        public static final int CardView_contentPadding = 7248;
        public static final int CardView_contentPaddingBottom = 7249;
        public static final int CardView_contentPaddingLeft = 7250;
        public static final int CardView_contentPaddingRight = 7251;
        public static final int CardView_contentPaddingTop = 7252;
        /**
         * This is the highest value in the class, 7253. Counting from 6930 gives 7253 minus 6930
         * plus 1, which is 324 constants in all.
         */
        public static final int Carousel_carousel_backwardTransition = 7253;
    }
}
