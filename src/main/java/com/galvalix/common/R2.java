/*
 * Declares int constants and nothing else, spread over seven static nested classes of R2:
 * styleable, dimen, drawable, id, anim, array and attr. There are no methods and no mutable state,
 * so no call order matters. Each field is a static final int with a literal initializer, which
 * makes it a compile-time constant. Other classes get the number inlined when they compile, so a
 * changed value reaches them only after they are recompiled. Such constants may also appear as
 * switch case labels and as annotation element values. The classes use separate value ranges: anim
 * 1–45, array 46–48, attr 1125–1549, dimen 2295–2316, drawable 2985–3375, id 3376–3390 and
 * styleable 6930–8896.
 */
package com.galvalix.common;

/**
 * R2 has no fields of its own and, being final, cannot be subclassed. Every nested class is
 * static, so members are read as R2.styleable.Name, R2.drawable.Name and so on, with no R2
 * instance.
 */
public final class R2 {
    /**
     * Names here join a group and an attribute with an underscore, as in
     * CardView_cardCornerRadius, and values run from 6930 to 8896. Each value is its own literal,
     * so declaration order does not have to match value order, and in several places it does not.
     * Moving a line changes nothing, and editing one value does not shift its neighbours. The
     * compiler does not stop two constants from sharing a number; a switch that used both as case
     * labels would then fail to compile with a duplicate label.
     */
    public static final class styleable {
        /**
         * This constant is declared first but holds 6959. That puts it just past the ActionBar
         * group below (6930–6958) and just before ActionMenuItemView_android_minWidth at 6960.
         */
        public static final int ActionBarLayout_android_layout_gravity = 6959;
        // [single]最小宽度
        public static final int ActionMenuItemView_android_minWidth = 6960;
        /**
         * The ActionBar group has 29 constants, one apart in declaration order from 6930 to 6958.
         * For example, ActionBar_titleTextStyle is 6930 + 28 = 6958.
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
         * ActionMode covers 6961 to 6966, the six values directly after
         * ActionMenuItemView_android_minWidth (6960).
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
        /**
         * ActivityChooserView takes 6967–6968. AlertDialog then takes the eight values 6969–6976
         * with no gap.
         */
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
        /**
         * AnimatedStateListDrawableCompat (6977–6982), its Item group (6983–6984) and its
         * Transition group (6985–6988) sit back to back. Together these 12 constants run 6977 to
         * 6988 in declaration order.
         */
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
        /**
         * AppBarLayout holds 6989–6996, AppBarLayoutStates 6997–7000 and AppBarLayout_Layout
         * 7001–7003. In these three groups declaration order and value order agree.
         */
        public static final int AppBarLayout_android_background = 6989;
        public static final int AppBarLayout_android_keyboardNavigationCluster = 6990;
        public static final int AppBarLayout_android_touchscreenBlocksFocus = 6991;
        public static final int AppBarLayout_elevation = 6992;
        public static final int AppBarLayout_expanded = 6993;
        public static final int AppBarLayout_liftOnScroll = 6994;
        public static final int AppBarLayout_liftOnScrollTargetViewId = 6995;
        public static final int AppBarLayout_statusBarForeground = 6996;
        public static final int AppBarLayoutStates_state_collapsed = 6997;
        public static final int AppBarLayoutStates_state_collapsible = 6998;
        public static final int AppBarLayoutStates_state_liftable = 6999;
        public static final int AppBarLayoutStates_state_lifted = 7000;
        public static final int AppBarLayout_Layout_layout_scrollEffect = 7001;
        public static final int AppBarLayout_Layout_layout_scrollFlags = 7002;
        public static final int AppBarLayout_Layout_layout_scrollInterpolator = 7003;
        /**
         * AppCompatImageView 7004–7007, AppCompatSeekBar 7008–7011 and AppCompatTextHelper
         * 7012–7018 follow one another without a gap.
         */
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
         * AppCompatTextView spans 7019–7040, 22 constants.
         * AppCompatTextView_android_textAppearance (7019) is a different number from
         * AppCompatTextHelper_android_textAppearance (7018), so constants with the same attribute
         * name are not interchangeable across groups.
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
         * AppCompatTheme is the largest group with decimal literals: 127 constants, one apart,
         * from 7041 to 7167. For example, AppCompatTheme_colorPrimary is 7041 + 57 = 7098.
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
         * BGABadgeView holds 12 constants, 7168–7179. The Badge group after it holds another 12,
         * 7180–7191.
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
        /**
         * BaseProgressIndicator (7192–7200) and BottomAppBar (7201–7212) continue the one-apart
         * run.
         */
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
         * BottomNavigationView takes 7213–7214. BottomSheetBehavior_Layout then takes 22 values,
         * 7215–7236.
         */
        public static final int BottomNavigationView_android_minHeight = 7213;
        public static final int BottomNavigationView_itemHorizontalTranslationEnabled = 7214;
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
         * ButtonBarLayout 7237, Capability 7238–7239 and CardView 7240–7252 keep the sequence
         * unbroken.
         */
        public static final int ButtonBarLayout_allowStacking = 7237;
        public static final int Capability_queryPatterns = 7238;
        public static final int Capability_shortcutMatchRequired = 7239;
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
         * This is the last decimal literal before the long hexadecimal stretch, at 7253. The next
         * constant, 0x00001c56, equals 7254, so the numbering continues even though the notation
         * changes.
         */
        public static final int Carousel_carousel_backwardTransition = 7253;
/**
 * Holds a nested styleable class whose constants are integer resource identifiers for view attributes.
 */
        public static final int Carousel_carousel_emptyViewsBehavior = 0x00001c56;
        /**
         * A hex literal is an ordinary int, and leading zeros change nothing: 0x00001c57 is 7255.
         * The Carousel group spans 0x1c56–0x1c5e, which is 7254–7262.
         */
        public static final int Carousel_carousel_firstView = 0x00001c57;
        public static final int Carousel_carousel_forwardTransition = 0x00001c58;
        public static final int Carousel_carousel_infinite = 0x00001c59;
        public static final int Carousel_carousel_nextState = 0x00001c5a;
        public static final int Carousel_carousel_previousState = 0x00001c5b;
        public static final int Carousel_carousel_touchUpMode = 0x00001c5c;
        public static final int Carousel_carousel_touchUp_dampeningFactor = 0x00001c5d;
        public static final int Carousel_carousel_touchUp_velocityThreshold = 0x00001c5e;
        /**
         * CheckedTextView holds 0x1c5f–0x1c62, which is 7263–7266.
         */
        public static final int CheckedTextView_android_checkMark = 0x00001c5f;
        public static final int CheckedTextView_checkMarkCompat = 0x00001c60;
        public static final int CheckedTextView_checkMarkTint = 0x00001c61;
        public static final int CheckedTextView_checkMarkTintMode = 0x00001c62;
        /**
         * ChipGroup is declared before Chip, but its values 0x1c8d–0x1c93 (7309–7315) come after
         * Chip's. By value, Chip follows CheckedTextView directly.
         */
        public static final int ChipGroup_checkedChip = 0x00001c8d;
        public static final int ChipGroup_chipSpacing = 0x00001c8e;
        public static final int ChipGroup_chipSpacingHorizontal = 0x00001c8f;
        public static final int ChipGroup_chipSpacingVertical = 0x00001c90;
        public static final int ChipGroup_selectionRequired = 0x00001c91;
        public static final int ChipGroup_singleLine = 0x00001c92;
        public static final int ChipGroup_singleSelection = 0x00001c93;
        /**
         * Chip's 42 constants run from 0x1c63 (7267) to 0x1c8c (7308), one apart in declaration
         * order.
         */
        public static final int Chip_android_checkable = 0x00001c63;
        public static final int Chip_android_ellipsize = 0x00001c64;
        public static final int Chip_android_maxWidth = 0x00001c65;
        public static final int Chip_android_text = 0x00001c66;
        public static final int Chip_android_textAppearance = 0x00001c67;
        public static final int Chip_android_textColor = 0x00001c68;
        public static final int Chip_android_textSize = 0x00001c69;
        public static final int Chip_checkedIcon = 0x00001c6a;
        public static final int Chip_checkedIconEnabled = 0x00001c6b;
        public static final int Chip_checkedIconTint = 0x00001c6c;
        public static final int Chip_checkedIconVisible = 0x00001c6d;
        public static final int Chip_chipBackgroundColor = 0x00001c6e;
        public static final int Chip_chipCornerRadius = 0x00001c6f;
        public static final int Chip_chipEndPadding = 0x00001c70;
        public static final int Chip_chipIcon = 0x00001c71;
        public static final int Chip_chipIconEnabled = 0x00001c72;
        public static final int Chip_chipIconSize = 0x00001c73;
        public static final int Chip_chipIconTint = 0x00001c74;
        public static final int Chip_chipIconVisible = 0x00001c75;
        public static final int Chip_chipMinHeight = 0x00001c76;
        public static final int Chip_chipMinTouchTargetSize = 0x00001c77;
        public static final int Chip_chipStartPadding = 0x00001c78;
        public static final int Chip_chipStrokeColor = 0x00001c79;
        public static final int Chip_chipStrokeWidth = 0x00001c7a;
        public static final int Chip_chipSurfaceColor = 0x00001c7b;
        public static final int Chip_closeIcon = 0x00001c7c;
        public static final int Chip_closeIconEnabled = 0x00001c7d;
        public static final int Chip_closeIconEndPadding = 0x00001c7e;
        public static final int Chip_closeIconSize = 0x00001c7f;
        public static final int Chip_closeIconStartPadding = 0x00001c80;
        public static final int Chip_closeIconTint = 0x00001c81;
        public static final int Chip_closeIconVisible = 0x00001c82;
        public static final int Chip_ensureMinTouchTargetSize = 0x00001c83;
        public static final int Chip_hideMotionSpec = 0x00001c84;
        public static final int Chip_iconEndPadding = 0x00001c85;
        public static final int Chip_iconStartPadding = 0x00001c86;
        public static final int Chip_rippleColor = 0x00001c87;
        public static final int Chip_shapeAppearance = 0x00001c88;
        public static final int Chip_shapeAppearanceOverlay = 0x00001c89;
        public static final int Chip_showMotionSpec = 0x00001c8a;
        public static final int Chip_textEndPadding = 0x00001c8b;
        public static final int Chip_textStartPadding = 0x00001c8c;
        /**
         * CircleImageView holds 0x1c94–0x1c99 (7316–7321), resuming right after
         * ChipGroup_singleSelection at 7315.
         */
        public static final int CircleImageView_civ_border_color = 0x00001c94;
        public static final int CircleImageView_civ_border_overlay = 0x00001c95;
        public static final int CircleImageView_civ_border_width = 0x00001c96;
        public static final int CircleImageView_civ_circle_background_color = 0x00001c97;
        public static final int CircleImageView_civ_fill_color = 0x00001c98;
        public static final int CircleImageView_civ_image_scale = 0x00001c99;
        /**
         * CircleProgressBar covers 0x1c9a–0x1ca6, which is 13 constants from 7322 to 7334.
         */
        public static final int CircleProgressBar_mlpb_arrow_height = 0x00001c9a;
        public static final int CircleProgressBar_mlpb_arrow_width = 0x00001c9b;
        public static final int CircleProgressBar_mlpb_background_color = 0x00001c9c;
        public static final int CircleProgressBar_mlpb_enable_circle_background = 0x00001c9d;
        public static final int CircleProgressBar_mlpb_inner_radius = 0x00001c9e;
        public static final int CircleProgressBar_mlpb_max = 0x00001c9f;
        public static final int CircleProgressBar_mlpb_progress = 0x00001ca0;
        public static final int CircleProgressBar_mlpb_progress_color = 0x00001ca1;
        public static final int CircleProgressBar_mlpb_progress_stoke_width = 0x00001ca2;
        public static final int CircleProgressBar_mlpb_progress_text_color = 0x00001ca3;
        public static final int CircleProgressBar_mlpb_progress_text_size = 0x00001ca4;
        public static final int CircleProgressBar_mlpb_progress_text_visibility = 0x00001ca5;
        public static final int CircleProgressBar_mlpb_show_arrow = 0x00001ca6;
        /**
         * CircularProgressIndicator 7335–7337, ClockFaceView 7338–7339 and ClockHandView 7340–7342
         * follow in order.
         */
        public static final int CircularProgressIndicator_indicatorDirectionCircular = 0x00001ca7;
        public static final int CircularProgressIndicator_indicatorInset = 0x00001ca8;
        public static final int CircularProgressIndicator_indicatorSize = 0x00001ca9;
        public static final int ClockFaceView_clockFaceBackgroundColor = 0x00001caa;
        public static final int ClockFaceView_clockNumberTextColor = 0x00001cab;
        public static final int ClockHandView_clockHandColor = 0x00001cac;
        public static final int ClockHandView_materialCircleRadius = 0x00001cad;
        public static final int ClockHandView_selectorSize = 0x00001cae;
        /**
         * The two CollapsingToolbarLayout_Layout constants are declared first but hold 0x1cc6 and
         * 0x1cc7 (7366, 7367). That places them after the plain CollapsingToolbarLayout group
         * below, which runs 0x1caf–0x1cc5 (7343–7365).
         */
        public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 0x00001cc6;
        public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 0x00001cc7;
        /**
         * The plain CollapsingToolbarLayout group starts at 0x1caf, which is 7343, one past
         * ClockHandView_selectorSize at 7342.
         */
        public static final int CollapsingToolbarLayout_collapsedTitleGravity = 0x00001caf;
        public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance = 0x00001cb0;
        public static final int CollapsingToolbarLayout_collapsedTitleTextColor = 0x00001cb1;
        public static final int CollapsingToolbarLayout_contentScrim = 0x00001cb2;
        public static final int CollapsingToolbarLayout_expandedTitleGravity = 0x00001cb3;
        public static final int CollapsingToolbarLayout_expandedTitleMargin = 0x00001cb4;
        public static final int CollapsingToolbarLayout_expandedTitleMarginBottom = 0x00001cb5;
        public static final int CollapsingToolbarLayout_expandedTitleMarginEnd = 0x00001cb6;
        public static final int CollapsingToolbarLayout_expandedTitleMarginStart = 0x00001cb7;
        public static final int CollapsingToolbarLayout_expandedTitleMarginTop = 0x00001cb8;
        public static final int CollapsingToolbarLayout_expandedTitleTextAppearance = 0x00001cb9;
        public static final int CollapsingToolbarLayout_expandedTitleTextColor = 0x00001cba;
        public static final int CollapsingToolbarLayout_extraMultilineHeightEnabled = 0x00001cbb;
        public static final int CollapsingToolbarLayout_forceApplySystemWindowInsetTop = 0x00001cbc;
        public static final int CollapsingToolbarLayout_maxLines = 0x00001cbd;
        public static final int CollapsingToolbarLayout_scrimAnimationDuration = 0x00001cbe;
        public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger = 0x00001cbf;
        public static final int CollapsingToolbarLayout_statusBarScrim = 0x00001cc0;
        public static final int CollapsingToolbarLayout_title = 0x00001cc1;
        public static final int CollapsingToolbarLayout_titleCollapseMode = 0x00001cc2;
        public static final int CollapsingToolbarLayout_titleEnabled = 0x00001cc3;
        public static final int CollapsingToolbarLayout_titlePositionInterpolator = 0x00001cc4;
        public static final int CollapsingToolbarLayout_toolbarId = 0x00001cc5;
        /**
         * ColorStateListItem 0x1cc8–0x1ccc (7368–7372), CompatTextView 7373 and CompoundButton
         * 7374–7377 continue after the CollapsingToolbarLayout_Layout pair.
         */
        public static final int ColorStateListItem_alpha = 0x00001cc8;
        public static final int ColorStateListItem_android_alpha = 0x00001cc9;
        public static final int ColorStateListItem_android_color = 0x00001cca;
        public static final int ColorStateListItem_android_lStar = 0x00001ccb;
        public static final int ColorStateListItem_lStar = 0x00001ccc;
        public static final int CompatTextView_textAllCaps = 0x00001ccd;
        public static final int CompoundButton_android_button = 0x00001cce;
        public static final int CompoundButton_buttonCompat = 0x00001ccf;
        public static final int CompoundButton_buttonTint = 0x00001cd0;
        public static final int CompoundButton_buttonTintMode = 0x00001cd1;
        /**
         * ConstraintLayout_Layout is declared ahead of the Constraint group but starts at 0x1d4f
         * (7503). That is one past Constraint_visibilityMode at 0x1d4e (7502). This group runs to
         * 0x1dc1 (7617), 115 constants in all.
         */
        public static final int ConstraintLayout_Layout_android_elevation = 0x00001d4f;
        public static final int ConstraintLayout_Layout_android_layout_height = 0x00001d50;
        public static final int ConstraintLayout_Layout_android_layout_margin = 0x00001d51;
        public static final int ConstraintLayout_Layout_android_layout_marginBottom = 0x00001d52;
        public static final int ConstraintLayout_Layout_android_layout_marginEnd = 0x00001d53;
        public static final int ConstraintLayout_Layout_android_layout_marginHorizontal = 0x00001d54;
        public static final int ConstraintLayout_Layout_android_layout_marginLeft = 0x00001d55;
        public static final int ConstraintLayout_Layout_android_layout_marginRight = 0x00001d56;
        public static final int ConstraintLayout_Layout_android_layout_marginStart = 0x00001d57;
        public static final int ConstraintLayout_Layout_android_layout_marginTop = 0x00001d58;
        public static final int ConstraintLayout_Layout_android_layout_marginVertical = 0x00001d59;
        public static final int ConstraintLayout_Layout_android_layout_width = 0x00001d5a;
        public static final int ConstraintLayout_Layout_android_maxHeight = 0x00001d5b;
        public static final int ConstraintLayout_Layout_android_maxWidth = 0x00001d5c;
        public static final int ConstraintLayout_Layout_android_minHeight = 0x00001d5d;
        public static final int ConstraintLayout_Layout_android_minWidth = 0x00001d5e;
        public static final int ConstraintLayout_Layout_android_orientation = 0x00001d5f;
        public static final int ConstraintLayout_Layout_android_padding = 0x00001d60;
        public static final int ConstraintLayout_Layout_android_paddingBottom = 0x00001d61;
        public static final int ConstraintLayout_Layout_android_paddingEnd = 0x00001d62;
        public static final int ConstraintLayout_Layout_android_paddingLeft = 0x00001d63;
        public static final int ConstraintLayout_Layout_android_paddingRight = 0x00001d64;
        public static final int ConstraintLayout_Layout_android_paddingStart = 0x00001d65;
        public static final int ConstraintLayout_Layout_android_paddingTop = 0x00001d66;
        public static final int ConstraintLayout_Layout_android_visibility = 0x00001d67;
        public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 0x00001d68;
        public static final int ConstraintLayout_Layout_barrierDirection = 0x00001d69;
        public static final int ConstraintLayout_Layout_barrierMargin = 0x00001d6a;
        public static final int ConstraintLayout_Layout_chainUseRtl = 0x00001d6b;
        public static final int ConstraintLayout_Layout_circularflow_angles = 0x00001d6c;
        public static final int ConstraintLayout_Layout_circularflow_defaultAngle = 0x00001d6d;
        public static final int ConstraintLayout_Layout_circularflow_defaultRadius = 0x00001d6e;
        public static final int ConstraintLayout_Layout_circularflow_radiusInDP = 0x00001d6f;
        public static final int ConstraintLayout_Layout_circularflow_viewCenter = 0x00001d70;
        public static final int ConstraintLayout_Layout_constraintSet = 0x00001d71;
        public static final int ConstraintLayout_Layout_constraint_referenced_ids = 0x00001d72;
        public static final int ConstraintLayout_Layout_constraint_referenced_tags = 0x00001d73;
        public static final int ConstraintLayout_Layout_flow_firstHorizontalBias = 0x00001d74;
        public static final int ConstraintLayout_Layout_flow_firstHorizontalStyle = 0x00001d75;
        public static final int ConstraintLayout_Layout_flow_firstVerticalBias = 0x00001d76;
        public static final int ConstraintLayout_Layout_flow_firstVerticalStyle = 0x00001d77;
        public static final int ConstraintLayout_Layout_flow_horizontalAlign = 0x00001d78;
        public static final int ConstraintLayout_Layout_flow_horizontalBias = 0x00001d79;
        public static final int ConstraintLayout_Layout_flow_horizontalGap = 0x00001d7a;
        public static final int ConstraintLayout_Layout_flow_horizontalStyle = 0x00001d7b;
        public static final int ConstraintLayout_Layout_flow_lastHorizontalBias = 0x00001d7c;
        public static final int ConstraintLayout_Layout_flow_lastHorizontalStyle = 0x00001d7d;
        public static final int ConstraintLayout_Layout_flow_lastVerticalBias = 0x00001d7e;
        public static final int ConstraintLayout_Layout_flow_lastVerticalStyle = 0x00001d7f;
        public static final int ConstraintLayout_Layout_flow_maxElementsWrap = 0x00001d80;
        public static final int ConstraintLayout_Layout_flow_verticalAlign = 0x00001d81;
        public static final int ConstraintLayout_Layout_flow_verticalBias = 0x00001d82;
        public static final int ConstraintLayout_Layout_flow_verticalGap = 0x00001d83;
        public static final int ConstraintLayout_Layout_flow_verticalStyle = 0x00001d84;
        public static final int ConstraintLayout_Layout_flow_wrapMode = 0x00001d85;
        public static final int ConstraintLayout_Layout_guidelineUseRtl = 0x00001d86;
        public static final int ConstraintLayout_Layout_layoutDescription = 0x00001d87;
        public static final int ConstraintLayout_Layout_layout_constrainedHeight = 0x00001d88;
        public static final int ConstraintLayout_Layout_layout_constrainedWidth = 0x00001d89;
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_creator = 0x00001d8a;
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf = 0x00001d8b;
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBottomOf = 0x00001d8c;
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_toTopOf = 0x00001d8d;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_creator = 0x00001d8e;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf = 0x00001d8f;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf = 0x00001d90;
        public static final int ConstraintLayout_Layout_layout_constraintCircle = 0x00001d91;
        public static final int ConstraintLayout_Layout_layout_constraintCircleAngle = 0x00001d92;
        public static final int ConstraintLayout_Layout_layout_constraintCircleRadius = 0x00001d93;
        public static final int ConstraintLayout_Layout_layout_constraintDimensionRatio = 0x00001d94;
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toEndOf = 0x00001d95;
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toStartOf = 0x00001d96;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_begin = 0x00001d97;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_end = 0x00001d98;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_percent = 0x00001d99;
        public static final int ConstraintLayout_Layout_layout_constraintHeight = 0x00001d9a;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_default = 0x00001d9b;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_max = 0x00001d9c;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_min = 0x00001d9d;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_percent = 0x00001d9e;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_bias = 0x00001d9f;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle = 0x00001da0;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_weight = 0x00001da1;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_creator = 0x00001da2;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toLeftOf = 0x00001da3;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toRightOf = 0x00001da4;
        public static final int ConstraintLayout_Layout_layout_constraintRight_creator = 0x00001da5;
        public static final int ConstraintLayout_Layout_layout_constraintRight_toLeftOf = 0x00001da6;
        public static final int ConstraintLayout_Layout_layout_constraintRight_toRightOf = 0x00001da7;
        public static final int ConstraintLayout_Layout_layout_constraintStart_toEndOf = 0x00001da8;
        public static final int ConstraintLayout_Layout_layout_constraintStart_toStartOf = 0x00001da9;
        public static final int ConstraintLayout_Layout_layout_constraintTag = 0x00001daa;
        public static final int ConstraintLayout_Layout_layout_constraintTop_creator = 0x00001dab;
        public static final int ConstraintLayout_Layout_layout_constraintTop_toBottomOf = 0x00001dac;
        public static final int ConstraintLayout_Layout_layout_constraintTop_toTopOf = 0x00001dad;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_bias = 0x00001dae;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_chainStyle = 0x00001daf;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_weight = 0x00001db0;
        public static final int ConstraintLayout_Layout_layout_constraintWidth = 0x00001db1;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_default = 0x00001db2;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_max = 0x00001db3;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_min = 0x00001db4;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_percent = 0x00001db5;
        public static final int ConstraintLayout_Layout_layout_editor_absoluteX = 0x00001db6;
        public static final int ConstraintLayout_Layout_layout_editor_absoluteY = 0x00001db7;
        public static final int ConstraintLayout_Layout_layout_goneMarginBaseline = 0x00001db8;
        public static final int ConstraintLayout_Layout_layout_goneMarginBottom = 0x00001db9;
        public static final int ConstraintLayout_Layout_layout_goneMarginEnd = 0x00001dba;
        public static final int ConstraintLayout_Layout_layout_goneMarginLeft = 0x00001dbb;
        public static final int ConstraintLayout_Layout_layout_goneMarginRight = 0x00001dbc;
        public static final int ConstraintLayout_Layout_layout_goneMarginStart = 0x00001dbd;
        public static final int ConstraintLayout_Layout_layout_goneMarginTop = 0x00001dbe;
        public static final int ConstraintLayout_Layout_layout_marginBaseline = 0x00001dbf;
        public static final int ConstraintLayout_Layout_layout_optimizationLevel = 0x00001dc0;
        public static final int ConstraintLayout_Layout_layout_wrapBehaviorInParent = 0x00001dc1;
        /**
         * The ReactiveGuide constants 0x1dc2–0x1dc5 (7618–7621) and the placeholder pair
         * 0x1dc6–0x1dc7 (7622–7623) follow the layout group.
         */
        public static final int ConstraintLayout_ReactiveGuide_reactiveGuide_animateChange = 0x00001dc2;
        public static final int ConstraintLayout_ReactiveGuide_reactiveGuide_applyToAllConstraintSets = 0x00001dc3;
        public static final int ConstraintLayout_ReactiveGuide_reactiveGuide_applyToConstraintSet = 0x00001dc4;
        public static final int ConstraintLayout_ReactiveGuide_reactiveGuide_valueId = 0x00001dc5;
        public static final int ConstraintLayout_placeholder_content = 0x00001dc6;
        public static final int ConstraintLayout_placeholder_placeholder_emptyVisibility = 0x00001dc7;
        /**
         * ConstraintOverride runs 0x1dc8–0x1e33 (7624–7731), 108 constants. Many of its attribute
         * names repeat those in Constraint and ConstraintSet, but the numbers differ. For example,
         * ConstraintOverride_android_alpha is 7624 while Constraint_android_alpha is 0x1cd2
         * (7378), so one group's constant cannot stand in for another's.
         */
        public static final int ConstraintOverride_android_alpha = 0x00001dc8;
        public static final int ConstraintOverride_android_elevation = 0x00001dc9;
        public static final int ConstraintOverride_android_id = 0x00001dca;
        public static final int ConstraintOverride_android_layout_height = 0x00001dcb;
        public static final int ConstraintOverride_android_layout_marginBottom = 0x00001dcc;
        public static final int ConstraintOverride_android_layout_marginEnd = 0x00001dcd;
        public static final int ConstraintOverride_android_layout_marginLeft = 0x00001dce;
        public static final int ConstraintOverride_android_layout_marginRight = 0x00001dcf;
        public static final int ConstraintOverride_android_layout_marginStart = 0x00001dd0;
        public static final int ConstraintOverride_android_layout_marginTop = 0x00001dd1;
        public static final int ConstraintOverride_android_layout_width = 0x00001dd2;
        public static final int ConstraintOverride_android_maxHeight = 0x00001dd3;
        public static final int ConstraintOverride_android_maxWidth = 0x00001dd4;
        public static final int ConstraintOverride_android_minHeight = 0x00001dd5;
        public static final int ConstraintOverride_android_minWidth = 0x00001dd6;
        public static final int ConstraintOverride_android_orientation = 0x00001dd7;
        public static final int ConstraintOverride_android_rotation = 0x00001dd8;
        public static final int ConstraintOverride_android_rotationX = 0x00001dd9;
        public static final int ConstraintOverride_android_rotationY = 0x00001dda;
        public static final int ConstraintOverride_android_scaleX = 0x00001ddb;
        public static final int ConstraintOverride_android_scaleY = 0x00001ddc;
        public static final int ConstraintOverride_android_transformPivotX = 0x00001ddd;
        public static final int ConstraintOverride_android_transformPivotY = 0x00001dde;
        public static final int ConstraintOverride_android_translationX = 0x00001ddf;
        public static final int ConstraintOverride_android_translationY = 0x00001de0;
        public static final int ConstraintOverride_android_translationZ = 0x00001de1;
        public static final int ConstraintOverride_android_visibility = 0x00001de2;
        public static final int ConstraintOverride_animateCircleAngleTo = 0x00001de3;
        public static final int ConstraintOverride_animateRelativeTo = 0x00001de4;
        public static final int ConstraintOverride_barrierAllowsGoneWidgets = 0x00001de5;
        public static final int ConstraintOverride_barrierDirection = 0x00001de6;
        public static final int ConstraintOverride_barrierMargin = 0x00001de7;
        public static final int ConstraintOverride_chainUseRtl = 0x00001de8;
        public static final int ConstraintOverride_constraint_referenced_ids = 0x00001de9;
        public static final int ConstraintOverride_drawPath = 0x00001dea;
        public static final int ConstraintOverride_flow_firstHorizontalBias = 0x00001deb;
        public static final int ConstraintOverride_flow_firstHorizontalStyle = 0x00001dec;
        public static final int ConstraintOverride_flow_firstVerticalBias = 0x00001ded;
        public static final int ConstraintOverride_flow_firstVerticalStyle = 0x00001dee;
        public static final int ConstraintOverride_flow_horizontalAlign = 0x00001def;
        public static final int ConstraintOverride_flow_horizontalBias = 0x00001df0;
        public static final int ConstraintOverride_flow_horizontalGap = 0x00001df1;
        public static final int ConstraintOverride_flow_horizontalStyle = 0x00001df2;
        public static final int ConstraintOverride_flow_lastHorizontalBias = 0x00001df3;
        public static final int ConstraintOverride_flow_lastHorizontalStyle = 0x00001df4;
        public static final int ConstraintOverride_flow_lastVerticalBias = 0x00001df5;
        public static final int ConstraintOverride_flow_lastVerticalStyle = 0x00001df6;
        public static final int ConstraintOverride_flow_maxElementsWrap = 0x00001df7;
        public static final int ConstraintOverride_flow_verticalAlign = 0x00001df8;
        public static final int ConstraintOverride_flow_verticalBias = 0x00001df9;
        public static final int ConstraintOverride_flow_verticalGap = 0x00001dfa;
        public static final int ConstraintOverride_flow_verticalStyle = 0x00001dfb;
        public static final int ConstraintOverride_flow_wrapMode = 0x00001dfc;
        public static final int ConstraintOverride_guidelineUseRtl = 0x00001dfd;
        public static final int ConstraintOverride_layout_constrainedHeight = 0x00001dfe;
        public static final int ConstraintOverride_layout_constrainedWidth = 0x00001dff;
        public static final int ConstraintOverride_layout_constraintBaseline_creator = 0x00001e00;
        public static final int ConstraintOverride_layout_constraintBottom_creator = 0x00001e01;
        public static final int ConstraintOverride_layout_constraintCircleAngle = 0x00001e02;
        public static final int ConstraintOverride_layout_constraintCircleRadius = 0x00001e03;
/**
 * Holds generated resource identifier constants.
 */
        public static final int ConstraintOverride_layout_constraintDimensionRatio = 0x00001e04;
        public static final int ConstraintOverride_layout_constraintGuide_begin = 0x00001e05;
        public static final int ConstraintOverride_layout_constraintGuide_end = 0x00001e06;
        public static final int ConstraintOverride_layout_constraintGuide_percent = 0x00001e07;
        public static final int ConstraintOverride_layout_constraintHeight = 0x00001e08;
        public static final int ConstraintOverride_layout_constraintHeight_default = 0x00001e09;
        public static final int ConstraintOverride_layout_constraintHeight_max = 0x00001e0a;
        public static final int ConstraintOverride_layout_constraintHeight_min = 0x00001e0b;
        public static final int ConstraintOverride_layout_constraintHeight_percent = 0x00001e0c;
        public static final int ConstraintOverride_layout_constraintHorizontal_bias = 0x00001e0d;
        public static final int ConstraintOverride_layout_constraintHorizontal_chainStyle = 0x00001e0e;
        public static final int ConstraintOverride_layout_constraintHorizontal_weight = 0x00001e0f;
        public static final int ConstraintOverride_layout_constraintLeft_creator = 0x00001e10;
        public static final int ConstraintOverride_layout_constraintRight_creator = 0x00001e11;
        public static final int ConstraintOverride_layout_constraintTag = 0x00001e12;
        public static final int ConstraintOverride_layout_constraintTop_creator = 0x00001e13;
        public static final int ConstraintOverride_layout_constraintVertical_bias = 0x00001e14;
        public static final int ConstraintOverride_layout_constraintVertical_chainStyle = 0x00001e15;
        public static final int ConstraintOverride_layout_constraintVertical_weight = 0x00001e16;
        public static final int ConstraintOverride_layout_constraintWidth = 0x00001e17;
        public static final int ConstraintOverride_layout_constraintWidth_default = 0x00001e18;
        public static final int ConstraintOverride_layout_constraintWidth_max = 0x00001e19;
        public static final int ConstraintOverride_layout_constraintWidth_min = 0x00001e1a;
        public static final int ConstraintOverride_layout_constraintWidth_percent = 0x00001e1b;
        public static final int ConstraintOverride_layout_editor_absoluteX = 0x00001e1c;
        public static final int ConstraintOverride_layout_editor_absoluteY = 0x00001e1d;
        public static final int ConstraintOverride_layout_goneMarginBaseline = 0x00001e1e;
        public static final int ConstraintOverride_layout_goneMarginBottom = 0x00001e1f;
        public static final int ConstraintOverride_layout_goneMarginEnd = 0x00001e20;
        public static final int ConstraintOverride_layout_goneMarginLeft = 0x00001e21;
        public static final int ConstraintOverride_layout_goneMarginRight = 0x00001e22;
        public static final int ConstraintOverride_layout_goneMarginStart = 0x00001e23;
        public static final int ConstraintOverride_layout_goneMarginTop = 0x00001e24;
        public static final int ConstraintOverride_layout_marginBaseline = 0x00001e25;
        public static final int ConstraintOverride_layout_wrapBehaviorInParent = 0x00001e26;
        /**
         * motionProgress through visibilityMode close ConstraintOverride at 0x1e27–0x1e33
         * (7719–7731).
         */
        public static final int ConstraintOverride_motionProgress = 0x00001e27;
        public static final int ConstraintOverride_motionStagger = 0x00001e28;
        public static final int ConstraintOverride_motionTarget = 0x00001e29;
        public static final int ConstraintOverride_pathMotionArc = 0x00001e2a;
        public static final int ConstraintOverride_pivotAnchor = 0x00001e2b;
        public static final int ConstraintOverride_polarRelativeTo = 0x00001e2c;
        public static final int ConstraintOverride_quantizeMotionInterpolator = 0x00001e2d;
        public static final int ConstraintOverride_quantizeMotionPhase = 0x00001e2e;
        public static final int ConstraintOverride_quantizeMotionSteps = 0x00001e2f;
        public static final int ConstraintOverride_transformPivotTarget = 0x00001e30;
        public static final int ConstraintOverride_transitionEasing = 0x00001e31;
        public static final int ConstraintOverride_transitionPathRotate = 0x00001e32;
        public static final int ConstraintOverride_visibilityMode = 0x00001e33;
        /**
         * ConstraintSet covers 0x1e34–0x1eae (7732–7854), 123 constants one apart in declaration
         * order.
         */
        public static final int ConstraintSet_android_alpha = 0x00001e34;
        public static final int ConstraintSet_android_elevation = 0x00001e35;
        public static final int ConstraintSet_android_id = 0x00001e36;
        public static final int ConstraintSet_android_layout_height = 0x00001e37;
        public static final int ConstraintSet_android_layout_marginBottom = 0x00001e38;
        public static final int ConstraintSet_android_layout_marginEnd = 0x00001e39;
        public static final int ConstraintSet_android_layout_marginLeft = 0x00001e3a;
        public static final int ConstraintSet_android_layout_marginRight = 0x00001e3b;
        public static final int ConstraintSet_android_layout_marginStart = 0x00001e3c;
        public static final int ConstraintSet_android_layout_marginTop = 0x00001e3d;
        public static final int ConstraintSet_android_layout_width = 0x00001e3e;
        public static final int ConstraintSet_android_maxHeight = 0x00001e3f;
        public static final int ConstraintSet_android_maxWidth = 0x00001e40;
        public static final int ConstraintSet_android_minHeight = 0x00001e41;
        public static final int ConstraintSet_android_minWidth = 0x00001e42;
        public static final int ConstraintSet_android_orientation = 0x00001e43;
        public static final int ConstraintSet_android_pivotX = 0x00001e44;
        public static final int ConstraintSet_android_pivotY = 0x00001e45;
        public static final int ConstraintSet_android_rotation = 0x00001e46;
        public static final int ConstraintSet_android_rotationX = 0x00001e47;
        public static final int ConstraintSet_android_rotationY = 0x00001e48;
        public static final int ConstraintSet_android_scaleX = 0x00001e49;
        public static final int ConstraintSet_android_scaleY = 0x00001e4a;
        public static final int ConstraintSet_android_transformPivotX = 0x00001e4b;
        public static final int ConstraintSet_android_transformPivotY = 0x00001e4c;
        public static final int ConstraintSet_android_translationX = 0x00001e4d;
        public static final int ConstraintSet_android_translationY = 0x00001e4e;
        public static final int ConstraintSet_android_translationZ = 0x00001e4f;
        public static final int ConstraintSet_android_visibility = 0x00001e50;
        public static final int ConstraintSet_animateCircleAngleTo = 0x00001e51;
        public static final int ConstraintSet_animateRelativeTo = 0x00001e52;
        public static final int ConstraintSet_animate_relativeTo = 0x00001e53;
        public static final int ConstraintSet_barrierAllowsGoneWidgets = 0x00001e54;
        public static final int ConstraintSet_barrierDirection = 0x00001e55;
        public static final int ConstraintSet_barrierMargin = 0x00001e56;
        public static final int ConstraintSet_chainUseRtl = 0x00001e57;
        public static final int ConstraintSet_constraintRotate = 0x00001e58;
        public static final int ConstraintSet_constraint_referenced_ids = 0x00001e59;
        public static final int ConstraintSet_constraint_referenced_tags = 0x00001e5a;
        public static final int ConstraintSet_deriveConstraintsFrom = 0x00001e5b;
        public static final int ConstraintSet_drawPath = 0x00001e5c;
        public static final int ConstraintSet_flow_firstHorizontalBias = 0x00001e5d;
        public static final int ConstraintSet_flow_firstHorizontalStyle = 0x00001e5e;
        public static final int ConstraintSet_flow_firstVerticalBias = 0x00001e5f;
        public static final int ConstraintSet_flow_firstVerticalStyle = 0x00001e60;
        public static final int ConstraintSet_flow_horizontalAlign = 0x00001e61;
        public static final int ConstraintSet_flow_horizontalBias = 0x00001e62;
        public static final int ConstraintSet_flow_horizontalGap = 0x00001e63;
        public static final int ConstraintSet_flow_horizontalStyle = 0x00001e64;
        public static final int ConstraintSet_flow_lastHorizontalBias = 0x00001e65;
        public static final int ConstraintSet_flow_lastHorizontalStyle = 0x00001e66;
        public static final int ConstraintSet_flow_lastVerticalBias = 0x00001e67;
        public static final int ConstraintSet_flow_lastVerticalStyle = 0x00001e68;
        public static final int ConstraintSet_flow_maxElementsWrap = 0x00001e69;
        public static final int ConstraintSet_flow_verticalAlign = 0x00001e6a;
        public static final int ConstraintSet_flow_verticalBias = 0x00001e6b;
        public static final int ConstraintSet_flow_verticalGap = 0x00001e6c;
        public static final int ConstraintSet_flow_verticalStyle = 0x00001e6d;
        public static final int ConstraintSet_flow_wrapMode = 0x00001e6e;
        public static final int ConstraintSet_guidelineUseRtl = 0x00001e6f;
        public static final int ConstraintSet_layout_constrainedHeight = 0x00001e70;
        public static final int ConstraintSet_layout_constrainedWidth = 0x00001e71;
        public static final int ConstraintSet_layout_constraintBaseline_creator = 0x00001e72;
        public static final int ConstraintSet_layout_constraintBaseline_toBaselineOf = 0x00001e73;
        public static final int ConstraintSet_layout_constraintBaseline_toBottomOf = 0x00001e74;
        public static final int ConstraintSet_layout_constraintBaseline_toTopOf = 0x00001e75;
        public static final int ConstraintSet_layout_constraintBottom_creator = 0x00001e76;
        public static final int ConstraintSet_layout_constraintBottom_toBottomOf = 0x00001e77;
        public static final int ConstraintSet_layout_constraintBottom_toTopOf = 0x00001e78;
        public static final int ConstraintSet_layout_constraintCircle = 0x00001e79;
        public static final int ConstraintSet_layout_constraintCircleAngle = 0x00001e7a;
        public static final int ConstraintSet_layout_constraintCircleRadius = 0x00001e7b;
        public static final int ConstraintSet_layout_constraintDimensionRatio = 0x00001e7c;
        public static final int ConstraintSet_layout_constraintEnd_toEndOf = 0x00001e7d;
        public static final int ConstraintSet_layout_constraintEnd_toStartOf = 0x00001e7e;
        public static final int ConstraintSet_layout_constraintGuide_begin = 0x00001e7f;
        public static final int ConstraintSet_layout_constraintGuide_end = 0x00001e80;
        public static final int ConstraintSet_layout_constraintGuide_percent = 0x00001e81;
        public static final int ConstraintSet_layout_constraintHeight_default = 0x00001e82;
        public static final int ConstraintSet_layout_constraintHeight_max = 0x00001e83;
        public static final int ConstraintSet_layout_constraintHeight_min = 0x00001e84;
        public static final int ConstraintSet_layout_constraintHeight_percent = 0x00001e85;
        public static final int ConstraintSet_layout_constraintHorizontal_bias = 0x00001e86;
        public static final int ConstraintSet_layout_constraintHorizontal_chainStyle = 0x00001e87;
        public static final int ConstraintSet_layout_constraintHorizontal_weight = 0x00001e88;
        public static final int ConstraintSet_layout_constraintLeft_creator = 0x00001e89;
        public static final int ConstraintSet_layout_constraintLeft_toLeftOf = 0x00001e8a;
        public static final int ConstraintSet_layout_constraintLeft_toRightOf = 0x00001e8b;
        public static final int ConstraintSet_layout_constraintRight_creator = 0x00001e8c;
        public static final int ConstraintSet_layout_constraintRight_toLeftOf = 0x00001e8d;
        public static final int ConstraintSet_layout_constraintRight_toRightOf = 0x00001e8e;
        public static final int ConstraintSet_layout_constraintStart_toEndOf = 0x00001e8f;
        public static final int ConstraintSet_layout_constraintStart_toStartOf = 0x00001e90;
        public static final int ConstraintSet_layout_constraintTag = 0x00001e91;
        public static final int ConstraintSet_layout_constraintTop_creator = 0x00001e92;
        public static final int ConstraintSet_layout_constraintTop_toBottomOf = 0x00001e93;
        public static final int ConstraintSet_layout_constraintTop_toTopOf = 0x00001e94;
        public static final int ConstraintSet_layout_constraintVertical_bias = 0x00001e95;
        public static final int ConstraintSet_layout_constraintVertical_chainStyle = 0x00001e96;
        public static final int ConstraintSet_layout_constraintVertical_weight = 0x00001e97;
        public static final int ConstraintSet_layout_constraintWidth_default = 0x00001e98;
        public static final int ConstraintSet_layout_constraintWidth_max = 0x00001e99;
        public static final int ConstraintSet_layout_constraintWidth_min = 0x00001e9a;
        public static final int ConstraintSet_layout_constraintWidth_percent = 0x00001e9b;
        public static final int ConstraintSet_layout_editor_absoluteX = 0x00001e9c;
        public static final int ConstraintSet_layout_editor_absoluteY = 0x00001e9d;
        public static final int ConstraintSet_layout_goneMarginBaseline = 0x00001e9e;
        public static final int ConstraintSet_layout_goneMarginBottom = 0x00001e9f;
        public static final int ConstraintSet_layout_goneMarginEnd = 0x00001ea0;
        public static final int ConstraintSet_layout_goneMarginLeft = 0x00001ea1;
        public static final int ConstraintSet_layout_goneMarginRight = 0x00001ea2;
        public static final int ConstraintSet_layout_goneMarginStart = 0x00001ea3;
        public static final int ConstraintSet_layout_goneMarginTop = 0x00001ea4;
        public static final int ConstraintSet_layout_marginBaseline = 0x00001ea5;
        public static final int ConstraintSet_layout_wrapBehaviorInParent = 0x00001ea6;
        public static final int ConstraintSet_motionProgress = 0x00001ea7;
        public static final int ConstraintSet_motionStagger = 0x00001ea8;
        public static final int ConstraintSet_pathMotionArc = 0x00001ea9;
        public static final int ConstraintSet_pivotAnchor = 0x00001eaa;
        public static final int ConstraintSet_polarRelativeTo = 0x00001eab;
        public static final int ConstraintSet_quantizeMotionSteps = 0x00001eac;
        public static final int ConstraintSet_transitionEasing = 0x00001ead;
        public static final int ConstraintSet_transitionPathRotate = 0x00001eae;
        /**
         * The Constraint group is declared after ConstraintSet, yet it holds the lowest values of
         * the constraint groups: 0x1cd2–0x1d4e (7378–7502). That range starts directly after
         * CompoundButton_buttonTintMode (0x1cd1, 7377).
         */
        public static final int Constraint_android_alpha = 0x00001cd2;
        public static final int Constraint_android_elevation = 0x00001cd3;
        public static final int Constraint_android_id = 0x00001cd4;
        public static final int Constraint_android_layout_height = 0x00001cd5;
        public static final int Constraint_android_layout_marginBottom = 0x00001cd6;
        public static final int Constraint_android_layout_marginEnd = 0x00001cd7;
        public static final int Constraint_android_layout_marginLeft = 0x00001cd8;
        public static final int Constraint_android_layout_marginRight = 0x00001cd9;
        public static final int Constraint_android_layout_marginStart = 0x00001cda;
        public static final int Constraint_android_layout_marginTop = 0x00001cdb;
        public static final int Constraint_android_layout_width = 0x00001cdc;
        public static final int Constraint_android_maxHeight = 0x00001cdd;
        public static final int Constraint_android_maxWidth = 0x00001cde;
        public static final int Constraint_android_minHeight = 0x00001cdf;
        public static final int Constraint_android_minWidth = 0x00001ce0;
        public static final int Constraint_android_orientation = 0x00001ce1;
        public static final int Constraint_android_rotation = 0x00001ce2;
        public static final int Constraint_android_rotationX = 0x00001ce3;
        public static final int Constraint_android_rotationY = 0x00001ce4;
        public static final int Constraint_android_scaleX = 0x00001ce5;
        public static final int Constraint_android_scaleY = 0x00001ce6;
        public static final int Constraint_android_transformPivotX = 0x00001ce7;
        public static final int Constraint_android_transformPivotY = 0x00001ce8;
        public static final int Constraint_android_translationX = 0x00001ce9;
        public static final int Constraint_android_translationY = 0x00001cea;
        public static final int Constraint_android_translationZ = 0x00001ceb;
        public static final int Constraint_android_visibility = 0x00001cec;
        public static final int Constraint_animateCircleAngleTo = 0x00001ced;
        public static final int Constraint_animateRelativeTo = 0x00001cee;
        public static final int Constraint_animate_relativeTo = 0x00001cef;
        public static final int Constraint_barrierAllowsGoneWidgets = 0x00001cf0;
        public static final int Constraint_barrierDirection = 0x00001cf1;
        public static final int Constraint_barrierMargin = 0x00001cf2;
        public static final int Constraint_chainUseRtl = 0x00001cf3;
        public static final int Constraint_constraint_referenced_ids = 0x00001cf4;
        public static final int Constraint_constraint_referenced_tags = 0x00001cf5;
        public static final int Constraint_drawPath = 0x00001cf6;
        public static final int Constraint_flow_firstHorizontalBias = 0x00001cf7;
        public static final int Constraint_flow_firstHorizontalStyle = 0x00001cf8;
        public static final int Constraint_flow_firstVerticalBias = 0x00001cf9;
        public static final int Constraint_flow_firstVerticalStyle = 0x00001cfa;
        public static final int Constraint_flow_horizontalAlign = 0x00001cfb;
        public static final int Constraint_flow_horizontalBias = 0x00001cfc;
        public static final int Constraint_flow_horizontalGap = 0x00001cfd;
        public static final int Constraint_flow_horizontalStyle = 0x00001cfe;
        public static final int Constraint_flow_lastHorizontalBias = 0x00001cff;
        public static final int Constraint_flow_lastHorizontalStyle = 0x00001d00;
        public static final int Constraint_flow_lastVerticalBias = 0x00001d01;
        public static final int Constraint_flow_lastVerticalStyle = 0x00001d02;
        public static final int Constraint_flow_maxElementsWrap = 0x00001d03;
        public static final int Constraint_flow_verticalAlign = 0x00001d04;
        public static final int Constraint_flow_verticalBias = 0x00001d05;
        public static final int Constraint_flow_verticalGap = 0x00001d06;
        public static final int Constraint_flow_verticalStyle = 0x00001d07;
        public static final int Constraint_flow_wrapMode = 0x00001d08;
        public static final int Constraint_guidelineUseRtl = 0x00001d09;
        public static final int Constraint_layout_constrainedHeight = 0x00001d0a;
        public static final int Constraint_layout_constrainedWidth = 0x00001d0b;
        public static final int Constraint_layout_constraintBaseline_creator = 0x00001d0c;
        public static final int Constraint_layout_constraintBaseline_toBaselineOf = 0x00001d0d;
        public static final int Constraint_layout_constraintBaseline_toBottomOf = 0x00001d0e;
        public static final int Constraint_layout_constraintBaseline_toTopOf = 0x00001d0f;
        public static final int Constraint_layout_constraintBottom_creator = 0x00001d10;
        public static final int Constraint_layout_constraintBottom_toBottomOf = 0x00001d11;
        public static final int Constraint_layout_constraintBottom_toTopOf = 0x00001d12;
        public static final int Constraint_layout_constraintCircle = 0x00001d13;
        public static final int Constraint_layout_constraintCircleAngle = 0x00001d14;
        public static final int Constraint_layout_constraintCircleRadius = 0x00001d15;
        public static final int Constraint_layout_constraintDimensionRatio = 0x00001d16;
        public static final int Constraint_layout_constraintEnd_toEndOf = 0x00001d17;
        public static final int Constraint_layout_constraintEnd_toStartOf = 0x00001d18;
        public static final int Constraint_layout_constraintGuide_begin = 0x00001d19;
        public static final int Constraint_layout_constraintGuide_end = 0x00001d1a;
        public static final int Constraint_layout_constraintGuide_percent = 0x00001d1b;
        public static final int Constraint_layout_constraintHeight = 0x00001d1c;
        public static final int Constraint_layout_constraintHeight_default = 0x00001d1d;
        public static final int Constraint_layout_constraintHeight_max = 0x00001d1e;
        public static final int Constraint_layout_constraintHeight_min = 0x00001d1f;
        public static final int Constraint_layout_constraintHeight_percent = 0x00001d20;
        public static final int Constraint_layout_constraintHorizontal_bias = 0x00001d21;
        public static final int Constraint_layout_constraintHorizontal_chainStyle = 0x00001d22;
        public static final int Constraint_layout_constraintHorizontal_weight = 0x00001d23;
        public static final int Constraint_layout_constraintLeft_creator = 0x00001d24;
        public static final int Constraint_layout_constraintLeft_toLeftOf = 0x00001d25;
        public static final int Constraint_layout_constraintLeft_toRightOf = 0x00001d26;
        public static final int Constraint_layout_constraintRight_creator = 0x00001d27;
        public static final int Constraint_layout_constraintRight_toLeftOf = 0x00001d28;
        public static final int Constraint_layout_constraintRight_toRightOf = 0x00001d29;
        public static final int Constraint_layout_constraintStart_toEndOf = 0x00001d2a;
        public static final int Constraint_layout_constraintStart_toStartOf = 0x00001d2b;
        public static final int Constraint_layout_constraintTag = 0x00001d2c;
        public static final int Constraint_layout_constraintTop_creator = 0x00001d2d;
        public static final int Constraint_layout_constraintTop_toBottomOf = 0x00001d2e;
        public static final int Constraint_layout_constraintTop_toTopOf = 0x00001d2f;
        public static final int Constraint_layout_constraintVertical_bias = 0x00001d30;
        public static final int Constraint_layout_constraintVertical_chainStyle = 0x00001d31;
        public static final int Constraint_layout_constraintVertical_weight = 0x00001d32;
        public static final int Constraint_layout_constraintWidth = 0x00001d33;
        public static final int Constraint_layout_constraintWidth_default = 0x00001d34;
        public static final int Constraint_layout_constraintWidth_max = 0x00001d35;
        public static final int Constraint_layout_constraintWidth_min = 0x00001d36;
        public static final int Constraint_layout_constraintWidth_percent = 0x00001d37;
        public static final int Constraint_layout_editor_absoluteX = 0x00001d38;
        public static final int Constraint_layout_editor_absoluteY = 0x00001d39;
        public static final int Constraint_layout_goneMarginBaseline = 0x00001d3a;
        public static final int Constraint_layout_goneMarginBottom = 0x00001d3b;
        public static final int Constraint_layout_goneMarginEnd = 0x00001d3c;
        public static final int Constraint_layout_goneMarginLeft = 0x00001d3d;
        public static final int Constraint_layout_goneMarginRight = 0x00001d3e;
        public static final int Constraint_layout_goneMarginStart = 0x00001d3f;
        public static final int Constraint_layout_goneMarginTop = 0x00001d40;
        public static final int Constraint_layout_marginBaseline = 0x00001d41;
        public static final int Constraint_layout_wrapBehaviorInParent = 0x00001d42;
        public static final int Constraint_motionProgress = 0x00001d43;
        public static final int Constraint_motionStagger = 0x00001d44;
        public static final int Constraint_pathMotionArc = 0x00001d45;
        public static final int Constraint_pivotAnchor = 0x00001d46;
        public static final int Constraint_polarRelativeTo = 0x00001d47;
        public static final int Constraint_quantizeMotionInterpolator = 0x00001d48;
        public static final int Constraint_quantizeMotionPhase = 0x00001d49;
        public static final int Constraint_quantizeMotionSteps = 0x00001d4a;
        public static final int Constraint_transformPivotTarget = 0x00001d4b;
        public static final int Constraint_transitionEasing = 0x00001d4c;
        public static final int Constraint_transitionPathRotate = 0x00001d4d;
        public static final int Constraint_visibilityMode = 0x00001d4e;
        /**
         * The CoordinatorLayout_Layout constants hold 0x1eb1–0x1eb7 (7857–7863).
         */
        public static final int CoordinatorLayout_Layout_android_layout_gravity = 0x00001eb1;
        public static final int CoordinatorLayout_Layout_layout_anchor = 0x00001eb2;
        public static final int CoordinatorLayout_Layout_layout_anchorGravity = 0x00001eb3;
        public static final int CoordinatorLayout_Layout_layout_behavior = 0x00001eb4;
        public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 0x00001eb5;
        public static final int CoordinatorLayout_Layout_layout_insetEdge = 0x00001eb6;
        public static final int CoordinatorLayout_Layout_layout_keyline = 0x00001eb7;
        /**
         * These two plain CoordinatorLayout constants are declared after the layout group but hold
         * 0x1eaf–0x1eb0 (7855–7856), directly after ConstraintSet's last value of 7854.
         */
        public static final int CoordinatorLayout_keylines = 0x00001eaf;
        public static final int CoordinatorLayout_statusBarBackground = 0x00001eb0;
        /**
         * CustomAttribute holds 11 constants, 0x1eb8–0x1ec2 (7864–7874).
         */
        public static final int CustomAttribute_attributeName = 0x00001eb8;
        public static final int CustomAttribute_customBoolean = 0x00001eb9;
        public static final int CustomAttribute_customColorDrawableValue = 0x00001eba;
        public static final int CustomAttribute_customColorValue = 0x00001ebb;
        public static final int CustomAttribute_customDimension = 0x00001ebc;
        public static final int CustomAttribute_customFloatValue = 0x00001ebd;
        public static final int CustomAttribute_customIntegerValue = 0x00001ebe;
        public static final int CustomAttribute_customPixelDimension = 0x00001ebf;
        public static final int CustomAttribute_customReference = 0x00001ec0;
        public static final int CustomAttribute_customStringValue = 0x00001ec1;
        public static final int CustomAttribute_methodName = 0x00001ec2;
        /**
         * DrawerArrowToggle holds 0x1ec3–0x1ecd (7875–7885). DrawerLayout_elevation is 7886 and
         * EditKeyBoard takes 7887–7888.
         */
        public static final int DrawerArrowToggle_arrowHeadLength = 0x00001ec3;
        public static final int DrawerArrowToggle_arrowShaftLength = 0x00001ec4;
        public static final int DrawerArrowToggle_barLength = 0x00001ec5;
        public static final int DrawerArrowToggle_barSize = 0x00001ec6;
        public static final int DrawerArrowToggle_color = 0x00001ec7;
        public static final int DrawerArrowToggle_drawableSize = 0x00001ec8;
        public static final int DrawerArrowToggle_gapBetweenBars = 0x00001ec9;
        public static final int DrawerArrowToggle_middleBarArrowSize = 0x00001eca;
        public static final int DrawerArrowToggle_spinBars = 0x00001ecb;
        public static final int DrawerArrowToggle_thickness = 0x00001ecc;
        public static final int DrawerArrowToggle_topBottomBarArrowSize = 0x00001ecd;
        public static final int DrawerLayout_elevation = 0x00001ece;
        /**
         * EditKeyBoard_type, at 0x1ed0 (7888), is the last hex literal. The decimal numbers resume
         * at 7889, held by ExpandableTextView further down.
         */
        public static final int EditKeyBoard_dataInfoType = 0x00001ecf;
        public static final int EditKeyBoard_type = 0x00001ed0;
// The R2 class with the nested styleable holder and its
// integer attribute index constants for several custom views and components.
        public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 7920;
        public static final int FloatingActionButton_android_enabled = 7903;
        public static final int FloatingActionButton_backgroundTint = 7904;
        public static final int FloatingActionButton_backgroundTintMode = 7905;
        public static final int FloatingActionButton_borderWidth = 7906;
        public static final int FloatingActionButton_elevation = 7907;
        public static final int FloatingActionButton_ensureMinTouchTargetSize = 7908;
        public static final int FloatingActionButton_fabCustomSize = 7909;
        public static final int FloatingActionButton_fabSize = 7910;
        public static final int FloatingActionButton_hideMotionSpec = 7911;
        public static final int FloatingActionButton_hoveredFocusedTranslationZ = 7912;
        public static final int FloatingActionButton_maxImageSize = 7913;
        public static final int FloatingActionButton_pressedTranslationZ = 7914;
        public static final int FloatingActionButton_rippleColor = 7915;
        public static final int FloatingActionButton_shapeAppearance = 7916;
        public static final int FloatingActionButton_shapeAppearanceOverlay = 7917;
        public static final int FloatingActionButton_showMotionSpec = 7918;
        public static final int FloatingActionButton_useCompatPadding = 7919;
        /**
         * FlowLayout takes 7921–7922, right after the behaviour constant's 7920.
         */
        public static final int FlowLayout_itemSpacing = 7921;
        public static final int FlowLayout_lineSpacing = 7922;
        /**
         * FontFamilyFont (7930–7939) is declared before FontFamily (7923–7929). By value,
         * FontFamily comes first, right after FlowLayout.
         */
        public static final int FontFamilyFont_android_font = 7930;
        public static final int FontFamilyFont_android_fontStyle = 7931;
        public static final int FontFamilyFont_android_fontVariationSettings = 7932;
        public static final int FontFamilyFont_android_fontWeight = 7933;
        public static final int FontFamilyFont_android_ttcIndex = 7934;
        public static final int FontFamilyFont_font = 7935;
        public static final int FontFamilyFont_fontStyle = 7936;
        public static final int FontFamilyFont_fontVariationSettings = 7937;
        public static final int FontFamilyFont_fontWeight = 7938;
        public static final int FontFamilyFont_ttcIndex = 7939;
        public static final int FontFamily_fontProviderAuthority = 7923;
        public static final int FontFamily_fontProviderCerts = 7924;
        public static final int FontFamily_fontProviderFetchStrategy = 7925;
        public static final int FontFamily_fontProviderFetchTimeout = 7926;
        public static final int FontFamily_fontProviderPackage = 7927;
        public static final int FontFamily_fontProviderQuery = 7928;
        public static final int FontFamily_fontProviderSystemFontFamily = 7929;
        /**
         * ForegroundLinearLayout 7940–7942, Fragment 7943–7945 and FragmentContainerView 7946–7947
         * are sequential.
         */
        public static final int ForegroundLinearLayout_android_foreground = 7940;
        public static final int ForegroundLinearLayout_android_foregroundGravity = 7941;
        public static final int ForegroundLinearLayout_foregroundInsidePadding = 7942;
        public static final int Fragment_android_id = 7943;
        public static final int Fragment_android_name = 7944;
        public static final int Fragment_android_tag = 7945;
        public static final int FragmentContainerView_android_name = 7946;
        public static final int FragmentContainerView_android_tag = 7947;
        /**
         * GradientColorItem holds 7960–7961, above the GradientColor values 7948–7959 declared
         * after it.
         */
        public static final int GradientColorItem_android_color = 7960;
        public static final int GradientColorItem_android_offset = 7961;
        public static final int GradientColor_android_centerColor = 7948;
        public static final int GradientColor_android_centerX = 7949;
        public static final int GradientColor_android_centerY = 7950;
        public static final int GradientColor_android_endColor = 7951;
        public static final int GradientColor_android_endX = 7952;
        public static final int GradientColor_android_endY = 7953;
        public static final int GradientColor_android_gradientRadius = 7954;
        public static final int GradientColor_android_startColor = 7955;
        public static final int GradientColor_android_startX = 7956;
        public static final int GradientColor_android_startY = 7957;
        public static final int GradientColor_android_tileMode = 7958;
        public static final int GradientColor_android_type = 7959;
        /**
         * Iconics holds 17 constants, 7962–7978. That is two more than the 15-name blocks below,
         * the extra two being ico_offset_x and ico_offset_y. IconicsAnimateChanges then takes
         * 7979.
         */
        public static final int Iconics_ico_animations = 7962;
        public static final int Iconics_ico_background_color = 7963;
        public static final int Iconics_ico_background_contour_color = 7964;
        public static final int Iconics_ico_background_contour_width = 7965;
        public static final int Iconics_ico_color = 7966;
        public static final int Iconics_ico_contour_color = 7967;
        public static final int Iconics_ico_contour_width = 7968;
        public static final int Iconics_ico_corner_radius = 7969;
        public static final int Iconics_ico_icon = 7970;
        public static final int Iconics_ico_offset_x = 7971;
        public static final int Iconics_ico_offset_y = 7972;
        public static final int Iconics_ico_padding = 7973;
        public static final int Iconics_ico_shadow_color = 7974;
        public static final int Iconics_ico_shadow_dx = 7975;
        public static final int Iconics_ico_shadow_dy = 7976;
        public static final int Iconics_ico_shadow_radius = 7977;
        public static final int Iconics_ico_size = 7978;
        public static final int IconicsAnimateChanges_iiv_animate_icon_changes = 7979;
        /**
         * IconicsCheckableTextView repeats the same 15 attribute names under five prefixes, all,
         * bottom, end, start and top, in that order. This gives 75 values, 7980–8054. The all
         * block covers 7980–7994, and bottom starts at 7980 + 15 = 7995.
         */
        public static final int IconicsCheckableTextView_iiv_all_checked_animations = 7980;
        public static final int IconicsCheckableTextView_iiv_all_checked_background_color = 7981;
        public static final int IconicsCheckableTextView_iiv_all_checked_background_contour_color = 7982;
        public static final int IconicsCheckableTextView_iiv_all_checked_background_contour_width = 7983;
        public static final int IconicsCheckableTextView_iiv_all_checked_color = 7984;
        public static final int IconicsCheckableTextView_iiv_all_checked_contour_color = 7985;
        public static final int IconicsCheckableTextView_iiv_all_checked_contour_width = 7986;
        public static final int IconicsCheckableTextView_iiv_all_checked_corner_radius = 7987;
        public static final int IconicsCheckableTextView_iiv_all_checked_icon = 7988;
        public static final int IconicsCheckableTextView_iiv_all_checked_padding = 7989;
        public static final int IconicsCheckableTextView_iiv_all_checked_shadow_color = 7990;
        public static final int IconicsCheckableTextView_iiv_all_checked_shadow_dx = 7991;
        public static final int IconicsCheckableTextView_iiv_all_checked_shadow_dy = 7992;
        public static final int IconicsCheckableTextView_iiv_all_checked_shadow_radius = 7993;
        public static final int IconicsCheckableTextView_iiv_all_checked_size = 7994;
        /**
         * The bottom block holds 7995–8009.
         */
        public static final int IconicsCheckableTextView_iiv_bottom_checked_animations = 7995;
        public static final int IconicsCheckableTextView_iiv_bottom_checked_background_color = 7996;
        public static final int IconicsCheckableTextView_iiv_bottom_checked_background_contour_color = 7997;
        public static final int IconicsCheckableTextView_iiv_bottom_checked_background_contour_width = 7998;
        public static final int IconicsCheckableTextView_iiv_bottom_checked_color = 7999;
        public static final int IconicsCheckableTextView_iiv_bottom_checked_contour_color = 8000;
        public static final int IconicsCheckableTextView_iiv_bottom_checked_contour_width = 8001;
        public static final int IconicsCheckableTextView_iiv_bottom_checked_corner_radius = 8002;
        public static final int IconicsCheckableTextView_iiv_bottom_checked_icon = 8003;
        public static final int IconicsCheckableTextView_iiv_bottom_checked_padding = 8004;
        public static final int IconicsCheckableTextView_iiv_bottom_checked_shadow_color = 8005;
        public static final int IconicsCheckableTextView_iiv_bottom_checked_shadow_dx = 8006;
        public static final int IconicsCheckableTextView_iiv_bottom_checked_shadow_dy = 8007;
        public static final int IconicsCheckableTextView_iiv_bottom_checked_shadow_radius = 8008;
        public static final int IconicsCheckableTextView_iiv_bottom_checked_size = 8009;
        /**
         * The end block holds 8010–8024. The start block (8025–8039) and the top block (8040–8054)
         * follow at the same stride of 15.
         */
        public static final int IconicsCheckableTextView_iiv_end_checked_animations = 8010;
        public static final int IconicsCheckableTextView_iiv_end_checked_background_color = 8011;
        public static final int IconicsCheckableTextView_iiv_end_checked_background_contour_color = 8012;
        public static final int IconicsCheckableTextView_iiv_end_checked_background_contour_width = 8013;
        public static final int IconicsCheckableTextView_iiv_end_checked_color = 8014;
        public static final int IconicsCheckableTextView_iiv_end_checked_contour_color = 8015;
        public static final int IconicsCheckableTextView_iiv_end_checked_contour_width = 8016;
        public static final int IconicsCheckableTextView_iiv_end_checked_corner_radius = 8017;
        public static final int IconicsCheckableTextView_iiv_end_checked_icon = 8018;
        public static final int IconicsCheckableTextView_iiv_end_checked_padding = 8019;
        public static final int IconicsCheckableTextView_iiv_end_checked_shadow_color = 8020;
        public static final int IconicsCheckableTextView_iiv_end_checked_shadow_dx = 8021;
        public static final int IconicsCheckableTextView_iiv_end_checked_shadow_dy = 8022;
        public static final int IconicsCheckableTextView_iiv_end_checked_shadow_radius = 8023;
        public static final int IconicsCheckableTextView_iiv_end_checked_size = 8024;
        public static final int IconicsCheckableTextView_iiv_start_checked_animations = 8025;
        public static final int IconicsCheckableTextView_iiv_start_checked_background_color = 8026;
        public static final int IconicsCheckableTextView_iiv_start_checked_background_contour_color = 8027;
        public static final int IconicsCheckableTextView_iiv_start_checked_background_contour_width = 8028;
        public static final int IconicsCheckableTextView_iiv_start_checked_color = 8029;
        public static final int IconicsCheckableTextView_iiv_start_checked_contour_color = 8030;
        public static final int IconicsCheckableTextView_iiv_start_checked_contour_width = 8031;
        public static final int IconicsCheckableTextView_iiv_start_checked_corner_radius = 8032;
        public static final int IconicsCheckableTextView_iiv_start_checked_icon = 8033;
        public static final int IconicsCheckableTextView_iiv_start_checked_padding = 8034;
        public static final int IconicsCheckableTextView_iiv_start_checked_shadow_color = 8035;
        public static final int IconicsCheckableTextView_iiv_start_checked_shadow_dx = 8036;
        public static final int IconicsCheckableTextView_iiv_start_checked_shadow_dy = 8037;
        public static final int IconicsCheckableTextView_iiv_start_checked_shadow_radius = 8038;
        public static final int IconicsCheckableTextView_iiv_start_checked_size = 8039;
        public static final int IconicsCheckableTextView_iiv_top_checked_animations = 8040;
        public static final int IconicsCheckableTextView_iiv_top_checked_background_color = 8041;
        public static final int IconicsCheckableTextView_iiv_top_checked_background_contour_color = 8042;
        public static final int IconicsCheckableTextView_iiv_top_checked_background_contour_width = 8043;
        public static final int IconicsCheckableTextView_iiv_top_checked_color = 8044;
        public static final int IconicsCheckableTextView_iiv_top_checked_contour_color = 8045;
        public static final int IconicsCheckableTextView_iiv_top_checked_contour_width = 8046;
        public static final int IconicsCheckableTextView_iiv_top_checked_corner_radius = 8047;
        public static final int IconicsCheckableTextView_iiv_top_checked_icon = 8048;
        public static final int IconicsCheckableTextView_iiv_top_checked_padding = 8049;
        public static final int IconicsCheckableTextView_iiv_top_checked_shadow_color = 8050;
        public static final int IconicsCheckableTextView_iiv_top_checked_shadow_dx = 8051;
        public static final int IconicsCheckableTextView_iiv_top_checked_shadow_dy = 8052;
        public static final int IconicsCheckableTextView_iiv_top_checked_shadow_radius = 8053;
        public static final int IconicsCheckableTextView_iiv_top_checked_size = 8054;
        /**
         * IconicsCompoundButton has two 15-name blocks: checked holds 8055–8069 and unchecked
         * holds 8070–8084.
         */
        public static final int IconicsCompoundButton_iiv_checked_animations = 8055;
        public static final int IconicsCompoundButton_iiv_checked_background_color = 8056;
        public static final int IconicsCompoundButton_iiv_checked_background_contour_color = 8057;
        public static final int IconicsCompoundButton_iiv_checked_background_contour_width = 8058;
        public static final int IconicsCompoundButton_iiv_checked_color = 8059;
        public static final int IconicsCompoundButton_iiv_checked_contour_color = 8060;
        public static final int IconicsCompoundButton_iiv_checked_contour_width = 8061;
        public static final int IconicsCompoundButton_iiv_checked_corner_radius = 8062;
        public static final int IconicsCompoundButton_iiv_checked_icon = 8063;
        public static final int IconicsCompoundButton_iiv_checked_padding = 8064;
        public static final int IconicsCompoundButton_iiv_checked_shadow_color = 8065;
        public static final int IconicsCompoundButton_iiv_checked_shadow_dx = 8066;
        public static final int IconicsCompoundButton_iiv_checked_shadow_dy = 8067;
        public static final int IconicsCompoundButton_iiv_checked_shadow_radius = 8068;
        public static final int IconicsCompoundButton_iiv_checked_size = 8069;
        public static final int IconicsCompoundButton_iiv_unchecked_animations = 8070;
        public static final int IconicsCompoundButton_iiv_unchecked_background_color = 8071;
        public static final int IconicsCompoundButton_iiv_unchecked_background_contour_color = 8072;
        public static final int IconicsCompoundButton_iiv_unchecked_background_contour_width = 8073;
        public static final int IconicsCompoundButton_iiv_unchecked_color = 8074;
        public static final int IconicsCompoundButton_iiv_unchecked_contour_color = 8075;
        public static final int IconicsCompoundButton_iiv_unchecked_contour_width = 8076;
        public static final int IconicsCompoundButton_iiv_unchecked_corner_radius = 8077;
        public static final int IconicsCompoundButton_iiv_unchecked_icon = 8078;
        public static final int IconicsCompoundButton_iiv_unchecked_padding = 8079;
        public static final int IconicsCompoundButton_iiv_unchecked_shadow_color = 8080;
        public static final int IconicsCompoundButton_iiv_unchecked_shadow_dx = 8081;
        public static final int IconicsCompoundButton_iiv_unchecked_shadow_dy = 8082;
        public static final int IconicsCompoundButton_iiv_unchecked_shadow_radius = 8083;
        public static final int IconicsCompoundButton_iiv_unchecked_size = 8084;
        /**
         * IconicsImageView uses the same 15 names without a position prefix, at 8085–8099.
         */
        public static final int IconicsImageView_iiv_animations = 8085;
        public static final int IconicsImageView_iiv_background_color = 8086;
        public static final int IconicsImageView_iiv_background_contour_color = 8087;
        public static final int IconicsImageView_iiv_background_contour_width = 8088;
        public static final int IconicsImageView_iiv_color = 8089;
        public static final int IconicsImageView_iiv_contour_color = 8090;
        public static final int IconicsImageView_iiv_contour_width = 8091;
        public static final int IconicsImageView_iiv_corner_radius = 8092;
        public static final int IconicsImageView_iiv_icon = 8093;
        public static final int IconicsImageView_iiv_padding = 8094;
        public static final int IconicsImageView_iiv_shadow_color = 8095;
        public static final int IconicsImageView_iiv_shadow_dx = 8096;
        public static final int IconicsImageView_iiv_shadow_dy = 8097;
        public static final int IconicsImageView_iiv_shadow_radius = 8098;
        public static final int IconicsImageView_iiv_size = 8099;
        /**
         * IconicsTextView repeats the 15-name pattern for all, bottom, end, start and top. The
         * blocks hold 8100–8114, 8115–8129, 8130–8144, 8145–8159 and 8160–8174.
         */
        public static final int IconicsTextView_iiv_all_animations = 8100;
        public static final int IconicsTextView_iiv_all_background_color = 8101;
        public static final int IconicsTextView_iiv_all_background_contour_color = 8102;
        public static final int IconicsTextView_iiv_all_background_contour_width = 8103;
        public static final int IconicsTextView_iiv_all_color = 8104;
        public static final int IconicsTextView_iiv_all_contour_color = 8105;
        public static final int IconicsTextView_iiv_all_contour_width = 8106;
        public static final int IconicsTextView_iiv_all_corner_radius = 8107;
        public static final int IconicsTextView_iiv_all_icon = 8108;
        public static final int IconicsTextView_iiv_all_padding = 8109;
        public static final int IconicsTextView_iiv_all_shadow_color = 8110;
        public static final int IconicsTextView_iiv_all_shadow_dx = 8111;
        public static final int IconicsTextView_iiv_all_shadow_dy = 8112;
        public static final int IconicsTextView_iiv_all_shadow_radius = 8113;
        public static final int IconicsTextView_iiv_all_size = 8114;
        public static final int IconicsTextView_iiv_bottom_animations = 8115;
        public static final int IconicsTextView_iiv_bottom_background_color = 8116;
        public static final int IconicsTextView_iiv_bottom_background_contour_color = 8117;
        public static final int IconicsTextView_iiv_bottom_background_contour_width = 8118;
        public static final int IconicsTextView_iiv_bottom_color = 8119;
        public static final int IconicsTextView_iiv_bottom_contour_color = 8120;
        public static final int IconicsTextView_iiv_bottom_contour_width = 8121;
        public static final int IconicsTextView_iiv_bottom_corner_radius = 8122;
        public static final int IconicsTextView_iiv_bottom_icon = 8123;
        public static final int IconicsTextView_iiv_bottom_padding = 8124;
        public static final int IconicsTextView_iiv_bottom_shadow_color = 8125;
        public static final int IconicsTextView_iiv_bottom_shadow_dx = 8126;
        public static final int IconicsTextView_iiv_bottom_shadow_dy = 8127;
        public static final int IconicsTextView_iiv_bottom_shadow_radius = 8128;
        public static final int IconicsTextView_iiv_bottom_size = 8129;
        public static final int IconicsTextView_iiv_end_animations = 8130;
        public static final int IconicsTextView_iiv_end_background_color = 8131;
        public static final int IconicsTextView_iiv_end_background_contour_color = 8132;
        public static final int IconicsTextView_iiv_end_background_contour_width = 8133;
        public static final int IconicsTextView_iiv_end_color = 8134;
        public static final int IconicsTextView_iiv_end_contour_color = 8135;
        public static final int IconicsTextView_iiv_end_contour_width = 8136;
        public static final int IconicsTextView_iiv_end_corner_radius = 8137;
        public static final int IconicsTextView_iiv_end_icon = 8138;
        public static final int IconicsTextView_iiv_end_padding = 8139;
        public static final int IconicsTextView_iiv_end_shadow_color = 8140;
        public static final int IconicsTextView_iiv_end_shadow_dx = 8141;
        public static final int IconicsTextView_iiv_end_shadow_dy = 8142;
        public static final int IconicsTextView_iiv_end_shadow_radius = 8143;
        public static final int IconicsTextView_iiv_end_size = 8144;
        public static final int IconicsTextView_iiv_start_animations = 8145;
        public static final int IconicsTextView_iiv_start_background_color = 8146;
        public static final int IconicsTextView_iiv_start_background_contour_color = 8147;
        public static final int IconicsTextView_iiv_start_background_contour_width = 8148;
        public static final int IconicsTextView_iiv_start_color = 8149;
        public static final int IconicsTextView_iiv_start_contour_color = 8150;
        public static final int IconicsTextView_iiv_start_contour_width = 8151;
        public static final int IconicsTextView_iiv_start_corner_radius = 8152;
        public static final int IconicsTextView_iiv_start_icon = 8153;
        public static final int IconicsTextView_iiv_start_padding = 8154;
        public static final int IconicsTextView_iiv_start_shadow_color = 8155;
        public static final int IconicsTextView_iiv_start_shadow_dx = 8156;
        public static final int IconicsTextView_iiv_start_shadow_dy = 8157;
        public static final int IconicsTextView_iiv_start_shadow_radius = 8158;
        public static final int IconicsTextView_iiv_start_size = 8159;
        public static final int IconicsTextView_iiv_top_animations = 8160;
        public static final int IconicsTextView_iiv_top_background_color = 8161;
        public static final int IconicsTextView_iiv_top_background_contour_color = 8162;
        public static final int IconicsTextView_iiv_top_background_contour_width = 8163;
        public static final int IconicsTextView_iiv_top_color = 8164;
        public static final int IconicsTextView_iiv_top_contour_color = 8165;
        public static final int IconicsTextView_iiv_top_contour_width = 8166;
        public static final int IconicsTextView_iiv_top_corner_radius = 8167;
        public static final int IconicsTextView_iiv_top_icon = 8168;
        public static final int IconicsTextView_iiv_top_padding = 8169;
        public static final int IconicsTextView_iiv_top_shadow_color = 8170;
        public static final int IconicsTextView_iiv_top_shadow_dx = 8171;
        public static final int IconicsTextView_iiv_top_shadow_dy = 8172;
        public static final int IconicsTextView_iiv_top_shadow_radius = 8173;
        public static final int IconicsTextView_iiv_top_size = 8174;
        /**
         * ImageFilterView's constants are split in the source. altSrc through imagePanY hold
         * 8175–8181 here, and imageRotate through warmth, declared after the Insets lines, hold
         * 8182–8188.
         */
        public static final int ImageFilterView_altSrc = 8175;
        public static final int ImageFilterView_blendSrc = 8176;
        public static final int ImageFilterView_brightness = 8177;
        public static final int ImageFilterView_contrast = 8178;
        public static final int ImageFilterView_crossfade = 8179;
        public static final int ImageFilterView_imagePanX = 8180;
        public static final int ImageFilterView_imagePanY = 8181;
        /**
         * The Insets constants hold 8189–8194, above the ImageFilterView values 8182–8188 that are
         * declared after them.
         */
        public static final int Insets_marginLeftSystemWindowInsets = 8189;
        public static final int Insets_marginRightSystemWindowInsets = 8190;
        public static final int Insets_marginTopSystemWindowInsets = 8191;
        public static final int Insets_paddingBottomSystemWindowInsets = 8192;
        public static final int Insets_paddingLeftSystemWindowInsets = 8193;
        public static final int Insets_paddingRightSystemWindowInsets = 8194;
        public static final int ImageFilterView_imageRotate = 8182;
        public static final int ImageFilterView_imageZoom = 8183;
        public static final int ImageFilterView_overlay = 8184;
        public static final int ImageFilterView_round = 8185;
        public static final int ImageFilterView_roundPercent = 8186;
        public static final int ImageFilterView_saturation = 8187;
        public static final int ImageFilterView_warmth = 8188;
        /**
         * ExpandableTextView (7889–7894) and ExtendedFloatingActionButton (7895–7902) are declared
         * here. Their values belong right after EditKeyBoard_type (7888) and before
         * FloatingActionButton (7903).
         */
        public static final int ExpandableTextView_animAlphaStart = 7889;
        public static final int ExpandableTextView_animDuration = 7890;
        public static final int ExpandableTextView_clickListenerType = 7891;
        /**
         * The two ExtendedFloatingActionButton behaviour constants are declared before
         * collapsedSize (7895), yet they hold the group's top values, 7901–7902.
         */
        public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoHide = 7901;
        public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoShrink = 7902;
        public static final int ExpandableTextView_collapseDrawable = 7892;
        public static final int ExpandableTextView_expandDrawable = 7893;
        public static final int ExpandableTextView_maxCollapsedLines = 7894;
        public static final int ExtendedFloatingActionButton_collapsedSize = 7895;
        public static final int ExtendedFloatingActionButton_elevation = 7896;
        public static final int ExtendedFloatingActionButton_extendMotionSpec = 7897;
        public static final int ExtendedFloatingActionButton_hideMotionSpec = 7898;
        public static final int ExtendedFloatingActionButton_showMotionSpec = 7899;
        public static final int ExtendedFloatingActionButton_shrinkMotionSpec = 7900;
        /**
         * MenuItem holds 8539–8545. This run does not continue from the Insets values, which end
         * at 8194.
         */
        public static final int MenuItem_android_visible = 8539;
        public static final int MenuItem_contentDescription = 8540;
        public static final int MenuItem_iconTint = 8541;
        public static final int MenuItem_iconTintMode = 8542;
        public static final int MenuItem_numericModifiers = 8543;
        public static final int MenuItem_showAsAction = 8544;
        public static final int MenuItem_tooltipText = 8545;
        /**
         * MenuView takes 8546–8554 and MockView takes 8555–8560.
         */
        public static final int MenuView_android_headerBackground = 8546;
        public static final int MenuView_android_horizontalDivider = 8547;
        public static final int MenuView_android_itemBackground = 8548;
        public static final int MenuView_android_itemIconDisabledAlpha = 8549;
        public static final int MenuView_android_itemTextAppearance = 8550;
        public static final int MenuView_android_verticalDivider = 8551;
        public static final int MenuView_android_windowAnimationStyle = 8552;
        public static final int MenuView_preserveIconSpacing = 8553;
        public static final int MenuView_subMenuArrow = 8554;
        public static final int MockView_mock_diagonalsColor = 8555;
        public static final int MockView_mock_label = 8556;
        public static final int MockView_mock_labelBackgroundColor = 8557;
        public static final int MockView_mock_labelColor = 8558;
        public static final int MockView_mock_showDiagonals = 8559;
        public static final int MockView_mock_showLabel = 8560;
        /**
         * MotionEffect holds 8572–8579. It is declared before the Motion group, whose constants
         * hold 8561–8571 and so sit directly after MockView's 8560.
         */
        public static final int MotionEffect_motionEffect_alpha = 8572;
        public static final int MotionEffect_motionEffect_end = 8573;
        public static final int MotionEffect_motionEffect_move = 8574;
        public static final int MotionEffect_motionEffect_start = 8575;
        public static final int MotionEffect_motionEffect_strict = 8576;
        public static final int MotionEffect_motionEffect_translationX = 8577;
        public static final int MotionEffect_motionEffect_translationY = 8578;
        public static final int MotionEffect_motionEffect_viewTransition = 8579;
        /**
         * MotionHelper takes 8580–8581, and MotionLabel then takes 25 constants, 8582–8606.
         */
        public static final int MotionHelper_onHide = 8580;
        public static final int MotionHelper_onShow = 8581;
        public static final int MotionLabel_android_autoSizeTextType = 8582;
        public static final int MotionLabel_android_fontFamily = 8583;
        public static final int MotionLabel_android_gravity = 8584;
        public static final int MotionLabel_android_shadowRadius = 8585;
        public static final int MotionLabel_android_text = 8586;
        public static final int MotionLabel_android_textColor = 8587;
        public static final int MotionLabel_android_textSize = 8588;
        public static final int MotionLabel_android_textStyle = 8589;
        public static final int MotionLabel_android_typeface = 8590;
        public static final int MotionLabel_borderRound = 8591;
        public static final int MotionLabel_borderRoundPercent = 8592;
        public static final int MotionLabel_scaleFromTextSize = 8593;
        public static final int MotionLabel_textBackground = 8594;
        public static final int MotionLabel_textBackgroundPanX = 8595;
        public static final int MotionLabel_textBackgroundPanY = 8596;
        public static final int MotionLabel_textBackgroundRotate = 8597;
        public static final int MotionLabel_textBackgroundZoom = 8598;
        public static final int MotionLabel_textOutlineColor = 8599;
        public static final int MotionLabel_textOutlineThickness = 8600;
        public static final int MotionLabel_textPanX = 8601;
        public static final int MotionLabel_textPanY = 8602;
        public static final int MotionLabel_textureBlurFactor = 8603;
        public static final int MotionLabel_textureEffect = 8604;
        public static final int MotionLabel_textureHeight = 8605;
        public static final int MotionLabel_textureWidth = 8606;
        /**
         * MotionLayout takes 8607–8612, MotionScene 8613–8614 and MotionTelltales 8615–8617.
         */
        public static final int MotionLayout_applyMotionScene = 8607;
        public static final int MotionLayout_currentState = 8608;
        public static final int MotionLayout_layoutDescription = 8609;
        public static final int MotionLayout_motionDebug = 8610;
        public static final int MotionLayout_motionProgress = 8611;
        public static final int MotionLayout_showPaths = 8612;
        public static final int MotionScene_defaultDuration = 8613;
        public static final int MotionScene_layoutDuringTransition = 8614;
        public static final int MotionTelltales_telltales_tailColor = 8615;
        public static final int MotionTelltales_telltales_tailScale = 8616;
        public static final int MotionTelltales_telltales_velocityMode = 8617;
        /**
         * The Motion constants hold 8561–8571. That is below every MotionEffect, MotionHelper,
         * MotionLabel, MotionLayout, MotionScene and MotionTelltales value declared above them.
         */
        public static final int Motion_animateCircleAngleTo = 8561;
        public static final int Motion_animateRelativeTo = 8562;
        public static final int Motion_animate_relativeTo = 8563;
        public static final int Motion_drawPath = 8564;
        public static final int Motion_motionPathRotate = 8565;
        public static final int Motion_motionStagger = 8566;
        public static final int Motion_pathMotionArc = 8567;
        public static final int Motion_quantizeMotionInterpolator = 8568;
        public static final int Motion_quantizeMotionPhase = 8569;
        public static final int Motion_quantizeMotionSteps = 8570;
        public static final int Motion_transitionEasing = 8571;
        /**
         * NavigationBarActiveIndicator holds 8618–8622 and NavigationBarView holds 8623–8636.
         */
        public static final int NavigationBarActiveIndicator_android_color = 8618;
        public static final int NavigationBarActiveIndicator_android_height = 8619;
        public static final int NavigationBarActiveIndicator_android_width = 8620;
        public static final int NavigationBarActiveIndicator_marginHorizontal = 8621;
        public static final int NavigationBarActiveIndicator_shapeAppearance = 8622;
        public static final int NavigationBarView_backgroundTint = 8623;
        public static final int NavigationBarView_elevation = 8624;
        public static final int NavigationBarView_itemActiveIndicatorStyle = 8625;
        public static final int NavigationBarView_itemBackground = 8626;
        public static final int NavigationBarView_itemIconSize = 8627;
        public static final int NavigationBarView_itemIconTint = 8628;
        public static final int NavigationBarView_itemPaddingBottom = 8629;
        public static final int NavigationBarView_itemPaddingTop = 8630;
        public static final int NavigationBarView_itemRippleColor = 8631;
        public static final int NavigationBarView_itemTextAppearanceActive = 8632;
        public static final int NavigationBarView_itemTextAppearanceInactive = 8633;
        public static final int NavigationBarView_itemTextColor = 8634;
        public static final int NavigationBarView_labelVisibilityMode = 8635;
        public static final int NavigationBarView_menu = 8636;
        /**
         * NavigationRailView takes 8637–8641. NavigationView then takes 35 constants, 8642–8676.
         */
        public static final int NavigationRailView_headerLayout = 8637;
        public static final int NavigationRailView_itemMinHeight = 8638;
        public static final int NavigationRailView_menuGravity = 8639;
        public static final int NavigationRailView_paddingBottomSystemWindowInsets = 8640;
        public static final int NavigationRailView_paddingTopSystemWindowInsets = 8641;
        public static final int NavigationView_android_background = 8642;
        public static final int NavigationView_android_fitsSystemWindows = 8643;
        public static final int NavigationView_android_layout_gravity = 8644;
        public static final int NavigationView_android_maxWidth = 8645;
        public static final int NavigationView_bottomInsetScrimEnabled = 8646;
        public static final int NavigationView_dividerInsetEnd = 8647;
        public static final int NavigationView_dividerInsetStart = 8648;
        public static final int NavigationView_drawerLayoutCornerSize = 8649;
        public static final int NavigationView_elevation = 8650;
        public static final int NavigationView_headerLayout = 8651;
        public static final int NavigationView_itemBackground = 8652;
        public static final int NavigationView_itemHorizontalPadding = 8653;
        public static final int NavigationView_itemIconPadding = 8654;
        public static final int NavigationView_itemIconSize = 8655;
        public static final int NavigationView_itemIconTint = 8656;
        public static final int NavigationView_itemMaxLines = 8657;
        public static final int NavigationView_itemRippleColor = 8658;
        public static final int NavigationView_itemShapeAppearance = 8659;
        public static final int NavigationView_itemShapeAppearanceOverlay = 8660;
        public static final int NavigationView_itemShapeFillColor = 8661;
        public static final int NavigationView_itemShapeInsetBottom = 8662;
        public static final int NavigationView_itemShapeInsetEnd = 8663;
        public static final int NavigationView_itemShapeInsetStart = 8664;
        public static final int NavigationView_itemShapeInsetTop = 8665;
        public static final int NavigationView_itemTextAppearance = 8666;
        public static final int NavigationView_itemTextColor = 8667;
        public static final int NavigationView_itemVerticalPadding = 8668;
        public static final int NavigationView_menu = 8669;
        public static final int NavigationView_shapeAppearance = 8670;
        public static final int NavigationView_shapeAppearanceOverlay = 8671;
        public static final int NavigationView_subheaderColor = 8672;
        public static final int NavigationView_subheaderInsetEnd = 8673;
        public static final int NavigationView_subheaderInsetStart = 8674;
        public static final int NavigationView_subheaderTextAppearance = 8675;
        public static final int NavigationView_topInsetScrimEnabled = 8676;
        /**
         * OnClick holds 8677–8678 and OnSwipe holds 19 constants, 8679–8697.
         */
        public static final int OnClick_clickAction = 8677;
        public static final int OnClick_targetId = 8678;
        public static final int OnSwipe_autoCompleteMode = 8679;
        public static final int OnSwipe_dragDirection = 8680;
        public static final int OnSwipe_dragScale = 8681;
        public static final int OnSwipe_dragThreshold = 8682;
        public static final int OnSwipe_limitBoundsTo = 8683;
        public static final int OnSwipe_maxAcceleration = 8684;
        public static final int OnSwipe_maxVelocity = 8685;
        public static final int OnSwipe_moveWhenScrollAtTop = 8686;
        /**
         * OnSwipe_nestedScrollFlags is 8687, while attr.nestedScrollFlags is 1127. The names match
         * but the numbers do not, so a caller gets whichever one belongs to the class it reads.
         */
        public static final int OnSwipe_nestedScrollFlags = 8687;
        public static final int OnSwipe_onTouchUp = 8688;
        public static final int OnSwipe_rotationCenterId = 8689;
        public static final int OnSwipe_springBoundary = 8690;
        public static final int OnSwipe_springDamping = 8691;
        public static final int OnSwipe_springMass = 8692;
        public static final int OnSwipe_springStiffness = 8693;
        public static final int OnSwipe_springStopThreshold = 8694;
        public static final int OnSwipe_touchAnchorId = 8695;
        public static final int OnSwipe_touchAnchorSide = 8696;
        public static final int OnSwipe_touchRegionId = 8697;
        /**
         * PopupWindowBackgroundState_state_above_anchor (8701) is declared before the PopupWindow
         * constants, which hold 8698–8700.
         */
        public static final int PopupWindowBackgroundState_state_above_anchor = 8701;
        public static final int PopupWindow_android_popupAnimationStyle = 8698;
        public static final int PopupWindow_android_popupBackground = 8699;
        public static final int PopupWindow_overlapAnchor = 8700;
        /**
         * PropertySet holds 8702–8706, RadialViewGroup 8707 and RangeSlider 8708–8709.
         */
        public static final int PropertySet_android_alpha = 8702;
        public static final int PropertySet_android_visibility = 8703;
        public static final int PropertySet_layout_constraintTag = 8704;
        public static final int PropertySet_motionProgress = 8705;
        public static final int PropertySet_visibilityMode = 8706;
        public static final int RadialViewGroup_materialCircleRadius = 8707;
        public static final int RangeSlider_minSeparation = 8708;
        public static final int RangeSlider_values = 8709;
        /**
         * RatingBarView holds 8710–8716, RecycleListView 8717–8718 and RecyclerView 8719–8730.
         */
        public static final int RatingBarView_starClick = 8710;
        public static final int RatingBarView_starColor = 8711;
        public static final int RatingBarView_starCount = 8712;
        public static final int RatingBarView_starEmpty = 8713;
        public static final int RatingBarView_starFill = 8714;
        public static final int RatingBarView_starGrade = 8715;
        public static final int RatingBarView_starImageSize = 8716;
        public static final int RecycleListView_paddingBottomNoButtons = 8717;
        public static final int RecycleListView_paddingTopNoTitle = 8718;
        public static final int RecyclerView_android_clipToPadding = 8719;
        public static final int RecyclerView_android_descendantFocusability = 8720;
        public static final int RecyclerView_android_orientation = 8721;
        public static final int RecyclerView_fastScrollEnabled = 8722;
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 8723;
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 8724;
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 8725;
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 8726;
        public static final int RecyclerView_layoutManager = 8727;
        public static final int RecyclerView_reverseLayout = 8728;
        public static final int RecyclerView_spanCount = 8729;
        public static final int RecyclerView_stackFromEnd = 8730;
        /**
         * ScrimInsetsFrameLayout is 8731 and ScrollingViewBehavior_Layout is 8732. SearchView then
         * takes 8733–8749.
         */
        public static final int ScrimInsetsFrameLayout_insetForeground = 8731;
        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 8732;
        public static final int SearchView_android_focusable = 8733;
        public static final int SearchView_android_imeOptions = 8734;
        public static final int SearchView_android_inputType = 8735;
        public static final int SearchView_android_maxWidth = 8736;
        public static final int SearchView_closeIcon = 8737;
        public static final int SearchView_commitIcon = 8738;
        public static final int SearchView_defaultQueryHint = 8739;
        public static final int SearchView_goIcon = 8740;
        public static final int SearchView_iconifiedByDefault = 8741;
        public static final int SearchView_layout = 8742;
        public static final int SearchView_queryBackground = 8743;
        public static final int SearchView_queryHint = 8744;
        public static final int SearchView_searchHintIcon = 8745;
        public static final int SearchView_searchIcon = 8746;
        public static final int SearchView_submitBackground = 8747;
        public static final int SearchView_suggestionRowLayout = 8748;
        public static final int SearchView_voiceIcon = 8749;
        /**
         * SegmentedGroup holds 8750–8753, ShapeAppearance 8754–8763 and ShapeableImageView
         * 8764–8774.
         */
        public static final int SegmentedGroup_border_width = 8750;
        public static final int SegmentedGroup_checked_text_color = 8751;
        public static final int SegmentedGroup_corner_radius = 8752;
        public static final int SegmentedGroup_tint_color = 8753;
        public static final int ShapeAppearance_cornerFamily = 8754;
        public static final int ShapeAppearance_cornerFamilyBottomLeft = 8755;
        public static final int ShapeAppearance_cornerFamilyBottomRight = 8756;
        public static final int ShapeAppearance_cornerFamilyTopLeft = 8757;
        public static final int ShapeAppearance_cornerFamilyTopRight = 8758;
        public static final int ShapeAppearance_cornerSize = 8759;
        public static final int ShapeAppearance_cornerSizeBottomLeft = 8760;
        public static final int ShapeAppearance_cornerSizeBottomRight = 8761;
        public static final int ShapeAppearance_cornerSizeTopLeft = 8762;
        public static final int ShapeAppearance_cornerSizeTopRight = 8763;
        public static final int ShapeableImageView_contentPadding = 8764;
        public static final int ShapeableImageView_contentPaddingBottom = 8765;
        public static final int ShapeableImageView_contentPaddingEnd = 8766;
        public static final int ShapeableImageView_contentPaddingLeft = 8767;
        public static final int ShapeableImageView_contentPaddingRight = 8768;
        public static final int ShapeableImageView_contentPaddingStart = 8769;
        public static final int ShapeableImageView_contentPaddingTop = 8770;
        public static final int ShapeableImageView_shapeAppearance = 8771;
        public static final int ShapeableImageView_shapeAppearanceOverlay = 8772;
        public static final int ShapeableImageView_strokeColor = 8773;
        public static final int ShapeableImageView_strokeWidth = 8774;
        /**
         * SignInButton holds 8775–8777 and SignaturePad holds 8778–8782. SignaturePad_penColor
         * (8779) and attr.penColor (1159) share a name, not a number.
         */
        public static final int SignInButton_buttonSize = 8775;
        public static final int SignInButton_colorScheme = 8776;
        public static final int SignInButton_scopeUris = 8777;
        public static final int SignaturePad_clearOnDoubleClick = 8778;
        public static final int SignaturePad_penColor = 8779;
        public static final int SignaturePad_penMaxWidth = 8780;
        public static final int SignaturePad_penMinWidth = 8781;
        public static final int SignaturePad_velocityFilterWeight = 8782;
        /**
         * SimpleRatingBar holds 19 constants, 8783–8801. The attr class lists the same srb_ names
         * in the same order at 1271–1289, so each value here equals its attr counterpart plus
         * 7512. For example, 1271 + 7512 = 8783 for srb_backgroundColor. Nothing here computes one
         * from the other; both are separate literals.
         */
        public static final int SimpleRatingBar_srb_backgroundColor = 8783;
        public static final int SimpleRatingBar_srb_borderColor = 8784;
        public static final int SimpleRatingBar_srb_drawBorderEnabled = 8785;
        public static final int SimpleRatingBar_srb_fillColor = 8786;
        public static final int SimpleRatingBar_srb_gravity = 8787;
        public static final int SimpleRatingBar_srb_isIndicator = 8788;
        public static final int SimpleRatingBar_srb_maxStarSize = 8789;
        public static final int SimpleRatingBar_srb_numberOfStars = 8790;
        public static final int SimpleRatingBar_srb_pressedBackgroundColor = 8791;
        public static final int SimpleRatingBar_srb_pressedBorderColor = 8792;
        public static final int SimpleRatingBar_srb_pressedFillColor = 8793;
        public static final int SimpleRatingBar_srb_pressedStarBackgroundColor = 8794;
        public static final int SimpleRatingBar_srb_rating = 8795;
        public static final int SimpleRatingBar_srb_starBackgroundColor = 8796;
        public static final int SimpleRatingBar_srb_starBorderWidth = 8797;
        public static final int SimpleRatingBar_srb_starCornerRadius = 8798;
        public static final int SimpleRatingBar_srb_starSize = 8799;
        public static final int SimpleRatingBar_srb_starsSeparation = 8800;
        public static final int SimpleRatingBar_srb_stepSize = 8801;
        /**
         * Slider holds 22 constants, 8802–8823. Snackbar (8824–8826) and SnackbarLayout
         * (8827–8834) follow.
         */
        public static final int Slider_android_enabled = 8802;
        public static final int Slider_android_stepSize = 8803;
        public static final int Slider_android_value = 8804;
        public static final int Slider_android_valueFrom = 8805;
        public static final int Slider_android_valueTo = 8806;
        public static final int Slider_haloColor = 8807;
        public static final int Slider_haloRadius = 8808;
        public static final int Slider_labelBehavior = 8809;
        public static final int Slider_labelStyle = 8810;
        public static final int Slider_thumbColor = 8811;
        public static final int Slider_thumbElevation = 8812;
        public static final int Slider_thumbRadius = 8813;
        public static final int Slider_thumbStrokeColor = 8814;
        public static final int Slider_thumbStrokeWidth = 8815;
        public static final int Slider_tickColor = 8816;
        public static final int Slider_tickColorActive = 8817;
        public static final int Slider_tickColorInactive = 8818;
        public static final int Slider_tickVisible = 8819;
        public static final int Slider_trackColor = 8820;
        public static final int Slider_trackColorActive = 8821;
        public static final int Slider_trackColorInactive = 8822;
        public static final int Slider_trackHeight = 8823;
        public static final int Snackbar_snackbarButtonStyle = 8824;
        public static final int Snackbar_snackbarStyle = 8825;
        public static final int Snackbar_snackbarTextViewStyle = 8826;
        public static final int SnackbarLayout_actionTextColorAlpha = 8827;
        public static final int SnackbarLayout_android_maxWidth = 8828;
        public static final int SnackbarLayout_animationMode = 8829;
        public static final int SnackbarLayout_backgroundOverlayColorAlpha = 8830;
        public static final int SnackbarLayout_backgroundTint = 8831;
        public static final int SnackbarLayout_backgroundTintMode = 8832;
        public static final int SnackbarLayout_elevation = 8833;
        public static final int SnackbarLayout_maxActionInlineWidth = 8834;
        /**
         * Spinner holds 8835–8848 and State holds 8849–8850.
         */
        public static final int Spinner_android_background = 8835;
        public static final int Spinner_android_dropDownHorizontalOffset = 8836;
        public static final int Spinner_android_dropDownSelector = 8837;
        public static final int Spinner_android_dropDownVerticalOffset = 8838;
        public static final int Spinner_android_dropDownWidth = 8839;
        public static final int Spinner_android_entries = 8840;
        public static final int Spinner_android_gravity = 8841;
        public static final int Spinner_android_popupBackground = 8842;
        public static final int Spinner_android_prompt = 8843;
        public static final int Spinner_disableChildrenWhenDisabled = 8844;
        public static final int Spinner_popupPromptView = 8845;
        public static final int Spinner_popupTheme = 8846;
        public static final int Spinner_prompt = 8847;
        public static final int Spinner_spinnerMode = 8848;
        public static final int State_android_id = 8849;
        public static final int State_constraints = 8850;
        /**
         * StateListDrawableItem_android_drawable (8857) is declared before StateListDrawable,
         * which holds 8851–8856.
         */
        public static final int StateListDrawableItem_android_drawable = 8857;
        public static final int StateListDrawable_android_constantSize = 8851;
        public static final int StateListDrawable_android_dither = 8852;
        public static final int StateListDrawable_android_enterFadeDuration = 8853;
        public static final int StateListDrawable_android_exitFadeDuration = 8854;
        public static final int StateListDrawable_android_variablePadding = 8855;
        public static final int StateListDrawable_android_visible = 8856;
        /**
         * StateSet_defaultState is 8858, one past StateListDrawableItem_android_drawable.
         */
        public static final int StateSet_defaultState = 8858;
        /**
         * SwipeLayout holds 8859–8865 and SwipeRefreshLayout holds 8866. SwipeToLoadLayout then
         * takes 18 constants, 8867–8884.
         */
        public static final int SwipeLayout_bottomEdgeSwipeOffset = 8859;
        public static final int SwipeLayout_clickToClose = 8860;
        public static final int SwipeLayout_drag_edge = 8861;
        public static final int SwipeLayout_leftEdgeSwipeOffset = 8862;
        public static final int SwipeLayout_rightEdgeSwipeOffset = 8863;
        public static final int SwipeLayout_show_mode = 8864;
        public static final int SwipeLayout_topEdgeSwipeOffset = 8865;
        public static final int SwipeRefreshLayout_swipeRefreshLayoutProgressSpinnerBackgroundColor = 8866;
        public static final int SwipeToLoadLayout_default_to_loading_more_scrolling_duration = 8867;
        public static final int SwipeToLoadLayout_default_to_refreshing_scrolling_duration = 8868;
        public static final int SwipeToLoadLayout_drag_ratio = 8869;
        public static final int SwipeToLoadLayout_load_more_complete_delay_duration = 8870;
        public static final int SwipeToLoadLayout_load_more_complete_to_default_scrolling_duration = 8871;
        public static final int SwipeToLoadLayout_load_more_enabled = 8872;
        public static final int SwipeToLoadLayout_load_more_final_drag_offset = 8873;
        public static final int SwipeToLoadLayout_load_more_trigger_offset = 8874;
        public static final int SwipeToLoadLayout_refresh_complete_delay_duration = 8875;
        public static final int SwipeToLoadLayout_refresh_complete_to_default_scrolling_duration = 8876;
        public static final int SwipeToLoadLayout_refresh_enabled = 8877;
        public static final int SwipeToLoadLayout_refresh_final_drag_offset = 8878;
        public static final int SwipeToLoadLayout_refresh_trigger_offset = 8879;
        public static final int SwipeToLoadLayout_release_to_loading_more_scrolling_duration = 8880;
        public static final int SwipeToLoadLayout_release_to_refreshing_scrolling_duration = 8881;
        public static final int SwipeToLoadLayout_swipe_style = 8882;
        public static final int SwipeToLoadLayout_swiping_to_load_more_to_default_scrolling_duration = 8883;
        public static final int SwipeToLoadLayout_swiping_to_refresh_to_default_scrolling_duration = 8884;
        /**
         * SwitchButton holds 8885–8896. SwitchButton_kswThumbDrawable, at 8896, is the highest
         * value in styleable.
         */
        public static final int SwitchButton_kswAnimationDuration = 8885;
        public static final int SwitchButton_kswAutoAdjustTextPosition = 8886;
        public static final int SwitchButton_kswBackColor = 8887;
        public static final int SwitchButton_kswBackDrawable = 8888;
        public static final int SwitchButton_kswBackMeasureRatio = 8889;
        public static final int SwitchButton_kswBackRadius = 8890;
        public static final int SwitchButton_kswFadeBack = 8891;
        public static final int SwitchButton_kswTextMarginH = 8892;
        public static final int SwitchButton_kswTextOff = 8893;
        public static final int SwitchButton_kswTextOn = 8894;
        public static final int SwitchButton_kswThumbColor = 8895;
        public static final int SwitchButton_kswThumbDrawable = 8896;
    }
    /**
     * Holds 22 constants, one apart in declaration order from 2295 to 2316.
     * abc_button_inset_vertical_material is therefore 2295 + 21.
     */
    public static final class dimen {

