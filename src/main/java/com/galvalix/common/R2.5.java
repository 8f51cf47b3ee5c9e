package com.galvalix.common;

/**
 * Holds only int constants and no behaviour. Each field is declared static final and initialised
 * with a literal, which makes it a compile-time constant under the Java language rules. Code in
 * other classes that reads one of these fields gets the literal copied into its own class file at
 * compile time. It does not read the field at run time. If a value here changes, every class that
 * uses it must be recompiled, or it keeps the old number with no error. The class declares no
 * constructor, so Java gives it a default public one. Nothing here stops instantiation, even
 * though an instance has no state to use.
 */
public final class R2 {
    /**
     * The values in this nested class form one unbroken run from 8539 to 8896. Each number is used
     * exactly once: 358 fields for 358 values. Because they are distinct constant expressions, any
     * two of them can sit side by side as case labels in a single switch. Giving two fields the
     * same number would turn such a switch into a compile error. Fields are reached through their
     * full name, for example R2.styleable.MenuItem_iconTint, and name lookup ignores the order of
     * declarations. Reordering lines therefore changes nothing, but editing a number does.
     */
    public static final class styleable {
        /**
         * First value in the run. Groups with a given prefix keep consecutive numbers, so
         * MenuItem_ ends at 8545 and MenuView_ starts at 8546. Adding or removing a field inside a
         * group would shift every later number by one, unless the gap is left open.
         */
        public static final int MenuItem_android_visible = 8539;
        public static final int MenuItem_contentDescription = 8540;
        public static final int MenuItem_iconTint = 8541;
        public static final int MenuItem_iconTintMode = 8542;
        public static final int MenuItem_numericModifiers = 8543;
        public static final int MenuItem_showAsAction = 8544;
        public static final int MenuItem_tooltipText = 8545;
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
         * The listing order does not match the numbering order from here on. MotionEffect_ starts
         * at 8572, but the eleven Motion_ fields listed further down take 8561 to 8571, which fill
         * the space between MockView_ ending at 8560 and this line. Anything that walks these
         * fields by position in the source, rather than by value, will see the numbers jump back.
         */
        public static final int MotionEffect_motionEffect_alpha = 8572;
        public static final int MotionEffect_motionEffect_end = 8573;
        public static final int MotionEffect_motionEffect_move = 8574;
        public static final int MotionEffect_motionEffect_start = 8575;
        public static final int MotionEffect_motionEffect_strict = 8576;
        public static final int MotionEffect_motionEffect_translationX = 8577;
        public static final int MotionEffect_motionEffect_translationY = 8578;
        public static final int MotionEffect_motionEffect_viewTransition = 8579;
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
        public static final int MotionLayout_applyMotionScene = 8607;
        public static final int MotionLayout_currentState = 8608;
        public static final int MotionLayout_layoutDescription = 8609;
        public static final int MotionLayout_motionDebug = 8610;
        public static final int MotionLayout_motionProgress = 8611;
        public static final int MotionLayout_showPaths = 8612;
        public static final int MotionScene_defaultDuration = 8613;
        public static final int MotionScene_layoutDuringTransition = 8614;
        /**
         * MotionTelltales_ ends at 8617 and NavigationBarActiveIndicator_ resumes at 8618. The
         * Motion_ block that follows is already counted in the run above, so no value is skipped
         * or used twice across this jump.
         */
        public static final int MotionTelltales_telltales_tailColor = 8615;
        public static final int MotionTelltales_telltales_tailScale = 8616;
        public static final int MotionTelltales_telltales_velocityMode = 8617;
        /**
         * These fields hold the lowest numbers of all the Motion prefixes, 8561 to 8571, even
         * though they are listed after MotionEffect_, MotionHelper_, MotionLabel_, MotionLayout_,
         * MotionScene_ and MotionTelltales_. Their numbers sit right after MockView_ (8560) and
         * right before MotionEffect_ (8572).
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
         * This field is listed before the PopupWindow_ fields but numbered after them.
         * PopupWindow_ takes 8698 to 8700 and this field takes 8701, so the run stays unbroken
         * through OnSwipe_ (ending at 8697) and PropertySet_ (starting at 8702).
         */
        public static final int PopupWindowBackgroundState_state_above_anchor = 8701;
        public static final int PopupWindow_android_popupAnimationStyle = 8698;
        public static final int PopupWindow_android_popupBackground = 8699;
        public static final int PopupWindow_overlapAnchor = 8700;
        /**
         * The order in the source lines up with the numbers again from this point, after the short
         * swap above.
         */
        public static final int PropertySet_android_alpha = 8702;
        public static final int PropertySet_android_visibility = 8703;
        public static final int PropertySet_layout_constraintTag = 8704;
        public static final int PropertySet_motionProgress = 8705;
        public static final int PropertySet_visibilityMode = 8706;
        public static final int RadialViewGroup_materialCircleRadius = 8707;
        public static final int RangeSlider_minSeparation = 8708;
        public static final int RangeSlider_values = 8709;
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
        public static final int SignInButton_buttonSize = 8775;
        public static final int SignInButton_colorScheme = 8776;
        public static final int SignInButton_scopeUris = 8777;
        public static final int SignaturePad_clearOnDoubleClick = 8778;
        public static final int SignaturePad_penColor = 8779;
        public static final int SignaturePad_penMaxWidth = 8780;
        public static final int SignaturePad_penMinWidth = 8781;
        public static final int SignaturePad_velocityFilterWeight = 8782;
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
        /**
         * Here the shorter prefix Snackbar_ (8824 to 8826) is both listed and numbered before
         * SnackbarLayout_ (8827 onward). For the Motion prefixes the listing order goes the other
         * way, so no single sort rule over the names predicts where a field appears. Look at the
         * values, not the positions.
         */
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
        /**
         * State_ takes 8849 and 8850. The StateListDrawable_ fields that continue the count are
         * listed after StateListDrawableItem_, not before it.
         */
        public static final int State_android_id = 8849;
        public static final int State_constraints = 8850;
        /**
         * Listed ahead of the six StateListDrawable_ fields but numbered after them. Those fields
         * take 8851 to 8856 and this one takes 8857, followed by StateSet_defaultState at 8858. A
         * check that each line is one more than the line above would fail here and at the other
         * swaps, even though the set of values has no gaps.
         */
        public static final int StateListDrawableItem_android_drawable = 8857;
        public static final int StateListDrawable_android_constantSize = 8851;
        public static final int StateListDrawable_android_dither = 8852;
        public static final int StateListDrawable_android_enterFadeDuration = 8853;
        public static final int StateListDrawable_android_exitFadeDuration = 8854;
        public static final int StateListDrawable_android_variablePadding = 8855;
        public static final int StateListDrawable_android_visible = 8856;
        public static final int StateSet_defaultState = 8858;
        public static final int SwipeLayout_bottomEdgeSwipeOffset = 8859;
        public static final int SwipeLayout_clickToClose = 8860;
        public static final int SwipeLayout_drag_edge = 8861;
        public static final int SwipeLayout_leftEdgeSwipeOffset = 8862;
        public static final int SwipeLayout_rightEdgeSwipeOffset = 8863;
        public static final int SwipeLayout_show_mode = 8864;
        public static final int SwipeLayout_topEdgeSwipeOffset = 8865;
        /**
         * A group may hold a single field. It still uses one number in the run, and later groups
         * count on from there.
         */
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
        /**
         * Last and highest value in the run. A new field added after it would continue from 8897
         * to keep the numbers unique. Reusing any number from 8539 to 8896 would make two fields
         * equal, and that breaks switch statements that list both as case labels.
         */
        public static final int SwitchButton_kswThumbDrawable = 8896;
    }
}
