/*
 * Holds Android resource identifiers as int constants, grouped by resource kind into the nested
 * classes styleable, style, string, attr, anim and array. Nothing here runs: every member is a
 * public static final int set from a literal, so it is a compile-time constant. Java copies such a
 * constant into each class that reads it, so a changed value reaches those readers only after they
 * are recompiled. Values within a nested class follow their own order, which often differs from
 * the order of declaration, so code should use the names and never infer one value from a
 * neighbour's. There is no mutable state and no call order to keep.
 */
package com.galvalix.main;

/**
 * Final, so it cannot be subclassed. It keeps no instance state, and every nested class is static,
 * so callers write R2.style.AlertDialog without creating anything. No constructor is declared, so
 * Java supplies a public no-argument one, but an instance would give access to nothing that the
 * static names do not already reach.
 */
public final class R2 {
  /**
   * Names join a group and an attribute with an underscore, as in Chip_closeIcon. The first run is
   * written in hexadecimal and the later run in decimal; both are plain int literals, so 0x21ed
   * and 8685 are the same value. Because these are constant expressions, they can serve as switch
   * case labels.
   */
  public static final class styleable {
    /**
     * Carousel uses four consecutive values, 0x21ed through 0x21f0 (8685 to 8688). previousState
     * holds the lowest, and the others follow their declaration order one step at a time.
     */
    public static final int Carousel_carousel_previousState = 0x21ed;

    public static final int Carousel_carousel_touchUpMode = 0x21ee;

    public static final int Carousel_carousel_touchUp_dampeningFactor = 0x21ef;

    public static final int Carousel_carousel_touchUp_velocityThreshold = 0x21f0;

    /**
     * CheckedTextView begins at 0x21f1, one above Carousel's last value of 0x21f0. Its android_
     * entry, checkMark, holds the lowest of its four values, and checkMarkTintMode ends the group
     * at 0x21f4.
     */
    public static final int CheckedTextView_android_checkMark = 0x21f1;

    public static final int CheckedTextView_checkMarkCompat = 0x21f2;

    public static final int CheckedTextView_checkMarkTint = 0x21f3;

    public static final int CheckedTextView_checkMarkTintMode = 0x21f4;

    /**
     * Declared before the Chip group, yet its seven values (0x221f to 0x2225) come after all of
     * Chip's (0x21f5 to 0x221e). Declaration order is not value order, so take positions from the
     * literals and never from the layout of the list.
     */
    public static final int ChipGroup_checkedChip = 0x221f;

    public static final int ChipGroup_chipSpacing = 0x2220;

    public static final int ChipGroup_chipSpacingHorizontal = 0x2221;

    public static final int ChipGroup_chipSpacingVertical = 0x2222;

    public static final int ChipGroup_selectionRequired = 0x2223;

    public static final int ChipGroup_singleLine = 0x2224;

    public static final int ChipGroup_singleSelection = 0x2225;

    /**
     * The Chip group covers 0x21f5 through 0x221e, that is 8693 to 8734, or 42 values. Its seven
     * android_ entries take the lowest seven values in an order unrelated to their names:
     * textAppearance 0x21f5, textSize 0x21f6, textColor 0x21f7, ellipsize 0x21f8, maxWidth 0x21f9,
     * text 0x21fa, checkable 0x21fb.
     */
    public static final int Chip_android_checkable = 0x21fb;

    public static final int Chip_android_ellipsize = 0x21f8;

    public static final int Chip_android_maxWidth = 0x21f9;

    public static final int Chip_android_text = 0x21fa;

    public static final int Chip_android_textAppearance = 0x21f5;

    public static final int Chip_android_textColor = 0x21f7;

    public static final int Chip_android_textSize = 0x21f6;

    /**
     * From checkedIcon at 0x21fc, the non-android Chip entries rise by one per declaration. For
     * example, chipIcon sits seven places after checkedIcon, so 0x21fc + 7 = 0x2203. The run ends
     * with textStartPadding at 0x221e.
     */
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

    /**
     * chipMinTouchTargetSize (0x2209) and ensureMinTouchTargetSize (0x2215) are separate constants
     * twelve apart despite their related names. Code must pick the exact name it needs.
     */
    public static final int Chip_chipMinTouchTargetSize = 0x2209;

    public static final int Chip_chipStartPadding = 0x220a;

    public static final int Chip_chipStrokeColor = 0x220b;

    public static final int Chip_chipStrokeWidth = 0x220c;

    public static final int Chip_chipSurfaceColor = 0x220d;

    /**
     * The seven closeIcon entries run consecutively from closeIcon at 0x220e to closeIconVisible
     * at 0x2214. They are distinct from SearchView_closeIcon in the decimal run below.
     */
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

    /**
     * CircleImageView's six entries start at 0x2226, straight after ChipGroup's last value of
     * 0x2225, and end at 0x222b (8742 to 8747).
     */
    public static final int CircleImageView_civ_border_color = 0x2226;

    public static final int CircleImageView_civ_border_overlay = 0x2227;

    public static final int CircleImageView_civ_border_width = 0x2228;

    public static final int CircleImageView_civ_circle_background_color = 0x2229;

    public static final int CircleImageView_civ_fill_color = 0x222a;

    public static final int CircleImageView_civ_image_scale = 0x222b;

    /**
     * CircleProgressBar's thirteen entries run from 0x222c (8748) for arrow_height to 0x2238
     * (8760) for show_arrow, one per declaration.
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

    /**
     * CircularProgressIndicator uses three consecutive values, 0x2239 to 0x223b, continuing
     * straight on from CircleProgressBar.
     */
    public static final int CircularProgressIndicator_indicatorDirectionCircular = 0x2239;

    public static final int CircularProgressIndicator_indicatorInset = 0x223a;

    public static final int CircularProgressIndicator_indicatorSize = 0x223b;

    /**
     * ClockFaceView takes 0x223c and 0x223d, and ClockHandView takes 0x223e to 0x2240.
     * ClockHandView_materialCircleRadius (0x223f) and RadialViewGroup_materialCircleRadius (10147)
     * share a suffix but differ in value, so the group prefix decides which number is meant.
     */
    public static final int ClockFaceView_clockFaceBackgroundColor = 0x223c;

    public static final int ClockFaceView_clockNumberTextColor = 0x223d;

    public static final int ClockHandView_clockHandColor = 0x223e;

    public static final int ClockHandView_materialCircleRadius = 0x223f;

    public static final int ClockHandView_selectorSize = 0x2240;

    /**
     * The two CollapsingToolbarLayout_Layout entries are declared before the main group but hold
     * 0x2258 and 0x2259. Those values sit after the 23 CollapsingToolbarLayout entries, which end
     * at 0x2257.
     */
    public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 0x2258;

    public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 0x2259;

    /**
     * The 23 CollapsingToolbarLayout entries rise by one in declaration order, from
     * collapsedTitleGravity at 0x2241 (8769) to toolbarId at 0x2257 (8791). For example, title is
     * the nineteenth entry: 0x2241 + 18 = 0x2253.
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
     * Values in ColorStateListItem run android_color 0x225a, android_alpha 0x225b, android_lStar
     * 0x225c, then alpha 0x225d and lStar 0x225e. alpha and android_alpha are therefore two
     * separate constants, two apart.
     */
    public static final int ColorStateListItem_alpha = 0x225d;

    public static final int ColorStateListItem_android_alpha = 0x225b;

    public static final int ColorStateListItem_android_color = 0x225a;

    public static final int ColorStateListItem_android_lStar = 0x225c;

    public static final int ColorStateListItem_lStar = 0x225e;

    /**
     * CompoundButton takes 0x225f to 0x2262. Its android_button entry is lowest, then
     * buttonCompat, buttonTint and buttonTintMode.
     */
    public static final int CompoundButton_android_button = 0x225f;

    public static final int CompoundButton_buttonCompat = 0x2260;

    public static final int CompoundButton_buttonTint = 0x2261;

    public static final int CompoundButton_buttonTintMode = 0x2262;

    /**
     * The 25 android_ entries of ConstraintLayout_Layout hold 0x22df through 0x22f7 (8927 to
     * 8951). Their values follow a fixed order unrelated to the alphabetical declarations:
     * paddingLeft 0x22e1, paddingTop 0x22e2, paddingRight 0x22e3 and paddingBottom 0x22e4 are
     * adjacent, though they are declared far apart.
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
     * layout_width 0x22e6 and layout_height 0x22e7 are neighbours in value, yet one is declared
     * twelfth among the android_ entries and the other second.
     */
    public static final int ConstraintLayout_Layout_android_layout_width = 0x22e6;

    public static final int ConstraintLayout_Layout_android_maxHeight = 0x22ee;

    public static final int ConstraintLayout_Layout_android_maxWidth = 0x22ed;

    public static final int ConstraintLayout_Layout_android_minHeight = 0x22f0;

    public static final int ConstraintLayout_Layout_android_minWidth = 0x22ef;

    /**
     * orientation holds 0x22df, the smallest value in the whole ConstraintLayout_Layout group,
     * even though it is the seventeenth android_ entry declared.
     */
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
     * The non-android entries start at 0x22f8, directly after android_marginVertical at 0x22f7.
     * They rise by one per declaration up to layout_wrapBehaviorInParent at 0x2351 (9041), 90
     * entries in all.
     */
    public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 0x22f8;

    public static final int ConstraintLayout_Layout_barrierDirection = 0x22f9;

    public static final int ConstraintLayout_Layout_barrierMargin = 0x22fa;

    public static final int ConstraintLayout_Layout_chainUseRtl = 0x22fb;

    /**
     * The five circularflow entries take 0x22fc to 0x2300. The 0x22ff to 0x2300 step is an
     * ordinary increment of one across the 0xff boundary.
     */
    public static final int ConstraintLayout_Layout_circularflow_angles = 0x22fc;

    public static final int ConstraintLayout_Layout_circularflow_defaultAngle = 0x22fd;

    public static final int ConstraintLayout_Layout_circularflow_defaultRadius = 0x22fe;

    public static final int ConstraintLayout_Layout_circularflow_radiusInDP = 0x22ff;

    public static final int ConstraintLayout_Layout_circularflow_viewCenter = 0x2300;

    public static final int ConstraintLayout_Layout_constraintSet = 0x2301;

    public static final int ConstraintLayout_Layout_constraint_referenced_ids = 0x2302;

    public static final int ConstraintLayout_Layout_constraint_referenced_tags = 0x2303;

    /**
     * The eighteen flow_ entries run from 0x2304 (firstHorizontalBias) to 0x2315 (wrapMode).
     * ConstraintOverride has an entry with each of these names at different values, from 0x237b to
     * 0x238c.
     */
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

    /**
     * Each anchor side has a creator entry followed by its toXOf targets. For example,
     * Baseline_creator is 0x231a and its three targets are 0x231b to 0x231d.
     */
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

    /**
     * Guide_begin, Guide_end and Guide_percent take 0x2327 to 0x2329. The ConstraintOverride
     * versions are 0x2395 to 0x2397, 110 higher, but that gap is a fact of these literals and no
     * rule.
     */
    public static final int ConstraintLayout_Layout_layout_constraintGuide_begin = 0x2327;

    public static final int ConstraintLayout_Layout_layout_constraintGuide_end = 0x2328;

    public static final int ConstraintLayout_Layout_layout_constraintGuide_percent = 0x2329;

    /**
     * The five constraintHeight entries (base, default, max, min, percent) take 0x232a to 0x232e.
     * The matching constraintWidth five take 0x2341 to 0x2345, 23 (0x17) above each Height
     * counterpart.
     */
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

    /**
     * The seven goneMargin entries run from Baseline at 0x2348 to Top at 0x234e. marginBaseline
     * follows at 0x234f, so it is not one of that block.
     */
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
     * The four ConstraintLayout_ReactiveGuide entries continue at 0x2352, one past
     * layout_wrapBehaviorInParent. The attr constant reactiveGuide_animateChange is 1210, a
     * different number for the same suffix.
     */
    public static final int ConstraintLayout_ReactiveGuide_reactiveGuide_animateChange = 0x2352;

    public static final int ConstraintLayout_ReactiveGuide_reactiveGuide_applyToAllConstraintSets = 0x2353;

    public static final int ConstraintLayout_ReactiveGuide_reactiveGuide_applyToConstraintSet = 0x2354;

    public static final int ConstraintLayout_ReactiveGuide_reactiveGuide_valueId = 0x2355;

    /**
     * The two placeholder entries take 0x2356 and 0x2357, just before ConstraintOverride begins at
     * 0x2358.
     */
    public static final int ConstraintLayout_placeholder_content = 0x2356;

    public static final int ConstraintLayout_placeholder_placeholder_emptyVisibility = 0x2357;

    /**
     * The 27 android_ entries of ConstraintOverride hold 0x2358 to 0x2372 (9048 to 9074). Their
     * value order starts orientation 0x2358, id 0x2359, visibility 0x235a, while alpha, declared
     * first, sits at 0x2365.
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

    public static final int ConstraintOverride_android_orientation = 0x2358;

    /**
     * rotation, rotationX and rotationY are consecutive at 0x236c to 0x236e, as are scaleX and
     * scaleY at 0x236a and 0x236b. translationZ sits apart at 0x2371, away from translationX and
     * translationY at 0x2368 and 0x2369.
     */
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
     * The non-android ConstraintOverride entries rise by one per declaration from
     * animateCircleAngleTo at 0x2373 (9075) to layout_constraintHeight_percent at 0x239c (9116),
     * 42 entries.
     */
    public static final int ConstraintOverride_animateCircleAngleTo = 0x2373;

    public static final int ConstraintOverride_animateRelativeTo = 0x2374;

    public static final int ConstraintOverride_barrierAllowsGoneWidgets = 0x2375;

    public static final int ConstraintOverride_barrierDirection = 0x2376;

    public static final int ConstraintOverride_barrierMargin = 0x2377;

    public static final int ConstraintOverride_chainUseRtl = 0x2378;

    public static final int ConstraintOverride_constraint_referenced_ids = 0x2379;

    /**
     * ConstraintOverride_drawPath is 0x237a (9082), while Motion_drawPath further down is 10004.
     * The two names share a suffix but are not interchangeable.
     */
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

    /**
     * These layout_ entries repeat names from ConstraintLayout_Layout with other values. For
     * example, layout_constrainedHeight is 0x238e here and 0x2318 there.
     */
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

    /**
     * ConstraintOverride_layout_constraintHeight is 0x2398, against 0x232a for the
     * ConstraintLayout_Layout entry of the same suffix. The same holds for default, max, min and
     * percent, which follow at 0x2399 to 0x239c.
     */
    public static final int ConstraintOverride_layout_constraintHeight = 0x2398;

    public static final int ConstraintOverride_layout_constraintHeight_default = 0x2399;

    public static final int ConstraintOverride_layout_constraintHeight_max = 0x239a;

    public static final int ConstraintOverride_layout_constraintHeight_min = 0x239b;

