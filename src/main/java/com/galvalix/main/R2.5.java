package com.galvalix.main;

/**
 * Holds resource ids as plain int constants, split into nested groups by kind. Every field is
 * static final with a constant initializer, so javac copies each value into any class that reads
 * it. Changing a number here reaches a caller only after that caller is recompiled as well. A
 * stale compiled class keeps the old number and can silently point at the wrong entry.
 */
public final class R2 {

    /**
     * String ids, numbered as one contiguous run from 5994 to 6209 with no gaps and no repeats.
     * That is 216 names for 6209 - 5994 + 1 = 216 values. Inserting or removing a name without
     * renumbering every later entry breaks that one-to-one run.
     */
    public static final class string {
        /**
         * Names that start with an uppercase letter come first, because declarations and numbers
         * follow plain character order, where 'A'-'Z' sort before 'a'-'z'. Amenities = 5994 opens
         * the run.
         */
        public static final int Amenities = 5994;
        /**
         * Many keys come as a base name plus _en and _zh variants, each with its own number, for
         * example Amenities 5994, Amenities_en 5995 and Amenities_zh 5996. Code holding one of
         * these ids never reaches the others by itself. Choosing between them has to happen
         * wherever the id is picked.
         */
        public static final int Amenities_en = 5995;
        public static final int Amenities_zh = 5996;
        public static final int Book = 5997;
        public static final int Book_en = 5998;
        public static final int Book_zh = 5999;
        public static final int Brands = 6000;
        public static final int Brands_en = 6001;
        public static final int Brands_zh = 6002;
        public static final int Check_In = 6003;
        public static final int Check_Out = 6004;
        /**
         * Some keys have only the _en and _zh forms and no base name, so code cannot build a base
         * id here for them. Destinations_en 6005 and Destinations_zh 6006 are one example.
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
         * From here on, names start lowercase, and the numbering carries on without a break from
         * the uppercase block above. Unlimited_zh is 6020 and this entry is 6021.
         */
        public static final int abc_action_bar_home_description = 6021;
        public static final int abc_action_bar_up_description = 6022;
        public static final int abc_action_menu_overflow_description = 6023;
        public static final int abc_action_mode_done = 6024;
        public static final int abc_activity_chooser_view_see_all = 6025;
        public static final int abc_activitychooserview_choose_application = 6026;
        public static final int abc_capital_off = 6027;
        public static final int abc_capital_on = 6028;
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
        public static final int add_contact_info = 6060;
        public static final int add_contact_info_en = 6061;
        public static final int add_contact_info_zh = 6062;
        public static final int add_credit_card = 6063;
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
        public static final int cancel = 6167;
        public static final int cancel_en = 6168;
        public static final int cancel_zh = 6169;
        /**
         * Names are kept exactly as spelled, and each is its own key with its own number.
         * cancell_en 6170 and cancel_en 6168 are separate entries, so swapping one spelling for
         * the other selects a different id.
         */
        public static final int cancell_en = 6170;
        public static final int cancell_zh = 6171;
        public static final int card_number = 6172;
        public static final int card_number_en = 6173;
        public static final int card_number_zh = 6174;
        public static final int change_password = 6175;
        public static final int change_schedule_vendor = 6176;
        public static final int change_search = 6177;
        public static final int change_to = 6178;
        public static final int character_counter_content_description = 6179;
        public static final int character_counter_overflowed_content_description = 6180;
        public static final int character_counter_pattern = 6181;
        public static final int chargedMoney = 6182;
        public static final int chargedMoney_en = 6183;
        /**
         * Extra suffixes after _en or _zh, such as _paypal_en or _zh_rmb, make separate keys in
         * the same run. They take the next free number in character order rather than sitting
         * beside the plain variant. chargedMoney_en is 6183 and chargedMoney_paypal_en is 6184.
         */
        public static final int chargedMoney_paypal_en = 6184;
        public static final int chargedMoney_zh = 6185;
        public static final int chargedMoney_zh_rmb = 6186;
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
        public static final int check_bus_status = 6206;
        public static final int check_in = 6207;
        public static final int check_out_as_a_guest = 6208;
        /**
         * Last string id. The highest value, 6209, stays below the style group's lowest value,
         * 8167, so the two groups never share a number.
         */
        public static final int check_out_en = 6209;
    }