        public static final int abc_action_bar_content_inset_material = 2295;

        public static final int abc_action_bar_content_inset_with_nav = 2296;

        public static final int abc_action_bar_default_height_material = 2297;

        public static final int abc_action_bar_default_padding_end_material = 2298;

        public static final int abc_action_bar_default_padding_material = 2299;

        public static final int abc_action_bar_default_padding_start_material = 2300;

        public static final int abc_action_bar_elevation_material = 2301;

        public static final int abc_action_bar_icon_vertical_padding_material = 2302;

        public static final int abc_action_bar_overflow_padding_end_material = 2303;

        public static final int abc_action_bar_overflow_padding_start_material = 2304;

        public static final int abc_action_bar_progress_bar_size = 2305;

        public static final int abc_action_bar_stacked_max_height = 2306;

        public static final int abc_action_bar_stacked_tab_max_width = 2307;

        public static final int abc_action_bar_subtitle_bottom_margin_material = 2308;

        public static final int abc_action_bar_subtitle_top_margin_material = 2309;

        public static final int abc_action_button_min_height_material = 2310;

        public static final int abc_action_button_min_width_material = 2311;

        public static final int abc_action_button_min_width_overflow_material = 2312;

        public static final int abc_alert_dialog_button_bar_height = 2313;

        public static final int abc_alert_dialog_button_dimen = 2314;

