package com.galvalix.main;

// Nested style resource id constants for test styles, text appearances, theme overlays and themes.
public final class R2 {
  /**
   * Every constant below is a compile-time constant, so Java copies its value into each class that
   * reads it. Changing a number here only takes effect in those classes once they are recompiled.
   * Declaration order is alphabetical by field name, but numeric order is not, so a field's
   * position does not tell you its value.
   */
  public static final class style {
    public static final int Test_ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day=7588;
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
     * The TextAppearance group has 128 constants and holds 7599 through 7726 in declaration order.
     * It starts one above TestThemeWithLineHeightDisabled, which is 7598.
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
     * The M3_Sys_Typescale entries and the Material3 entries that follow are separate constants
     * with separate numbers. Code that compares ids will treat a Sys_Typescale style and its
     * Material3 namesake as different.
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
    public static final int TextAppearance_MaterialCalendarWidget_Date=7701;
    public static final int TextAppearance_MaterialCalendarWidget_Header=7702;
    public static final int TextAppearance_MaterialCalendarWidget_WeekDay=7703;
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
     * These three Test text appearances share the same numbering run as the library appearances
     * around them. Adding a constant here means renumbering everything after it, up to 7726.
     */
    public static final int TextAppearance_Test_NoTextSize=7721;
    public static final int TextAppearance_Test_UsesDp=7722;
    public static final int TextAppearance_Test_UsesSP=7723;
    public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item=7724;
    public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle=7725;
    public static final int TextAppearance_Widget_AppCompat_Toolbar_Title=7726;
    /**
     * The ThemeOverlay block is declared before the Theme_ block but numbered after it. It holds
     * 100 constants, 7830 through 7929, while Theme_ starts at 7727. The two prefixes sort
     * differently as Java field names than as their numbers do, so a new overlay constant cannot
     * take the value that follows its textual neighbour.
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
    /**
     * This is the only Design entry among the ThemeOverlay constants. It still gets its number
     * from its alphabetical place between the AppCompat and Material3 overlays: 7838 comes before
     * it and 7840 after.
     */
    public static final int ThemeOverlay_Design_TextInputEditText=7839;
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
    /**
     * HarmonizedColors_Empty is its own id, 7870, one above HarmonizedColors at 7869. The two are
     * not interchangeable wherever ids are compared.
     */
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
    /**
     * ThemeOverlayColorAccentRed has no underscore after ThemeOverlay, yet it still closes the
     * ThemeOverlay run with 7929. This is the highest value in the class.
     */
    public static final int ThemeOverlayColorAccentRed=7929;
    /**
     * The Theme_ numbering picks up directly after TextAppearance_Widget_AppCompat_Toolbar_Title,
     * which is 7726. The block holds 45 constants, 7727 through 7771. Nothing in this class uses
     * the numbers between 7771 and 7830.
     */
    public static final int Theme_AppCompat=7727;
    public static final int Theme_AppCompat_CompactMenu=7728;
    public static final int Theme_AppCompat_DayNight=7729;
    public static final int Theme_AppCompat_DayNight_DarkActionBar=7730;
    public static final int Theme_AppCompat_DayNight_Dialog=7731;
    /**
     * DialogWhenLarge is declared before Dialog_Alert and Dialog_MinWidth, but its value, 7734,
     * comes after both of them (7732 and 7733). Its number follows the order of Dialog,
     * Dialog_Alert, Dialog_MinWidth and then DialogWhenLarge, not the field order here.
     */
    public static final int Theme_AppCompat_DayNight_DialogWhenLarge=7734;
    public static final int Theme_AppCompat_DayNight_Dialog_Alert=7732;
    public static final int Theme_AppCompat_DayNight_Dialog_MinWidth=7733;
    public static final int Theme_AppCompat_DayNight_NoActionBar=7735;
    public static final int Theme_AppCompat_Dialog=7736;
    /**
     * The same out-of-order numbering happens here. Theme_AppCompat_DialogWhenLarge is 7739,
     * placed after Dialog_Alert at 7737 and Dialog_MinWidth at 7738.
     */
    public static final int Theme_AppCompat_DialogWhenLarge=7739;
    public static final int Theme_AppCompat_Dialog_Alert=7737;
    public static final int Theme_AppCompat_Dialog_MinWidth=7738;
    public static final int Theme_AppCompat_Empty=7740;
    public static final int Theme_AppCompat_Light=7741;
    public static final int Theme_AppCompat_Light_DarkActionBar=7742;
    public static final int Theme_AppCompat_Light_Dialog=7743;
    /**
     * Light_DialogWhenLarge is 7747 and comes after Light_Dialog_Alert_Self at 7745 and
     * Light_Dialog_MinWidth at 7746. That is three Light_Dialog entries ahead of it in numeric
     * order.
     */
    public static final int Theme_AppCompat_Light_DialogWhenLarge=7747;
    public static final int Theme_AppCompat_Light_Dialog_Alert=7744;
    public static final int Theme_AppCompat_Light_Dialog_Alert_Self=7745;
    public static final int Theme_AppCompat_Light_Dialog_MinWidth=7746;
    public static final int Theme_AppCompat_Light_NoActionBar=7748;
    /**
     * Light_NoActionBar_TextColorBlack is 7749 and sits between Light_NoActionBar at 7748 and
     * NoActionBar at 7750. Removing or inserting a name here shifts every Theme_ value after it.
     */
    public static final int Theme_AppCompat_Light_NoActionBar_TextColorBlack=7749;
    public static final int Theme_AppCompat_NoActionBar=7750;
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
     * Theme_Material3_Dark_DialogWhenLarge is 7762, after Dark_Dialog_Alert at 7760 and
     * Dark_Dialog_MinWidth at 7761, even though it is declared before them.
     */
    public static final int Theme_Material3_Dark_DialogWhenLarge=7762;
    public static final int Theme_Material3_Dark_Dialog_Alert=7760;
    public static final int Theme_Material3_Dark_Dialog_MinWidth=7761;
    public static final int Theme_Material3_Dark_NoActionBar=7763;
    public static final int Theme_Material3_DayNight=7764;
    public static final int Theme_Material3_DayNight_BottomSheetDialog=7765;
    public static final int Theme_Material3_DayNight_Dialog=7766;
    /**
     * DayNight_DialogWhenLarge is 7769 and follows DayNight_Dialog_MinWidth at 7768, matching the
     * Dark and AppCompat patterns above.
     */
    public static final int Theme_Material3_DayNight_DialogWhenLarge=7769;
    public static final int Theme_Material3_DayNight_Dialog_Alert=7767;
    public static final int Theme_Material3_DayNight_Dialog_MinWidth=7768;
    public static final int Theme_Material3_DayNight_NoActionBar=7770;
    /**
     * This is the last Theme_ constant and the highest Theme_ value, 7771.
     */
    public static final int Theme_Material3_DynamicColors_Dark=7771;
  }
}
