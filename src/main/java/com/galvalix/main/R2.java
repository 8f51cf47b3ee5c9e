package com.galvalix.main;

/**
 * Every field is a public static final int with a constant initializer, so Java copies each value
 * into the classes that read it. A changed value reaches those readers only after they are
 * recompiled too.
 */
public final class R2 {
  /**
   * Fields here are sorted by name in plain character order, not by value. That is why ChipGroup_
   * comes before Chip_ and CollapsingToolbarLayout_Layout_ before
   * CollapsingToolbarLayout_collapsed. Find a neighbour's value by searching for it, not by
   * looking at the line above.
   */
  public static final class styleable {
    /**
     * Each name prefix before the first attribute part owns one unbroken run of values. The
     * prefixes follow one another in ascending order: Carousel_ holds 0x21ed to 0x21f0 and
     * CheckedTextView_ starts at 0x21f1. Every value shown is distinct, and a new value must not
     * collide with any of them.
     */
    public static final int Carousel_carousel_previousState = 0x21ed;

    public static final int Carousel_carousel_touchUpMode = 0x21ee;

    public static final int Carousel_carousel_touchUp_dampeningFactor = 0x21ef;

    public static final int Carousel_carousel_touchUp_velocityThreshold = 0x21f0;

    public static final int CheckedTextView_android_checkMark = 0x21f1;

    public static final int CheckedTextView_checkMarkCompat = 0x21f2;

    public static final int CheckedTextView_checkMarkTint = 0x21f3;

    public static final int CheckedTextView_checkMarkTintMode = 0x21f4;

    /**
     * ChipGroup_ starts at 0x221f, one past the last Chip_ value 0x221e, even though it is
     * declared before Chip_. Its seven values run 0x221f to 0x2225 and stop just below
     * CircleImageView_ at 0x2226.
     */
    public static final int ChipGroup_checkedChip = 0x221f;

    public static final int ChipGroup_chipSpacing = 0x2220;

    public static final int ChipGroup_chipSpacingHorizontal = 0x2221;

    public static final int ChipGroup_chipSpacingVertical = 0x2222;

    public static final int ChipGroup_selectionRequired = 0x2223;

    public static final int ChipGroup_singleLine = 0x2224;

    public static final int ChipGroup_singleSelection = 0x2225;

    /**
     * The seven Chip_android_ values are not in name order. textAppearance is 0x21f5 and checkable
     * is 0x21fb, so the name sort and the value sort disagree inside this block. The whole Chip_
     * run is 0x21f5 to 0x221e: 0x221e - 0x21f5 + 1 = 42 values for 42 fields, with no gaps.
     */
    public static final int Chip_android_checkable = 0x21fb;

    public static final int Chip_android_ellipsize = 0x21f8;

    public static final int Chip_android_maxWidth = 0x21f9;

    public static final int Chip_android_text = 0x21fa;

    /**
     * This is the lowest value in the Chip_ run, even though four Chip_android_ names sort above
     * it.
     */
    public static final int Chip_android_textAppearance = 0x21f5;

    public static final int Chip_android_textColor = 0x21f7;

    public static final int Chip_android_textSize = 0x21f6;

    public static final int Chip_checkedIcon = 0x21fc;

    public static final int Chip_checkedIconEnabled = 0x21fd;

    public static final int Chip_checkedIconTint = 0x21fe;

    public static final int Chip_checkedIconVisible = 0x21ff;

    public static final int Chip_chipBackgroundColor = 0x2200;

    public static final int Chip_chipCornerRadius = 0x2201;

    public static final int Chip_chipEndPadding = 0x2202;

    public static final int Chip_chipIcon = 0x2203;

    public static final int Chip_chipIconEnabled = 0x2204;

    public static final int Chip_chipIconSize = 0x2205;

    public static final int Chip_chipIconTint = 0x2206;

    public static final int Chip_chipIconVisible = 0x2207;

    public static final int Chip_chipMinHeight = 0x2208;

    public static final int Chip_chipMinTouchTargetSize = 0x2209;

    public static final int Chip_chipStartPadding = 0x220a;

    public static final int Chip_chipStrokeColor = 0x220b;

