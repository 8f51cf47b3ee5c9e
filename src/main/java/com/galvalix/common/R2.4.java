package com.galvalix.common;

// The R2 class with the nested styleable holder and its
// integer attribute index constants for several custom views and components.
public final class R2 {
    /**
     * Every field below is a static final int set from a literal, so Java treats it as a
     * compile-time constant. Other classes copy the number into their own bytecode, so changing a
     * value here only reaches them after they are recompiled. It also means the fields can be used
     * as switch case labels and annotation values.
     */
    public static final class styleable {
        /**
         * The numbering follows the full group name first and then the attribute name, not the
         * order of the lines in this file. "FloatingActionButton_Behavior_Layout" sorts after
         * "FloatingActionButton", so this entry gets 7920, one past useCompatPadding at 7919, even
         * though it is listed first.
         */
        public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 7920;
        /**
         * FloatingActionButton attributes run from 7903 to 7919, 17 values in alphabetical order
         * of the attribute name. The android_ prefixed entry sorts first here.
         */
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
         * The two FlowLayout entries, 7921 and 7922, sit between the FloatingActionButton behavior
         * entry at 7920 and FontFamily at 7923.
         */
        public static final int FlowLayout_itemSpacing = 7921;
        public static final int FlowLayout_lineSpacing = 7922;
        /**
         * FontFamilyFont is listed before FontFamily but numbered after it. FontFamily takes 7923
         * to 7929, and FontFamilyFont then runs from 7930 to 7939.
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
        /**
         * FontFamily holds the seven values 7923 to 7929, all of which precede the FontFamilyFont
         * block above.
         */
        public static final int FontFamily_fontProviderAuthority = 7923;
        public static final int FontFamily_fontProviderCerts = 7924;
        public static final int FontFamily_fontProviderFetchStrategy = 7925;
        public static final int FontFamily_fontProviderFetchTimeout = 7926;
        public static final int FontFamily_fontProviderPackage = 7927;
        public static final int FontFamily_fontProviderQuery = 7928;
        public static final int FontFamily_fontProviderSystemFontFamily = 7929;
        /**
         * ForegroundLinearLayout takes 7940 to 7942, directly after FontFamilyFont ends at 7939.
         */
        public static final int ForegroundLinearLayout_android_foreground = 7940;
        public static final int ForegroundLinearLayout_android_foregroundGravity = 7941;
        public static final int ForegroundLinearLayout_foregroundInsidePadding = 7942;
        /**
         * Fragment (7943 to 7945) is numbered before FragmentContainerView (7946 to 7947) because
         * the shorter group name sorts first.
         */
        public static final int Fragment_android_id = 7943;
        public static final int Fragment_android_name = 7944;
        public static final int Fragment_android_tag = 7945;
        public static final int FragmentContainerView_android_name = 7946;
        public static final int FragmentContainerView_android_tag = 7947;
        /**
         * GradientColorItem is listed before GradientColor but numbered after it. GradientColor
         * ends at 7959, so the item values are 7960 and 7961.
         */
        public static final int GradientColorItem_android_color = 7960;
        public static final int GradientColorItem_android_offset = 7961;
        /**
         * GradientColor holds twelve android_ attributes, 7948 to 7959, in alphabetical order.
         */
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
         * The plain Iconics group has 17 entries, 7962 to 7978. These are the 15 shared icon
         * attributes plus offset_x and offset_y, which none of the iiv groups below carry.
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
        /**
         * IconicsAnimateChanges is a single entry, 7979, sorted between Iconics and
         * IconicsCheckableTextView.
         */
        public static final int IconicsAnimateChanges_iiv_animate_icon_changes = 7979;
        /**
         * IconicsCheckableTextView has 75 entries, made of five sides with 15 attributes each:
         * all, bottom, end, start and top, in that alphabetical order. For example, all takes 7980
         * to 7994, bottom 7995 to 8009, and top ends the group at 7980 + 75 - 1 = 8054.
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
         * IconicsCompoundButton repeats the 15-attribute set for two states, checked (8055 to
         * 8069) and unchecked (8070 to 8084). That gives 30 values, with each unchecked attribute
         * 15 above its checked counterpart.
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
         * IconicsImageView carries a single 15-attribute set, 8085 to 8099, with no side or state
         * prefix.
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
         * IconicsTextView uses the same five-side layout as IconicsCheckableTextView but without
         * "checked" in the names. It spans 8100 to 8174, so each side is 15 values, with all at
         * 8100 to 8114 and top at 8160 to 8174.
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
         * ImageFilterView runs from 8175 to 8188 as one alphabetical sequence of 14 attributes,
         * even though its lines are split around the Insets block.
         */
        public static final int ImageFilterView_altSrc = 8175;
        public static final int ImageFilterView_blendSrc = 8176;
        public static final int ImageFilterView_brightness = 8177;
        public static final int ImageFilterView_contrast = 8178;
        public static final int ImageFilterView_crossfade = 8179;
        public static final int ImageFilterView_imagePanX = 8180;
        public static final int ImageFilterView_imagePanY = 8181;
        /**
         * These Insets lines sit in the middle of the ImageFilterView entries, but their values
         * continue after ImageFilterView_warmth at 8188. Insets is the last group, ending at 8194,
         * the highest value in the class.
         */
        public static final int Insets_marginLeftSystemWindowInsets = 8189;
        public static final int Insets_marginRightSystemWindowInsets = 8190;
        public static final int Insets_marginTopSystemWindowInsets = 8191;
        public static final int Insets_paddingBottomSystemWindowInsets = 8192;
        public static final int Insets_paddingLeftSystemWindowInsets = 8193;
        public static final int Insets_paddingRightSystemWindowInsets = 8194;
        /**
         * These lines resume the ImageFilterView sequence at 8182, directly after imagePanY at
         * 8181.
         */
        public static final int ImageFilterView_imageRotate = 8182;
        public static final int ImageFilterView_imageZoom = 8183;
        public static final int ImageFilterView_overlay = 8184;
        public static final int ImageFilterView_round = 8185;
        public static final int ImageFilterView_roundPercent = 8186;
        public static final int ImageFilterView_saturation = 8187;
        public static final int ImageFilterView_warmth = 8188;
        /**
         * ExpandableTextView is the lowest-numbered group, 7889 to 7894, even though it appears
         * near the end of the file. Its lines are interleaved with ExtendedFloatingActionButton
         * entries, but the numbers stay contiguous per group.
         */
        public static final int ExpandableTextView_animAlphaStart = 7889;
        public static final int ExpandableTextView_animDuration = 7890;
        public static final int ExpandableTextView_clickListenerType = 7891;
        /**
         * The two ExtendedFloatingActionButton_Behavior_Layout entries, 7901 and 7902, come after
         * the six plain ExtendedFloatingActionButton attributes (7895 to 7900). This is because
         * the longer group name sorts later, the same rule that places
         * FloatingActionButton_Behavior_Layout at 7920.
         */
        public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoHide = 7901;
        public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoShrink = 7902;
        public static final int ExpandableTextView_collapseDrawable = 7892;
        public static final int ExpandableTextView_expandDrawable = 7893;
        public static final int ExpandableTextView_maxCollapsedLines = 7894;
        /**
         * ExtendedFloatingActionButton continues directly from
         * ExpandableTextView_maxCollapsedLines at 7894. Its six attributes, collapsedSize through
         * shrinkMotionSpec, take 7895 to 7900 in alphabetical order.
         */
        public static final int ExtendedFloatingActionButton_collapsedSize = 7895;
        public static final int ExtendedFloatingActionButton_elevation = 7896;
        public static final int ExtendedFloatingActionButton_extendMotionSpec = 7897;
        public static final int ExtendedFloatingActionButton_hideMotionSpec = 7898;
        public static final int ExtendedFloatingActionButton_showMotionSpec = 7899;
        public static final int ExtendedFloatingActionButton_shrinkMotionSpec = 7900;
    }
}