    /**
     * Style ids, numbered as one contiguous run from 8167 to 8355 with no gaps and no repeats.
     * That is 189 names for 8355 - 8167 + 1 = 189 values. Both groups use plain int, so the
     * compiler accepts a string id where a style id is expected and the reverse. Nothing in the
     * type keeps them apart; only the disjoint ranges separate their values.
     */
    public static final class style {
        /**
         * The run begins here at 8167. Declaration order mostly follows the numbers but not
         * everywhere, so code must not assume that the field listed after another carries the next
         * value.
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
         * Listed before the Chip_ entries but numbered after them. ChipGroup is 8192, while
         * Chip_Action through Chip_Filter are 8188 to 8191. Names are listed in character order,
         * where 'G' sorts before '_'. The numbers, however, place every Chip_ name ahead of
         * ChipGroup.
         */
        public static final int Widget_MaterialComponents_ChipGroup = 8192;
        public static final int Widget_MaterialComponents_Chip_Action = 8188;
        public static final int Widget_MaterialComponents_Chip_Choice = 8189;
        public static final int Widget_MaterialComponents_Chip_Entry = 8190;
        public static final int Widget_MaterialComponents_Chip_Filter = 8191;
        /**
         * Numbering picks up after ChipGroup's 8192, not after Chip_Filter's 8191, so this entry
         * is 8193.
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
        public static final int Widget_MaterialComponents_MaterialCalendar = 8207;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day = 8208;
        /**
         * Same ordering split as ChipGroup. DayOfWeekLabel 8212 and DayTextView 8213 are declared
         * before Day_Invalid, Day_Selected and Day_Today, yet those three hold 8209 to 8211.
         * Sorting these lines by value gives a different order from the one shown.
         */
        public static final int Widget_MaterialComponents_MaterialCalendar_DayOfWeekLabel = 8212;
        public static final int Widget_MaterialComponents_MaterialCalendar_DayTextView = 8213;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Invalid = 8209;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Selected = 8210;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Today = 8211;
        /**
         * Back in step with the declaration order after the Day block. Fullscreen is 8214, one
         * past DayTextView's 8213.
         */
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
        public static final int Widget_MaterialComponents_MaterialCalendar_Year = 8226;
        /**
         * YearNavigationButton 8229 is declared before Year_Selected 8227 and Year_Today 8228, for
         * the same reason as ChipGroup. The largest value in the Year block is therefore not on
         * its last line.
         */
        public static final int Widget_MaterialComponents_MaterialCalendar_YearNavigationButton = 8229;
        public static final int Widget_MaterialComponents_MaterialCalendar_Year_Selected = 8227;
        public static final int Widget_MaterialComponents_MaterialCalendar_Year_Today = 8228;
        /**
         * The next value continues from YearNavigationButton's 8229, giving 8230, not from the
         * last line written above.
         */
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
        public static final int Widget_MaterialComponents_TabLayout = 8247;
        public static final int Widget_MaterialComponents_TabLayout_Colored = 8248;
        public static final int Widget_MaterialComponents_TabLayout_PrimarySurface = 8249;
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
        public static final int Widget_MaterialComponents_Toolbar = 8273;
        public static final int Widget_MaterialComponents_Toolbar_Primary = 8274;
        public static final int Widget_MaterialComponents_Toolbar_PrimarySurface = 8275;
        public static final int Widget_MaterialComponents_Toolbar_Surface = 8276;
        public static final int Widget_MaterialComponents_Tooltip = 8277;
        /**
         * Last entry whose name starts with an uppercase letter. Lowercase names follow from 8279
         * onward in the same unbroken run.
         */
        public static final int Widget_Support_CoordinatorLayout = 8278;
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
        public static final int calendar_date_text_transparent = 8289;
        /**
         * Two separate ids, 8289 and 8290, whose names differ only by a trailing digit. Each
         * refers to its own entry.
         */
        public static final int calendar_date_text_transparent1 = 8290;
        public static final int checkin_text_style = 8291;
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
        public static final int style_bus_vendor_reviews_item_common_linearlayout = 8335;
        public static final int style_bus_vendor_reviews_item_common_text = 8336;
        public static final int style_bus_vendor_reviews_item_common_text_black_small = 8337;
        public static final int style_bus_vendor_reviews_item_common_text_grey_big = 8338;
        public static final int style_button = 8339;
        public static final int style_iv_border_grey = 8340;
        public static final int tab_main = 8341;
        public static final int text_down_view = 8342;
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
        /**
         * Last style id. 8355 closes the run, and no constant in this class has a larger value.
         */
        public static final int track_status = 8355;
    }
}