    public static final int Chip_chipStrokeWidth = 0x220c;

    public static final int Chip_chipSurfaceColor = 0x220d;

    public static final int Chip_closeIcon = 0x220e;

    public static final int Chip_closeIconEnabled = 0x220f;

    public static final int Chip_closeIconEndPadding = 0x2210;

    public static final int Chip_closeIconSize = 0x2211;

    public static final int Chip_closeIconStartPadding = 0x2212;

    public static final int Chip_closeIconTint = 0x2213;

    public static final int Chip_closeIconVisible = 0x2214;

    public static final int Chip_ensureMinTouchTargetSize = 0x2215;

    public static final int Chip_hideMotionSpec = 0x2216;

    public static final int Chip_iconEndPadding = 0x2217;

    public static final int Chip_iconStartPadding = 0x2218;

    public static final int Chip_rippleColor = 0x2219;

    public static final int Chip_shapeAppearance = 0x221a;

    public static final int Chip_shapeAppearanceOverlay = 0x221b;

    public static final int Chip_showMotionSpec = 0x221c;

    public static final int Chip_textEndPadding = 0x221d;

    public static final int Chip_textStartPadding = 0x221e;

    public static final int CircleImageView_civ_border_color = 0x2226;

    public static final int CircleImageView_civ_border_overlay = 0x2227;

    public static final int CircleImageView_civ_border_width = 0x2228;

    public static final int CircleImageView_civ_circle_background_color = 0x2229;

    public static final int CircleImageView_civ_fill_color = 0x222a;

    public static final int CircleImageView_civ_image_scale = 0x222b;

    /**
     * CircleProgressBar_ covers 0x222c to 0x2238, which is 13 values for 13 fields. The mlpb_
     * spellings are used exactly as written, including progress_stoke_width.
     */
    public static final int CircleProgressBar_mlpb_arrow_height = 0x222c;

    public static final int CircleProgressBar_mlpb_arrow_width = 0x222d;

    public static final int CircleProgressBar_mlpb_background_color = 0x222e;

    public static final int CircleProgressBar_mlpb_enable_circle_background = 0x222f;

    public static final int CircleProgressBar_mlpb_inner_radius = 0x2230;

    public static final int CircleProgressBar_mlpb_max = 0x2231;

    public static final int CircleProgressBar_mlpb_progress = 0x2232;

    public static final int CircleProgressBar_mlpb_progress_color = 0x2233;

    public static final int CircleProgressBar_mlpb_progress_stoke_width = 0x2234;

    public static final int CircleProgressBar_mlpb_progress_text_color = 0x2235;

    public static final int CircleProgressBar_mlpb_progress_text_size = 0x2236;

    public static final int CircleProgressBar_mlpb_progress_text_visibility = 0x2237;

    public static final int CircleProgressBar_mlpb_show_arrow = 0x2238;

    public static final int CircularProgressIndicator_indicatorDirectionCircular = 0x2239;

    public static final int CircularProgressIndicator_indicatorInset = 0x223a;

    public static final int CircularProgressIndicator_indicatorSize = 0x223b;

    public static final int ClockFaceView_clockFaceBackgroundColor = 0x223c;

    public static final int ClockFaceView_clockNumberTextColor = 0x223d;

    public static final int ClockHandView_clockHandColor = 0x223e;

    public static final int ClockHandView_materialCircleRadius = 0x223f;

    public static final int ClockHandView_selectorSize = 0x2240;

    /**
     * These two _Layout_ values, 0x2258 and 0x2259, come after the whole CollapsingToolbarLayout_
     * run, which ends at 0x2257 with toolbarId. They are declared first only because 'L' sorts
     * before lowercase letters.
     */
    public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 0x2258;

    public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 0x2259;

    /**
     * CollapsingToolbarLayout_ holds 23 values from 0x2241 to 0x2257. That is 0x2257 - 0x2241 + 1
     * = 23, one per field from collapsedTitleGravity to toolbarId.
     */
    public static final int CollapsingToolbarLayout_collapsedTitleGravity = 0x2241;

    public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance = 0x2242;

    public static final int CollapsingToolbarLayout_collapsedTitleTextColor = 0x2243;