        public static final int abc_button_inset_horizontal_material = 2315;

        public static final int abc_button_inset_vertical_material = 2316;
    }
    /**
     * Holds 391 constants, one apart in declaration order from 2985 to 3375, with names in
     * ascending character order. The id class picks up at 3376. Because each value is a literal,
     * adding a name in alphabetical position would not renumber the others.
     */
    public static final class drawable {

        public static final int abc_ab_share_pack_holo_dark = 2985;

        public static final int abc_ab_share_pack_holo_light = 2986;

        public static final int abc_ab_share_pack_mtrl_alpha = 2987;

        public static final int abc_action_bar_item_background_material = 2988;

        public static final int abc_btn_borderless_material = 2989;

        public static final int abc_btn_check_material = 2990;

        public static final int abc_btn_check_material_anim = 2991;

        public static final int abc_btn_check_to_on_mtrl_000 = 2992;

        public static final int abc_btn_check_to_on_mtrl_015 = 2993;

        public static final int abc_btn_colored_material = 2994;

        public static final int abc_btn_default_mtrl_shape = 2995;

        public static final int abc_btn_radio_material = 2996;

        public static final int abc_btn_radio_material_anim = 2997;

        public static final int abc_btn_radio_to_on_mtrl_000 = 2998;

        public static final int abc_btn_radio_to_on_mtrl_015 = 2999;

