package com.galvalix.main;

/**
 * Every field here is a static final int with a constant initializer, so Java copies the value
 * into each class that reads it when that class is compiled. Changing a number therefore reaches
 * only callers that are recompiled. The two nested classes use separate ranges: style spans 7195
 * to 7355 and styleable spans 10352 to 10588, so no value appears in both.
 */
public final class R2 {
  /**
   * Each name prefix owns one unbroken run of values, and each run starts right after the previous
   * one ends. TabButton starts at 10352 and include_constraintSet closes the list at 10588. Within
   * a run, android_ entries come first in their own order, and the other entries follow in
   * alphabetical order.
   */
  public static final class styleable {
    public static final int TabButton_checked_color=10352;
    public static final int TabButton_checked_text_color=10353;
    public static final int TabButton_title=10354;
    public static final int TabButton_unchecked_text_color=10355;
    /**
     * The three android_ entries of TabItem follow TabButton directly, at 10356 to 10358.
     */
    public static final int TabItem_android_icon=10356;
    public static final int TabItem_android_layout=10357;
    public static final int TabItem_android_text=10358;
    /**
     * TabLayout has no android_ entries, so its values, 10359 to 10384, simply follow declaration
     * order.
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
     * The values in this group do not follow declaration order. The android_ entries take 10385 to
     * 10396 in their own sequence: textSize is lowest at 10385, typeface 10386, textStyle 10387,
     * and textFontWeight is highest at 10396. The remaining entries then run alphabetically from
     * fontFamily at 10397 to textLocale at 10400. Look a value up by its name and never work it
     * out from its position in this list.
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
     * TextAppearance_fontFamily (10397) and TextAppearance_android_fontFamily (10395) are distinct
     * constants and cannot be swapped for each other.
     */
    public static final int TextAppearance_fontFamily=10397;
    public static final int TextAppearance_fontVariationSettings=10398;
    public static final int TextAppearance_textAllCaps=10399;
    public static final int TextAppearance_textLocale=10400;
    /**
     * The android_ entries hold 10401 to 10409, with textSize lowest and fontFamily at 10409. The
     * unprefixed entries carry on from borderRound at 10410 to textOutlineThickness at 10414.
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
    public static final int TextEffects_borderRound=10410;
    public static final int TextEffects_borderRoundPercent=10411;
    public static final int TextEffects_textFillColor=10412;
    public static final int TextEffects_textOutlineColor=10413;
    public static final int TextEffects_textOutlineThickness=10414;
    public static final int TextInputEditText_textInputLayoutFocusedRectEnabled=10415;
    /**
     * This group is the largest run, with 67 constants from 10416 to 10482. The android_ entries
     * take 10416 to 10422: enabled is 10416, textColorHint is 10417 and hint is 10420. The rest
     * start at boxBackgroundColor with 10423.
     */
    public static final int TextInputLayout_android_enabled=10416;
    public static final int TextInputLayout_android_hint=10420;
    public static final int TextInputLayout_android_maxEms=10421;
    public static final int TextInputLayout_android_maxWidth=10418;
    public static final int TextInputLayout_android_minEms=10422;
    public static final int TextInputLayout_android_minWidth=10419;
    public static final int TextInputLayout_android_textColorHint=10417;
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
    public static final int TextInputLayout_counterEnabled=10434;
    public static final int TextInputLayout_counterMaxLength=10435;
    public static final int TextInputLayout_counterOverflowTextAppearance=10436;
    public static final int TextInputLayout_counterOverflowTextColor=10437;
    public static final int TextInputLayout_counterTextAppearance=10438;
    public static final int TextInputLayout_counterTextColor=10439;
    public static final int TextInputLayout_endIconCheckable=10440;
    public static final int TextInputLayout_endIconContentDescription=10441;
    public static final int TextInputLayout_endIconDrawable=10442;
    public static final int TextInputLayout_endIconMode=10443;
    public static final int TextInputLayout_endIconTint=10444;
    public static final int TextInputLayout_endIconTintMode=10445;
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
    public static final int TextInputLayout_passwordToggleContentDescription=10462;
    public static final int TextInputLayout_passwordToggleDrawable=10463;
    public static final int TextInputLayout_passwordToggleEnabled=10464;
    public static final int TextInputLayout_passwordToggleTint=10465;
    public static final int TextInputLayout_passwordToggleTintMode=10466;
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
    public static final int ThemeEnforcement_android_textAppearance=10483;
    public static final int ThemeEnforcement_enforceMaterialTheme=10484;
    public static final int ThemeEnforcement_enforceTextAppearance=10485;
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
     * The textAppearance entry holds the lowest Tooltip value, 10516, even though it is declared
     * sixth. backgroundTint, which has no android_ prefix, is last at 10523.
     */
    public static final int Tooltip_android_layout_margin=10519;
    public static final int Tooltip_android_minHeight=10521;
    public static final int Tooltip_android_minWidth=10520;
    public static final int Tooltip_android_padding=10518;
    public static final int Tooltip_android_text=10522;
    public static final int Tooltip_android_textAppearance=10516;
    public static final int Tooltip_android_textColor=10517;
    public static final int Tooltip_backgroundTint=10523;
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
     * transformPivotX starts this run at 10533, and elevation is the last android_ entry at 10543.
     * transformPivotTarget follows at 10544.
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
     * Transition_duration (10549) and ViewTransition_duration (10577) share a suffix but are
     * different values. The same holds for Transition_motionInterpolator and
     * ViewTransition_motionInterpolator, and for the two pathMotionArc and transitionDisable
     * pairs.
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
    public static final int Variant_constraints=10556;
    public static final int Variant_region_heightLessThan=10557;
    public static final int Variant_region_heightMoreThan=10558;
    public static final int Variant_region_widthLessThan=10559;
    public static final int Variant_region_widthMoreThan=10560;
    /**
     * View_android_theme holds 10561 and View_android_focusable holds 10562, the reverse of their
     * declaration order. View_theme (10565) is a separate constant from View_android_theme.
     */
    public static final int View_android_focusable=10562;
    public static final int View_android_theme=10561;
    public static final int View_paddingEnd=10563;
    public static final int View_paddingStart=10564;
    public static final int View_theme=10565;
    public static final int ViewBackgroundHelper_android_background=10566;
    public static final int ViewBackgroundHelper_backgroundTint=10567;
    public static final int ViewBackgroundHelper_backgroundTintMode=10568;
    public static final int ViewPager2_android_orientation=10569;
    /**
     * inflatedId holds 10572, one above layout (10571), although it is declared before it.
     */
    public static final int ViewStubCompat_android_id=10570;
    public static final int ViewStubCompat_android_inflatedId=10572;
    public static final int ViewStubCompat_android_layout=10571;
    /**
     * SharedValue is declared before android_id because capital letters sort first, yet android_id
     * holds the lowest value in this group, 10573. SharedValue follows at 10574.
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
     * This lowercase-led name sorts after every capitalised prefix, so it closes the list and
     * holds the highest value in this class.
     */
    public static final int include_constraintSet=10588;
  }

  /**
   * Here the values rise by one in declaration order, starting at AlertDialog with 7195. The only
   * break is the jump before Base_ThemeOverlay_AppCompat.
   */
  public static final class style {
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
    public static final int AppBaseTheme=7205;
    public static final int AppCompatTheme=7206;
    public static final int AppCompatTheme_Fullscreen=7207;
    public static final int AppTheme=7208;
    public static final int AppTheme_Button=7209;
    public static final int AppTheme_PopupOverlay=7210;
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
    public static final int Base_TextAppearance_MaterialComponents_Badge=7267;
    public static final int Base_TextAppearance_MaterialComponents_Button=7268;
    public static final int Base_TextAppearance_MaterialComponents_Headline6=7269;
    public static final int Base_TextAppearance_MaterialComponents_Subtitle2=7270;
    public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item=7271;
    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle=7272;
    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title=7273;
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
     * No constant in this class holds 7289 through 7312. The value sequence jumps by 25 here, from
     * Base_Theme_Material3_Dark at 7288 to 7313.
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
  }
}
