package com.galvalix.main;

//
// This file shows part of the class R2, which holds resource identifiers. This part declares
// the styleable index constants from MenuView through TabButton.
//
public final class R2 {
    /**
     * Every field here is a static final int with a constant initializer, so it is a compile-time
     * constant. javac copies the number into each class that reads it, so a changed value only
     * reaches classes compiled against it. These fields can also serve as switch case labels or
     * annotation arguments. No two fields share a value, which matters when several are used as
     * case labels in one switch, since duplicate labels do not compile.
     */
    public static final class styleable {
        /**
         * The numbers do not follow declaration order. Within a group, the android_ prefixed
         * entries take the lowest values, in an order that is neither alphabetical nor the order
         * declared here. For example, windowAnimationStyle is 9987 and itemTextAppearance is 9988,
         * both below itemBackground at 9992. Never derive one constant from another by its
         * position in this listing.
         */
        public static final int MenuView_android_itemBackground = 9992;
        public static final int MenuView_android_itemIconDisabledAlpha = 9993;
        public static final int MenuView_android_itemTextAppearance = 9988;
        public static final int MenuView_android_verticalDivider = 9990;
        public static final int MenuView_android_windowAnimationStyle = 9987;
        /**
         * After the android_ entries, the rest of a group follows alphabetically, with values
         * rising by one: preserveIconSpacing is 9994, then subMenuArrow is 9995.
         */
        public static final int MenuView_preserveIconSpacing = 9994;
        public static final int MenuView_subMenuArrow = 9995;
        /**
         * Groups are in alphabetical order by name, and each starts one past the last value of the
         * group before it. MockView therefore begins at 9996, right after MenuView_subMenuArrow at
         * 9995.
         */
        public static final int MockView_mock_diagonalsColor = 9996;
        public static final int MockView_mock_label = 9997;
        public static final int MockView_mock_labelBackgroundColor = 9998;
        public static final int MockView_mock_labelColor = 9999;
        public static final int MockView_mock_showDiagonals = 10000;
        public static final int MockView_mock_showLabel = 10001;
        /**
         * The bare Motion group sorts before MotionEffect, MotionHelper and the other Motion
         * groups, because a name that is a prefix of another comes first.
         */
        public static final int Motion_animateCircleAngleTo = 10002;
        public static final int Motion_animateRelativeTo = 10003;
        public static final int Motion_drawPath = 10004;
        public static final int Motion_motionPathRotate = 10005;
        public static final int Motion_motionStagger = 10006;
        public static final int Motion_pathMotionArc = 10007;
        public static final int Motion_quantizeMotionInterpolator = 10008;
        public static final int Motion_quantizeMotionPhase = 10009;
        public static final int Motion_quantizeMotionSteps = 10010;
        public static final int Motion_transitionEasing = 10011;
        public static final int MotionEffect_motionEffect_alpha = 10012;
        public static final int MotionEffect_motionEffect_end = 10013;
        public static final int MotionEffect_motionEffect_move = 10014;
        public static final int MotionEffect_motionEffect_start = 10015;
        public static final int MotionEffect_motionEffect_strict = 10016;
        public static final int MotionEffect_motionEffect_translationX = 10017;
        public static final int MotionEffect_motionEffect_translationY = 10018;
        public static final int MotionEffect_motionEffect_viewTransition = 10019;
        public static final int MotionHelper_onHide = 10020;
        public static final int MotionHelper_onShow = 10021;
        /**
         * The nine android_ entries of MotionLabel fill 10022 to 10030 in an order unrelated to
         * their names. For example, textSize is 10022 and autoSizeTextType is 10030. The
         * non-android entries then continue from 10031 in alphabetical order.
         */
        public static final int MotionLabel_android_autoSizeTextType = 10030;
        public static final int MotionLabel_android_fontFamily = 10029;
        public static final int MotionLabel_android_gravity = 10026;
        public static final int MotionLabel_android_shadowRadius = 10028;
        public static final int MotionLabel_android_text = 10027;
        public static final int MotionLabel_android_textColor = 10025;
        public static final int MotionLabel_android_textSize = 10022;
        public static final int MotionLabel_android_textStyle = 10024;
        public static final int MotionLabel_android_typeface = 10023;
        public static final int MotionLabel_borderRound = 10031;
        public static final int MotionLabel_borderRoundPercent = 10032;
        public static final int MotionLabel_scaleFromTextSize = 10033;
        public static final int MotionLabel_textBackground = 10034;
        public static final int MotionLabel_textBackgroundPanX = 10035;
        public static final int MotionLabel_textBackgroundPanY = 10036;
        public static final int MotionLabel_textBackgroundRotate = 10037;
        public static final int MotionLabel_textBackgroundZoom = 10038;
        public static final int MotionLabel_textOutlineColor = 10039;
        public static final int MotionLabel_textOutlineThickness = 10040;
        /**
         * Names are sorted by character code, so case matters. textPanX and textPanY have an
         * uppercase P, which sorts before the lowercase u of textureBlurFactor, so they sit at
         * 10041 and 10042, ahead of it at 10043.
         */
        public static final int MotionLabel_textPanX = 10041;
        public static final int MotionLabel_textPanY = 10042;
        public static final int MotionLabel_textureBlurFactor = 10043;
        public static final int MotionLabel_textureEffect = 10044;
        public static final int MotionLabel_textureHeight = 10045;
        public static final int MotionLabel_textureWidth = 10046;
        public static final int MotionLayout_applyMotionScene = 10047;
        public static final int MotionLayout_currentState = 10048;
        public static final int MotionLayout_layoutDescription = 10049;
        public static final int MotionLayout_motionDebug = 10050;
        public static final int MotionLayout_motionProgress = 10051;
        public static final int MotionLayout_showPaths = 10052;
        public static final int MotionScene_defaultDuration = 10053;
        public static final int MotionScene_layoutDuringTransition = 10054;
        public static final int MotionTelltales_telltales_tailColor = 10055;
        public static final int MotionTelltales_telltales_tailScale = 10056;
        public static final int MotionTelltales_telltales_velocityMode = 10057;
        /**
         * Another android_ block out of declaration order: height is 10058, width 10059 and color
         * 10060. marginHorizontal then resumes alphabetical order at 10061.
         */
        public static final int NavigationBarActiveIndicator_android_color = 10060;
        public static final int NavigationBarActiveIndicator_android_height = 10058;
        public static final int NavigationBarActiveIndicator_android_width = 10059;
        public static final int NavigationBarActiveIndicator_marginHorizontal = 10061;
        public static final int NavigationBarActiveIndicator_shapeAppearance = 10062;
        public static final int NavigationBarView_backgroundTint = 10063;
        public static final int NavigationBarView_elevation = 10064;
        public static final int NavigationBarView_itemActiveIndicatorStyle = 10065;
        public static final int NavigationBarView_itemBackground = 10066;
        public static final int NavigationBarView_itemIconSize = 10067;
        public static final int NavigationBarView_itemIconTint = 10068;
        public static final int NavigationBarView_itemPaddingBottom = 10069;
        public static final int NavigationBarView_itemPaddingTop = 10070;
        public static final int NavigationBarView_itemRippleColor = 10071;
        public static final int NavigationBarView_itemTextAppearanceActive = 10072;
        public static final int NavigationBarView_itemTextAppearanceInactive = 10073;
        public static final int NavigationBarView_itemTextColor = 10074;
        public static final int NavigationBarView_labelVisibilityMode = 10075;
        public static final int NavigationBarView_menu = 10076;
        public static final int NavigationRailView_headerLayout = 10077;
        public static final int NavigationRailView_itemMinHeight = 10078;
        public static final int NavigationRailView_menuGravity = 10079;
        public static final int NavigationRailView_paddingBottomSystemWindowInsets = 10080;
        public static final int NavigationRailView_paddingTopSystemWindowInsets = 10081;
        /**
         * layout_gravity is declared third but holds the lowest NavigationView value, 10082.
         * background and fitsSystemWindows follow at 10083 and 10084, and maxWidth at 10085 ends
         * the android_ block.
         */
        public static final int NavigationView_android_background = 10083;
        public static final int NavigationView_android_fitsSystemWindows = 10084;
        public static final int NavigationView_android_layout_gravity = 10082;
        public static final int NavigationView_android_maxWidth = 10085;
        public static final int NavigationView_bottomInsetScrimEnabled = 10086;
        public static final int NavigationView_dividerInsetEnd = 10087;
        public static final int NavigationView_dividerInsetStart = 10088;
        public static final int NavigationView_drawerLayoutCornerSize = 10089;
        public static final int NavigationView_elevation = 10090;
        public static final int NavigationView_headerLayout = 10091;
        public static final int NavigationView_itemBackground = 10092;
        public static final int NavigationView_itemHorizontalPadding = 10093;
        public static final int NavigationView_itemIconPadding = 10094;
        public static final int NavigationView_itemIconSize = 10095;
        public static final int NavigationView_itemIconTint = 10096;
        public static final int NavigationView_itemMaxLines = 10097;
        public static final int NavigationView_itemRippleColor = 10098;
        public static final int NavigationView_itemShapeAppearance = 10099;
        public static final int NavigationView_itemShapeAppearanceOverlay = 10100;
        public static final int NavigationView_itemShapeFillColor = 10101;
        public static final int NavigationView_itemShapeInsetBottom = 10102;
        public static final int NavigationView_itemShapeInsetEnd = 10103;
        public static final int NavigationView_itemShapeInsetStart = 10104;
        public static final int NavigationView_itemShapeInsetTop = 10105;
        public static final int NavigationView_itemTextAppearance = 10106;
        public static final int NavigationView_itemTextColor = 10107;
        public static final int NavigationView_itemVerticalPadding = 10108;
        public static final int NavigationView_menu = 10109;
        public static final int NavigationView_shapeAppearance = 10110;
        public static final int NavigationView_shapeAppearanceOverlay = 10111;
        public static final int NavigationView_subheaderColor = 10112;
        public static final int NavigationView_subheaderInsetEnd = 10113;
        public static final int NavigationView_subheaderInsetStart = 10114;
        public static final int NavigationView_subheaderTextAppearance = 10115;
        public static final int NavigationView_topInsetScrimEnabled = 10116;
        public static final int OnClick_clickAction = 10117;
        public static final int OnClick_targetId = 10118;
        public static final int OnSwipe_autoCompleteMode = 10119;
        public static final int OnSwipe_dragDirection = 10120;
        public static final int OnSwipe_dragScale = 10121;
        public static final int OnSwipe_dragThreshold = 10122;
        public static final int OnSwipe_limitBoundsTo = 10123;
        public static final int OnSwipe_maxAcceleration = 10124;
        public static final int OnSwipe_maxVelocity = 10125;
        public static final int OnSwipe_moveWhenScrollAtTop = 10126;
        public static final int OnSwipe_nestedScrollFlags = 10127;
        public static final int OnSwipe_onTouchUp = 10128;
        public static final int OnSwipe_rotationCenterId = 10129;
        public static final int OnSwipe_springBoundary = 10130;
        public static final int OnSwipe_springDamping = 10131;
        public static final int OnSwipe_springMass = 10132;
        public static final int OnSwipe_springStiffness = 10133;
        public static final int OnSwipe_springStopThreshold = 10134;
        public static final int OnSwipe_touchAnchorId = 10135;
        public static final int OnSwipe_touchAnchorSide = 10136;
        public static final int OnSwipe_touchRegionId = 10137;
        public static final int PopupWindow_android_popupBackground = 10138;
        public static final int PopupWindow_android_popupAnimationStyle = 10139;
        public static final int PopupWindow_overlapAnchor = 10140;
        public static final int PopupWindowBackgroundState_state_above_anchor = 10141;
        /**
         * visibility is 10142 and alpha 10143, so even this two-entry android_ block is not
         * alphabetical.
         */
        public static final int PropertySet_android_visibility = 10142;
        public static final int PropertySet_android_alpha = 10143;
        public static final int PropertySet_layout_constraintTag = 10144;
        public static final int PropertySet_motionProgress = 10145;
        public static final int PropertySet_visibilityMode = 10146;
        public static final int RadialViewGroup_materialCircleRadius = 10147;
        public static final int RangeSlider_minSeparation = 10148;
        public static final int RangeSlider_values = 10149;
        public static final int RatingBarView_starClick = 10150;
        public static final int RatingBarView_starColor = 10151;
        public static final int RatingBarView_starCount = 10152;
        public static final int RatingBarView_starEmpty = 10153;
        public static final int RatingBarView_starFill = 10154;
        public static final int RatingBarView_starGrade = 10155;
        public static final int RatingBarView_starImageSize = 10156;
        public static final int RecycleListView_paddingBottomNoButtons = 10157;
        public static final int RecycleListView_paddingTopNoTitle = 10158;
        public static final int RecyclerView_android_orientation = 10159;
        public static final int RecyclerView_android_clipToPadding = 10160;
        public static final int RecyclerView_android_descendantFocusability = 10161;
        public static final int RecyclerView_fastScrollEnabled = 10162;
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 10163;
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 10164;
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 10165;
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 10166;
        public static final int RecyclerView_layoutManager = 10167;
        public static final int RecyclerView_reverseLayout = 10168;
        public static final int RecyclerView_spanCount = 10169;
        public static final int RecyclerView_stackFromEnd = 10170;
        public static final int ScrimInsetsFrameLayout_insetForeground = 10171;
        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 10172;
        /**
         * focusable is declared second but is 10173, one below maxWidth at 10174.
         */
        public static final int SearchView_android_maxWidth = 10174;
        public static final int SearchView_android_focusable = 10173;
        public static final int SearchView_android_inputType = 10175;
        public static final int SearchView_android_imeOptions = 10176;
        public static final int SearchView_closeIcon = 10177;
        public static final int SearchView_commitIcon = 10178;
        public static final int SearchView_defaultQueryHint = 10179;
        public static final int SearchView_goIcon = 10180;
        public static final int SearchView_iconifiedByDefault = 10181;
        public static final int SearchView_layout = 10182;
        public static final int SearchView_queryBackground = 10183;
        public static final int SearchView_queryHint = 10184;
        public static final int SearchView_searchHintIcon = 10185;
        public static final int SearchView_searchIcon = 10186;
        public static final int SearchView_submitBackground = 10187;
        public static final int SearchView_suggestionRowLayout = 10188;
        public static final int SearchView_voiceIcon = 10189;
        public static final int SegmentedGroup_border_width = 10190;
        public static final int SegmentedGroup_checked_text_color = 10191;
        public static final int SegmentedGroup_corner_radius = 10192;
        public static final int SegmentedGroup_tint_color = 10193;
        /**
         * ShapeAppearance comes before ShapeableImageView because the two names first differ at an
         * uppercase A against a lowercase a, and uppercase has the lower character code. That is
         * why ShapeAppearance ends at 10203 and ShapeableImageView starts at 10204.
         */
        public static final int ShapeAppearance_cornerFamily = 10194;
        public static final int ShapeAppearance_cornerFamilyBottomLeft = 10195;
        public static final int ShapeAppearance_cornerFamilyBottomRight = 10196;
        public static final int ShapeAppearance_cornerFamilyTopLeft = 10197;
        public static final int ShapeAppearance_cornerFamilyTopRight = 10198;
        public static final int ShapeAppearance_cornerSize = 10199;
        public static final int ShapeAppearance_cornerSizeBottomLeft = 10200;
        public static final int ShapeAppearance_cornerSizeBottomRight = 10201;
        public static final int ShapeAppearance_cornerSizeTopLeft = 10202;
        public static final int ShapeAppearance_cornerSizeTopRight = 10203;
        public static final int ShapeableImageView_contentPadding = 10204;
        public static final int ShapeableImageView_contentPaddingBottom = 10205;
        public static final int ShapeableImageView_contentPaddingEnd = 10206;
        public static final int ShapeableImageView_contentPaddingLeft = 10207;
        public static final int ShapeableImageView_contentPaddingRight = 10208;
        public static final int ShapeableImageView_contentPaddingStart = 10209;
        public static final int ShapeableImageView_contentPaddingTop = 10210;
        public static final int ShapeableImageView_shapeAppearance = 10211;
        public static final int ShapeableImageView_shapeAppearanceOverlay = 10212;
        public static final int ShapeableImageView_strokeColor = 10213;
        public static final int ShapeableImageView_strokeWidth = 10214;
        /**
         * By the same case rule, SignInButton, with an uppercase I, precedes SignaturePad, with a
         * lowercase a.
         */
        public static final int SignInButton_buttonSize = 10215;
        public static final int SignInButton_colorScheme = 10216;
        public static final int SignInButton_scopeUris = 10217;
        public static final int SignaturePad_clearOnDoubleClick = 10218;
        public static final int SignaturePad_penColor = 10219;
        public static final int SignaturePad_penMaxWidth = 10220;
        public static final int SignaturePad_penMinWidth = 10221;
        public static final int SignaturePad_velocityFilterWeight = 10222;
        public static final int SimpleRatingBar_srb_backgroundColor = 10223;
        public static final int SimpleRatingBar_srb_borderColor = 10224;
        public static final int SimpleRatingBar_srb_drawBorderEnabled = 10225;
        public static final int SimpleRatingBar_srb_fillColor = 10226;
        public static final int SimpleRatingBar_srb_gravity = 10227;
        public static final int SimpleRatingBar_srb_isIndicator = 10228;
        public static final int SimpleRatingBar_srb_maxStarSize = 10229;
        public static final int SimpleRatingBar_srb_numberOfStars = 10230;
        public static final int SimpleRatingBar_srb_pressedBackgroundColor = 10231;
        public static final int SimpleRatingBar_srb_pressedBorderColor = 10232;
        public static final int SimpleRatingBar_srb_pressedFillColor = 10233;
        public static final int SimpleRatingBar_srb_pressedStarBackgroundColor = 10234;
        public static final int SimpleRatingBar_srb_rating = 10235;
        public static final int SimpleRatingBar_srb_starBackgroundColor = 10236;
        public static final int SimpleRatingBar_srb_starBorderWidth = 10237;
        public static final int SimpleRatingBar_srb_starCornerRadius = 10238;
        public static final int SimpleRatingBar_srb_starSize = 10239;
        public static final int SimpleRatingBar_srb_starsSeparation = 10240;
        public static final int SimpleRatingBar_srb_stepSize = 10241;
        /**
         * enabled is declared second but is 10242, one below value at 10243.
         */
        public static final int Slider_android_value = 10243;
        public static final int Slider_android_enabled = 10242;
        public static final int Slider_android_stepSize = 10244;
        public static final int Slider_android_valueFrom = 10245;
        public static final int Slider_android_valueTo = 10246;
        public static final int Slider_haloColor = 10247;
        public static final int Slider_haloRadius = 10248;
        public static final int Slider_labelBehavior = 10249;
        public static final int Slider_labelStyle = 10250;
        public static final int Slider_thumbColor = 10251;
        public static final int Slider_thumbElevation = 10252;
        public static final int Slider_thumbRadius = 10253;
        public static final int Slider_thumbStrokeColor = 10254;
        public static final int Slider_thumbStrokeWidth = 10255;
        public static final int Slider_tickColor = 10256;
        public static final int Slider_tickColorActive = 10257;
        public static final int Slider_tickColorInactive = 10258;
        public static final int Slider_tickVisible = 10259;
        public static final int Slider_trackColor = 10260;
        public static final int Slider_trackColorActive = 10261;
        public static final int Slider_trackColorInactive = 10262;
        public static final int Slider_trackHeight = 10263;
        public static final int Snackbar_snackbarButtonStyle = 10264;
        public static final int Snackbar_snackbarStyle = 10265;
        public static final int Snackbar_snackbarTextViewStyle = 10266;
        /**
         * A group with a single android_ entry still gives that entry its first value, here 10267,
         * ahead of actionTextColorAlpha at 10268.
         */
        public static final int SnackbarLayout_android_maxWidth = 10267;
        public static final int SnackbarLayout_actionTextColorAlpha = 10268;
        public static final int SnackbarLayout_animationMode = 10269;
        public static final int SnackbarLayout_backgroundOverlayColorAlpha = 10270;
        public static final int SnackbarLayout_backgroundTint = 10271;
        public static final int SnackbarLayout_backgroundTintMode = 10272;
        public static final int SnackbarLayout_elevation = 10273;
        public static final int SnackbarLayout_maxActionInlineWidth = 10274;
        public static final int Spinner_android_entries = 10275;
        public static final int Spinner_android_popupBackground = 10276;
        public static final int Spinner_android_prompt = 10277;
        public static final int Spinner_android_dropDownWidth = 10278;
        public static final int Spinner_popupTheme = 10279;
        public static final int State_android_id = 10280;
        public static final int State_constraints = 10281;
        public static final int StateListDrawable_android_dither = 10282;
        public static final int StateListDrawable_android_visible = 10283;
        public static final int StateListDrawable_android_variablePadding = 10284;
        public static final int StateListDrawable_android_constantSize = 10285;
        public static final int StateListDrawable_android_enterFadeDuration = 10286;
        public static final int StateListDrawable_android_exitFadeDuration = 10287;
        public static final int StateListDrawableItem_android_drawable = 10288;
        public static final int StateSet_defaultState = 10289;
        public static final int SwipeLayout_bottomEdgeSwipeOffset = 10290;
        public static final int SwipeLayout_clickToClose = 10291;
        public static final int SwipeLayout_drag_edge = 10292;
        public static final int SwipeLayout_leftEdgeSwipeOffset = 10293;
        public static final int SwipeLayout_rightEdgeSwipeOffset = 10294;
        public static final int SwipeLayout_show_mode = 10295;
        public static final int SwipeLayout_topEdgeSwipeOffset = 10296;
        public static final int SwipeToLoadLayout_default_to_loading_more_scrolling_duration = 10297;
        public static final int SwipeToLoadLayout_default_to_refreshing_scrolling_duration = 10298;
        public static final int SwipeToLoadLayout_drag_ratio = 10299;
        public static final int SwipeToLoadLayout_load_more_complete_delay_duration = 10300;
        public static final int SwipeToLoadLayout_load_more_complete_to_default_scrolling_duration = 10301;
        public static final int SwipeToLoadLayout_load_more_enabled = 10302;
        public static final int SwipeToLoadLayout_load_more_final_drag_offset = 10303;
        public static final int SwipeToLoadLayout_load_more_trigger_offset = 10304;
        public static final int SwipeToLoadLayout_refresh_complete_delay_duration = 10305;
        public static final int SwipeToLoadLayout_refresh_complete_to_default_scrolling_duration = 10306;
        public static final int SwipeToLoadLayout_refresh_enabled = 10307;
        public static final int SwipeToLoadLayout_refresh_final_drag_offset = 10308;
        public static final int SwipeToLoadLayout_refresh_trigger_offset = 10309;
        public static final int SwipeToLoadLayout_release_to_loading_more_scrolling_duration = 10310;
        public static final int SwipeToLoadLayout_release_to_refreshing_scrolling_duration = 10311;
        public static final int SwipeToLoadLayout_swipe_style = 10312;
        public static final int SwipeToLoadLayout_swiping_to_load_more_to_default_scrolling_duration = 10313;
        public static final int SwipeToLoadLayout_swiping_to_refresh_to_default_scrolling_duration = 10314;
        public static final int SwitchButton_kswAnimationDuration = 10315;
        public static final int SwitchButton_kswAutoAdjustTextPosition = 10316;
        public static final int SwitchButton_kswBackColor = 10317;
        public static final int SwitchButton_kswBackDrawable = 10318;
        public static final int SwitchButton_kswBackMeasureRatio = 10319;
        public static final int SwitchButton_kswBackRadius = 10320;
        public static final int SwitchButton_kswFadeBack = 10321;
        public static final int SwitchButton_kswTextMarginH = 10322;
        public static final int SwitchButton_kswTextOff = 10323;
        public static final int SwitchButton_kswTextOn = 10324;
        public static final int SwitchButton_kswThumbColor = 10325;
        public static final int SwitchButton_kswThumbDrawable = 10326;
        public static final int SwitchButton_kswThumbHeight = 10327;
        public static final int SwitchButton_kswThumbMargin = 10328;
        public static final int SwitchButton_kswThumbMarginBottom = 10329;
        public static final int SwitchButton_kswThumbMarginLeft = 10330;
        public static final int SwitchButton_kswThumbMarginRight = 10331;
        public static final int SwitchButton_kswThumbMarginTop = 10332;
        public static final int SwitchButton_kswThumbRadius = 10333;
        public static final int SwitchButton_kswThumbWidth = 10334;
        public static final int SwitchButton_kswTintColor = 10335;
        public static final int SwitchCompat_android_textOn = 10336;
        public static final int SwitchCompat_android_textOff = 10337;
        public static final int SwitchCompat_android_thumb = 10338;
        public static final int SwitchCompat_showText = 10339;
        public static final int SwitchCompat_splitTrack = 10340;
        public static final int SwitchCompat_switchMinWidth = 10341;
        public static final int SwitchCompat_switchPadding = 10342;
        public static final int SwitchCompat_switchTextAppearance = 10343;
        public static final int SwitchCompat_thumbTextPadding = 10344;
        public static final int SwitchCompat_thumbTint = 10345;
        public static final int SwitchCompat_thumbTintMode = 10346;
        public static final int SwitchCompat_track = 10347;
        public static final int SwitchCompat_trackTint = 10348;
        public static final int SwitchCompat_trackTintMode = 10349;
        public static final int SwitchMaterial_useMaterialThemeColors = 10350;
        public static final int TabButton_background_color = 10351;
    }
}