        public static final int abc_btn_rating_star_off_mtrl_alpha = 3000;

        public static final int abc_btn_rating_star_on_mtrl_alpha = 3001;

        public static final int abc_btn_switch_to_on_mtrl_00001 = 3002;

        public static final int abc_btn_switch_to_on_mtrl_00012 = 3003;

        public static final int abc_cab_background_internal_bg = 3004;

        public static final int abc_cab_background_top_material = 3005;

        public static final int abc_cab_background_top_mtrl_alpha = 3006;

        public static final int abc_control_background_material = 3007;

        public static final int abc_dialog_material_background = 3008;

        public static final int abc_dialog_material_background_dark = 3009;

        public static final int abc_dialog_material_background_light = 3010;

        public static final int abc_edit_text_material = 3011;

        public static final int abc_ic_ab_back_material = 3012;

        public static final int abc_ic_ab_back_mtrl_am_alpha = 3013;

        public static final int abc_ic_arrow_drop_right_black_24dp = 3014;

        public static final int abc_ic_clear_material = 3015;

        public static final int abc_ic_clear_mtrl_alpha = 3016;

        public static final int abc_ic_commit_search_api_mtrl_alpha = 3017;

        public static final int abc_ic_go_search_api_material = 3018;

        public static final int abc_ic_go_search_api_mtrl_alpha = 3019;