    public static final int CollapsingToolbarLayout_contentScrim = 0x2244;

    public static final int CollapsingToolbarLayout_expandedTitleGravity = 0x2245;

    public static final int CollapsingToolbarLayout_expandedTitleMargin = 0x2246;

    public static final int CollapsingToolbarLayout_expandedTitleMarginBottom = 0x2247;

    public static final int CollapsingToolbarLayout_expandedTitleMarginEnd = 0x2248;

    public static final int CollapsingToolbarLayout_expandedTitleMarginStart = 0x2249;

    public static final int CollapsingToolbarLayout_expandedTitleMarginTop = 0x224a;

    public static final int CollapsingToolbarLayout_expandedTitleTextAppearance = 0x224b;

    public static final int CollapsingToolbarLayout_expandedTitleTextColor = 0x224c;

    public static final int CollapsingToolbarLayout_extraMultilineHeightEnabled = 0x224d;

    public static final int CollapsingToolbarLayout_forceApplySystemWindowInsetTop = 0x224e;

    public static final int CollapsingToolbarLayout_maxLines = 0x224f;

    public static final int CollapsingToolbarLayout_scrimAnimationDuration = 0x2250;

    public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger = 0x2251;

    public static final int CollapsingToolbarLayout_statusBarScrim = 0x2252;

    public static final int CollapsingToolbarLayout_title = 0x2253;

    public static final int CollapsingToolbarLayout_titleCollapseMode = 0x2254;

    public static final int CollapsingToolbarLayout_titleEnabled = 0x2255;

    public static final int CollapsingToolbarLayout_titlePositionInterpolator = 0x2256;

    public static final int CollapsingToolbarLayout_toolbarId = 0x2257;

    /**
     * Here too the android_ entries take the lowest values (color 0x225a, alpha 0x225b, lStar
     * 0x225c) and the plain alpha and lStar follow at 0x225d and 0x225e. This means alpha and
     * android_alpha are separate values that must not be swapped.
     */
    public static final int ColorStateListItem_alpha = 0x225d;

    public static final int ColorStateListItem_android_alpha = 0x225b;

    public static final int ColorStateListItem_android_color = 0x225a;

    public static final int ColorStateListItem_android_lStar = 0x225c;

    public static final int ColorStateListItem_lStar = 0x225e;

    public static final int CompoundButton_android_button = 0x225f;

    public static final int CompoundButton_buttonCompat = 0x2260;

    public static final int CompoundButton_buttonTint = 0x2261;

    public static final int CompoundButton_buttonTintMode = 0x2262;

    /**
     * The android_ names in ConstraintLayout_Layout_ are spread through 0x22df to 0x22f7 in an
     * order unrelated to their names. orientation is 0x22df, elevation is 0x22f5, and
     * marginVertical is 0x22f7. The non-android names start right after, at 0x22f8.
     */
    public static final int ConstraintLayout_Layout_android_elevation = 0x22f5;

    public static final int ConstraintLayout_Layout_android_layout_height = 0x22e7;

    public static final int ConstraintLayout_Layout_android_layout_margin = 0x22e8;

    public static final int ConstraintLayout_Layout_android_layout_marginBottom = 0x22ec;

    public static final int ConstraintLayout_Layout_android_layout_marginEnd = 0x22f4;

    public static final int ConstraintLayout_Layout_android_layout_marginHorizontal = 0x22f6;

    public static final int ConstraintLayout_Layout_android_layout_marginLeft = 0x22e9;

    public static final int ConstraintLayout_Layout_android_layout_marginRight = 0x22eb;

    public static final int ConstraintLayout_Layout_android_layout_marginStart = 0x22f3;

    public static final int ConstraintLayout_Layout_android_layout_marginTop = 0x22ea;

    public static final int ConstraintLayout_Layout_android_layout_marginVertical = 0x22f7;

    /**
     * layout_width is 0x22e6 and layout_height is 0x22e7, so width comes before height in value
     * order even though the declarations show height first.
     */
    public static final int ConstraintLayout_Layout_android_layout_width = 0x22e6;