    public static final int ConstraintOverride_layout_constraintHeight_percent = 0x239c;

//
// This file shows part of the class R2, which holds resource identifiers. This part declares
// the styleable index constants from MenuView through TabButton.
//
        public static final int MenuView_android_itemBackground = 9992;
        /**
         * MenuView's values span 9987 to 9995, and its android_ entries hold the lowest ones out
         * of declaration order: windowAnimationStyle 9987, itemTextAppearance 9988,
         * verticalDivider 9990, itemBackground 9992, itemIconDisabledAlpha 9993.
         * preserveIconSpacing and subMenuArrow follow at 9994 and 9995.
         */
        public static final int MenuView_android_itemIconDisabledAlpha = 9993;
        public static final int MenuView_android_itemTextAppearance = 9988;
        public static final int MenuView_android_verticalDivider = 9990;
        public static final int MenuView_android_windowAnimationStyle = 9987;
        public static final int MenuView_preserveIconSpacing = 9994;
        public static final int MenuView_subMenuArrow = 9995;
        /**
         * MockView's six entries take 9996 to 10001, one per declaration.
         */
        public static final int MockView_mock_diagonalsColor = 9996;
        public static final int MockView_mock_label = 9997;
        public static final int MockView_mock_labelBackgroundColor = 9998;
        public static final int MockView_mock_labelColor = 9999;
        public static final int MockView_mock_showDiagonals = 10000;
        public static final int MockView_mock_showLabel = 10001;
        /**
         * Motion's ten entries run from animateCircleAngleTo at 10002 to transitionEasing at
         * 10011. Motion_animateCircleAngleTo differs from ConstraintOverride_animateCircleAngleTo,
         * which is 0x2373.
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
        /**
         * MotionEffect's eight entries take 10012 to 10019. They continue directly after Motion,
         * although the declarations place MotionEffect after Motion_ by name.
         */
        public static final int MotionEffect_motionEffect_alpha = 10012;
        public static final int MotionEffect_motionEffect_end = 10013;
        public static final int MotionEffect_motionEffect_move = 10014;
        public static final int MotionEffect_motionEffect_start = 10015;
        public static final int MotionEffect_motionEffect_strict = 10016;
        public static final int MotionEffect_motionEffect_translationX = 10017;
        public static final int MotionEffect_motionEffect_translationY = 10018;
        public static final int MotionEffect_motionEffect_viewTransition = 10019;
        /**
         * MotionHelper_onHide 10020 and onShow 10021 are adjacent here. The attr constants onHide
         * and onShow are 1148 and 1151, with other attr entries between them.
         */
        public static final int MotionHelper_onHide = 10020;
        public static final int MotionHelper_onShow = 10021;
        /**
         * MotionLabel covers 10022 to 10046, 25 entries. Its nine android_ entries take 10022 to
         * 10030 in the order textSize, typeface, textStyle, textColor, gravity, text,
         * shadowRadius, fontFamily, autoSizeTextType, so autoSizeTextType is declared first but
         * holds the highest of the nine.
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
        /**
         * From borderRound at 10031, the remaining 16 MotionLabel entries rise by one per
         * declaration up to textureWidth at 10046.
         */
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
        public static final int MotionLabel_textPanX = 10041;
        public static final int MotionLabel_textPanY = 10042;
        public static final int MotionLabel_textureBlurFactor = 10043;
        public static final int MotionLabel_textureEffect = 10044;
        public static final int MotionLabel_textureHeight = 10045;
        public static final int MotionLabel_textureWidth = 10046;
        /**
         * MotionLayout takes 10047 to 10052. MotionLayout_layoutDescription is 10049, while
         * ConstraintLayout_Layout_layoutDescription is 0x2317.
         */
        public static final int MotionLayout_applyMotionScene = 10047;
        public static final int MotionLayout_currentState = 10048;
        public static final int MotionLayout_layoutDescription = 10049;
        public static final int MotionLayout_motionDebug = 10050;
        public static final int MotionLayout_motionProgress = 10051;
        public static final int MotionLayout_showPaths = 10052;
        /**
         * MotionScene_layoutDuringTransition is 10054, and Transition_layoutDuringTransition
         * further down is 10550. The same attribute name under two groups gives two constants.
         */
        public static final int MotionScene_defaultDuration = 10053;
        public static final int MotionScene_layoutDuringTransition = 10054;
        /**
         * The three MotionTelltales entries take 10055 to 10057. The bare attr constants
         * telltales_tailColor, tailScale and velocityMode are 1382 to 1384.
         */
        public static final int MotionTelltales_telltales_tailColor = 10055;
        public static final int MotionTelltales_telltales_tailScale = 10056;
        public static final int MotionTelltales_telltales_velocityMode = 10057;
        /**
         * In NavigationBarActiveIndicator the android_ values run height 10058, width 10059, color
         * 10060. color is declared first yet holds the highest of the three, and marginHorizontal
         * and shapeAppearance follow at 10061 and 10062.
         */
        public static final int NavigationBarActiveIndicator_android_color = 10060;
        public static final int NavigationBarActiveIndicator_android_height = 10058;
        public static final int NavigationBarActiveIndicator_android_width = 10059;
        public static final int NavigationBarActiveIndicator_marginHorizontal = 10061;
        public static final int NavigationBarActiveIndicator_shapeAppearance = 10062;
        /**
         * NavigationBarView's fourteen entries run from backgroundTint at 10063 to menu at 10076.
         * NavigationBarView_elevation (10064) differs from NavigationView_elevation (10090) and
         * SnackbarLayout_elevation (10273).
         */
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
        /**
         * NavigationRailView takes 10077 to 10081. Its headerLayout (10077) and
         * NavigationView_headerLayout (10091) are separate constants.
         */
        public static final int NavigationRailView_headerLayout = 10077;
        public static final int NavigationRailView_itemMinHeight = 10078;
        public static final int NavigationRailView_menuGravity = 10079;
        public static final int NavigationRailView_paddingBottomSystemWindowInsets = 10080;
        public static final int NavigationRailView_paddingTopSystemWindowInsets = 10081;
        /**
         * NavigationView covers 10082 to 10116, 35 entries. Its four android_ entries come first
         * in value: layout_gravity 10082, though declared third, then background 10083,
         * fitsSystemWindows 10084 and maxWidth 10085.
         */
        public static final int NavigationView_android_background = 10083;
        public static final int NavigationView_android_fitsSystemWindows = 10084;
        public static final int NavigationView_android_layout_gravity = 10082;
        public static final int NavigationView_android_maxWidth = 10085;
        /**
         * From bottomInsetScrimEnabled at 10086, the 31 remaining NavigationView entries rise by
         * one per declaration up to topInsetScrimEnabled at 10116.
         */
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
        /**
         * The seven itemShape entries are consecutive, from Appearance at 10099 to InsetTop at
         * 10105. The four inset sides run Bottom, End, Start, Top, so each side has its own
         * number.
         */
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
        /**
         * OnClick takes 10117 and 10118. OnClick_targetId differs from the attr constant targetId,
         * which is 1381.
         */
        public static final int OnClick_clickAction = 10117;
        public static final int OnClick_targetId = 10118;
        /**
         * OnSwipe's nineteen entries run from 10119 to 10137. The five spring entries are
         * consecutive at 10130 to 10134, while the attr springBoundary to springStopThreshold are
         * 1281 to 1285.
         */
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
        /**
         * PopupWindow takes 10138 to 10140, with its two android_ entries first.
         * PopupWindowBackgroundState_state_above_anchor follows at 10141, and the attr
         * state_above_anchor is 1320.
         */
        public static final int PopupWindow_android_popupBackground = 10138;
        public static final int PopupWindow_android_popupAnimationStyle = 10139;
        public static final int PopupWindow_overlapAnchor = 10140;
        public static final int PopupWindowBackgroundState_state_above_anchor = 10141;
        /**
         * PropertySet takes 10142 to 10146. android_visibility (10142) sits below android_alpha
         * (10143), the reverse of their alphabetical order.
         */
        public static final int PropertySet_android_visibility = 10142;
        public static final int PropertySet_android_alpha = 10143;
        public static final int PropertySet_layout_constraintTag = 10144;
        public static final int PropertySet_motionProgress = 10145;
        public static final int PropertySet_visibilityMode = 10146;
        /**
         * RadialViewGroup has the single value 10147, and RangeSlider follows at 10148 and 10149.
         */
        public static final int RadialViewGroup_materialCircleRadius = 10147;
        public static final int RangeSlider_minSeparation = 10148;
        public static final int RangeSlider_values = 10149;
        /**
         * RatingBarView's seven star entries run from starClick at 10150 to starImageSize at
         * 10156. The attr constants of the same names are 1308 to 1314.
         */
        public static final int RatingBarView_starClick = 10150;
        public static final int RatingBarView_starColor = 10151;
        public static final int RatingBarView_starCount = 10152;
        public static final int RatingBarView_starEmpty = 10153;
        public static final int RatingBarView_starFill = 10154;
        public static final int RatingBarView_starGrade = 10155;
        public static final int RatingBarView_starImageSize = 10156;
        /**
         * RecycleListView_paddingBottomNoButtons is 10157 and paddingTopNoTitle is 10158. In attr
         * these two names are 1156 and 1162, six apart rather than adjacent.
         */
        public static final int RecycleListView_paddingBottomNoButtons = 10157;
        public static final int RecycleListView_paddingTopNoTitle = 10158;
        /**
         * RecyclerView covers 10159 to 10170, twelve entries. Its three android_ entries come
         * first, then fastScrollEnabled at 10162 and the four fastScroll drawables at 10163 to
         * 10166.
         */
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
        /**
         * ScrimInsetsFrameLayout has the single value 10171, and
         * ScrollingViewBehavior_Layout_behavior_overlapTop follows at 10172.
         */
        public static final int ScrimInsetsFrameLayout_insetForeground = 10171;
        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 10172;
        /**
         * SearchView covers 10173 to 10189, seventeen entries. android_focusable holds 10173,
         * below android_maxWidth at 10174, even though maxWidth is declared first; inputType and
         * imeOptions follow at 10175 and 10176.
         */
        public static final int SearchView_android_maxWidth = 10174;
        public static final int SearchView_android_focusable = 10173;
        public static final int SearchView_android_inputType = 10175;
        public static final int SearchView_android_imeOptions = 10176;
        /**
         * From closeIcon at 10177, SearchView's remaining entries rise by one per declaration up
         * to voiceIcon at 10189. SearchView_closeIcon is a different constant from Chip_closeIcon
         * (0x220e).
         */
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
        /**
         * SegmentedGroup's four entries take 10190 to 10193. tint_color (10193) has an attr
         * counterpart of the same name at 1472.
         */
        public static final int SegmentedGroup_border_width = 10190;
        public static final int SegmentedGroup_checked_text_color = 10191;
        public static final int SegmentedGroup_corner_radius = 10192;
        public static final int SegmentedGroup_tint_color = 10193;
        /**
         * ShapeAppearance pairs a general value with four corner values in the order BottomLeft,
         * BottomRight, TopLeft, TopRight. cornerFamily is 10194 with its corners at 10195 to
         * 10198, and cornerSize is 10199 with its corners at 10200 to 10203; for example,
         * cornerSizeTopLeft is 10199 + 3 = 10202.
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
        /**
         * ShapeableImageView covers 10204 to 10214. The seven contentPadding entries come first,
         * followed by shapeAppearance, shapeAppearanceOverlay, strokeColor and strokeWidth.
         */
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
         * SignInButton takes 10215 to 10217. Its scopeUris has the attr counterpart 1237.
         */
        public static final int SignInButton_buttonSize = 10215;
        public static final int SignInButton_colorScheme = 10216;
        public static final int SignInButton_scopeUris = 10217;
        /**
         * SignaturePad's five entries take 10218 to 10222. The attr penColor, penMaxWidth and
         * penMinWidth are 1174 to 1176, and velocityFilterWeight is 1536.
         */
        public static final int SignaturePad_clearOnDoubleClick = 10218;
        public static final int SignaturePad_penColor = 10219;
        public static final int SignaturePad_penMaxWidth = 10220;
        public static final int SignaturePad_penMinWidth = 10221;
        public static final int SignaturePad_velocityFilterWeight = 10222;
        /**
         * SimpleRatingBar's nineteen srb_ entries run from 10223 to 10241. The attr class has the
         * same nineteen srb_ names at 1286 to 1304, also in one consecutive block.
         */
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
         * Slider covers 10242 to 10263, 22 entries. android_enabled holds 10242 though it is
         * declared second, android_value holds 10243, and stepSize, valueFrom and valueTo follow
         * at 10244 to 10246.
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
        /**
         * The three tickColor entries (plain, Active, Inactive) take 10256 to 10258, and the three
         * trackColor entries take 10260 to 10262. tickVisible sits between them at 10259.
         */
        public static final int Slider_tickColor = 10256;
        public static final int Slider_tickColorActive = 10257;
        public static final int Slider_tickColorInactive = 10258;
        public static final int Slider_tickVisible = 10259;
        public static final int Slider_trackColor = 10260;
        public static final int Slider_trackColorActive = 10261;
        public static final int Slider_trackColorInactive = 10262;
        public static final int Slider_trackHeight = 10263;
        /**
         * Snackbar takes 10264 to 10266. SnackbarLayout's eight entries follow at 10267 to 10274,
         * with android_maxWidth lowest.
         */
        public static final int Snackbar_snackbarButtonStyle = 10264;
        public static final int Snackbar_snackbarStyle = 10265;
        public static final int Snackbar_snackbarTextViewStyle = 10266;
        public static final int SnackbarLayout_android_maxWidth = 10267;
        public static final int SnackbarLayout_actionTextColorAlpha = 10268;
        public static final int SnackbarLayout_animationMode = 10269;
        public static final int SnackbarLayout_backgroundOverlayColorAlpha = 10270;
        public static final int SnackbarLayout_backgroundTint = 10271;
        public static final int SnackbarLayout_backgroundTintMode = 10272;
        public static final int SnackbarLayout_elevation = 10273;
        public static final int SnackbarLayout_maxActionInlineWidth = 10274;
        /**
         * Spinner takes 10275 to 10279, with its four android_ entries first. Spinner_popupTheme
         * (10279) differs from Toolbar_popupTheme (10503) and from the attr popupTheme (1190).
         */
        public static final int Spinner_android_entries = 10275;
        public static final int Spinner_android_popupBackground = 10276;
        public static final int Spinner_android_prompt = 10277;
        public static final int Spinner_android_dropDownWidth = 10278;
        public static final int Spinner_popupTheme = 10279;
        /**
         * State takes 10280 and 10281. StateListDrawable's six android_ entries take 10282 to
         * 10287, StateListDrawableItem takes 10288 and StateSet takes 10289, each group continuing
         * where the last one stopped.
         */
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
        /**
         * SwipeLayout's seven entries run from 10290 to 10296. The four EdgeSwipeOffset entries
         * are not consecutive, since clickToClose, drag_edge and show_mode sort between them.
         */
        public static final int SwipeLayout_bottomEdgeSwipeOffset = 10290;
        public static final int SwipeLayout_clickToClose = 10291;
        public static final int SwipeLayout_drag_edge = 10292;
        public static final int SwipeLayout_leftEdgeSwipeOffset = 10293;
        public static final int SwipeLayout_rightEdgeSwipeOffset = 10294;
        public static final int SwipeLayout_show_mode = 10295;
        public static final int SwipeLayout_topEdgeSwipeOffset = 10296;
        /**
         * SwipeToLoadLayout covers 10297 to 10314, eighteen entries. The five refresh_ entries
         * take 10305 to 10309, and their attr namesakes take 1215 to 1219.
         */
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
        /**
         * SwitchButton's 21 ksw entries run from 10315 to 10335. kswThumbMargin at 10328 is
         * followed by its four sides, Bottom, Left, Right and Top, at 10329 to 10332.
         */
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
        /**
         * SwitchCompat covers 10336 to 10349, fourteen entries, with its three android_ entries at
         * 10336 to 10338. thumbTint and thumbTintMode are 10345 and 10346, separate from the attr
         * thumbTint at 1461.
         */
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
        /**
         * SwitchMaterial has the single value 10350, and TabButton begins immediately after it.
         */
        public static final int SwitchMaterial_useMaterialThemeColors = 10350;
        /**
         * TabButton's five entries run from 10351 to 10355, with background_color first and
         * unchecked_text_color last.
         */
        public static final int TabButton_background_color = 10351;
    public static final int TabButton_checked_color=10352;
    public static final int TabButton_checked_text_color=10353;
    public static final int TabButton_title=10354;
    public static final int TabButton_unchecked_text_color=10355;
    /**
     * TabItem holds only android_ entries: icon 10356, layout 10357 and text 10358.
     */
    public static final int TabItem_android_icon=10356;
    public static final int TabItem_android_layout=10357;
    public static final int TabItem_android_text=10358;
    /**
     * TabLayout covers 10359 to 10384, 26 entries. tabPadding at 10375 is followed by its four
     * sides at 10376 to 10379, while the attr tab entries span 1353 to 1380.
     */
    public static final int TabLayout_tabBackground=10359;
    public static final int TabLayout_tabContentStart=10360;
    public static final int TabLayout_tabGravity=10361;
    public static final int TabLayout_tabIconTint=10362;
    public static final int TabLayout_tabIconTintMode=10363;
    public static final int TabLayout_tabIndicator=10364;
    public static final int TabLayout_tabIndicatorAnimationDuration=10365;
    public static final int TabLayout_tabIndicatorAnimationMode=10366;
    public static final int TabLayout_tabIndicatorColor=10367;
    public static final int TabLayout_tabIndicatorFullWidth=10368;
    public static final int TabLayout_tabIndicatorGravity=10369;
    public static final int TabLayout_tabIndicatorHeight=10370;
    public static final int TabLayout_tabInlineLabel=10371;
    public static final int TabLayout_tabMaxWidth=10372;
    public static final int TabLayout_tabMinWidth=10373;
    public static final int TabLayout_tabMode=10374;
    public static final int TabLayout_tabPadding=10375;
    public static final int TabLayout_tabPaddingBottom=10376;
    public static final int TabLayout_tabPaddingEnd=10377;
    public static final int TabLayout_tabPaddingStart=10378;
    public static final int TabLayout_tabPaddingTop=10379;
    public static final int TabLayout_tabRippleColor=10380;
    public static final int TabLayout_tabSelectedTextColor=10381;
    public static final int TabLayout_tabTextAppearance=10382;
    public static final int TabLayout_tabTextColor=10383;
    public static final int TabLayout_tabUnboundedRipple=10384;
    /**
     * TextAppearance covers 10385 to 10400. Its twelve android_ entries hold 10385 to 10396 in the
     * order textSize, typeface, textStyle, textColor, textColorHint, textColorLink, shadowColor,
     * shadowDx, shadowDy, shadowRadius, fontFamily, textFontWeight, so textSize, declared tenth,
     * is the lowest.
     */
    public static final int TextAppearance_android_fontFamily=10395;
    public static final int TextAppearance_android_shadowColor=10391;
    public static final int TextAppearance_android_shadowDx=10392;
    public static final int TextAppearance_android_shadowDy=10393;
    public static final int TextAppearance_android_shadowRadius=10394;
    public static final int TextAppearance_android_textColor=10388;
    public static final int TextAppearance_android_textColorHint=10389;
    public static final int TextAppearance_android_textColorLink=10390;
    public static final int TextAppearance_android_textFontWeight=10396;
    public static final int TextAppearance_android_textSize=10385;
    public static final int TextAppearance_android_textStyle=10387;
    public static final int TextAppearance_android_typeface=10386;
    /**
     * TextAppearance_fontFamily (10397) is a separate constant from
     * TextAppearance_android_fontFamily (10395). The four non-android entries, fontFamily through
     * textLocale, take 10397 to 10400.
     */
    public static final int TextAppearance_fontFamily=10397;
    public static final int TextAppearance_fontVariationSettings=10398;
    public static final int TextAppearance_textAllCaps=10399;
    public static final int TextAppearance_textLocale=10400;
    /**
     * TextEffects covers 10401 to 10414. Its nine android_ entries run textSize 10401, typeface
     * 10402, textStyle 10403, text 10404, shadowColor through shadowRadius at 10405 to 10408, and
     * fontFamily 10409.
     */
    public static final int TextEffects_android_fontFamily=10409;
    public static final int TextEffects_android_shadowColor=10405;
    public static final int TextEffects_android_shadowDx=10406;
    public static final int TextEffects_android_shadowDy=10407;
    public static final int TextEffects_android_shadowRadius=10408;
    public static final int TextEffects_android_text=10404;
    public static final int TextEffects_android_textSize=10401;
    public static final int TextEffects_android_textStyle=10403;
    public static final int TextEffects_android_typeface=10402;
    /**
     * TextEffects_borderRound (10410) and MotionLabel_borderRound (10031) share a suffix but
     * differ. textOutlineColor and textOutlineThickness also appear in both groups, with different
     * values.
     */
    public static final int TextEffects_borderRound=10410;
    public static final int TextEffects_borderRoundPercent=10411;
    public static final int TextEffects_textFillColor=10412;
    public static final int TextEffects_textOutlineColor=10413;
    public static final int TextEffects_textOutlineThickness=10414;
    /**
     * TextInputEditText has the single value 10415. Its only entry,
     * textInputLayoutFocusedRectEnabled, has the attr counterpart 1437.
     */
    public static final int TextInputEditText_textInputLayoutFocusedRectEnabled=10415;
    /**
     * TextInputLayout covers 10416 to 10482, 67 entries. Its seven android_ entries run enabled
     * 10416, textColorHint 10417, maxWidth 10418, minWidth 10419, hint 10420, maxEms 10421, minEms
     * 10422, so hint is declared second but ranks fifth.
     */
    public static final int TextInputLayout_android_enabled=10416;
    public static final int TextInputLayout_android_hint=10420;
    public static final int TextInputLayout_android_maxEms=10421;
    public static final int TextInputLayout_android_maxWidth=10418;
    public static final int TextInputLayout_android_minEms=10422;
    public static final int TextInputLayout_android_minWidth=10419;
    public static final int TextInputLayout_android_textColorHint=10417;
    /**
     * The eleven box entries run from boxBackgroundColor at 10423 to boxStrokeWidthFocused at
     * 10433. The four corner radii are consecutive at 10426 to 10429.
     */
    public static final int TextInputLayout_boxBackgroundColor=10423;
    public static final int TextInputLayout_boxBackgroundMode=10424;
    public static final int TextInputLayout_boxCollapsedPaddingTop=10425;
    public static final int TextInputLayout_boxCornerRadiusBottomEnd=10426;
    public static final int TextInputLayout_boxCornerRadiusBottomStart=10427;
    public static final int TextInputLayout_boxCornerRadiusTopEnd=10428;
    public static final int TextInputLayout_boxCornerRadiusTopStart=10429;
    public static final int TextInputLayout_boxStrokeColor=10430;
    public static final int TextInputLayout_boxStrokeErrorColor=10431;
    public static final int TextInputLayout_boxStrokeWidth=10432;
    public static final int TextInputLayout_boxStrokeWidthFocused=10433;
    /**
     * The six counter entries take 10434 to 10439, with counterEnabled first and counterTextColor
     * last.
     */
    public static final int TextInputLayout_counterEnabled=10434;
    public static final int TextInputLayout_counterMaxLength=10435;
    public static final int TextInputLayout_counterOverflowTextAppearance=10436;
    public static final int TextInputLayout_counterOverflowTextColor=10437;
    public static final int TextInputLayout_counterTextAppearance=10438;
    public static final int TextInputLayout_counterTextColor=10439;
    /**
     * The six endIcon entries take 10440 to 10445. The startIcon entries sit far later, at 10475
     * to 10479, because the values follow name order.
     */
    public static final int TextInputLayout_endIconCheckable=10440;
    public static final int TextInputLayout_endIconContentDescription=10441;
    public static final int TextInputLayout_endIconDrawable=10442;
    public static final int TextInputLayout_endIconMode=10443;
    public static final int TextInputLayout_endIconTint=10444;
    public static final int TextInputLayout_endIconTintMode=10445;
    /**
     * The seven error entries run from errorContentDescription at 10446 to errorTextColor at
     * 10452.
     */
    public static final int TextInputLayout_errorContentDescription=10446;
    public static final int TextInputLayout_errorEnabled=10447;
    public static final int TextInputLayout_errorIconDrawable=10448;
    public static final int TextInputLayout_errorIconTint=10449;
    public static final int TextInputLayout_errorIconTintMode=10450;
    public static final int TextInputLayout_errorTextAppearance=10451;
    public static final int TextInputLayout_errorTextColor=10452;
    public static final int TextInputLayout_expandedHintEnabled=10453;
    public static final int TextInputLayout_helperText=10454;
    public static final int TextInputLayout_helperTextEnabled=10455;
    public static final int TextInputLayout_helperTextTextAppearance=10456;
    public static final int TextInputLayout_helperTextTextColor=10457;
    public static final int TextInputLayout_hintAnimationEnabled=10458;
    public static final int TextInputLayout_hintEnabled=10459;
    public static final int TextInputLayout_hintTextAppearance=10460;
    public static final int TextInputLayout_hintTextColor=10461;
    /**
     * The five passwordToggle entries take 10462 to 10466. The attr entries of the same names take
     * 1167 to 1171, the same span of five.
     */
    public static final int TextInputLayout_passwordToggleContentDescription=10462;
    public static final int TextInputLayout_passwordToggleDrawable=10463;
    public static final int TextInputLayout_passwordToggleEnabled=10464;
    public static final int TextInputLayout_passwordToggleTint=10465;
    public static final int TextInputLayout_passwordToggleTintMode=10466;
    /**
     * placeholder, prefix and suffix each have a three-entry set (Text, TextAppearance,
     * TextColor): placeholder 10467 to 10469, prefix 10470 to 10472, suffix 10480 to 10482.
     */
    public static final int TextInputLayout_placeholderText=10467;
    public static final int TextInputLayout_placeholderTextAppearance=10468;
    public static final int TextInputLayout_placeholderTextColor=10469;
    public static final int TextInputLayout_prefixText=10470;
    public static final int TextInputLayout_prefixTextAppearance=10471;
    public static final int TextInputLayout_prefixTextColor=10472;
    public static final int TextInputLayout_shapeAppearance=10473;
    public static final int TextInputLayout_shapeAppearanceOverlay=10474;
    public static final int TextInputLayout_startIconCheckable=10475;
    public static final int TextInputLayout_startIconContentDescription=10476;
    public static final int TextInputLayout_startIconDrawable=10477;
    public static final int TextInputLayout_startIconTint=10478;
    public static final int TextInputLayout_startIconTintMode=10479;
    public static final int TextInputLayout_suffixText=10480;
    public static final int TextInputLayout_suffixTextAppearance=10481;
    public static final int TextInputLayout_suffixTextColor=10482;
    /**
     * ThemeEnforcement takes 10483 to 10485. android_textAppearance is lowest, then
     * enforceMaterialTheme and enforceTextAppearance.
     */
    public static final int ThemeEnforcement_android_textAppearance=10483;
    public static final int ThemeEnforcement_enforceMaterialTheme=10484;
    public static final int ThemeEnforcement_enforceTextAppearance=10485;
    /**
     * Toolbar covers 10486 to 10515, thirty entries, with android_gravity and android_minHeight
     * first. The title margins run titleMargin 10508, Bottom 10509, End 10510, Start 10511, Top
     * 10512, then titleMargins at 10513.
     */
    public static final int Toolbar_android_gravity=10486;
    public static final int Toolbar_android_minHeight=10487;
    public static final int Toolbar_buttonGravity=10488;
    public static final int Toolbar_collapseContentDescription=10489;
    public static final int Toolbar_collapseIcon=10490;
    public static final int Toolbar_contentInsetEnd=10491;
    public static final int Toolbar_contentInsetEndWithActions=10492;
    public static final int Toolbar_contentInsetLeft=10493;
    public static final int Toolbar_contentInsetRight=10494;
    public static final int Toolbar_contentInsetStart=10495;
    public static final int Toolbar_contentInsetStartWithNavigation=10496;
    public static final int Toolbar_logo=10497;
    public static final int Toolbar_logoDescription=10498;
    public static final int Toolbar_maxButtonHeight=10499;
    public static final int Toolbar_menu=10500;
    public static final int Toolbar_navigationContentDescription=10501;
    public static final int Toolbar_navigationIcon=10502;
    public static final int Toolbar_popupTheme=10503;
    public static final int Toolbar_subtitle=10504;
    public static final int Toolbar_subtitleTextAppearance=10505;
    public static final int Toolbar_subtitleTextColor=10506;
    public static final int Toolbar_title=10507;
    public static final int Toolbar_titleMargin=10508;
    public static final int Toolbar_titleMarginBottom=10509;
    public static final int Toolbar_titleMarginEnd=10510;
    public static final int Toolbar_titleMarginStart=10511;
    public static final int Toolbar_titleMarginTop=10512;
    public static final int Toolbar_titleMargins=10513;
    public static final int Toolbar_titleTextAppearance=10514;
    public static final int Toolbar_titleTextColor=10515;
    /**
     * Tooltip covers 10516 to 10523. Its seven android_ entries run textAppearance 10516,
     * textColor 10517, padding 10518, layout_margin 10519, minWidth 10520, minHeight 10521, text
     * 10522, so text is last in value but fifth in declaration; backgroundTint follows at 10523.
     */
    public static final int Tooltip_android_layout_margin=10519;
    public static final int Tooltip_android_minHeight=10521;
    public static final int Tooltip_android_minWidth=10520;
    public static final int Tooltip_android_padding=10518;
    public static final int Tooltip_android_text=10522;
    public static final int Tooltip_android_textAppearance=10516;
    public static final int Tooltip_android_textColor=10517;
    public static final int Tooltip_backgroundTint=10523;
    /**
     * Topbar's nine entries take 10524 to 10532. Topbar_titleTextColor (10531) is a different
     * constant from Toolbar_titleTextColor (10515).
     */
    public static final int Topbar_leftBackground=10524;
    public static final int Topbar_leftText=10525;
    public static final int Topbar_leftTextColor=10526;
    public static final int Topbar_rightBackground=10527;
    public static final int Topbar_rightText=10528;
    public static final int Topbar_rightTextColor=10529;
    public static final int Topbar_titleText=10530;
    public static final int Topbar_titleTextColor=10531;
    public static final int Topbar_titleTextSize=10532;
    /**
     * Transform covers 10533 to 10544. Its android_ values run pivotX, pivotY, translationX,
     * translationY, scaleX, scaleY, rotation, rotationX, rotationY, translationZ, elevation, the
     * same relative order those attributes have in ConstraintOverride; transformPivotTarget
     * follows at 10544.
     */
    public static final int Transform_android_elevation=10543;
    public static final int Transform_android_rotation=10539;
    public static final int Transform_android_rotationX=10540;
    public static final int Transform_android_rotationY=10541;
    public static final int Transform_android_scaleX=10537;
    public static final int Transform_android_scaleY=10538;
    public static final int Transform_android_transformPivotX=10533;
    public static final int Transform_android_transformPivotY=10534;
    public static final int Transform_android_translationX=10535;
    public static final int Transform_android_translationY=10536;
    public static final int Transform_android_translationZ=10542;
    public static final int Transform_transformPivotTarget=10544;
    /**
     * Transition's eleven entries take 10545 to 10555, with android_id first. Transition_duration
     * (10549) differs from ViewTransition_duration (10577).
     */
    public static final int Transition_android_id=10545;
    public static final int Transition_autoTransition=10546;
    public static final int Transition_constraintSetEnd=10547;
    public static final int Transition_constraintSetStart=10548;
    public static final int Transition_duration=10549;
    public static final int Transition_layoutDuringTransition=10550;
    public static final int Transition_motionInterpolator=10551;
    public static final int Transition_pathMotionArc=10552;
    public static final int Transition_staggered=10553;
    public static final int Transition_transitionDisable=10554;
    public static final int Transition_transitionFlags=10555;
    /**
     * Variant takes 10556 to 10560. Its four region entries take 10557 to 10560, and their attr
     * namesakes take 1220 to 1223.
     */
    public static final int Variant_constraints=10556;
    public static final int Variant_region_heightLessThan=10557;
    public static final int Variant_region_heightMoreThan=10558;
    public static final int Variant_region_widthLessThan=10559;
    public static final int Variant_region_widthMoreThan=10560;
    /**
     * In View, android_theme holds 10561 and android_focusable holds 10562, the reverse of
     * declaration order. View_theme at 10565 is a separate constant from View_android_theme.
     */
    public static final int View_android_focusable=10562;
    public static final int View_android_theme=10561;
    public static final int View_paddingEnd=10563;
    public static final int View_paddingStart=10564;
    public static final int View_theme=10565;
    /**
     * ViewBackgroundHelper takes 10566 to 10568, and ViewPager2_android_orientation follows at
     * 10569.
     */
    public static final int ViewBackgroundHelper_android_background=10566;
    public static final int ViewBackgroundHelper_backgroundTint=10567;
    public static final int ViewBackgroundHelper_backgroundTintMode=10568;
    public static final int ViewPager2_android_orientation=10569;
    /**
     * ViewStubCompat's values run id 10570, layout 10571, inflatedId 10572. layout is declared
     * last but holds the middle value.
     */
    public static final int ViewStubCompat_android_id=10570;
    public static final int ViewStubCompat_android_inflatedId=10572;
    public static final int ViewStubCompat_android_layout=10571;
    /**
     * ViewTransition covers 10573 to 10587. android_id holds 10573, the lowest, though it is
     * declared third; SharedValue and SharedValueId follow at 10574 and 10575, and the rest rise
     * in declaration order up to viewTransitionMode at 10587.
     */
    public static final int ViewTransition_SharedValue=10574;
    public static final int ViewTransition_SharedValueId=10575;
    public static final int ViewTransition_android_id=10573;
    public static final int ViewTransition_clearsTag=10576;
    public static final int ViewTransition_duration=10577;
    public static final int ViewTransition_ifTagNotSet=10578;
    public static final int ViewTransition_ifTagSet=10579;
    public static final int ViewTransition_motionInterpolator=10580;
    public static final int ViewTransition_motionTarget=10581;
    public static final int ViewTransition_onStateTransition=10582;
    public static final int ViewTransition_pathMotionArc=10583;
    public static final int ViewTransition_setsTag=10584;
    public static final int ViewTransition_transitionDisable=10585;
    public static final int ViewTransition_upDuration=10586;
    public static final int ViewTransition_viewTransitionMode=10587;
    /**
     * include_constraintSet holds 10588, the highest value in this class. It is separate from
     * ConstraintLayout_Layout_constraintSet (0x2301).
     */
    public static final int include_constraintSet=10588;
  }
  /**
   * Declaration order and value order differ here. For example, Theme_AppCompat is 7727 but is
   * declared after ThemeOverlayColorAccentRed at 7929, so a value is read from its own literal and
   * never from its place in the list.
   */
  public static final class style {
    /**
     * From AlertDialog at 7195 to Base_Theme_Material3_Dark at 7288, the values rise by one per
     * line, 94 entries.
     */
    public static final int AlertDialog=7195;
    public static final int AlertDialog_AppCompat=7196;
    public static final int AlertDialog_AppCompat_Light=7197;
    public static final int AndroidThemeColorAccentYellow=7198;
    public static final int Animation_AppCompat_Dialog=7199;
    public static final int Animation_AppCompat_DropDownUp=7200;
    public static final int Animation_AppCompat_Tooltip=7201;
    public static final int Animation_Design_BottomSheetDialog=7202;
    public static final int Animation_MaterialComponents_BottomSheetDialog=7203;
    public static final int AnimfadeDialog=7204;
    /**
     * AppBaseTheme 7205, AppCompatTheme 7206 and AppTheme 7208 are separate styles with separate
     * values. The style constant AppCompatTheme has no tie to any styleable constant.
     */
    public static final int AppBaseTheme=7205;
    public static final int AppCompatTheme=7206;
    public static final int AppCompatTheme_Fullscreen=7207;
    public static final int AppTheme=7208;
    public static final int AppTheme_Button=7209;
    public static final int AppTheme_PopupOverlay=7210;
    /**
     * A Base_ style and its unprefixed namesake hold different values. For example,
     * Base_AlertDialog_AppCompat is 7211 and AlertDialog_AppCompat is 7196.
     */
    public static final int Base_AlertDialog_AppCompat=7211;
    public static final int Base_AlertDialog_AppCompat_Light=7212;
    public static final int Base_Animation_AppCompat_Dialog=7213;
    public static final int Base_Animation_AppCompat_DropDownUp=7214;
    public static final int Base_Animation_AppCompat_Tooltip=7215;
    public static final int Base_CardView=7216;
    public static final int Base_DialogWindowTitle_AppCompat=7217;
    public static final int Base_DialogWindowTitleBackground_AppCompat=7218;
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon=7219;
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel=7220;
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text=7221;
    /**
     * The Base_TextAppearance_AppCompat entries sit 377 below their unprefixed matches (Body1 7223
     * against 7600), but the gap is not fixed.
     * Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large is 7235 and its match is 7614,
     * 379 apart, so one value cannot be derived from the other.
     */
    public static final int Base_TextAppearance_AppCompat=7222;
    public static final int Base_TextAppearance_AppCompat_Body1=7223;
    public static final int Base_TextAppearance_AppCompat_Body2=7224;
    public static final int Base_TextAppearance_AppCompat_Button=7225;
    public static final int Base_TextAppearance_AppCompat_Caption=7226;
    public static final int Base_TextAppearance_AppCompat_Display1=7227;
    public static final int Base_TextAppearance_AppCompat_Display2=7228;
    public static final int Base_TextAppearance_AppCompat_Display3=7229;
    public static final int Base_TextAppearance_AppCompat_Display4=7230;
    public static final int Base_TextAppearance_AppCompat_Headline=7231;
    public static final int Base_TextAppearance_AppCompat_Inverse=7232;
    public static final int Base_TextAppearance_AppCompat_Large=7233;
    public static final int Base_TextAppearance_AppCompat_Large_Inverse=7234;
    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large=7235;
    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small=7236;
    public static final int Base_TextAppearance_AppCompat_Medium=7237;
    public static final int Base_TextAppearance_AppCompat_Medium_Inverse=7238;
    public static final int Base_TextAppearance_AppCompat_Menu=7239;
    public static final int Base_TextAppearance_AppCompat_SearchResult=7240;
    public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle=7241;
    public static final int Base_TextAppearance_AppCompat_SearchResult_Title=7242;
    public static final int Base_TextAppearance_AppCompat_Small=7243;
    public static final int Base_TextAppearance_AppCompat_Small_Inverse=7244;
    public static final int Base_TextAppearance_AppCompat_Subhead=7245;
    public static final int Base_TextAppearance_AppCompat_Subhead_Inverse=7246;
    public static final int Base_TextAppearance_AppCompat_Title=7247;
    public static final int Base_TextAppearance_AppCompat_Title_Inverse=7248;
    public static final int Base_TextAppearance_AppCompat_Tooltip=7249;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu=7250;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle=7251;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse=7252;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title=7253;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse=7254;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle=7255;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title=7256;
    public static final int Base_TextAppearance_AppCompat_Widget_Button=7257;
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored=7258;
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored=7259;
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse=7260;
    public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem=7261;
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header=7262;
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large=7263;
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small=7264;
    public static final int Base_TextAppearance_AppCompat_Widget_Switch=7265;
    public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem=7266;
    /**
     * The four Base_TextAppearance_MaterialComponents entries take 7267 to 7270: Badge, Button,
     * Headline6, Subtitle2.
     */
    public static final int Base_TextAppearance_MaterialComponents_Badge=7267;
    public static final int Base_TextAppearance_MaterialComponents_Button=7268;
    public static final int Base_TextAppearance_MaterialComponents_Headline6=7269;
    public static final int Base_TextAppearance_MaterialComponents_Subtitle2=7270;
    public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item=7271;
    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle=7272;
    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title=7273;
    /**
     * The fourteen Base_Theme_AppCompat entries take 7274 to 7287. Base_Theme_AppCompat_Light
     * starts its own sub-run at 7281.
     */
    public static final int Base_Theme_AppCompat=7274;
    public static final int Base_Theme_AppCompat_CompactMenu=7275;
    public static final int Base_Theme_AppCompat_Dialog=7276;
    public static final int Base_Theme_AppCompat_Dialog_Alert=7277;
    public static final int Base_Theme_AppCompat_Dialog_FixedSize=7278;
    public static final int Base_Theme_AppCompat_Dialog_MinWidth=7279;
    public static final int Base_Theme_AppCompat_DialogWhenLarge=7280;
    public static final int Base_Theme_AppCompat_Light=7281;
    public static final int Base_Theme_AppCompat_Light_DarkActionBar=7282;
    public static final int Base_Theme_AppCompat_Light_Dialog=7283;
    public static final int Base_Theme_AppCompat_Light_Dialog_Alert=7284;
    public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize=7285;
    public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth=7286;
    public static final int Base_Theme_AppCompat_Light_DialogWhenLarge=7287;
    public static final int Base_Theme_Material3_Dark=7288;
    /**
     * The Base_ThemeOverlay entries rise by one from 7313 for Base_ThemeOverlay_AppCompat to 7328
     * for the MaterialComponents MaterialAlertDialog overlay.
     */
    public static final int Base_ThemeOverlay_AppCompat=7313;
    public static final int Base_ThemeOverlay_AppCompat_ActionBar=7314;
    public static final int Base_ThemeOverlay_AppCompat_Dark=7315;
    public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar=7316;
    public static final int Base_ThemeOverlay_AppCompat_Dialog=7317;
    public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert=7318;
    public static final int Base_ThemeOverlay_AppCompat_Light=7319;
    public static final int Base_ThemeOverlay_Material3_AutoCompleteTextView=7320;
    public static final int Base_ThemeOverlay_Material3_BottomSheetDialog=7321;
    public static final int Base_ThemeOverlay_Material3_Dialog=7322;
    public static final int Base_ThemeOverlay_Material3_TextInputEditText=7323;
    public static final int Base_ThemeOverlay_MaterialComponents_Dialog=7324;
    public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert=7325;
    public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert_Framework=7326;
    public static final int Base_ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework=7327;
    public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog=7328;
// Nested style resource id constants for test styles, text appearances, theme overlays and themes.
    public static final int Test_ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day=7588;
    /**
     * From the Test_ entry above at 7588, the values rise by one per line through
     * TextAppearance_Widget_AppCompat_Toolbar_Title at 7726. The Test_ styles take 7588 to 7592,
     * and the TestStyle and TestTheme entries take 7593 to 7598.
     */
    public static final int Test_Theme_MaterialComponents_MaterialCalendar=7589;
    public static final int Test_Widget_MaterialComponents_MaterialCalendar=7590;
    public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day=7591;
    public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day_Selected=7592;
    public static final int TestStyleWithLineHeight=7593;
    public static final int TestStyleWithLineHeightAppearance=7594;
    public static final int TestStyleWithThemeLineHeightAttribute=7595;
    public static final int TestStyleWithoutLineHeight=7596;
    public static final int TestThemeWithLineHeight=7597;
    public static final int TestThemeWithLineHeightDisabled=7598;
    /**
     * TextAppearance_AppCompat starts at 7599, one above TestThemeWithLineHeightDisabled at 7598.
     */
    public static final int TextAppearance_AppCompat=7599;
    public static final int TextAppearance_AppCompat_Body1=7600;
    public static final int TextAppearance_AppCompat_Body2=7601;
    public static final int TextAppearance_AppCompat_Button=7602;
    public static final int TextAppearance_AppCompat_Caption=7603;
    public static final int TextAppearance_AppCompat_Display1=7604;
    public static final int TextAppearance_AppCompat_Display2=7605;
    public static final int TextAppearance_AppCompat_Display3=7606;
    public static final int TextAppearance_AppCompat_Display4=7607;
    public static final int TextAppearance_AppCompat_Headline=7608;
    public static final int TextAppearance_AppCompat_Inverse=7609;
    public static final int TextAppearance_AppCompat_Large=7610;
    public static final int TextAppearance_AppCompat_Large_Inverse=7611;
    public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle=7612;
    public static final int TextAppearance_AppCompat_Light_SearchResult_Title=7613;
    public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large=7614;
    public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small=7615;
    public static final int TextAppearance_AppCompat_Medium=7616;
    public static final int TextAppearance_AppCompat_Medium_Inverse=7617;
    public static final int TextAppearance_AppCompat_Menu=7618;
    public static final int TextAppearance_AppCompat_SearchResult_Subtitle=7619;
    public static final int TextAppearance_AppCompat_SearchResult_Title=7620;
    public static final int TextAppearance_AppCompat_Small=7621;
    public static final int TextAppearance_AppCompat_Small_Inverse=7622;
    public static final int TextAppearance_AppCompat_Subhead=7623;
    public static final int TextAppearance_AppCompat_Subhead_Inverse=7624;
    public static final int TextAppearance_AppCompat_Title=7625;
    public static final int TextAppearance_AppCompat_Title_Inverse=7626;
    public static final int TextAppearance_AppCompat_Tooltip=7627;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu=7628;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle=7629;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse=7630;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Title=7631;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse=7632;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle=7633;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse=7634;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Title=7635;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse=7636;
    public static final int TextAppearance_AppCompat_Widget_Button=7637;
    public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored=7638;
    public static final int TextAppearance_AppCompat_Widget_Button_Colored=7639;
    public static final int TextAppearance_AppCompat_Widget_Button_Inverse=7640;
    public static final int TextAppearance_AppCompat_Widget_DropDownItem=7641;
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header=7642;
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large=7643;
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small=7644;
    public static final int TextAppearance_AppCompat_Widget_Switch=7645;
    public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem=7646;
    /**
     * The ten Compat_Notification styles take 7647 to 7656. Each _Media variant sits one above its
     * base, for example Info 7648 and Info_Media 7649.
     */
    public static final int TextAppearance_Compat_Notification=7647;
    public static final int TextAppearance_Compat_Notification_Info=7648;
    public static final int TextAppearance_Compat_Notification_Info_Media=7649;
    public static final int TextAppearance_Compat_Notification_Line2=7650;
    public static final int TextAppearance_Compat_Notification_Line2_Media=7651;
    public static final int TextAppearance_Compat_Notification_Media=7652;
    public static final int TextAppearance_Compat_Notification_Time=7653;
    public static final int TextAppearance_Compat_Notification_Time_Media=7654;
    public static final int TextAppearance_Compat_Notification_Title=7655;
    public static final int TextAppearance_Compat_Notification_Title_Media=7656;
    /**
     * The eleven Design text appearances take 7657 to 7667, from CollapsingToolbar_Expanded to
     * Tab.
     */
    public static final int TextAppearance_Design_CollapsingToolbar_Expanded=7657;
    public static final int TextAppearance_Design_Counter=7658;
    public static final int TextAppearance_Design_Counter_Overflow=7659;
    public static final int TextAppearance_Design_Error=7660;
    public static final int TextAppearance_Design_HelperText=7661;
    public static final int TextAppearance_Design_Hint=7662;
    public static final int TextAppearance_Design_Placeholder=7663;
    public static final int TextAppearance_Design_Prefix=7664;
    public static final int TextAppearance_Design_Snackbar_Message=7665;
    public static final int TextAppearance_Design_Suffix=7666;
    public static final int TextAppearance_Design_Tab=7667;
    /**
     * The fifteen M3_Sys_Typescale styles take 7668 to 7682 as Body, Display, Headline, Label and
     * Title, each in Large, Medium, Small. Their Material3 counterparts are offset by 17 up to
     * LabelSmall (BodyLarge 7668 against 7685), but by 18 from TitleLarge on (7680 against 7698),
     * because MaterialTimePicker_Title sits at 7697 between them.
     */
    public static final int TextAppearance_M3_Sys_Typescale_BodyLarge=7668;
    public static final int TextAppearance_M3_Sys_Typescale_BodyMedium=7669;
    public static final int TextAppearance_M3_Sys_Typescale_BodySmall=7670;
    public static final int TextAppearance_M3_Sys_Typescale_DisplayLarge=7671;
    public static final int TextAppearance_M3_Sys_Typescale_DisplayMedium=7672;
    public static final int TextAppearance_M3_Sys_Typescale_DisplaySmall=7673;
    public static final int TextAppearance_M3_Sys_Typescale_HeadlineLarge=7674;
    public static final int TextAppearance_M3_Sys_Typescale_HeadlineMedium=7675;
    public static final int TextAppearance_M3_Sys_Typescale_HeadlineSmall=7676;
    public static final int TextAppearance_M3_Sys_Typescale_LabelLarge=7677;
    public static final int TextAppearance_M3_Sys_Typescale_LabelMedium=7678;
    public static final int TextAppearance_M3_Sys_Typescale_LabelSmall=7679;
    public static final int TextAppearance_M3_Sys_Typescale_TitleLarge=7680;
    public static final int TextAppearance_M3_Sys_Typescale_TitleMedium=7681;
    public static final int TextAppearance_M3_Sys_Typescale_TitleSmall=7682;
    public static final int TextAppearance_Material3_ActionBar_Subtitle=7683;
    public static final int TextAppearance_Material3_ActionBar_Title=7684;
    public static final int TextAppearance_Material3_BodyLarge=7685;
    public static final int TextAppearance_Material3_BodyMedium=7686;
    public static final int TextAppearance_Material3_BodySmall=7687;
    public static final int TextAppearance_Material3_DisplayLarge=7688;
    public static final int TextAppearance_Material3_DisplayMedium=7689;
    public static final int TextAppearance_Material3_DisplaySmall=7690;
    public static final int TextAppearance_Material3_HeadlineLarge=7691;
    public static final int TextAppearance_Material3_HeadlineMedium=7692;
    public static final int TextAppearance_Material3_HeadlineSmall=7693;
    public static final int TextAppearance_Material3_LabelLarge=7694;
    public static final int TextAppearance_Material3_LabelMedium=7695;
    public static final int TextAppearance_Material3_LabelSmall=7696;
    public static final int TextAppearance_Material3_MaterialTimePicker_Title=7697;
    public static final int TextAppearance_Material3_TitleLarge=7698;
    public static final int TextAppearance_Material3_TitleMedium=7699;
    public static final int TextAppearance_Material3_TitleSmall=7700;
    /**
     * The three MaterialCalendarWidget text appearances take 7701 to 7703.
     */
    public static final int TextAppearance_MaterialCalendarWidget_Date=7701;
    public static final int TextAppearance_MaterialCalendarWidget_Header=7702;
    public static final int TextAppearance_MaterialCalendarWidget_WeekDay=7703;
    /**
     * The seventeen TextAppearance_MaterialComponents entries take 7704 to 7720, from Badge to
     * Tooltip.
     */
    public static final int TextAppearance_MaterialComponents_Badge=7704;
    public static final int TextAppearance_MaterialComponents_Body1=7705;
    public static final int TextAppearance_MaterialComponents_Body2=7706;
    public static final int TextAppearance_MaterialComponents_Button=7707;
    public static final int TextAppearance_MaterialComponents_Caption=7708;
    public static final int TextAppearance_MaterialComponents_Chip=7709;
    public static final int TextAppearance_MaterialComponents_Headline1=7710;
    public static final int TextAppearance_MaterialComponents_Headline2=7711;
    public static final int TextAppearance_MaterialComponents_Headline3=7712;
    public static final int TextAppearance_MaterialComponents_Headline4=7713;
    public static final int TextAppearance_MaterialComponents_Headline5=7714;
    public static final int TextAppearance_MaterialComponents_Headline6=7715;
    public static final int TextAppearance_MaterialComponents_Overline=7716;
    public static final int TextAppearance_MaterialComponents_Subtitle1=7717;
    public static final int TextAppearance_MaterialComponents_Subtitle2=7718;
    public static final int TextAppearance_MaterialComponents_TimePicker_Title=7719;
    public static final int TextAppearance_MaterialComponents_Tooltip=7720;
    /**
     * The three TextAppearance_Test entries take 7721 to 7723, just before the two
     * Widget_AppCompat Toolbar entries that close this run at 7725 and 7726.
     */
    public static final int TextAppearance_Test_NoTextSize=7721;
    public static final int TextAppearance_Test_UsesDp=7722;
    public static final int TextAppearance_Test_UsesSP=7723;
    public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item=7724;
    public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle=7725;
    public static final int TextAppearance_Widget_AppCompat_Toolbar_Title=7726;
    /**
     * The ThemeOverlay entries rise by one from 7830 to ThemeOverlayColorAccentRed at 7929, one
     * hundred entries.
     */
    public static final int ThemeOverlay_AppCompat=7830;
    public static final int ThemeOverlay_AppCompat_ActionBar=7831;
    public static final int ThemeOverlay_AppCompat_Dark=7832;
    public static final int ThemeOverlay_AppCompat_Dark_ActionBar=7833;
    public static final int ThemeOverlay_AppCompat_DayNight=7834;
    public static final int ThemeOverlay_AppCompat_DayNight_ActionBar=7835;
    public static final int ThemeOverlay_AppCompat_Dialog=7836;
    public static final int ThemeOverlay_AppCompat_Dialog_Alert=7837;
    public static final int ThemeOverlay_AppCompat_Light=7838;
    public static final int ThemeOverlay_Design_TextInputEditText=7839;
    /**
     * The Material3 overlays run from ThemeOverlay_Material3 at 7840 to
     * ThemeOverlay_Material3_Toolbar_Surface at 7887.
     */
    public static final int ThemeOverlay_Material3=7840;
    public static final int ThemeOverlay_Material3_ActionBar=7841;
    public static final int ThemeOverlay_Material3_AutoCompleteTextView=7842;
    public static final int ThemeOverlay_Material3_AutoCompleteTextView_FilledBox=7843;
    public static final int ThemeOverlay_Material3_AutoCompleteTextView_FilledBox_Dense=7844;
    public static final int ThemeOverlay_Material3_AutoCompleteTextView_OutlinedBox=7845;
    public static final int ThemeOverlay_Material3_AutoCompleteTextView_OutlinedBox_Dense=7846;
    public static final int ThemeOverlay_Material3_BottomAppBar=7847;
    public static final int ThemeOverlay_Material3_BottomSheetDialog=7848;
    public static final int ThemeOverlay_Material3_Button=7849;
    public static final int ThemeOverlay_Material3_Button_ElevatedButton=7850;
    public static final int ThemeOverlay_Material3_Button_TextButton=7851;
    public static final int ThemeOverlay_Material3_Button_TextButton_Snackbar=7852;
    public static final int ThemeOverlay_Material3_Button_TonalButton=7853;
    public static final int ThemeOverlay_Material3_Chip=7854;
    public static final int ThemeOverlay_Material3_Chip_Assist=7855;
    public static final int ThemeOverlay_Material3_Dark=7856;
    public static final int ThemeOverlay_Material3_Dark_ActionBar=7857;
    public static final int ThemeOverlay_Material3_DayNight_BottomSheetDialog=7858;
    public static final int ThemeOverlay_Material3_Dialog=7859;
    public static final int ThemeOverlay_Material3_Dialog_Alert=7860;
    public static final int ThemeOverlay_Material3_Dialog_Alert_Framework=7861;
    public static final int ThemeOverlay_Material3_DynamicColors_Dark=7862;
    public static final int ThemeOverlay_Material3_DynamicColors_DayNight=7863;
    public static final int ThemeOverlay_Material3_DynamicColors_Light=7864;
    public static final int ThemeOverlay_Material3_FloatingActionButton_Primary=7865;
    public static final int ThemeOverlay_Material3_FloatingActionButton_Secondary=7866;
    public static final int ThemeOverlay_Material3_FloatingActionButton_Surface=7867;
    public static final int ThemeOverlay_Material3_FloatingActionButton_Tertiary=7868;
    public static final int ThemeOverlay_Material3_HarmonizedColors=7869;
    public static final int ThemeOverlay_Material3_HarmonizedColors_Empty=7870;
    public static final int ThemeOverlay_Material3_Light=7871;
    public static final int ThemeOverlay_Material3_Light_Dialog_Alert_Framework=7872;
    public static final int ThemeOverlay_Material3_MaterialAlertDialog=7873;
    public static final int ThemeOverlay_Material3_MaterialAlertDialog_Centered=7874;
    public static final int ThemeOverlay_Material3_MaterialCalendar=7875;
    public static final int ThemeOverlay_Material3_MaterialCalendar_Fullscreen=7876;
    public static final int ThemeOverlay_Material3_MaterialCalendar_HeaderCancelButton=7877;
    public static final int ThemeOverlay_Material3_MaterialTimePicker=7878;
    public static final int ThemeOverlay_Material3_MaterialTimePicker_Display_TextInputEditText=7879;
    public static final int ThemeOverlay_Material3_NavigationView=7880;
    public static final int ThemeOverlay_Material3_Snackbar=7881;
    public static final int ThemeOverlay_Material3_TextInputEditText=7882;
    public static final int ThemeOverlay_Material3_TextInputEditText_FilledBox=7883;
    public static final int ThemeOverlay_Material3_TextInputEditText_FilledBox_Dense=7884;
    public static final int ThemeOverlay_Material3_TextInputEditText_OutlinedBox=7885;
    public static final int ThemeOverlay_Material3_TextInputEditText_OutlinedBox_Dense=7886;
    public static final int ThemeOverlay_Material3_Toolbar_Surface=7887;
    public static final int ThemeOverlay_MaterialAlertDialog_Material3_Title_Icon=7888;
    /**
     * The MaterialComponents overlays run from 7889 to
     * ThemeOverlay_MaterialComponents_Toolbar_Surface at 7928.
     */
    public static final int ThemeOverlay_MaterialComponents=7889;
    public static final int ThemeOverlay_MaterialComponents_ActionBar=7890;
    public static final int ThemeOverlay_MaterialComponents_ActionBar_Primary=7891;
    public static final int ThemeOverlay_MaterialComponents_ActionBar_Surface=7892;
    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView=7893;
    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox=7894;
    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox_Dense=7895;
    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox=7896;
    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense=7897;
    public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Primary=7898;
    public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Surface=7899;
    public static final int ThemeOverlay_MaterialComponents_BottomSheetDialog=7900;
    public static final int ThemeOverlay_MaterialComponents_Dark=7901;
    public static final int ThemeOverlay_MaterialComponents_Dark_ActionBar=7902;
    public static final int ThemeOverlay_MaterialComponents_DayNight_BottomSheetDialog=7903;
    public static final int ThemeOverlay_MaterialComponents_Dialog=7904;
    public static final int ThemeOverlay_MaterialComponents_Dialog_Alert=7905;
    public static final int ThemeOverlay_MaterialComponents_Dialog_Alert_Framework=7906;
    public static final int ThemeOverlay_MaterialComponents_Light=7907;
    public static final int ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework=7908;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog=7909;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Centered=7910;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date=7911;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Calendar=7912;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text=7913;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text_Day=7914;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Spinner=7915;
    public static final int ThemeOverlay_MaterialComponents_MaterialCalendar=7916;
    public static final int ThemeOverlay_MaterialComponents_MaterialCalendar_Fullscreen=7917;
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText=7918;
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox=7919;
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox_Dense=7920;
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox=7921;
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox_Dense=7922;
    public static final int ThemeOverlay_MaterialComponents_TimePicker=7923;
    public static final int ThemeOverlay_MaterialComponents_TimePicker_Display=7924;
    public static final int ThemeOverlay_MaterialComponents_TimePicker_Display_TextInputEditText=7925;
    public static final int ThemeOverlay_MaterialComponents_Toolbar_Popup_Primary=7926;
    public static final int ThemeOverlay_MaterialComponents_Toolbar_Primary=7927;
    public static final int ThemeOverlay_MaterialComponents_Toolbar_Surface=7928;
    public static final int ThemeOverlayColorAccentRed=7929;
    /**
     * The Theme_ run starts at 7727, one above TextAppearance_Widget_AppCompat_Toolbar_Title
     * (7726), not one above the entry declared just before it (7929).
     */
    public static final int Theme_AppCompat=7727;
    public static final int Theme_AppCompat_CompactMenu=7728;
    public static final int Theme_AppCompat_DayNight=7729;
    public static final int Theme_AppCompat_DayNight_DarkActionBar=7730;
    public static final int Theme_AppCompat_DayNight_Dialog=7731;
    /**
     * Within each dialog family the values run Dialog, Dialog_Alert, Dialog_MinWidth,
     * DialogWhenLarge. Here that gives 7731, 7732, 7733 and 7734, though DialogWhenLarge is
     * declared second.
     */
    public static final int Theme_AppCompat_DayNight_DialogWhenLarge=7734;
    public static final int Theme_AppCompat_DayNight_Dialog_Alert=7732;
    public static final int Theme_AppCompat_DayNight_Dialog_MinWidth=7733;
    public static final int Theme_AppCompat_DayNight_NoActionBar=7735;
    public static final int Theme_AppCompat_Dialog=7736;
    /**
     * The same ordering gives Theme_AppCompat_Dialog 7736, Dialog_Alert 7737, Dialog_MinWidth 7738
     * and DialogWhenLarge 7739.
     */
    public static final int Theme_AppCompat_DialogWhenLarge=7739;
    public static final int Theme_AppCompat_Dialog_Alert=7737;
    public static final int Theme_AppCompat_Dialog_MinWidth=7738;
    public static final int Theme_AppCompat_Empty=7740;
    public static final int Theme_AppCompat_Light=7741;
    public static final int Theme_AppCompat_Light_DarkActionBar=7742;
    public static final int Theme_AppCompat_Light_Dialog=7743;
    /**
     * In the Light family, DialogWhenLarge is 7747, after Dialog_Alert 7744, Dialog_Alert_Self
     * 7745 and Dialog_MinWidth 7746.
     */
    public static final int Theme_AppCompat_Light_DialogWhenLarge=7747;
    public static final int Theme_AppCompat_Light_Dialog_Alert=7744;
    public static final int Theme_AppCompat_Light_Dialog_Alert_Self=7745;
    public static final int Theme_AppCompat_Light_Dialog_MinWidth=7746;
    public static final int Theme_AppCompat_Light_NoActionBar=7748;
    public static final int Theme_AppCompat_Light_NoActionBar_TextColorBlack=7749;
    public static final int Theme_AppCompat_NoActionBar=7750;
    /**
     * The six Theme_Design entries take 7751 to 7756.
     */
    public static final int Theme_Design=7751;
    public static final int Theme_Design_BottomSheetDialog=7752;
    public static final int Theme_Design_Light=7753;
    public static final int Theme_Design_Light_BottomSheetDialog=7754;
    public static final int Theme_Design_Light_NoActionBar=7755;
    public static final int Theme_Design_NoActionBar=7756;
    public static final int Theme_Material3_Dark=7757;
    public static final int Theme_Material3_Dark_BottomSheetDialog=7758;
    public static final int Theme_Material3_Dark_Dialog=7759;
    /**
     * For Theme_Material3_Dark, DialogWhenLarge is 7762, above Dialog_Alert 7760 and
     * Dialog_MinWidth 7761.
     */
    public static final int Theme_Material3_Dark_DialogWhenLarge=7762;
    public static final int Theme_Material3_Dark_Dialog_Alert=7760;
    public static final int Theme_Material3_Dark_Dialog_MinWidth=7761;
    public static final int Theme_Material3_Dark_NoActionBar=7763;
    public static final int Theme_Material3_DayNight=7764;
    public static final int Theme_Material3_DayNight_BottomSheetDialog=7765;
    public static final int Theme_Material3_DayNight_Dialog=7766;
    /**
     * Theme_Material3_DayNight_DialogWhenLarge is 7769, again after its Alert (7767) and MinWidth
     * (7768) siblings.
     */
    public static final int Theme_Material3_DayNight_DialogWhenLarge=7769;
    public static final int Theme_Material3_DayNight_Dialog_Alert=7767;
    public static final int Theme_Material3_DayNight_Dialog_MinWidth=7768;
    public static final int Theme_Material3_DayNight_NoActionBar=7770;
    public static final int Theme_Material3_DynamicColors_Dark=7771;
        /**
         * These Widget_MaterialComponents entries rise from 8167 and continue without a break into
         * Widget_Support_CoordinatorLayout at 8278.
         */
        public static final int Widget_MaterialComponents_BottomAppBar_Colored = 8167;
        public static final int Widget_MaterialComponents_BottomAppBar_PrimarySurface = 8168;
        public static final int Widget_MaterialComponents_BottomNavigationView = 8169;
        public static final int Widget_MaterialComponents_BottomNavigationView_Colored = 8170;
        public static final int Widget_MaterialComponents_BottomNavigationView_PrimarySurface = 8171;
        public static final int Widget_MaterialComponents_BottomSheet = 8172;
        public static final int Widget_MaterialComponents_BottomSheet_Modal = 8173;
        public static final int Widget_MaterialComponents_Button = 8174;
        public static final int Widget_MaterialComponents_Button_Icon = 8175;
        public static final int Widget_MaterialComponents_Button_OutlinedButton = 8176;
        public static final int Widget_MaterialComponents_Button_OutlinedButton_Icon = 8177;
        public static final int Widget_MaterialComponents_Button_TextButton = 8178;
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog = 8179;
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Flush = 8180;
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Icon = 8181;
        public static final int Widget_MaterialComponents_Button_TextButton_Icon = 8182;
        public static final int Widget_MaterialComponents_Button_TextButton_Snackbar = 8183;
        public static final int Widget_MaterialComponents_Button_UnelevatedButton = 8184;
        public static final int Widget_MaterialComponents_Button_UnelevatedButton_Icon = 8185;
        public static final int Widget_MaterialComponents_CardView = 8186;
        public static final int Widget_MaterialComponents_CheckedTextView = 8187;
        /**
         * ChipGroup is declared before the four Chip_ styles but holds 8192, after Chip_Action
         * through Chip_Filter at 8188 to 8191. The styleable class above shows the same
         * arrangement for Chip and ChipGroup.
         */
        public static final int Widget_MaterialComponents_ChipGroup = 8192;
        public static final int Widget_MaterialComponents_Chip_Action = 8188;
        public static final int Widget_MaterialComponents_Chip_Choice = 8189;
        public static final int Widget_MaterialComponents_Chip_Entry = 8190;
        public static final int Widget_MaterialComponents_Chip_Filter = 8191;
        /**
         * The four CircularProgressIndicator styles take 8193 to 8196: plain, ExtraSmall, Medium,
         * Small.
         */
        public static final int Widget_MaterialComponents_CircularProgressIndicator = 8193;
        public static final int Widget_MaterialComponents_CircularProgressIndicator_ExtraSmall = 8194;
        public static final int Widget_MaterialComponents_CircularProgressIndicator_Medium = 8195;
        public static final int Widget_MaterialComponents_CircularProgressIndicator_Small = 8196;
        public static final int Widget_MaterialComponents_CollapsingToolbar = 8197;
        public static final int Widget_MaterialComponents_CompoundButton_CheckBox = 8198;
        public static final int Widget_MaterialComponents_CompoundButton_RadioButton = 8199;
        public static final int Widget_MaterialComponents_CompoundButton_Switch = 8200;
        public static final int Widget_MaterialComponents_ExtendedFloatingActionButton = 8201;
        public static final int Widget_MaterialComponents_ExtendedFloatingActionButton_Icon = 8202;
        public static final int Widget_MaterialComponents_FloatingActionButton = 8203;
        public static final int Widget_MaterialComponents_Light_ActionBar_Solid = 8204;
        public static final int Widget_MaterialComponents_LinearProgressIndicator = 8205;
        public static final int Widget_MaterialComponents_MaterialButtonToggleGroup = 8206;
        /**
         * In MaterialCalendar the Day styles run Day 8208, Day_Invalid 8209, Day_Selected 8210,
         * Day_Today 8211, then DayOfWeekLabel 8212 and DayTextView 8213. The two longer names are
         * declared before the Day_ entries.
         */
        public static final int Widget_MaterialComponents_MaterialCalendar = 8207;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day = 8208;
        public static final int Widget_MaterialComponents_MaterialCalendar_DayOfWeekLabel = 8212;
        public static final int Widget_MaterialComponents_MaterialCalendar_DayTextView = 8213;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Invalid = 8209;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Selected = 8210;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Today = 8211;
        public static final int Widget_MaterialComponents_MaterialCalendar_Fullscreen = 8214;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderCancelButton = 8215;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderConfirmButton = 8216;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderDivider = 8217;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderLayout = 8218;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection = 8219;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection_Fullscreen = 8220;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderTitle = 8221;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton = 8222;
        public static final int Widget_MaterialComponents_MaterialCalendar_Item = 8223;
        public static final int Widget_MaterialComponents_MaterialCalendar_MonthNavigationButton = 8224;
        public static final int Widget_MaterialComponents_MaterialCalendar_MonthTextView = 8225;
        /**
         * Year is 8226, Year_Selected 8227 and Year_Today 8228, while YearNavigationButton,
         * declared between them, holds 8229.
         */
        public static final int Widget_MaterialComponents_MaterialCalendar_Year = 8226;
        public static final int Widget_MaterialComponents_MaterialCalendar_YearNavigationButton = 8229;
        public static final int Widget_MaterialComponents_MaterialCalendar_Year_Selected = 8227;
        public static final int Widget_MaterialComponents_MaterialCalendar_Year_Today = 8228;
        public static final int Widget_MaterialComponents_MaterialDivider = 8230;
        public static final int Widget_MaterialComponents_NavigationRailView = 8231;
        public static final int Widget_MaterialComponents_NavigationRailView_Colored = 8232;
        public static final int Widget_MaterialComponents_NavigationRailView_Colored_Compact = 8233;
        public static final int Widget_MaterialComponents_NavigationRailView_Compact = 8234;
        public static final int Widget_MaterialComponents_NavigationRailView_PrimarySurface = 8235;
        public static final int Widget_MaterialComponents_NavigationView = 8236;
        public static final int Widget_MaterialComponents_PopupMenu = 8237;
        public static final int Widget_MaterialComponents_PopupMenu_ContextMenu = 8238;
        public static final int Widget_MaterialComponents_PopupMenu_ListPopupWindow = 8239;
        public static final int Widget_MaterialComponents_PopupMenu_Overflow = 8240;
        public static final int Widget_MaterialComponents_ProgressIndicator = 8241;
        public static final int Widget_MaterialComponents_ShapeableImageView = 8242;
        public static final int Widget_MaterialComponents_Slider = 8243;
        public static final int Widget_MaterialComponents_Snackbar = 8244;
        public static final int Widget_MaterialComponents_Snackbar_FullWidth = 8245;
        public static final int Widget_MaterialComponents_Snackbar_TextView = 8246;
        /**
         * The three TabLayout styles take 8247 to 8249.
         */
        public static final int Widget_MaterialComponents_TabLayout = 8247;
        public static final int Widget_MaterialComponents_TabLayout_Colored = 8248;
        public static final int Widget_MaterialComponents_TabLayout_PrimarySurface = 8249;
        /**
         * The four TextInputEditText styles take 8250 to 8253. The eight TextInputLayout styles
         * follow at 8254 to 8261, FilledBox first, then OutlinedBox at 8258.
         */
        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox = 8250;
        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense = 8251;
        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox = 8252;
        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 8253;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox = 8254;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense = 8255;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu = 8256;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_ExposedDropdownMenu = 8257;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox = 8258;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense = 8259;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu = 8260;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_ExposedDropdownMenu = 8261;
        public static final int Widget_MaterialComponents_TextView = 8262;
        /**
         * The ten TimePicker styles take 8263 to 8272, from TimePicker to
         * ImageButton_ShapeAppearance.
         */
        public static final int Widget_MaterialComponents_TimePicker = 8263;
        public static final int Widget_MaterialComponents_TimePicker_Button = 8264;
        public static final int Widget_MaterialComponents_TimePicker_Clock = 8265;
        public static final int Widget_MaterialComponents_TimePicker_Display = 8266;
        public static final int Widget_MaterialComponents_TimePicker_Display_Divider = 8267;
        public static final int Widget_MaterialComponents_TimePicker_Display_HelperText = 8268;
        public static final int Widget_MaterialComponents_TimePicker_Display_TextInputEditText = 8269;
        public static final int Widget_MaterialComponents_TimePicker_Display_TextInputLayout = 8270;
        public static final int Widget_MaterialComponents_TimePicker_ImageButton = 8271;
        public static final int Widget_MaterialComponents_TimePicker_ImageButton_ShapeAppearance = 8272;
        /**
         * The four Toolbar styles take 8273 to 8276, followed by Tooltip at 8277 and
         * Widget_Support_CoordinatorLayout at 8278.
         */
        public static final int Widget_MaterialComponents_Toolbar = 8273;
        public static final int Widget_MaterialComponents_Toolbar_Primary = 8274;
        public static final int Widget_MaterialComponents_Toolbar_PrimarySurface = 8275;
        public static final int Widget_MaterialComponents_Toolbar_Surface = 8276;
        public static final int Widget_MaterialComponents_Tooltip = 8277;
        public static final int Widget_Support_CoordinatorLayout = 8278;
        /**
         * The lower-case style names continue from 8279 to track_status at 8355, seventy-seven
         * entries, one per line.
         */
        public static final int back_arrow_button_style = 8279;
        public static final int back_arrow_button_style_bind_action = 8280;
        public static final int back_button_style = 8281;
        public static final int bookingProductItemFontContent = 8282;
        public static final int bookingProductItemFontDes = 8283;
        public static final int booking_left_title = 8284;
        public static final int booknowstyle = 8285;
        public static final int bottomLine = 8286;
        public static final int btn_submit_theme = 8287;
        public static final int btn_submit_theme_circle = 8288;
        /**
         * calendar_date_text_transparent (8289) and calendar_date_text_transparent1 (8290) are two
         * separate styles.
         */
        public static final int calendar_date_text_transparent = 8289;
        public static final int calendar_date_text_transparent1 = 8290;
        public static final int checkin_text_style = 8291;
        /**
         * The common-prefixed styles take 8292 to 8305. commonTextView at 8297 heads five longer
         * variants, from 8298 to 8302.
         */
        public static final int commonButtonTextViewStyle = 8292;
        public static final int commonCheckBox = 8293;
        public static final int commonHorizontalLinearLayout = 8294;
        public static final int commonListView = 8295;
        public static final int commonStyle = 8296;
        public static final int commonTextView = 8297;
        public static final int commonTextView_greyBG_topAngleRounded = 8298;
        public static final int commonTextView_table = 8299;
        public static final int commonTextView_table_greyStroke = 8300;
        public static final int commonTextView_table_greyStroke_noBottomLine = 8301;
        public static final int commonTextViewStyle = 8302;
        public static final int commonVerticalLinearLayout = 8303;
        public static final int commonscrollView = 8304;
        public static final int commonspinnerTextViewStyle = 8305;
        public static final int cut_off_part = 8306;
        public static final int dark_orange_square_text = 8307;
        public static final int default_text = 8308;
        public static final int default_text_menu_item = 8309;
        public static final int dialog = 8310;
        public static final int driver_Dialog = 8311;
        public static final int edit_login_register = 8312;
        public static final int edit_margin = 8313;
        public static final int edit_view_normal = 8314;
        public static final int edit_with_title_vertical_style = 8315;
        public static final int header_style = 8316;
        public static final int ll_up_down_demo = 8317;
        public static final int ll_up_down_view = 8318;
        public static final int popwin_anim_style = 8319;
        public static final int productName = 8320;
        public static final int progress_dialog = 8321;
        public static final int searchItem = 8322;
        public static final int shapeCornerTableRow = 8323;
        public static final int singleLineOfView = 8324;
        /**
         * style_bus_common_text at 8325 is followed by nine variants in a black, deep_grey, grey
         * by big, mid, small grid at 8326 to 8334. For example, deep_grey_mid is 8325 + 5 = 8330.
         */
        public static final int style_bus_common_text = 8325;
        public static final int style_bus_common_text_black_big = 8326;
        public static final int style_bus_common_text_black_mid = 8327;
        public static final int style_bus_common_text_black_small = 8328;
        public static final int style_bus_common_text_deep_grey_big = 8329;
        public static final int style_bus_common_text_deep_grey_mid = 8330;
        public static final int style_bus_common_text_deep_grey_small = 8331;
        public static final int style_bus_common_text_grey_big = 8332;
        public static final int style_bus_common_text_grey_mid = 8333;
        public static final int style_bus_common_text_grey_small = 8334;
        /**
         * The four style_bus_vendor_reviews entries take 8335 to 8338.
         */
        public static final int style_bus_vendor_reviews_item_common_linearlayout = 8335;
        public static final int style_bus_vendor_reviews_item_common_text = 8336;
        public static final int style_bus_vendor_reviews_item_common_text_black_small = 8337;
        public static final int style_bus_vendor_reviews_item_common_text_grey_big = 8338;
        public static final int style_button = 8339;
        public static final int style_iv_border_grey = 8340;
        public static final int tab_main = 8341;
        public static final int text_down_view = 8342;
        /**
         * text_image_image at 8343 has two longer variants, _Icon at 8344 and _rightArrow at 8345.
         */
        public static final int text_image_image = 8343;
        public static final int text_image_image_Icon = 8344;
        public static final int text_image_image_rightArrow = 8345;
        public static final int text_image_text = 8346;
        public static final int text_lin_main = 8347;
        public static final int text_margin = 8348;
        public static final int text_up_view = 8349;
        public static final int themeColor_style = 8350;
        public static final int tip = 8351;
        public static final int title_bar_textview = 8352;
        public static final int title_text_style = 8353;
        public static final int title_with_value_vertical_style = 8354;
        public static final int track_status = 8355;
  }
    /**
     * From Amenities at 5994 to check_out_en at 6209, the values rise by exactly one per
     * declaration, so the nth name here holds 5994 + n - 1. The names follow character-code order,
     * capitalised ones first, so cancel_en (6168) comes before cancell_en (6170) because '_' ranks
     * below 'l'.
     */
    public static final class string {
        /**
         * The _en and _zh variants sit right after their base name when nothing sorts between
         * them: Amenities is 5994, Amenities_en 5995 and Amenities_zh 5996.
         */
        public static final int Amenities = 5994;
        public static final int Amenities_en = 5995;
        public static final int Amenities_zh = 5996;
        public static final int Book = 5997;
        public static final int Book_en = 5998;
        public static final int Book_zh = 5999;
        public static final int Brands = 6000;
        public static final int Brands_en = 6001;
        public static final int Brands_zh = 6002;
        /**
         * Check_In (6003) and check_in (6207) are different constants because Java names are
         * case-sensitive.
         */
        public static final int Check_In = 6003;
        public static final int Check_Out = 6004;
        /**
         * Destinations_en (6005) and Destinations_zh (6006) have no base entry of their own among
         * these names.
         */
        public static final int Destinations_en = 6005;
        public static final int Destinations_zh = 6006;
        public static final int Location = 6007;
        public static final int Location_en = 6008;
        public static final int Location_zh = 6009;
        public static final int Logout = 6010;
        public static final int PriceFromHigh = 6011;
        public static final int PriceFromHigh_en = 6012;
        public static final int PriceFromHigh_zh = 6013;
        public static final int Return = 6014;
        public static final int Select_check_out_date = 6015;
        public static final int StarRating = 6016;
        public static final int StarRating_en = 6017;
        public static final int StarRating_zh = 6018;
        public static final int Unlimited_en = 6019;
        public static final int Unlimited_zh = 6020;
        /**
         * The abc_ strings take 6021 to 6047, twenty-seven entries.
         */
        public static final int abc_action_bar_home_description = 6021;
        public static final int abc_action_bar_up_description = 6022;
        public static final int abc_action_menu_overflow_description = 6023;
        public static final int abc_action_mode_done = 6024;
        public static final int abc_activity_chooser_view_see_all = 6025;
        public static final int abc_activitychooserview_choose_application = 6026;
        public static final int abc_capital_off = 6027;
        public static final int abc_capital_on = 6028;
        /**
         * The nine abc_menu shortcut labels take 6029 to 6037, and abc_prepend_shortcut_label
         * follows at 6038.
         */
        public static final int abc_menu_alt_shortcut_label = 6029;
        public static final int abc_menu_ctrl_shortcut_label = 6030;
        public static final int abc_menu_delete_shortcut_label = 6031;
        public static final int abc_menu_enter_shortcut_label = 6032;
        public static final int abc_menu_function_shortcut_label = 6033;
        public static final int abc_menu_meta_shortcut_label = 6034;
        public static final int abc_menu_shift_shortcut_label = 6035;
        public static final int abc_menu_space_shortcut_label = 6036;
        public static final int abc_menu_sym_shortcut_label = 6037;
        public static final int abc_prepend_shortcut_label = 6038;
        /**
         * abc_search_hint at 6039 is followed by the five abc_searchview descriptions at 6040 to
         * 6044.
         */
        public static final int abc_search_hint = 6039;
        public static final int abc_searchview_description_clear = 6040;
        public static final int abc_searchview_description_query = 6041;
        public static final int abc_searchview_description_search = 6042;
        public static final int abc_searchview_description_submit = 6043;
        public static final int abc_searchview_description_voice = 6044;
        public static final int abc_shareactionprovider_share_with = 6045;
        public static final int abc_shareactionprovider_share_with_application = 6046;
        public static final int abc_toolbar_collapse_description = 6047;
        public static final int about = 6048;
        public static final int about_chinatown = 6049;
        public static final int about_chinatown_info = 6050;
        public static final int about_coachrun = 6051;
        public static final int about_galvalix = 6052;
        public static final int about_galvalix_info = 6053;
        public static final int about_us = 6054;
        public static final int account = 6055;
        public static final int account_benefits = 6056;
        public static final int account_you_can = 6057;
        public static final int action_settings = 6058;
        public static final int add = 6059;
        /**
         * add_contact_info and its two variants take 6060 to 6062.
         */
        public static final int add_contact_info = 6060;
        public static final int add_contact_info_en = 6061;
        public static final int add_contact_info_zh = 6062;
        public static final int add_credit_card = 6063;
        /**
         * add_front_side (6064) has only a _zh variant (6065), so the next base name,
         * add_photo_id, sits at 6066.
         */
        public static final int add_front_side = 6064;
        public static final int add_front_side_zh = 6065;
        public static final int add_photo_id = 6066;
        public static final int add_photo_id_zh = 6067;
        public static final int add_signature = 6068;
        public static final int add_signature_zh = 6069;
        public static final int add_to_calendar = 6070;
        public static final int add_to_cart = 6071;
        public static final int adult = 6072;
        public static final int adult_en = 6073;
        public static final int adult_zh = 6074;
        public static final int after_do_verify = 6075;
        public static final int after_quit_verify = 6076;
        public static final int age = 6077;
        public static final int agree_contidition = 6078;
        public static final int agree_contidition_en = 6079;
        public static final int agree_contidition_zh = 6080;
        public static final int agreement = 6081;
        public static final int agreement_eastern = 6082;
        public static final int alert_execution_password_empty = 6083;
        public static final int alert_password_empty = 6084;
        /**
         * alipayPayment_zh at 6085 stands without a base or _en entry.
         */
        public static final int alipayPayment_zh = 6085;
        public static final int allow_location = 6086;
        public static final int already_have_an_account = 6087;
        public static final int altphone_en = 6088;
        public static final int altphone_zh = 6089;
        public static final int amex = 6090;
        public static final int an_error_has_occurred = 6091;
        public static final int androidx_startup = 6092;
        public static final int anyDay = 6093;
        public static final int anyDay_en = 6094;
        public static final int anyDay_zh = 6095;
        public static final int app_name = 6096;
        public static final int appbar_scrolling_view_behavior = 6097;
        public static final int arrival = 6098;
        public static final int arrival_city = 6099;
        public static final int arrival_map = 6100;
        public static final int arrival_no_colon = 6101;
        public static final int arrival_point = 6102;
        public static final int arrival_time = 6103;
        public static final int asset_statements = 6104;
        public static final int asset_statements_default = 6105;
        public static final int avgNightlyRate = 6106;
        public static final int avgNightlyRate_en = 6107;
        public static final int avgNightlyRate_zh = 6108;
        public static final int avg_night = 6109;
        /**
         * A variant is not always one above its base: back is 6110, back_en 6111 and back_zh 6113,
         * because back_more_quit sorts between them at 6112.
         */
        public static final int back = 6110;
        public static final int back_en = 6111;
        public static final int back_more_quit = 6112;
        public static final int back_zh = 6113;
        public static final int barcode_not_empty = 6114;
        public static final int bestSeller = 6115;
        public static final int bestSeller_en = 6116;
        public static final int bestSeller_zh = 6117;
        public static final int boardBase = 6118;
        public static final int boardBase_en = 6119;
        public static final int boardBase_zh = 6120;
        public static final int boardType = 6121;
        public static final int book_continue = 6122;
        public static final int book_details = 6123;
        public static final int book_step_three = 6124;
        public static final int booked_separately = 6125;
        /**
         * booking1 at 6126 is followed by its six suffixed entries at 6127 to 6132, and booking2
         * comes after them at 6133.
         */
        public static final int booking1 = 6126;
        public static final int booking1_arrival = 6127;
        public static final int booking1_date = 6128;
        public static final int booking1_departure = 6129;
        public static final int booking1_operator = 6130;
        public static final int booking1_return = 6131;
        public static final int booking1_schedule_id = 6132;
        public static final int booking2 = 6133;
        public static final int booking_bus_id = 6134;
        public static final int booking_bus_order_code = 6135;
        public static final int booking_report = 6136;
        public static final int bottom_sheet_behavior = 6137;
        public static final int bottomsheet_action_expand_halfway = 6138;
        /**
         * The four brvah strings take 6139 to 6142.
         */
        public static final int brvah_app_name = 6139;
        public static final int brvah_load_end = 6140;
        public static final int brvah_load_failed = 6141;
        public static final int brvah_loading = 6142;
        public static final int bus = 6143;
        public static final int bus_book_status = 6144;
        public static final int bus_booking = 6145;
        public static final int bus_hotel = 6146;
        public static final int bus_operator = 6147;
        public static final int bus_price = 6148;
        public static final int bus_routes = 6149;
        public static final int bus_status = 6150;
        public static final int bus_tickets = 6151;
        public static final int byArrival = 6152;
        public static final int byDeparture = 6153;
        public static final int by_departure_city = 6154;
        public static final int by_last_name = 6155;
        public static final int calculate_en = 6156;
        public static final int calculate_zh = 6157;
        public static final int calculating = 6158;
        public static final int calendar = 6159;
        public static final int call = 6160;
        public static final int call_customer = 6161;
        public static final int call_customer_service = 6162;
        public static final int call_en = 6163;
        public static final int call_zh = 6164;
        public static final int can_not__reschedule_with_different_cities = 6165;
        public static final int can_not_update = 6166;
        /**
         * cancel and its two variants take 6167 to 6169. cancell_en (6170) and cancell_zh (6171)
         * are separate names.
         */
        public static final int cancel = 6167;
        public static final int cancel_en = 6168;
        public static final int cancel_zh = 6169;
        public static final int cancell_en = 6170;
        public static final int cancell_zh = 6171;
        public static final int card_number = 6172;
        public static final int card_number_en = 6173;
        public static final int card_number_zh = 6174;
        public static final int change_password = 6175;
        public static final int change_schedule_vendor = 6176;
        public static final int change_search = 6177;
        public static final int change_to = 6178;
        /**
         * The three character_counter strings take 6179 to 6181.
         */
        public static final int character_counter_content_description = 6179;
        public static final int character_counter_overflowed_content_description = 6180;
        public static final int character_counter_pattern = 6181;
        /**
         * The five chargedMoney entries take 6182 to 6186, including the _paypal_en and _zh_rmb
         * forms.
         */
        public static final int chargedMoney = 6182;
        public static final int chargedMoney_en = 6183;
        public static final int chargedMoney_paypal_en = 6184;
        public static final int chargedMoney_zh = 6185;
        public static final int chargedMoney_zh_rmb = 6186;
        /**
         * checkIn_en (6197) comes after checkInTime_zh (6196), because '_' ranks above the
         * upper-case letters that follow checkIn in the other names.
         */
        public static final int checkInDate = 6187;
        public static final int checkInDate_en = 6188;
        public static final int checkInDate_zh = 6189;
        public static final int checkInGuest = 6190;
        public static final int checkInGuest_en = 6191;
        public static final int checkInGuest_zh = 6192;
        public static final int checkInName_en = 6193;
        public static final int checkInName_zh = 6194;
        public static final int checkInTime_en = 6195;
        public static final int checkInTime_zh = 6196;
        public static final int checkIn_en = 6197;
        public static final int checkIn_zh = 6198;
        public static final int checkOutDate = 6199;
        public static final int checkOutDate_en = 6200;
        public static final int checkOutDate_zh = 6201;
        public static final int checkOutTime_en = 6202;
        public static final int checkOutTime_zh = 6203;
        public static final int checkOut_en = 6204;
        public static final int checkOut_zh = 6205;
        /**
         * check_bus_status (6206) comes after every checkIn and checkOut name for the same reason,
         * since '_' ranks above 'I' and 'O'.
         */
        public static final int check_bus_status = 6206;
        public static final int check_in = 6207;
        public static final int check_out_as_a_guest = 6208;
        public static final int check_out_en = 6209;
    }
  /**
   * These values rise by exactly one per line from motionStagger at 1130 to zOrderOnTop at 1566,
   * 437 entries in character-code order. For example, motion_postLayoutCollision (1132) follows
   * motionTarget (1131), and tint_color (1472) follows tintMode (1471).
   */
  public static final class attr {
    /**
     * The attr motionStagger (1130) and Motion_motionStagger (10006) in styleable are two
     * different numbers.
     */
    public static final int motionStagger = 1130;
    public static final int motionTarget = 1131;
    public static final int motion_postLayoutCollision = 1132;
    public static final int motion_triggerOnCollision = 1133;
    public static final int moveWhenScrollAtTop = 1134;
    public static final int multiChoiceItemLayout = 1135;
    public static final int navigationContentDescription = 1136;
    public static final int navigationIcon = 1137;
    public static final int navigationIconTint = 1138;
    public static final int navigationMode = 1139;
    public static final int navigationRailStyle = 1140;
    public static final int navigationViewStyle = 1141;
    public static final int nestedScrollFlags = 1142;
    public static final int nestedScrollViewStyle = 1143;
    public static final int nestedScrollable = 1144;
    public static final int number = 1145;
    public static final int numericModifiers = 1146;
    public static final int onCross = 1147;
    public static final int onHide = 1148;
    public static final int onNegativeCross = 1149;
    public static final int onPositiveCross = 1150;
    public static final int onShow = 1151;
    public static final int onStateTransition = 1152;
    public static final int onTouchUp = 1153;
    public static final int overlapAnchor = 1154;
    public static final int overlay = 1155;
    public static final int paddingBottomNoButtons = 1156;
    public static final int paddingBottomSystemWindowInsets = 1157;
    public static final int paddingEnd = 1158;
    public static final int paddingLeftSystemWindowInsets = 1159;
    public static final int paddingRightSystemWindowInsets = 1160;
    public static final int paddingStart = 1161;
    public static final int paddingTopNoTitle = 1162;
    public static final int paddingTopSystemWindowInsets = 1163;
    public static final int panelBackground = 1164;
    public static final int panelMenuListTheme = 1165;
    public static final int panelMenuListWidth = 1166;
    public static final int passwordToggleContentDescription = 1167;
    public static final int passwordToggleDrawable = 1168;
    public static final int passwordToggleEnabled = 1169;
    public static final int passwordToggleTint = 1170;
    public static final int passwordToggleTintMode = 1171;
    /**
     * pathMotionArc has four separate constants: 1172 here, and Motion_pathMotionArc 10007,
     * Transition_pathMotionArc 10552 and ViewTransition_pathMotionArc 10583 in styleable.
     */
    public static final int pathMotionArc = 1172;
    public static final int path_percent = 1173;
    public static final int penColor = 1174;
    public static final int penMaxWidth = 1175;
    public static final int penMinWidth = 1176;
    public static final int percentHeight = 1177;
    public static final int percentWidth = 1178;
    public static final int percentX = 1179;
    public static final int percentY = 1180;
    public static final int perpendicularPath_percent = 1181;
    public static final int pivotAnchor = 1182;
    public static final int placeholderText = 1183;
    public static final int placeholderTextAppearance = 1184;
    public static final int placeholderTextColor = 1185;
    public static final int placeholder_emptyVisibility = 1186;
    public static final int polarRelativeTo = 1187;
    public static final int popupMenuBackground = 1188;
    public static final int popupMenuStyle = 1189;
    public static final int popupTheme = 1190;
    public static final int popupWindowStyle = 1191;
    public static final int prefixText = 1192;
    public static final int prefixTextAppearance = 1193;
    public static final int prefixTextColor = 1194;
    public static final int preserveIconSpacing = 1195;
    public static final int pressedTranslationZ = 1196;
    public static final int progressBarPadding = 1197;
    public static final int progressBarStyle = 1198;
    public static final int quantizeMotionInterpolator = 1199;
    public static final int quantizeMotionPhase = 1200;
    public static final int quantizeMotionSteps = 1201;
    public static final int queryBackground = 1202;
    public static final int queryHint = 1203;
    public static final int queryPatterns = 1204;
    public static final int radioButtonStyle = 1205;
    public static final int rangeFillColor = 1206;
    public static final int ratingBarStyle = 1207;
    public static final int ratingBarStyleIndicator = 1208;
    public static final int ratingBarStyleSmall = 1209;
    public static final int reactiveGuide_animateChange = 1210;
    public static final int reactiveGuide_applyToAllConstraintSets = 1211;
    public static final int reactiveGuide_applyToConstraintSet = 1212;
    public static final int reactiveGuide_valueId = 1213;
    public static final int recyclerViewStyle = 1214;
    public static final int refresh_complete_delay_duration = 1215;
    public static final int refresh_complete_to_default_scrolling_duration = 1216;
    public static final int refresh_enabled = 1217;
    public static final int refresh_final_drag_offset = 1218;
    public static final int refresh_trigger_offset = 1219;
    public static final int region_heightLessThan = 1220;
    public static final int region_heightMoreThan = 1221;
    public static final int region_widthLessThan = 1222;
    public static final int region_widthMoreThan = 1223;
    public static final int release_to_loading_more_scrolling_duration = 1224;
    public static final int release_to_refreshing_scrolling_duration = 1225;
    public static final int reverseLayout = 1226;
    public static final int rightBackground = 1227;
    public static final int rightEdgeSwipeOffset = 1228;
    public static final int rightText = 1229;
    public static final int rightTextColor = 1230;
    /**
     * rippleColor here is 1231. Chip_rippleColor is 0x2219, and NavigationBarView_itemRippleColor
     * is 10071.
     */
    public static final int rippleColor = 1231;
    public static final int rotationCenterId = 1232;
    public static final int round = 1233;
    public static final int roundPercent = 1234;
    public static final int saturation = 1235;
    public static final int scaleFromTextSize = 1236;
    public static final int scopeUris = 1237;
    public static final int scrimAnimationDuration = 1238;
    public static final int scrimBackground = 1239;
    public static final int scrimVisibleHeightTrigger = 1240;
    public static final int searchHintIcon = 1241;
    public static final int searchIcon = 1242;
    public static final int searchViewStyle = 1243;
    public static final int seekBarStyle = 1244;
    public static final int selectableItemBackground = 1245;
    public static final int selectableItemBackgroundBorderless = 1246;
    public static final int selectionRequired = 1247;
    public static final int selectorSize = 1248;
    public static final int setsTag = 1249;
    /**
     * The attr shapeAppearance is 1250. Styleable holds four others with this suffix: Chip 0x221a,
     * NavigationView 10110, ShapeableImageView 10211 and TextInputLayout 10473.
     */
    public static final int shapeAppearance = 1250;
    public static final int shapeAppearanceLargeComponent = 1251;
    public static final int shapeAppearanceMediumComponent = 1252;
    public static final int shapeAppearanceOverlay = 1253;
    public static final int shapeAppearanceSmallComponent = 1254;
    public static final int shortcutMatchRequired = 1255;
    public static final int showAnimationBehavior = 1256;
    public static final int showAsAction = 1257;
    public static final int showDelay = 1258;
    public static final int showDividers = 1259;
    public static final int showMotionSpec = 1260;
    public static final int showPaths = 1261;
    public static final int showText = 1262;
    public static final int showTitle = 1263;
    public static final int show_mode = 1264;
    public static final int shrinkMotionSpec = 1265;
    public static final int simpleItemLayout = 1266;
    public static final int simpleItems = 1267;
    public static final int singleChoiceItemLayout = 1268;
    public static final int singleLine = 1269;
    public static final int singleSelection = 1270;
    public static final int sizePercent = 1271;
    public static final int sliderStyle = 1272;
    public static final int snackbarButtonStyle = 1273;
    public static final int snackbarStyle = 1274;
    public static final int snackbarTextViewStyle = 1275;
    public static final int spanCount = 1276;
    public static final int spinBars = 1277;
    public static final int spinnerDropDownItemStyle = 1278;
    public static final int spinnerStyle = 1279;
    public static final int splitTrack = 1280;
    public static final int springBoundary = 1281;
    public static final int springDamping = 1282;
    public static final int springMass = 1283;
    public static final int springStiffness = 1284;
    public static final int springStopThreshold = 1285;
    /**
     * The nineteen srb_ attributes take 1286 to 1304, matching the nineteen SimpleRatingBar_srb_
     * names in styleable.
     */
    public static final int srb_backgroundColor = 1286;
    public static final int srb_borderColor = 1287;
    public static final int srb_drawBorderEnabled = 1288;
    public static final int srb_fillColor = 1289;
    public static final int srb_gravity = 1290;
    public static final int srb_isIndicator = 1291;
    public static final int srb_maxStarSize = 1292;
    public static final int srb_numberOfStars = 1293;
    public static final int srb_pressedBackgroundColor = 1294;
    public static final int srb_pressedBorderColor = 1295;
    public static final int srb_pressedFillColor = 1296;
    public static final int srb_pressedStarBackgroundColor = 1297;
    public static final int srb_rating = 1298;
    public static final int srb_starBackgroundColor = 1299;
    public static final int srb_starBorderWidth = 1300;
    public static final int srb_starCornerRadius = 1301;
    public static final int srb_starSize = 1302;
    public static final int srb_starsSeparation = 1303;
    public static final int srb_stepSize = 1304;
    /**
     * srcCompat (1305) follows srb_stepSize (1304) because 'b' ranks below 'c'.
     */
    public static final int srcCompat = 1305;
    public static final int stackFromEnd = 1306;
    public static final int staggered = 1307;
    public static final int starClick = 1308;
    public static final int starColor = 1309;
    public static final int starCount = 1310;
    public static final int starEmpty = 1311;
    public static final int starFill = 1312;
    public static final int starGrade = 1313;
    public static final int starImageSize = 1314;
    public static final int startIconCheckable = 1315;
    public static final int startIconContentDescription = 1316;
    public static final int startIconDrawable = 1317;
    public static final int startIconTint = 1318;
    public static final int startIconTintMode = 1319;
    public static final int state_above_anchor = 1320;
    public static final int state_collapsed = 1321;
    public static final int state_collapsible = 1322;
    public static final int state_dragged = 1323;
    public static final int state_liftable = 1324;
    public static final int state_lifted = 1325;
    public static final int statusBarBackground = 1326;
    public static final int statusBarForeground = 1327;
    public static final int statusBarScrim = 1328;
    public static final int strokeColor = 1329;
    public static final int strokeWidth = 1330;
    public static final int subMenuArrow = 1331;
    public static final int subheaderColor = 1332;
    public static final int subheaderInsetEnd = 1333;
    public static final int subheaderInsetStart = 1334;
    public static final int subheaderTextAppearance = 1335;
    public static final int submitBackground = 1336;
    public static final int subtitle = 1337;
    public static final int subtitleCentered = 1338;
    public static final int subtitleTextAppearance = 1339;
    public static final int subtitleTextColor = 1340;
    public static final int subtitleTextStyle = 1341;
    public static final int suffixText = 1342;
    public static final int suffixTextAppearance = 1343;
    public static final int suffixTextColor = 1344;
    public static final int suggestionRowLayout = 1345;
    public static final int swipe_style = 1346;
    public static final int swiping_to_load_more_to_default_scrolling_duration = 1347;
    public static final int swiping_to_refresh_to_default_scrolling_duration = 1348;
    public static final int switchMinWidth = 1349;
    public static final int switchPadding = 1350;
    public static final int switchStyle = 1351;
    public static final int switchTextAppearance = 1352;
    /**
     * The tab attributes take 1353 to 1380.
     */
    public static final int tabBackground = 1353;
    public static final int tabContentStart = 1354;
    public static final int tabGravity = 1355;
    public static final int tabIconTint = 1356;
    public static final int tabIconTintMode = 1357;
    public static final int tabIndicator = 1358;
    public static final int tabIndicatorAnimationDuration = 1359;
    public static final int tabIndicatorAnimationMode = 1360;
    public static final int tabIndicatorColor = 1361;
    public static final int tabIndicatorFullWidth = 1362;
    public static final int tabIndicatorGravity = 1363;
    public static final int tabIndicatorHeight = 1364;
    public static final int tabInlineLabel = 1365;
    public static final int tabMaxWidth = 1366;
    public static final int tabMinWidth = 1367;
    public static final int tabMode = 1368;
    public static final int tabPadding = 1369;
    public static final int tabPaddingBottom = 1370;
    public static final int tabPaddingEnd = 1371;
    public static final int tabPaddingStart = 1372;
    public static final int tabPaddingTop = 1373;
    public static final int tabRippleColor = 1374;
    public static final int tabSecondaryStyle = 1375;
    public static final int tabSelectedTextColor = 1376;
    public static final int tabStyle = 1377;
    public static final int tabTextAppearance = 1378;
    public static final int tabTextColor = 1379;
    public static final int tabUnboundedRipple = 1380;
    public static final int targetId = 1381;
    public static final int telltales_tailColor = 1382;
    public static final int telltales_tailScale = 1383;
    public static final int telltales_velocityMode = 1384;
    public static final int textAllCaps = 1385;
    /**
     * The textAppearance attributes run from textAppearanceBody1 at 1386 to
     * textAppearanceTitleSmall at 1422, thirty-seven entries.
     */
    public static final int textAppearanceBody1 = 1386;
    public static final int textAppearanceBody2 = 1387;
    public static final int textAppearanceBodyLarge = 1388;
    public static final int textAppearanceBodyMedium = 1389;
    public static final int textAppearanceBodySmall = 1390;
    public static final int textAppearanceButton = 1391;
    public static final int textAppearanceCaption = 1392;
    public static final int textAppearanceDisplayLarge = 1393;
    public static final int textAppearanceDisplayMedium = 1394;
    public static final int textAppearanceDisplaySmall = 1395;
    public static final int textAppearanceHeadline1 = 1396;
    public static final int textAppearanceHeadline2 = 1397;
    public static final int textAppearanceHeadline3 = 1398;
    public static final int textAppearanceHeadline4 = 1399;
    public static final int textAppearanceHeadline5 = 1400;
    public static final int textAppearanceHeadline6 = 1401;
    public static final int textAppearanceHeadlineLarge = 1402;
    public static final int textAppearanceHeadlineMedium = 1403;
    public static final int textAppearanceHeadlineSmall = 1404;
    public static final int textAppearanceLabelLarge = 1405;
    public static final int textAppearanceLabelMedium = 1406;
    public static final int textAppearanceLabelSmall = 1407;
    public static final int textAppearanceLargePopupMenu = 1408;
    public static final int textAppearanceLineHeightEnabled = 1409;
    public static final int textAppearanceListItem = 1410;
    public static final int textAppearanceListItemSecondary = 1411;
    public static final int textAppearanceListItemSmall = 1412;
    public static final int textAppearanceOverline = 1413;
    public static final int textAppearancePopupMenuHeader = 1414;
    public static final int textAppearanceSearchResultSubtitle = 1415;
    public static final int textAppearanceSearchResultTitle = 1416;
    public static final int textAppearanceSmallPopupMenu = 1417;
    public static final int textAppearanceSubtitle1 = 1418;
    public static final int textAppearanceSubtitle2 = 1419;
    public static final int textAppearanceTitleLarge = 1420;
    public static final int textAppearanceTitleMedium = 1421;
    public static final int textAppearanceTitleSmall = 1422;
    public static final int textBackground = 1423;
    public static final int textBackgroundPanX = 1424;
    public static final int textBackgroundPanY = 1425;
    public static final int textBackgroundRotate = 1426;
    public static final int textBackgroundZoom = 1427;
    public static final int textCollapse = 1428;
    public static final int textColorAlertDialogListItem = 1429;
    public static final int textColorSearchUrl = 1430;
    public static final int textEndPadding = 1431;
    public static final int textExpand = 1432;
    public static final int textFillColor = 1433;
    public static final int textInputFilledDenseStyle = 1434;
    public static final int textInputFilledExposedDropdownMenuStyle = 1435;
    public static final int textInputFilledStyle = 1436;
    public static final int textInputLayoutFocusedRectEnabled = 1437;
    public static final int textInputOutlinedDenseStyle = 1438;
    public static final int textInputOutlinedExposedDropdownMenuStyle = 1439;
    public static final int textInputOutlinedStyle = 1440;
    public static final int textInputStyle = 1441;
    public static final int textLocale = 1442;
    public static final int textOutlineColor = 1443;
    public static final int textOutlineThickness = 1444;
    public static final int textPanX = 1445;
    public static final int textPanY = 1446;
    public static final int textStartPadding = 1447;
    public static final int textureBlurFactor = 1448;
    public static final int textureEffect = 1449;
    public static final int textureHeight = 1450;
    public static final int textureWidth = 1451;
    /**
     * The attr theme is 1452, while View_theme in styleable is 10565.
     */
    public static final int theme = 1452;
    public static final int themeLineHeight = 1453;
    public static final int thickness = 1454;
    public static final int thumbColor = 1455;
    public static final int thumbElevation = 1456;
    public static final int thumbRadius = 1457;
    public static final int thumbStrokeColor = 1458;
    public static final int thumbStrokeWidth = 1459;
    public static final int thumbTextPadding = 1460;
    public static final int thumbTint = 1461;
    public static final int thumbTintMode = 1462;
    public static final int tickColor = 1463;
    public static final int tickColorActive = 1464;
    public static final int tickColorInactive = 1465;
    public static final int tickMark = 1466;
    public static final int tickMarkTint = 1467;
    public static final int tickMarkTintMode = 1468;
    public static final int tickVisible = 1469;
    /**
     * tint (1470), tintMode (1471) and tint_color (1472) are three separate attributes. tint_color
     * shares its name with SegmentedGroup_tint_color (10193).
     */
    public static final int tint = 1470;
    public static final int tintMode = 1471;
    public static final int tint_color = 1472;
    /**
     * The attr title is 1473. Toolbar_title is 10507, TabButton_title 10354 and
     * CollapsingToolbarLayout_title 0x2253.
     */
    public static final int title = 1473;
    public static final int titleCentered = 1474;
    public static final int titleCollapseMode = 1475;
    public static final int titleEnabled = 1476;
    public static final int titleMargin = 1477;
    public static final int titleMarginBottom = 1478;
    public static final int titleMarginEnd = 1479;
    public static final int titleMarginStart = 1480;
    public static final int titleMarginTop = 1481;
    public static final int titleMargins = 1482;
    public static final int titlePositionInterpolator = 1483;
    public static final int titleText = 1484;
    public static final int titleTextAppearance = 1485;
    public static final int titleTextColor = 1486;
    public static final int titleTextSize = 1487;
    public static final int titleTextStyle = 1488;
    public static final int toolbarId = 1489;
    public static final int toolbarNavigationButtonStyle = 1490;
    public static final int toolbarStyle = 1491;
    public static final int toolbarSurfaceStyle = 1492;
    public static final int tooltipForegroundColor = 1493;
    public static final int tooltipFrameBackground = 1494;
    public static final int tooltipStyle = 1495;
    public static final int tooltipText = 1496;
    public static final int topEdgeSwipeOffset = 1497;
    public static final int topInsetScrimEnabled = 1498;
    public static final int touchAnchorId = 1499;
    public static final int touchAnchorSide = 1500;
    public static final int touchRegionId = 1501;
    public static final int track = 1502;
    public static final int trackColor = 1503;
    public static final int trackColorActive = 1504;
    public static final int trackColorInactive = 1505;
    public static final int trackCornerRadius = 1506;
    public static final int trackHeight = 1507;
    public static final int trackThickness = 1508;
    public static final int trackTint = 1509;
    public static final int trackTintMode = 1510;
    public static final int transformPivotTarget = 1511;
    public static final int transitionDisable = 1512;
    public static final int transitionEasing = 1513;
    public static final int transitionFlags = 1514;
    public static final int transitionPathRotate = 1515;
    public static final int transitionShapeAppearance = 1516;
    public static final int triggerId = 1517;
    public static final int triggerReceiver = 1518;
    public static final int triggerSlack = 1519;
    public static final int ttcIndex = 1520;
    public static final int type = 1521;
    /**
     * The eight ui attributes take 1522 to 1529, uiCompass first and uiZoomGestures last.
     */
    public static final int uiCompass = 1522;
    public static final int uiMapToolbar = 1523;
    public static final int uiRotateGestures = 1524;
    public static final int uiScrollGestures = 1525;
    public static final int uiScrollGesturesDuringRotateOrZoom = 1526;
    public static final int uiTiltGestures = 1527;
    public static final int uiZoomControls = 1528;
    public static final int uiZoomGestures = 1529;
    public static final int unchecked_text_color = 1530;
    public static final int upDuration = 1531;
    public static final int useCompatPadding = 1532;
    public static final int useMaterialThemeColors = 1533;
    public static final int useViewLifecycle = 1534;
    public static final int values = 1535;
    public static final int velocityFilterWeight = 1536;
    public static final int verticalOffset = 1537;
    public static final int verticalOffsetWithText = 1538;
    public static final int viewInflaterClass = 1539;
    public static final int viewTransitionMode = 1540;
    public static final int viewTransitionOnCross = 1541;
    public static final int viewTransitionOnNegativeCross = 1542;
    public static final int viewTransitionOnPositiveCross = 1543;
    public static final int visibilityMode = 1544;
    public static final int voiceIcon = 1545;
    public static final int warmth = 1546;
    /**
     * The six wave attributes take 1547 to 1552.
     */
    public static final int waveDecay = 1547;
    public static final int waveOffset = 1548;
    public static final int wavePeriod = 1549;
    public static final int wavePhase = 1550;
    public static final int waveShape = 1551;
    public static final int waveVariesBy = 1552;
    /**
     * The ten window attributes take 1553 to 1562.
     */
    public static final int windowActionBar = 1553;
    public static final int windowActionBarOverlay = 1554;
    public static final int windowActionModeOverlay = 1555;
    public static final int windowFixedHeightMajor = 1556;
    public static final int windowFixedHeightMinor = 1557;
    public static final int windowFixedWidthMajor = 1558;
    public static final int windowFixedWidthMinor = 1559;
    public static final int windowMinWidthMajor = 1560;
    public static final int windowMinWidthMinor = 1561;
    public static final int windowNoTitle = 1562;
    public static final int yearSelectedStyle = 1563;
    public static final int yearStyle = 1564;
    public static final int yearTodayStyle = 1565;
    public static final int zOrderOnTop = 1566;
  }
  /**
   * These values rise by one per line from abc_fade_in at 1 to up_out at 41.
   */
  public static final class anim {
    /**
     * The twelve abc_ animations take 1 to 12.
     */
    public static final int abc_fade_in = 1;
    public static final int abc_fade_out = 2;
    public static final int abc_grow_fade_in_from_bottom = 3;
    public static final int abc_popup_enter = 4;
    public static final int abc_popup_exit = 5;
    public static final int abc_shrink_fade_out_from_bottom = 6;
    public static final int abc_slide_in_bottom = 7;
    public static final int abc_slide_in_top = 8;
    public static final int abc_slide_out_bottom = 9;
    public static final int abc_slide_out_top = 10;
    public static final int abc_tooltip_enter = 11;
    public static final int abc_tooltip_exit = 12;
    public static final int anim_scalex = 13;
    /**
     * The six btn_checkbox animations take 14 to 19, and the six btn_radio animations take 20 to
     * 25.
     */
    public static final int btn_checkbox_to_checked_box_inner_merged_animation = 14;
    public static final int btn_checkbox_to_checked_box_outer_merged_animation = 15;
    public static final int btn_checkbox_to_checked_icon_null_animation = 16;
    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 17;
    public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 18;
    public static final int btn_checkbox_to_unchecked_icon_null_animation = 19;
    public static final int btn_radio_to_off_mtrl_dot_group_animation = 20;
    public static final int btn_radio_to_off_mtrl_ring_outer_animation = 21;
    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 22;
    public static final int btn_radio_to_on_mtrl_dot_group_animation = 23;
    public static final int btn_radio_to_on_mtrl_ring_outer_animation = 24;
    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 25;
    /**
     * The four design_ animations take 26 to 29.
     */
    public static final int design_bottom_sheet_slide_in = 26;
    public static final int design_bottom_sheet_slide_out = 27;
    public static final int design_snackbar_in = 28;
    public static final int design_snackbar_out = 29;
    /**
     * down_in and down_out are 30 and 31, and their opposites up_in and up_out are 40 and 41, at
     * the end of the class.
     */
    public static final int down_in = 30;
    public static final int down_out = 31;
    public static final int fade_in = 32;
    public static final int fade_out = 33;
    public static final int fragment_fast_out_extra_slow_in = 34;
    public static final int mtrl_bottom_sheet_slide_in = 35;
    public static final int mtrl_bottom_sheet_slide_out = 36;
    public static final int mtrl_card_lowers_interpolator = 37;
    /**
     * pop_enter (38) and pop_out (39) are adjacent, just before up_in.
     */
    public static final int pop_enter = 38;
    public static final int pop_out = 39;
    public static final int up_in = 40;
    public static final int up_out = 41;
  }
  /**
   * The values continue at 42, one above anim's last value up_out at 41, so anim and array
   * together cover 1 to 45 with no value repeated.
   */
  public static final class array {
    /**
     * custom_months (42) and custom_weekdays (43) are adjacent.
     */
    public static final int custom_months = 42;
    public static final int custom_weekdays = 43;
    public static final int search_charter = 44;
    /**
     * The array constant state (45) is separate from the styleable State_android_id (10280) and
     * State_constraints (10281).
     */
    public static final int state = 45;
  }
}