        public static final int abc_ic_menu_copy_mtrl_am_alpha = 3020;

        public static final int abc_ic_menu_cut_mtrl_alpha = 3021;

        public static final int abc_ic_menu_moreoverflow_mtrl_alpha = 3022;

        public static final int abc_ic_menu_overflow_material = 3023;

        public static final int abc_ic_menu_paste_mtrl_am_alpha = 3024;

        public static final int abc_ic_menu_selectall_mtrl_alpha = 3025;

        public static final int abc_ic_menu_share_mtrl_alpha = 3026;

        public static final int abc_ic_search_api_material = 3027;

        public static final int abc_ic_search_api_mtrl_alpha = 3028;

        public static final int abc_ic_star_black_16dp = 3029;

        public static final int abc_ic_star_black_36dp = 3030;

        public static final int abc_ic_star_black_48dp = 3031;

        public static final int abc_ic_star_half_black_16dp = 3032;

        public static final int abc_ic_star_half_black_36dp = 3033;

        public static final int abc_ic_star_half_black_48dp = 3034;

        public static final int abc_ic_voice_search_api_material = 3035;

        public static final int abc_ic_voice_search_api_mtrl_alpha = 3036;

        public static final int abc_item_background_holo_dark = 3037;

        public static final int abc_item_background_holo_light = 3038;