    public static final int ConstraintLayout_Layout_android_maxHeight = 0x22ee;

    public static final int ConstraintLayout_Layout_android_maxWidth = 0x22ed;

    public static final int ConstraintLayout_Layout_android_minHeight = 0x22f0;

    public static final int ConstraintLayout_Layout_android_minWidth = 0x22ef;

    public static final int ConstraintLayout_Layout_android_orientation = 0x22df;

    public static final int ConstraintLayout_Layout_android_padding = 0x22e0;

    public static final int ConstraintLayout_Layout_android_paddingBottom = 0x22e4;

    public static final int ConstraintLayout_Layout_android_paddingEnd = 0x22f2;

    public static final int ConstraintLayout_Layout_android_paddingLeft = 0x22e1;

    public static final int ConstraintLayout_Layout_android_paddingRight = 0x22e3;

    public static final int ConstraintLayout_Layout_android_paddingStart = 0x22f1;

    public static final int ConstraintLayout_Layout_android_paddingTop = 0x22e2;

    public static final int ConstraintLayout_Layout_android_visibility = 0x22e5;

    /**
     * From here to layout_wrapBehaviorInParent at 0x2351, the values rise in step with the name
     * order. The full ConstraintLayout_Layout_ run is 0x22df to 0x2351: 0x2351 - 0x22df + 1 = 115
     * values for 115 fields.
     */
    public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 0x22f8;

    public static final int ConstraintLayout_Layout_barrierDirection = 0x22f9;

    public static final int ConstraintLayout_Layout_barrierMargin = 0x22fa;

    public static final int ConstraintLayout_Layout_chainUseRtl = 0x22fb;

    public static final int ConstraintLayout_Layout_circularflow_angles = 0x22fc;

    public static final int ConstraintLayout_Layout_circularflow_defaultAngle = 0x22fd;

    public static final int ConstraintLayout_Layout_circularflow_defaultRadius = 0x22fe;

    public static final int ConstraintLayout_Layout_circularflow_radiusInDP = 0x22ff;

    public static final int ConstraintLayout_Layout_circularflow_viewCenter = 0x2300;

    public static final int ConstraintLayout_Layout_constraintSet = 0x2301;

    public static final int ConstraintLayout_Layout_constraint_referenced_ids = 0x2302;

    public static final int ConstraintLayout_Layout_constraint_referenced_tags = 0x2303;

    public static final int ConstraintLayout_Layout_flow_firstHorizontalBias = 0x2304;

    public static final int ConstraintLayout_Layout_flow_firstHorizontalStyle = 0x2305;

    public static final int ConstraintLayout_Layout_flow_firstVerticalBias = 0x2306;

    public static final int ConstraintLayout_Layout_flow_firstVerticalStyle = 0x2307;

    public static final int ConstraintLayout_Layout_flow_horizontalAlign = 0x2308;

    public static final int ConstraintLayout_Layout_flow_horizontalBias = 0x2309;

    public static final int ConstraintLayout_Layout_flow_horizontalGap = 0x230a;

    public static final int ConstraintLayout_Layout_flow_horizontalStyle = 0x230b;

    public static final int ConstraintLayout_Layout_flow_lastHorizontalBias = 0x230c;

    public static final int ConstraintLayout_Layout_flow_lastHorizontalStyle = 0x230d;

    public static final int ConstraintLayout_Layout_flow_lastVerticalBias = 0x230e;

    public static final int ConstraintLayout_Layout_flow_lastVerticalStyle = 0x230f;

    public static final int ConstraintLayout_Layout_flow_maxElementsWrap = 0x2310;

    public static final int ConstraintLayout_Layout_flow_verticalAlign = 0x2311;

    public static final int ConstraintLayout_Layout_flow_verticalBias = 0x2312;

    public static final int ConstraintLayout_Layout_flow_verticalGap = 0x2313;

    public static final int ConstraintLayout_Layout_flow_verticalStyle = 0x2314;

    public static final int ConstraintLayout_Layout_flow_wrapMode = 0x2315;

    public static final int ConstraintLayout_Layout_guidelineUseRtl = 0x2316;

    public static final int ConstraintLayout_Layout_layoutDescription = 0x2317;

