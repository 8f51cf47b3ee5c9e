package com.galvalix.common;

/**
 * Holds a nested styleable class whose constants are integer resource identifiers for view attributes.
 */
public final class R2 {
    /**
     * Every field here is a static final int set from a literal, so it is a compile-time constant.
     * Each class that reads it gets its own copy of the number and can use it in switch labels and
     * annotation arguments. After changing a value, recompile every class that uses it, or the old
     * number stays in effect there. Fields are listed in plain character-code order of their full
     * names: upper case sorts before underscore, and underscore before lower case. The numbers
     * follow a different order, by group prefix first and then by attribute name.
     */
    public static final class styleable {
        /**
         * Within one group the numbers are consecutive and rise in the same order as the names.
         * For example, Carousel_carousel_infinite is the fourth Carousel entry, so its value is
         * 0x00001c56 + 3 = 0x00001c59.
         */
        public static final int Carousel_carousel_emptyViewsBehavior = 0x00001c56;
        public static final int Carousel_carousel_firstView = 0x00001c57;
        public static final int Carousel_carousel_forwardTransition = 0x00001c58;
        public static final int Carousel_carousel_infinite = 0x00001c59;
        public static final int Carousel_carousel_nextState = 0x00001c5a;
        public static final int Carousel_carousel_previousState = 0x00001c5b;
        public static final int Carousel_carousel_touchUpMode = 0x00001c5c;
        public static final int Carousel_carousel_touchUp_dampeningFactor = 0x00001c5d;
        public static final int Carousel_carousel_touchUp_velocityThreshold = 0x00001c5e;
        /**
         * The CheckedTextView values, 0x00001c5f to 0x00001c62, follow straight on from Carousel's
         * last value, 0x00001c5e. The next value, 0x00001c63, belongs to Chip, not to ChipGroup,
         * even though ChipGroup is listed next.
         */
        public static final int CheckedTextView_android_checkMark = 0x00001c5f;
        public static final int CheckedTextView_checkMarkCompat = 0x00001c60;
        public static final int CheckedTextView_checkMarkTint = 0x00001c61;
        public static final int CheckedTextView_checkMarkTintMode = 0x00001c62;
        /**
         * These ChipGroup lines sit above the Chip lines because 'G' sorts before '_', yet their
         * numbers come after Chip's. Chip runs from 0x00001c63 to 0x00001c8c (42 entries), and
         * ChipGroup continues from 0x00001c8d to 0x00001c93 (7 entries). Never infer a constant's
         * value from its position in this listing.
         */
        public static final int ChipGroup_checkedChip = 0x00001c8d;
        public static final int ChipGroup_chipSpacing = 0x00001c8e;
        public static final int ChipGroup_chipSpacingHorizontal = 0x00001c8f;
        public static final int ChipGroup_chipSpacingVertical = 0x00001c90;
        public static final int ChipGroup_selectionRequired = 0x00001c91;
        public static final int ChipGroup_singleLine = 0x00001c92;
        public static final int ChipGroup_singleSelection = 0x00001c93;
        /**
         * Attribute names repeat across groups under different numbers. Chip_android_maxWidth is
         * 0x00001c65, while ConstraintLayout_Layout_android_maxWidth is 0x00001d5c. A constant
         * belongs to its own group and cannot be swapped for a same-named one from another group.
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
         * The six CircleImageView values, 0x00001c94 to 0x00001c99, start right after ChipGroup's
         * last value, 0x00001c93. This confirms that ChipGroup, not Chip, closes that stretch of
         * numbers.
         */
        public static final int CircleImageView_civ_border_color = 0x00001c94;
        public static final int CircleImageView_civ_border_overlay = 0x00001c95;
        public static final int CircleImageView_civ_border_width = 0x00001c96;
        public static final int CircleImageView_civ_circle_background_color = 0x00001c97;
        public static final int CircleImageView_civ_fill_color = 0x00001c98;
        public static final int CircleImageView_civ_image_scale = 0x00001c99;
        /**
         * CircleProgressBar takes thirteen consecutive values, 0x00001c9a to 0x00001ca6, in the
         * same order as the names listed here.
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
        public static final int CircularProgressIndicator_indicatorDirectionCircular = 0x00001ca7;
        public static final int CircularProgressIndicator_indicatorInset = 0x00001ca8;
        public static final int CircularProgressIndicator_indicatorSize = 0x00001ca9;
        public static final int ClockFaceView_clockFaceBackgroundColor = 0x00001caa;
        public static final int ClockFaceView_clockNumberTextColor = 0x00001cab;
        public static final int ClockHandView_clockHandColor = 0x00001cac;
        public static final int ClockHandView_materialCircleRadius = 0x00001cad;
        public static final int ClockHandView_selectorSize = 0x00001cae;
        /**
         * This is the same split as Chip and ChipGroup. The two _Layout_ lines appear before the
         * other CollapsingToolbarLayout lines because 'L' sorts before lower case. Their numbers,
         * 0x00001cc6 and 0x00001cc7, come after the last of the others, toolbarId at 0x00001cc5.
         */
        public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 0x00001cc6;
        public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 0x00001cc7;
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
         * ColorStateListItem_alpha (0x00001cc8) and ColorStateListItem_android_alpha (0x00001cc9)
         * are separate constants with separate values, and the same holds for the two lStar
         * entries. One cannot stand in for the other.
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
         * The numbers jump here from 0x00001cd1, CompoundButton_buttonTintMode, to 0x00001d4f.
         * There is no fixed step between groups, so never compute a constant by adding an offset
         * to one from another group. Within ConstraintLayout_Layout the run has no break: it goes
         * from 0x00001d4f to layout_wrapBehaviorInParent at 0x00001dc1, which is 115 entries.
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
        /**
         * layoutDescription (0x00001d87) sorts before layout_constrainedHeight (0x00001d88)
         * because 'D' comes before '_'. Name order and value order still agree inside this group.
         */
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
         * The ReactiveGuide and placeholder entries are separate prefix groups. Their numbers
         * carry straight on from ConstraintLayout_Layout, covering 0x00001dc2 to 0x00001dc7, in
         * the same order as their group names.
         */
        public static final int ConstraintLayout_ReactiveGuide_reactiveGuide_animateChange = 0x00001dc2;
        public static final int ConstraintLayout_ReactiveGuide_reactiveGuide_applyToAllConstraintSets = 0x00001dc3;
        public static final int ConstraintLayout_ReactiveGuide_reactiveGuide_applyToConstraintSet = 0x00001dc4;
        public static final int ConstraintLayout_ReactiveGuide_reactiveGuide_valueId = 0x00001dc5;
        public static final int ConstraintLayout_placeholder_content = 0x00001dc6;
        public static final int ConstraintLayout_placeholder_placeholder_emptyVisibility = 0x00001dc7;
        /**
         * ConstraintOverride repeats many ConstraintLayout_Layout attribute names under other
         * numbers. For example, barrierDirection is 0x00001de6 here but 0x00001d69 under
         * ConstraintLayout_Layout. Code reading ConstraintOverride attributes has to use the
         * constants from this group. The group runs from 0x00001dc8 to 0x00001e03, which is 60
         * entries.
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
        /**
         * The barrier, chain and flow entries below hold the same name order as their
         * ConstraintLayout_Layout counterparts. The offset between each pair is not constant,
         * though. The ConstraintLayout_Layout list has entries such as circularflow_angles and
         * constraintSet that this group lacks, and this group has entries such as
         * animateRelativeTo and drawPath that the other lacks.
         */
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
        /**
         * Like the rest of the group, the layout_ entries here go on without a break past
         * 0x00001dff into 0x00001e00. A value is only a plain int, so nothing special happens
         * where the hex digits roll over.
         */
        public static final int ConstraintOverride_layout_constrainedHeight = 0x00001dfe;
        public static final int ConstraintOverride_layout_constrainedWidth = 0x00001dff;
        public static final int ConstraintOverride_layout_constraintBaseline_creator = 0x00001e00;
        public static final int ConstraintOverride_layout_constraintBottom_creator = 0x00001e01;
        public static final int ConstraintOverride_layout_constraintCircleAngle = 0x00001e02;
        public static final int ConstraintOverride_layout_constraintCircleRadius = 0x00001e03;
    }
}