        public static final int abc_list_divider_material = 3039;

        public static final int abc_list_divider_mtrl_alpha = 3040;

        public static final int abc_list_focused_holo = 3041;

        public static final int abc_list_longpressed_holo = 3042;

        public static final int abc_list_pressed_holo_dark = 3043;

        public static final int abc_list_pressed_holo_light = 3044;

        public static final int abc_list_selector_background_transition_holo_dark = 3045;

        public static final int abc_list_selector_background_transition_holo_light = 3046;

        public static final int abc_list_selector_disabled_holo_dark = 3047;

        public static final int abc_list_selector_disabled_holo_light = 3048;

        public static final int abc_list_selector_holo_dark = 3049;

        public static final int abc_list_selector_holo_light = 3050;

        public static final int abc_menu_hardkey_panel_mtrl_mult = 3051;

        public static final int abc_popup_background_mtrl_mult = 3052;

        public static final int abc_ratingbar_full_material = 3053;

        public static final int abc_ratingbar_indicator_material = 3054;

        public static final int abc_ratingbar_material = 3055;

        public static final int abc_ratingbar_small_material = 3056;

        public static final int abc_scrubber_control_off_mtrl_alpha = 3057;

        public static final int abc_scrubber_control_to_pressed_mtrl_000 = 3058;

        public static final int abc_scrubber_control_to_pressed_mtrl_005 = 3059;

        public static final int abc_scrubber_primary_mtrl_alpha = 3060;

        public static final int abc_scrubber_track_mtrl_alpha = 3061;

        public static final int abc_seekbar_thumb_material = 3062;

        public static final int abc_seekbar_tick_mark_material = 3063;

        public static final int abc_seekbar_track_material = 3064;

        public static final int abc_spinner_mtrl_am_alpha = 3065;

        public static final int abc_spinner_textfield_background_material = 3066;

        public static final int abc_star_black_48dp = 3067;

        public static final int abc_star_half_black_48dp = 3068;

        public static final int abc_switch_thumb_material = 3069;

        public static final int abc_switch_track_mtrl_alpha = 3070;

        public static final int abc_tab_indicator_material = 3071;

        public static final int abc_tab_indicator_mtrl_alpha = 3072;

        public static final int abc_text_cursor_material = 3073;

        public static final int abc_text_select_handle_left_mtrl = 3074;

        public static final int abc_text_select_handle_left_mtrl_dark = 3075;

        public static final int abc_text_select_handle_left_mtrl_light = 3076;

        public static final int abc_text_select_handle_middle_mtrl = 3077;

        public static final int abc_text_select_handle_middle_mtrl_dark = 3078;

        public static final int abc_text_select_handle_middle_mtrl_light = 3079;

        public static final int abc_text_select_handle_right_mtrl = 3080;