    public static final int ConstraintLayout_Layout_layout_constrainedHeight = 0x2318;

    public static final int ConstraintLayout_Layout_layout_constrainedWidth = 0x2319;

    public static final int ConstraintLayout_Layout_layout_constraintBaseline_creator = 0x231a;

    public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf = 0x231b;

    public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBottomOf = 0x231c;

    public static final int ConstraintLayout_Layout_layout_constraintBaseline_toTopOf = 0x231d;

    public static final int ConstraintLayout_Layout_layout_constraintBottom_creator = 0x231e;

    public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf = 0x231f;

    public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf = 0x2320;

    public static final int ConstraintLayout_Layout_layout_constraintCircle = 0x2321;

    public static final int ConstraintLayout_Layout_layout_constraintCircleAngle = 0x2322;

    public static final int ConstraintLayout_Layout_layout_constraintCircleRadius = 0x2323;

    public static final int ConstraintLayout_Layout_layout_constraintDimensionRatio = 0x2324;

    public static final int ConstraintLayout_Layout_layout_constraintEnd_toEndOf = 0x2325;

    public static final int ConstraintLayout_Layout_layout_constraintEnd_toStartOf = 0x2326;

    public static final int ConstraintLayout_Layout_layout_constraintGuide_begin = 0x2327;

    public static final int ConstraintLayout_Layout_layout_constraintGuide_end = 0x2328;

    public static final int ConstraintLayout_Layout_layout_constraintGuide_percent = 0x2329;

    public static final int ConstraintLayout_Layout_layout_constraintHeight = 0x232a;

    public static final int ConstraintLayout_Layout_layout_constraintHeight_default = 0x232b;

    public static final int ConstraintLayout_Layout_layout_constraintHeight_max = 0x232c;

    public static final int ConstraintLayout_Layout_layout_constraintHeight_min = 0x232d;

    public static final int ConstraintLayout_Layout_layout_constraintHeight_percent = 0x232e;

    public static final int ConstraintLayout_Layout_layout_constraintHorizontal_bias = 0x232f;

    public static final int ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle = 0x2330;

    public static final int ConstraintLayout_Layout_layout_constraintHorizontal_weight = 0x2331;

    public static final int ConstraintLayout_Layout_layout_constraintLeft_creator = 0x2332;

    public static final int ConstraintLayout_Layout_layout_constraintLeft_toLeftOf = 0x2333;

    public static final int ConstraintLayout_Layout_layout_constraintLeft_toRightOf = 0x2334;

    public static final int ConstraintLayout_Layout_layout_constraintRight_creator = 0x2335;

    public static final int ConstraintLayout_Layout_layout_constraintRight_toLeftOf = 0x2336;

    public static final int ConstraintLayout_Layout_layout_constraintRight_toRightOf = 0x2337;

    public static final int ConstraintLayout_Layout_layout_constraintStart_toEndOf = 0x2338;

    public static final int ConstraintLayout_Layout_layout_constraintStart_toStartOf = 0x2339;

    public static final int ConstraintLayout_Layout_layout_constraintTag = 0x233a;

    public static final int ConstraintLayout_Layout_layout_constraintTop_creator = 0x233b;

    public static final int ConstraintLayout_Layout_layout_constraintTop_toBottomOf = 0x233c;

    public static final int ConstraintLayout_Layout_layout_constraintTop_toTopOf = 0x233d;

    public static final int ConstraintLayout_Layout_layout_constraintVertical_bias = 0x233e;

    public static final int ConstraintLayout_Layout_layout_constraintVertical_chainStyle = 0x233f;

    public static final int ConstraintLayout_Layout_layout_constraintVertical_weight = 0x2340;

    public static final int ConstraintLayout_Layout_layout_constraintWidth = 0x2341;

    public static final int ConstraintLayout_Layout_layout_constraintWidth_default = 0x2342;

    public static final int ConstraintLayout_Layout_layout_constraintWidth_max = 0x2343;

    public static final int ConstraintLayout_Layout_layout_constraintWidth_min = 0x2344;

    public static final int ConstraintLayout_Layout_layout_constraintWidth_percent = 0x2345;