        public static final int abc_text_select_handle_right_mtrl_dark = 3081;

        public static final int abc_text_select_handle_right_mtrl_light = 3082;

        public static final int abc_textfield_activated_mtrl_alpha = 3083;

        public static final int abc_textfield_default_mtrl_alpha = 3084;

        public static final int abc_textfield_search_activated_mtrl_alpha = 3085;

        public static final int abc_textfield_search_default_mtrl_alpha = 3086;

        public static final int abc_textfield_search_material = 3087;

        public static final int abc_vector_test = 3088;

        public static final int account_default = 3089;

        public static final int arrow_swap = 3090;

        public static final int attention = 3091;

        public static final int avd_hide_password = 3092;

        public static final int avd_show_password = 3093;

        public static final int bar = 3094;

        public static final int barnch_route = 3095;

        public static final int bg_btn_paypal = 3096;

        public static final int bg_calendar_alert_left_window = 3097;

        public static final int bg_calendar_alert_right_window = 3098;

        public static final int bg_calendar_alert_window = 3099;

        public static final int border_grey_bottom = 3100;

        public static final int border_greyw_bottom = 3101;

        public static final int border_lightgray_side = 3102;

        public static final int border_menu_bottom = 3103;

        public static final int border_theme_side = 3104;

        public static final int brvah_sample_footer_loading = 3105;

        public static final int brvah_sample_footer_loading_progress = 3106;

        public static final int btn_checkbox_checked_mtrl = 3107;

        public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 3108;

        public static final int btn_checkbox_unchecked_mtrl = 3109;

        public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 3110;

        public static final int btn_radio_off_mtrl = 3111;

        public static final int btn_radio_off_to_on_mtrl_animation = 3112;

        public static final int btn_radio_on_mtrl = 3113;

        public static final int btn_radio_on_to_off_mtrl_animation = 3114;

        public static final int button_state_list_anim_material = 3115;

        public static final int button_text_color = 3116;

        public static final int car_info_dialog = 3117;

        public static final int casino = 3118;

        public static final int citylist_bg_center = 3119;

        public static final int citylist_cityhot_edittext_bg = 3120;

        public static final int citylist_fbutton_color_emerald = 3121;

        public static final int citylist_fbutton_color_turquoise = 3122;

        public static final int citylist_fbutton_color_turquoise_p = 3123;

        public static final int citylist_ic_location2 = 3124;

        public static final int citylist_ic_right = 3125;

        public static final int citylist_item_city_selector = 3126;

        public static final int citylist_item_selector = 3127;

        public static final int citylist_line = 3128;

        public static final int citylist_mycenter_item_bg_selector = 3129;

        public static final int citylist_mycenter_item_n = 3130;

        public static final int citylist_mycenter_item_p = 3131;

        public static final int citylist_radio_district_n = 3132;

        public static final int citylist_radio_district_nselector = 3133;

        public static final int citylist_radio_district_p = 3134;

        public static final int citylist_text_selector = 3135;

        public static final int citylist_wb_city_search_bg = 3136;

        public static final int citylist_wb_search_icon = 3137;

        public static final int close = 3138;

        public static final int close_blue = 3139;

        public static final int close_white = 3140;

        public static final int cn_exclusive_deals = 3141;

        public static final int common_full_open_on_phone = 3142;

        /**
         * The 18 common_google_signin_btn constants take 3143–3160 in a row.
         */
        public static final int common_google_signin_btn_icon_dark = 3143;

        public static final int common_google_signin_btn_icon_dark_focused = 3144;

        public static final int common_google_signin_btn_icon_dark_normal = 3145;

        public static final int common_google_signin_btn_icon_dark_normal_background = 3146;

        public static final int common_google_signin_btn_icon_disabled = 3147;

        public static final int common_google_signin_btn_icon_light = 3148;

        public static final int common_google_signin_btn_icon_light_focused = 3149;

        public static final int common_google_signin_btn_icon_light_normal = 3150;

        public static final int common_google_signin_btn_icon_light_normal_background = 3151;

        public static final int common_google_signin_btn_text_dark = 3152;

        public static final int common_google_signin_btn_text_dark_focused = 3153;

        public static final int common_google_signin_btn_text_dark_normal = 3154;

        public static final int common_google_signin_btn_text_dark_normal_background = 3155;

        public static final int common_google_signin_btn_text_disabled = 3156;

        public static final int common_google_signin_btn_text_light = 3157;

        public static final int common_google_signin_btn_text_light_focused = 3158;

        public static final int common_google_signin_btn_text_light_normal = 3159;

        public static final int common_google_signin_btn_text_light_normal_background = 3160;

        public static final int customactivityoncrash_error_image = 3161;

        public static final int d_checked = 3162;

        public static final int delivery_normal = 3163;

        public static final int delivery_select = 3164;

        public static final int design_fab_background = 3165;

        public static final int design_ic_visibility = 3166;

        public static final int design_ic_visibility_off = 3167;

        public static final int design_password_eye = 3168;

        public static final int design_snackbar_background = 3169;

        public static final int dialog_bg = 3170;

        public static final int dialog_right_bg = 3171;

        public static final int drag_up_down_shape = 3172;

        public static final int email = 3173;

        public static final int et_cursor = 3174;

        public static final int exclusive_deals = 3175;

        public static final int explore = 3176;

        public static final int facebook_logo = 3177;

        public static final int fitness = 3178;

        public static final int front_side = 3179;

        public static final int google_logo = 3180;

        public static final int googleg_disabled_color_18 = 3181;

        public static final int googleg_standard_color_18 = 3182;

        public static final int gray_bar = 3183;

        public static final int gray_borde_rounded = 3184;

        public static final int gray_borde_rounded_focused = 3185;

        public static final int gray_borde_rounded_small = 3186;

        public static final int gray_rectangle = 3187;

        public static final int gtb_no_messages_holder = 3188;

        public static final int home_icon_contact_us = 3189;

        public static final int home_icon_my_account = 3190;

        public static final int home_live_chat = 3191;

        public static final int ic_clock_black_24dp = 3192;

        public static final int ic_delete = 3193;

        public static final int ic_eye = 3194;

        public static final int ic_eye_off = 3195;

        public static final int ic_keyboard_black_24dp = 3196;

        public static final int ic_loading_bg = 3197;

        /**
         * The twelve ic_loading_white frames hold 3198–3209 consecutively, so frame n has the
         * value 3197 + n; for example, _07 is 3204.
         */
        public static final int ic_loading_white_01 = 3198;

        public static final int ic_loading_white_02 = 3199;

        public static final int ic_loading_white_03 = 3200;

        public static final int ic_loading_white_04 = 3201;

        public static final int ic_loading_white_05 = 3202;

        public static final int ic_loading_white_06 = 3203;

        public static final int ic_loading_white_07 = 3204;

        public static final int ic_loading_white_08 = 3205;

        public static final int ic_loading_white_09 = 3206;

        public static final int ic_loading_white_10 = 3207;

        public static final int ic_loading_white_11 = 3208;

        public static final int ic_loading_white_12 = 3209;

        public static final int ic_m3_chip_check = 3210;

        public static final int ic_m3_chip_checked_circle = 3211;

        public static final int ic_m3_chip_close = 3212;

        public static final int ic_mtrl_checked_circle = 3213;

        public static final int ic_mtrl_chip_checked_black = 3214;

        public static final int ic_mtrl_chip_checked_circle = 3215;

        public static final int ic_mtrl_chip_close_circle = 3216;

        public static final int ic_pulltorefresh_arrow = 3217;

        public static final int ic_pulltorefresh_arrow_up = 3218;

        public static final int ic_search = 3219;

        public static final int icon_airport = 3220;

        public static final int icon_amex = 3221;

        public static final int icon_arrow_left_orange = 3222;

        public static final int icon_arrow_left_white = 3223;

        public static final int icon_arrow_right_grey = 3224;

        public static final int icon_arrow_right_orange = 3225;

        public static final int icon_call_customer_service = 3226;

        public static final int icon_card = 3227;

        public static final int icon_contact_info = 3228;

        public static final int icon_delete_x = 3229;

        public static final int icon_feedback = 3230;

        public static final int icon_i_yellow = 3231;

        public static final int icon_mastercard = 3232;

        public static final int icon_notice_blue = 3233;

        public static final int icon_ok32 = 3234;

        public static final int icon_small_taketours = 3235;

        public static final int icon_star = 3236;

        public static final int icon_trash_can = 3237;

        public static final int icon_visa = 3238;

        public static final int image_place_holder = 3239;

        public static final int img_decorate = 3240;

        public static final int img_error = 3241;

        public static final int img_first_purchase_discount = 3242;

        public static final int img_gotocharter_tool_logo = 3243;

        public static final int img_menu_blue = 3244;

        public static final int img_remind_goto = 3245;

        public static final int img_remind_take = 3246;

        public static final int index_list_arrow = 3247;

        public static final int internet_access = 3248;

        public static final int jpush_ic_richpush_actionbar_back = 3249;

        public static final int jpush_ic_richpush_actionbar_divider = 3250;

        public static final int jpush_richpush_btn_selector = 3251;

        public static final int jpush_richpush_progressbar = 3252;

        public static final int light_yellow_borde_rounded_focused = 3253;

        public static final int list_arrow = 3254;

        public static final int login = 3255;

        public static final int login_account32 = 3256;

        public static final int m3_appbar_background = 3257;

        public static final int m3_popupmenu_background_overlay = 3258;

        public static final int m3_radiobutton_ripple = 3259;

        public static final int m3_selection_control_ripple = 3260;

        public static final int m3_tabs_background = 3261;

        public static final int m3_tabs_line_indicator = 3262;

        public static final int m3_tabs_rounded_line_indicator = 3263;

        public static final int m3_tabs_transparent_background = 3264;

        public static final int main_route = 3265;

        public static final int material_cursor_drawable = 3266;

        public static final int material_ic_calendar_black_24dp = 3267;

        public static final int material_ic_clear_black_24dp = 3268;

        public static final int material_ic_edit_black_24dp = 3269;

        public static final int material_ic_keyboard_arrow_left_black_24dp = 3270;

        public static final int material_ic_keyboard_arrow_next_black_24dp = 3271;

        public static final int material_ic_keyboard_arrow_previous_black_24dp = 3272;

        public static final int material_ic_keyboard_arrow_right_black_24dp = 3273;

        public static final int material_ic_menu_arrow_down_black_24dp = 3274;

        public static final int material_ic_menu_arrow_up_black_24dp = 3275;

        public static final int mcv_action_next = 3276;

        public static final int mcv_action_previous = 3277;

        public static final int meeting_room = 3278;

        public static final int menu_icon_about_us = 3279;

        public static final int misc_icon_about = 3280;

        public static final int misc_icon_auto_login = 3281;

        public static final int misc_icon_calendar_reminder = 3282;

        public static final int misc_icon_my_booking = 3283;

        public static final int misc_icon_time_record = 3284;

        public static final int mtrl_dialog_background = 3285;

        public static final int mtrl_dropdown_arrow = 3286;

        public static final int mtrl_ic_arrow_drop_down = 3287;

        public static final int mtrl_ic_arrow_drop_up = 3288;

        public static final int mtrl_ic_cancel = 3289;

        public static final int mtrl_ic_error = 3290;

        public static final int mtrl_navigation_bar_item_background = 3291;

        public static final int mtrl_popupmenu_background = 3292;

        public static final int mtrl_popupmenu_background_overlay = 3293;

        public static final int mtrl_tabs_default_indicator = 3294;

        public static final int my_account_icon = 3295;

        public static final int my_deals = 3296;

        public static final int my_points = 3297;

        public static final int my_schedule_background = 3298;

        public static final int navigation_empty_icon = 3299;

        public static final int normal_button_selector = 3300;

        public static final int notification_action_background = 3301;

        public static final int notification_bg = 3302;

        public static final int notification_bg_low = 3303;

        public static final int notification_bg_low_normal = 3304;

        /**
         * The extra space before 3305 and the missing one before 3306 do not affect the values.
         * The notification_bg names run 3302–3307.
         */
        public static final int notification_bg_low_pressed =  3305;

        public static final int notification_bg_normal= 3306;

        public static final int notification_bg_normal_pressed = 3307;

        public static final int notification_icon_background = 3308;

        public static final int notification_template_icon_bg = 3309;

        public static final int notification_template_icon_low_bg = 3310;

        public static final int notification_tile_bg = 3311;

        public static final int notify_panel_notification_icon_bg = 3312;

        public static final int orange_rectangle = 3313;

        public static final int orange_rectangle_ts = 3314;

        public static final int orange_rectangle_ts_3dp = 3315;

        public static final int passenger_background = 3316;

        public static final int passenger_pick_selector = 3317;

        public static final int paypal_icon = 3318;

        public static final int phone = 3319;

        public static final int photo_id = 3320;

        public static final int pool = 3321;

        public static final int pricenote = 3322;

        public static final int progress_drawable_white = 3323;

        public static final int progress_webview = 3324;

        public static final int radio_checked = 3325;

        public static final int radio_unchecked = 3326;

        public static final int radiobutton = 3327;

        public static final int red_check = 3328;

        public static final int red_circle = 3329;

        public static final int restaurant = 3330;

        public static final int right_arrow = 3331;

        public static final int scan_blue = 3332;

        public static final int scan_orange = 3333;

        public static final int screen_logo_gotocharter = 3334;

        public static final int seek_thumb_normal = 3335;

        public static final int seek_thumb_pressed = 3336;

        public static final int selector_buttom = 3337;

        public static final int selector_check_out_bg = 3338;

        public static final int selector_checkin_text_color = 3339;

        public static final int selector_drcorator = 3340;

        public static final int selector_text = 3341;

        public static final int shape = 3342;

        public static final int shape_badge_gtb = 3343;

        public static final int shape_blue_rect_corner = 3344;

        public static final int shape_drag_up_down_indicator = 3345;

        public static final int shape_notification_content = 3346;

        public static final int shape_notification_date = 3347;

        public static final int shape_orange_rectangle = 3348;

        public static final int shape_rec_orange = 3349;

        public static final int support_error = 3350;

        public static final int switch_btn_back_drawable = 3351;

        public static final int tab_delivery = 3352;

        public static final int tab_explorer_white = 3353;

        public static final int test_custom_background = 3354;

        public static final int test_level_drawable = 3355;

        public static final int theme_circle = 3356;

        public static final int theme_grey_bottom = 3357;

        public static final int theme_rectangle = 3358;

        public static final int themecolor_bottom = 3359;

        public static final int tooltip_frame_dark = 3360;

        public static final int tooltip_frame_light = 3361;

        public static final int trash = 3362;

        public static final int tt_android_help_err = 3363;

        public static final int tt_no_message_holder = 3364;

        public static final int voice = 3365;

        public static final int wallet = 3366;

        public static final int wheel_bg = 3367;

        public static final int wheel_chair_access = 3368;

        public static final int wheel_val = 3369;

        public static final int white_black_rectangle = 3370;

        public static final int white_gray_circle = 3371;

        public static final int white_theme_circle = 3372;

        public static final int yellow_borde_rounded = 3373;

        public static final int yellow_borde_rounded_focused = 3374;

        public static final int yes = 3375;
    }
    /**
     * The ids that @BindView names, one apart from 3376, following the order of the names.
     */
    public static final class id {
        /**
         * These values continue where drawable stops (yes = 3375), so view_indicator_return, the
         * fifteenth name, is 3376 + 14 = 3390.
         */
        public static final int activity_calendar_departure_day_tv = 3376;
        public static final int activity_calendar_departure_ll = 3377;
        public static final int activity_calendar_departure_price_tv = 3378;
        public static final int activity_calendar_return_close_iv = 3379;
        public static final int activity_calendar_return_day_tv = 3380;
        public static final int activity_calendar_return_ll = 3381;
        public static final int activity_calendar_return_price_tv = 3382;
        public static final int activity_calendar_top_ll = 3383;
        public static final int calendar = 3384;
        public static final int check_day_departure = 3385;
        public static final int check_day_return = 3386;
        public static final int tv_purchase_string = 3387;
        public static final int view_indicator_departure = 3388;
        public static final int view_indicator_ll = 3389;
        public static final int view_indicator_return = 3390;
    }

  /**
   * Holds 45 constants numbered 1 to 45 in declaration order, the lowest values in R2. The array
   * class continues at 46.
   */
  public static final class anim {
    public static final int abc_fade_in=1;

    public static final int abc_fade_out=2;

    public static final int abc_grow_fade_in_from_bottom=3;

    public static final int abc_popup_enter=4;

    public static final int abc_popup_exit=5;

    public static final int abc_shrink_fade_out_from_bottom=6;

    public static final int abc_slide_in_bottom=7;

    public static final int abc_slide_in_top=8;

    public static final int abc_slide_out_bottom=9;

    public static final int abc_slide_out_top=10;

    public static final int abc_tooltip_enter=11;

    public static final int abc_tooltip_exit=12;

    public static final int anim_scalex=13;

    /**
     * The btn_checkbox animations take 14–19 and the btn_radio animations take 20–25, six each.
     */
    public static final int btn_checkbox_to_checked_box_inner_merged_animation=14;

    public static final int btn_checkbox_to_checked_box_outer_merged_animation=15;

    public static final int btn_checkbox_to_checked_icon_null_animation=16;

    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation=17;

    public static final int btn_checkbox_to_unchecked_check_path_merged_animation=18;

    public static final int btn_checkbox_to_unchecked_icon_null_animation=19;

    public static final int btn_radio_to_off_mtrl_dot_group_animation=20;

    public static final int btn_radio_to_off_mtrl_ring_outer_animation=21;

    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation=22;

    public static final int btn_radio_to_on_mtrl_dot_group_animation=23;

    public static final int btn_radio_to_on_mtrl_ring_outer_animation=24;

    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation=25;

    public static final int design_bottom_sheet_slide_in=26;

    public static final int design_bottom_sheet_slide_out=27;

    public static final int design_snackbar_in=28;

    public static final int design_snackbar_out=29;

    /**
     * fade_in (30) and abc_fade_in (1) are separate constants with separate values.
     */
    public static final int fade_in=30;

    public static final int fade_out=31;

    public static final int fragment_close_enter=32;

    public static final int fragment_close_exit=33;

    public static final int fragment_fade_enter=34;

    public static final int fragment_fade_exit=35;

    public static final int fragment_fast_out_extra_slow_in=36;

    public static final int fragment_open_enter=37;

    public static final int fragment_open_exit=38;

    public static final int mtrl_bottom_sheet_slide_in=39;

    public static final int mtrl_bottom_sheet_slide_out=40;

    public static final int mtrl_card_lowers_interpolator=41;

    public static final int pop_enter=42;

    public static final int pop_out=43;

    public static final int tooltip_enter=44;

    public static final int tooltip_exit=45;
  }
  /**
   * Holds three constants, 46–48, directly after anim's 45. The doubled space in the declaration
   * has no effect.
   */
  public static final  class array {
    public static final int custom_months = 46;
    public static final int custom_weekdays = 47;
    public static final int state = 48;
  }
  /**
   * Holds 425 constants, one apart in declaration order from 1125 (navigationRailStyle) to 1549
   * (zOrderOnTop). Names are in character-code order, so capitals sort before lowercase letters:
   * nestedScrollFlags (1127) comes before nestedScrollable (1129).
   */
  public static final class attr {


    public static final int navigationRailStyle=1125;

    public static final int navigationViewStyle=1126;

    public static final int nestedScrollFlags=1127;

    public static final int nestedScrollViewStyle=1128;

    public static final int nestedScrollable=1129;

    public static final int number=1130;