    public static final int ConstraintLayout_Layout_layout_editor_absoluteX = 0x2346;

    public static final int ConstraintLayout_Layout_layout_editor_absoluteY = 0x2347;

    public static final int ConstraintLayout_Layout_layout_goneMarginBaseline = 0x2348;

    public static final int ConstraintLayout_Layout_layout_goneMarginBottom = 0x2349;

    public static final int ConstraintLayout_Layout_layout_goneMarginEnd = 0x234a;

    public static final int ConstraintLayout_Layout_layout_goneMarginLeft = 0x234b;

    public static final int ConstraintLayout_Layout_layout_goneMarginRight = 0x234c;

    public static final int ConstraintLayout_Layout_layout_goneMarginStart = 0x234d;

    public static final int ConstraintLayout_Layout_layout_goneMarginTop = 0x234e;

    public static final int ConstraintLayout_Layout_layout_marginBaseline = 0x234f;

    public static final int ConstraintLayout_Layout_layout_optimizationLevel = 0x2350;

    public static final int ConstraintLayout_Layout_layout_wrapBehaviorInParent = 0x2351;

    /**
     * The ReactiveGuide_ group (0x2352 to 0x2355) and the placeholder_ group (0x2356 to 0x2357)
     * continue directly from ConstraintLayout_Layout_. The sequence stays unbroken up to
     * ConstraintOverride_ at 0x2358.
     */
    public static final int ConstraintLayout_ReactiveGuide_reactiveGuide_animateChange = 0x2352;

    public static final int ConstraintLayout_ReactiveGuide_reactiveGuide_applyToAllConstraintSets = 0x2353;

    public static final int ConstraintLayout_ReactiveGuide_reactiveGuide_applyToConstraintSet = 0x2354;

    public static final int ConstraintLayout_ReactiveGuide_reactiveGuide_valueId = 0x2355;

    public static final int ConstraintLayout_placeholder_content = 0x2356;

    public static final int ConstraintLayout_placeholder_placeholder_emptyVisibility = 0x2357;

    /**
     * ConstraintOverride_ repeats many attribute names from ConstraintLayout_Layout_, such as
     * barrierDirection and flow_wrapMode, but with its own values. barrierDirection is 0x22f9
     * there and 0x2376 here. Use the constant with the matching prefix.
     */
    public static final int ConstraintOverride_android_alpha = 0x2365;

    public static final int ConstraintOverride_android_elevation = 0x2372;

    public static final int ConstraintOverride_android_id = 0x2359;

    public static final int ConstraintOverride_android_layout_height = 0x235c;

    public static final int ConstraintOverride_android_layout_marginBottom = 0x2360;

    public static final int ConstraintOverride_android_layout_marginEnd = 0x2370;

    public static final int ConstraintOverride_android_layout_marginLeft = 0x235d;

    public static final int ConstraintOverride_android_layout_marginRight = 0x235f;

    public static final int ConstraintOverride_android_layout_marginStart = 0x236f;

    public static final int ConstraintOverride_android_layout_marginTop = 0x235e;

    public static final int ConstraintOverride_android_layout_width = 0x235b;

    public static final int ConstraintOverride_android_maxHeight = 0x2362;

    public static final int ConstraintOverride_android_maxWidth = 0x2361;

    public static final int ConstraintOverride_android_minHeight = 0x2364;

    public static final int ConstraintOverride_android_minWidth = 0x2363;

    /**
     * orientation holds the lowest ConstraintOverride_ value, 0x2358, followed by id at 0x2359.
     * The android_ names again fill 0x2358 to 0x2372 in a non-alphabetical order.
     */
    public static final int ConstraintOverride_android_orientation = 0x2358;

    public static final int ConstraintOverride_android_rotation = 0x236c;

    public static final int ConstraintOverride_android_rotationX = 0x236d;

    public static final int ConstraintOverride_android_rotationY = 0x236e;

    public static final int ConstraintOverride_android_scaleX = 0x236a;

    public static final int ConstraintOverride_android_scaleY = 0x236b;

    public static final int ConstraintOverride_android_transformPivotX = 0x2366;