    public static final int numericModifiers=1131;

    public static final int onCross=1132;

    /**
     * onHide (1133) and onShow (1136) differ from styleable's MotionHelper_onHide (8580) and
     * MotionHelper_onShow (8581). The class a caller reads decides which number it gets.
     */
    public static final int onHide=1133;

    public static final int onNegativeCross=1134;

    public static final int onPositiveCross=1135;

    public static final int onShow=1136;

    public static final int onStateTransition=1137;

    public static final int onTouchUp=1138;

    public static final int overlapAnchor=1139;

    public static final int overlay=1140;

    public static final int paddingBottomNoButtons=1141;

    public static final int paddingBottomSystemWindowInsets=1142;

    public static final int paddingEnd=1143;

    public static final int paddingLeftSystemWindowInsets=1144;

    public static final int paddingRightSystemWindowInsets=1145;

    public static final int paddingStart=1146;

    public static final int paddingTopNoTitle=1147;

    public static final int paddingTopSystemWindowInsets=1148;

    public static final int panelBackground=1149;

    public static final int panelMenuListTheme=1150;

    public static final int panelMenuListWidth=1151;

    public static final int passwordToggleContentDescription=1152;

    public static final int passwordToggleDrawable=1153;

    public static final int passwordToggleEnabled=1154;

    public static final int passwordToggleTint=1155;

    public static final int passwordToggleTintMode=1156;

    public static final int pathMotionArc=1157;

    /**
     * path_percent (1158) follows pathMotionArc (1157) because capital M sorts before the
     * underscore in character-code order.
     */
    public static final int path_percent=1158;

    public static final int penColor=1159;

    public static final int penMaxWidth=1160;

    public static final int penMinWidth=1161;

    public static final int percentHeight=1162;

    public static final int percentWidth=1163;

    public static final int percentX=1164;

    public static final int percentY=1165;

    public static final int perpendicularPath_percent=1166;

    public static final int pivotAnchor=1167;

    public static final int placeholderText=1168;

    public static final int placeholderTextAppearance=1169;

    public static final int placeholderTextColor=1170;

    public static final int placeholder_emptyVisibility=1171;

    public static final int polarRelativeTo=1172;

    public static final int popupMenuBackground=1173;

    public static final int popupMenuStyle=1174;

    public static final int popupPromptView=1175;

    public static final int popupTheme=1176;

    public static final int popupWindowStyle=1177;

    public static final int prefixText=1178;

    public static final int prefixTextAppearance=1179;

    public static final int prefixTextColor=1180;

    public static final int preserveIconSpacing=1181;

    public static final int pressedTranslationZ=1182;

    public static final int progressBarPadding=1183;

    public static final int progressBarStyle=1184;

    public static final int prompt=1185;

    public static final int quantizeMotionInterpolator=1186;

    public static final int quantizeMotionPhase=1187;

    public static final int quantizeMotionSteps=1188;

    public static final int queryBackground=1189;

    public static final int queryHint=1190;

    public static final int queryPatterns=1191;

    public static final int radioButtonStyle=1192;

    public static final int rangeFillColor=1193;

    public static final int ratingBarStyle=1194;

    public static final int ratingBarStyleIndicator=1195;

    public static final int ratingBarStyleSmall=1196;

    public static final int reactiveGuide_animateChange=1197;

    public static final int reactiveGuide_applyToAllConstraintSets=1198;

    public static final int reactiveGuide_applyToConstraintSet=1199;

    public static final int reactiveGuide_valueId=1200;

    public static final int recyclerViewStyle=1201;

    public static final int refresh_complete_delay_duration=1202;

    public static final int refresh_complete_to_default_scrolling_duration=1203;

    public static final int refresh_enabled=1204;

    public static final int refresh_final_drag_offset=1205;

    public static final int refresh_trigger_offset=1206;

    public static final int region_heightLessThan=1207;

    public static final int region_heightMoreThan=1208;

    public static final int region_widthLessThan=1209;

    public static final int region_widthMoreThan=1210;

    public static final int release_to_loading_more_scrolling_duration=1211;

    public static final int release_to_refreshing_scrolling_duration=1212;

    public static final int reverseLayout=1213;

    public static final int rightEdgeSwipeOffset=1214;

    public static final int rippleColor=1215;

    public static final int rotationCenterId=1216;

    public static final int round=1217;

    public static final int roundPercent=1218;

    public static final int saturation=1219;

    public static final int scaleFromTextSize=1220;

    public static final int scopeUris=1221;

    public static final int scrimAnimationDuration=1222;

    public static final int scrimBackground=1223;

    public static final int scrimVisibleHeightTrigger=1224;

    public static final int searchHintIcon=1225;

    public static final int searchIcon=1226;

    public static final int searchViewStyle=1227;

    public static final int seekBarStyle=1228;

    public static final int selectableItemBackground=1229;

    public static final int selectableItemBackgroundBorderless=1230;

    public static final int selectionRequired=1231;

    public static final int selectorSize=1232;

    public static final int setsTag=1233;

    public static final int shapeAppearance=1234;

    public static final int shapeAppearanceLargeComponent=1235;

    public static final int shapeAppearanceMediumComponent=1236;

    public static final int shapeAppearanceOverlay=1237;

    public static final int shapeAppearanceSmallComponent=1238;

    public static final int shortcutMatchRequired=1239;

    public static final int showAnimationBehavior=1240;

    public static final int showAsAction=1241;

    public static final int showDelay=1242;

    public static final int showDividers=1243;

    public static final int showMotionSpec=1244;

    public static final int showPaths=1245;

    public static final int showText=1246;

    public static final int showTitle=1247;

    public static final int show_mode=1248;

    public static final int shrinkMotionSpec=1249;

    public static final int simpleItemLayout=1250;

    public static final int simpleItems=1251;

    public static final int singleChoiceItemLayout=1252;

    public static final int singleLine=1253;

    public static final int singleSelection=1254;

    public static final int sizePercent=1255;

    public static final int sliderStyle=1256;

    public static final int snackbarButtonStyle=1257;

    public static final int snackbarStyle=1258;

    public static final int snackbarTextViewStyle=1259;

    public static final int spanCount=1260;

    public static final int spinBars=1261;

    public static final int spinnerDropDownItemStyle=1262;

    public static final int spinnerMode=1263;

    public static final int spinnerStyle=1264;

    public static final int splitTrack=1265;

    public static final int springBoundary=1266;

    public static final int springDamping=1267;

    public static final int springMass=1268;

    public static final int springStiffness=1269;

    public static final int springStopThreshold=1270;

    /**
     * The srb_ attributes take 1271–1289, in the same order as SimpleRatingBar's srb_ constants in
     * styleable (8783–8801).
     */
    public static final int srb_backgroundColor=1271;

    public static final int srb_borderColor=1272;

    public static final int srb_drawBorderEnabled=1273;

    public static final int srb_fillColor=1274;

    public static final int srb_gravity=1275;

    public static final int srb_isIndicator=1276;

    public static final int srb_maxStarSize=1277;

    public static final int srb_numberOfStars=1278;

    public static final int srb_pressedBackgroundColor=1279;

    public static final int srb_pressedBorderColor=1280;

    public static final int srb_pressedFillColor=1281;

    public static final int srb_pressedStarBackgroundColor=1282;

    public static final int srb_rating=1283;

    public static final int srb_starBackgroundColor=1284;

    public static final int srb_starBorderWidth=1285;

    public static final int srb_starCornerRadius=1286;

    public static final int srb_starSize=1287;

    public static final int srb_starsSeparation=1288;

    public static final int srb_stepSize=1289;

    public static final int srcCompat=1290;

    public static final int stackFromEnd=1291;

    public static final int staggered=1292;

    public static final int starClick=1293;

    public static final int starColor=1294;

    public static final int starCount=1295;

    public static final int starEmpty=1296;

    public static final int starFill=1297;

    public static final int starGrade=1298;

    public static final int starImageSize=1299;

    public static final int startIconCheckable=1300;

    public static final int startIconContentDescription=1301;

    public static final int startIconDrawable=1302;

    public static final int startIconTint=1303;

    public static final int startIconTintMode=1304;

    public static final int state_above_anchor=1305;

    public static final int state_collapsed=1306;

    public static final int state_collapsible=1307;

    public static final int state_dragged=1308;

    public static final int state_liftable=1309;

    public static final int state_lifted=1310;

    public static final int statusBarBackground=1311;

    public static final int statusBarForeground=1312;

    public static final int statusBarScrim=1313;

    public static final int strokeColor=1314;

    public static final int strokeWidth=1315;

    public static final int subMenuArrow=1316;

    public static final int subheaderColor=1317;

    public static final int subheaderInsetEnd=1318;

    public static final int subheaderInsetStart=1319;

    public static final int subheaderTextAppearance=1320;

    public static final int submitBackground=1321;

    public static final int subtitle=1322;

    public static final int subtitleCentered=1323;

    public static final int subtitleTextAppearance=1324;

    public static final int subtitleTextColor=1325;

    public static final int subtitleTextStyle=1326;

    public static final int suffixText=1327;

    public static final int suffixTextAppearance=1328;

    public static final int suffixTextColor=1329;

    public static final int suggestionRowLayout=1330;

    public static final int swipeRefreshLayoutProgressSpinnerBackgroundColor=1331;

    public static final int swipe_style=1332;

    public static final int swiping_to_load_more_to_default_scrolling_duration=1333;

    public static final int swiping_to_refresh_to_default_scrolling_duration=1334;

    public static final int switchMinWidth=1335;

    public static final int switchPadding=1336;

    public static final int switchStyle=1337;

    public static final int switchTextAppearance=1338;

    public static final int tabBackground=1339;

    public static final int tabContentStart=1340;

    public static final int tabGravity=1341;

    public static final int tabIconTint=1342;

    public static final int tabIconTintMode=1343;

    public static final int tabIndicator=1344;

    public static final int tabIndicatorAnimationDuration=1345;

    public static final int tabIndicatorAnimationMode=1346;

    public static final int tabIndicatorColor=1347;

    public static final int tabIndicatorFullWidth=1348;

    public static final int tabIndicatorGravity=1349;

    public static final int tabIndicatorHeight=1350;

    public static final int tabInlineLabel=1351;

    public static final int tabMaxWidth=1352;

    public static final int tabMinWidth=1353;

    public static final int tabMode=1354;

    public static final int tabPadding=1355;

    public static final int tabPaddingBottom=1356;

    public static final int tabPaddingEnd=1357;

    public static final int tabPaddingStart=1358;

    public static final int tabPaddingTop=1359;

    public static final int tabRippleColor=1360;

    public static final int tabSecondaryStyle=1361;

    public static final int tabSelectedTextColor=1362;

    public static final int tabStyle=1363;

    public static final int tabTextAppearance=1364;

    public static final int tabTextColor=1365;

    public static final int tabUnboundedRipple=1366;

    public static final int targetId=1367;

    public static final int telltales_tailColor=1368;

    public static final int telltales_tailScale=1369;

    public static final int telltales_velocityMode=1370;

    /**
     * textAllCaps here is 1371. CompatTextView_textAllCaps in styleable is 0x1ccd (7373) and
     * AppCompatTextView_textAllCaps is 7039, so the same name stands for three different numbers.
     */
    public static final int textAllCaps=1371;

    public static final int textAppearanceBody1=1372;

    public static final int textAppearanceBody2=1373;

    public static final int textAppearanceBodyLarge=1374;

    public static final int textAppearanceBodyMedium=1375;

    public static final int textAppearanceBodySmall=1376;

    public static final int textAppearanceButton=1377;

    public static final int textAppearanceCaption=1378;

    public static final int textAppearanceDisplayLarge=1379;

    public static final int textAppearanceDisplayMedium=1380;

    public static final int textAppearanceDisplaySmall=1381;

    public static final int textAppearanceHeadline1=1382;

    public static final int textAppearanceHeadline2=1383;

    public static final int textAppearanceHeadline3=1384;

    public static final int textAppearanceHeadline4=1385;

    public static final int textAppearanceHeadline5=1386;

    public static final int textAppearanceHeadline6=1387;

    public static final int textAppearanceHeadlineLarge=1388;

    public static final int textAppearanceHeadlineMedium=1389;

    public static final int textAppearanceHeadlineSmall=1390;

    public static final int textAppearanceLabelLarge=1391;

    public static final int textAppearanceLabelMedium=1392;

    public static final int textAppearanceLabelSmall=1393;

    public static final int textAppearanceLargePopupMenu=1394;

    public static final int textAppearanceLineHeightEnabled=1395;

    public static final int textAppearanceListItem=1396;

    public static final int textAppearanceListItemSecondary=1397;

    public static final int textAppearanceListItemSmall=1398;

    public static final int textAppearanceOverline=1399;

    public static final int textAppearancePopupMenuHeader=1400;

    public static final int textAppearanceSearchResultSubtitle=1401;

    public static final int textAppearanceSearchResultTitle=1402;

    public static final int textAppearanceSmallPopupMenu=1403;

    public static final int textAppearanceSubtitle1=1404;

    public static final int textAppearanceSubtitle2=1405;

    public static final int textAppearanceTitleLarge=1406;

    public static final int textAppearanceTitleMedium=1407;

    public static final int textAppearanceTitleSmall=1408;

    public static final int textBackground=1409;

    public static final int textBackgroundPanX=1410;

    public static final int textBackgroundPanY=1411;

    public static final int textBackgroundRotate=1412;

    public static final int textBackgroundZoom=1413;

    public static final int textColorAlertDialogListItem=1414;

    public static final int textColorSearchUrl=1415;

    public static final int textEndPadding=1416;

    public static final int textFillColor=1417;

    public static final int textInputFilledDenseStyle=1418;

    public static final int textInputFilledExposedDropdownMenuStyle=1419;

    public static final int textInputFilledStyle=1420;

    public static final int textInputLayoutFocusedRectEnabled=1421;

    public static final int textInputOutlinedDenseStyle=1422;

    public static final int textInputOutlinedExposedDropdownMenuStyle=1423;

    public static final int textInputOutlinedStyle=1424;

    public static final int textInputStyle=1425;

    public static final int textLocale=1426;

    public static final int textOutlineColor=1427;

    public static final int textOutlineThickness=1428;

    public static final int textPanX=1429;

    public static final int textPanY=1430;

    public static final int textStartPadding=1431;

    public static final int textureBlurFactor=1432;

    public static final int textureEffect=1433;

    public static final int textureHeight=1434;

    public static final int textureWidth=1435;

    public static final int theme=1436;

    public static final int themeLineHeight=1437;

    public static final int thickness=1438;

    public static final int thumbColor=1439;

    public static final int thumbElevation=1440;

    public static final int thumbRadius=1441;

    public static final int thumbStrokeColor=1442;

    public static final int thumbStrokeWidth=1443;

    public static final int thumbTextPadding=1444;

    public static final int thumbTint=1445;

    public static final int thumbTintMode=1446;

    public static final int tickColor=1447;

    public static final int tickColorActive=1448;

    public static final int tickColorInactive=1449;

    public static final int tickMark=1450;

    public static final int tickMarkTint=1451;

    public static final int tickMarkTintMode=1452;

    public static final int tickVisible=1453;

    public static final int tint=1454;

    public static final int tintMode=1455;

    /**
     * tint_color (1456) sorts after tintMode (1455) because capital M comes before the underscore
     * in character-code order.
     */
    public static final int tint_color=1456;

    public static final int title=1457;

    public static final int titleCentered=1458;

    public static final int titleCollapseMode=1459;

    public static final int titleEnabled=1460;

    public static final int titleMargin=1461;

    public static final int titleMarginBottom=1462;

    public static final int titleMarginEnd=1463;

    public static final int titleMarginStart=1464;

    public static final int titleMarginTop=1465;

    public static final int titleMargins=1466;

    public static final int titlePositionInterpolator=1467;

    public static final int titleTextAppearance=1468;

    public static final int titleTextColor=1469;

    public static final int titleTextStyle=1470;

    public static final int toolbarId=1471;

    public static final int toolbarNavigationButtonStyle=1472;

    public static final int toolbarStyle=1473;

    public static final int toolbarSurfaceStyle=1474;

    public static final int tooltipForegroundColor=1475;

    public static final int tooltipFrameBackground=1476;

    public static final int tooltipStyle=1477;

    public static final int tooltipText=1478;

    public static final int topBottomBarArrowSize=1479;

    public static final int topEdgeSwipeOffset=1480;

    public static final int topInsetScrimEnabled=1481;

    public static final int touchAnchorId=1482;

    public static final int touchAnchorSide=1483;

    public static final int touchRegionId=1484;

    public static final int track=1485;

    public static final int trackColor=1486;

    public static final int trackColorActive=1487;

    public static final int trackColorInactive=1488;

    public static final int trackCornerRadius=1489;

    public static final int trackHeight=1490;

    public static final int trackThickness=1491;

    public static final int trackTint=1492;

    public static final int trackTintMode=1493;

    public static final int transformPivotTarget=1494;

    public static final int transitionDisable=1495;

    public static final int transitionEasing=1496;

    public static final int transitionFlags=1497;

    public static final int transitionPathRotate=1498;

    public static final int transitionShapeAppearance=1499;

    public static final int triggerId=1500;

    public static final int triggerReceiver=1501;

    public static final int triggerSlack=1502;

    public static final int ttcIndex=1503;

    public static final int type=1504;

    public static final int uiCompass=1505;

    public static final int uiMapToolbar=1506;

    public static final int uiRotateGestures=1507;

    public static final int uiScrollGestures=1508;

    public static final int uiScrollGesturesDuringRotateOrZoom=1509;

    public static final int uiTiltGestures=1510;

    public static final int uiZoomControls=1511;

    public static final int uiZoomGestures=1512;

    public static final int unchecked_text_color=1513;

    public static final int upDuration=1514;

    public static final int useCompatPadding=1515;

    public static final int useMaterialThemeColors=1516;

    public static final int useViewLifecycle=1517;

    public static final int values=1518;

    public static final int velocityFilterWeight=1519;

    public static final int verticalOffset=1520;

    public static final int verticalOffsetWithText=1521;

    public static final int viewInflaterClass=1522;

    public static final int viewTransitionMode=1523;

    public static final int viewTransitionOnCross=1524;

    public static final int viewTransitionOnNegativeCross=1525;

    public static final int viewTransitionOnPositiveCross=1526;

    public static final int visibilityMode=1527;

    public static final int voiceIcon=1528;

    public static final int warmth=1529;

    public static final int waveDecay=1530;

    public static final int waveOffset=1531;

    public static final int wavePeriod=1532;

    public static final int wavePhase=1533;

    public static final int waveShape=1534;

    public static final int waveVariesBy=1535;

    public static final int windowActionBar=1536;

    public static final int windowActionBarOverlay=1537;

    public static final int windowActionModeOverlay=1538;

    public static final int windowFixedHeightMajor=1539;

    public static final int windowFixedHeightMinor=1540;

    public static final int windowFixedWidthMajor=1541;

    public static final int windowFixedWidthMinor=1542;

    public static final int windowMinWidthMajor=1543;

    public static final int windowMinWidthMinor=1544;

    public static final int windowNoTitle=1545;

    /**
     * The spaces after the equals signs on these three lines do not change the values 1546–1548.
     */
    public static final int yearSelectedStyle= 1546;

    public static final int yearStyle= 1547;

    public static final int yearTodayStyle= 1548;

    /**
     * zOrderOnTop, at 1549, is the highest attr value, and 1549 − 1125 + 1 gives the 425 attr
     * constants.
     */
    public static final int zOrderOnTop=1549;
  }
}