    public static final int ConstraintOverride_android_transformPivotY = 0x2367;

    public static final int ConstraintOverride_android_translationX = 0x2368;

    public static final int ConstraintOverride_android_translationY = 0x2369;

    public static final int ConstraintOverride_android_translationZ = 0x2371;

    public static final int ConstraintOverride_android_visibility = 0x235a;

    /**
     * The non-android ConstraintOverride_ names begin at 0x2373 and from here rise one per field
     * in name order.
     */
    public static final int ConstraintOverride_animateCircleAngleTo = 0x2373;

    public static final int ConstraintOverride_animateRelativeTo = 0x2374;

    public static final int ConstraintOverride_barrierAllowsGoneWidgets = 0x2375;

    public static final int ConstraintOverride_barrierDirection = 0x2376;

    public static final int ConstraintOverride_barrierMargin = 0x2377;

    public static final int ConstraintOverride_chainUseRtl = 0x2378;

    public static final int ConstraintOverride_constraint_referenced_ids = 0x2379;

    public static final int ConstraintOverride_drawPath = 0x237a;

    public static final int ConstraintOverride_flow_firstHorizontalBias = 0x237b;

    public static final int ConstraintOverride_flow_firstHorizontalStyle = 0x237c;

    public static final int ConstraintOverride_flow_firstVerticalBias = 0x237d;

    public static final int ConstraintOverride_flow_firstVerticalStyle = 0x237e;

    public static final int ConstraintOverride_flow_horizontalAlign = 0x237f;

    public static final int ConstraintOverride_flow_horizontalBias = 0x2380;

    public static final int ConstraintOverride_flow_horizontalGap = 0x2381;

    public static final int ConstraintOverride_flow_horizontalStyle = 0x2382;

    public static final int ConstraintOverride_flow_lastHorizontalBias = 0x2383;

    public static final int ConstraintOverride_flow_lastHorizontalStyle = 0x2384;

    public static final int ConstraintOverride_flow_lastVerticalBias = 0x2385;

    public static final int ConstraintOverride_flow_lastVerticalStyle = 0x2386;

    public static final int ConstraintOverride_flow_maxElementsWrap = 0x2387;

    public static final int ConstraintOverride_flow_verticalAlign = 0x2388;

    public static final int ConstraintOverride_flow_verticalBias = 0x2389;

    public static final int ConstraintOverride_flow_verticalGap = 0x238a;

    public static final int ConstraintOverride_flow_verticalStyle = 0x238b;

    public static final int ConstraintOverride_flow_wrapMode = 0x238c;

    public static final int ConstraintOverride_guidelineUseRtl = 0x238d;

    public static final int ConstraintOverride_layout_constrainedHeight = 0x238e;

    public static final int ConstraintOverride_layout_constrainedWidth = 0x238f;

    public static final int ConstraintOverride_layout_constraintBaseline_creator = 0x2390;

    public static final int ConstraintOverride_layout_constraintBottom_creator = 0x2391;

    public static final int ConstraintOverride_layout_constraintCircleAngle = 0x2392;

    public static final int ConstraintOverride_layout_constraintCircleRadius = 0x2393;

    public static final int ConstraintOverride_layout_constraintDimensionRatio = 0x2394;

    public static final int ConstraintOverride_layout_constraintGuide_begin = 0x2395;

    public static final int ConstraintOverride_layout_constraintGuide_end = 0x2396;

    public static final int ConstraintOverride_layout_constraintGuide_percent = 0x2397;

    public static final int ConstraintOverride_layout_constraintHeight = 0x2398;

    public static final int ConstraintOverride_layout_constraintHeight_default = 0x2399;

    public static final int ConstraintOverride_layout_constraintHeight_max = 0x239a;

    public static final int ConstraintOverride_layout_constraintHeight_min = 0x239b;

    /**
     * This is the highest value shown. ConstraintOverride_ runs 0x2358 to 0x239c, which is 0x239c
     * - 0x2358 + 1 = 69 values for 69 fields. A value added after it must be above 0x239c to stay
     * clear of everything declared here.
     */
    public static final int ConstraintOverride_layout_constraintHeight_percent = 0x239c;

  }
}
