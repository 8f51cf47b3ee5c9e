package com.galvalix.common;

/**
 * Every field below is a public static final int with a literal initializer, so Java treats it as
 * a compile-time constant and copies the number into each class that reads it. Changing a value
 * here has no effect on those classes until they are recompiled too, and until then they keep the
 * old number.
 */
public final class R2 {

    /**
     * These 22 constants run without gaps from 2295 to 2316, one per field, in name order (2316 -
     * 2295 + 1 = 22). Inserting a name in the middle shifts every later value by one, and each
     * class that inlined the old numbers must then be rebuilt.
     */
    public static final class dimen {

        /**
         * The first dimen value is 2295. Each later field adds exactly one, so a field's value is
         * 2295 plus its position in this class, counting from zero.
         */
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

        /**
         * This is the last dimen value, 2316. The next group does not continue from 2317; it
         * starts at 2985.
         */
        public static final int abc_button_inset_vertical_material = 2316;
    }

    /**
     * These 391 constants run without gaps from 2985 to 3375, in name order (3375 - 2985 + 1 =
     * 391). This range does not overlap the dimen range of 2295 to 2316. Every number therefore
     * names at most one field in this whole class, and code holding only the int can tell which
     * group it came from.
     */
    public static final class drawable {

        /**
         * The first drawable value is 2985. Each later field adds one, so a field's value is 2985
         * plus its zero-based position in this class.
         */
        public static final int abc_ab_share_pack_holo_dark = 2985;

        public static final int abc_ab_share_pack_holo_light = 2986;

        public static final int abc_ab_share_pack_mtrl_alpha = 2987;

        public static final int abc_action_bar_item_background_material = 2988;

        public static final int abc_btn_borderless_material = 2989;

        public static final int abc_btn_check_material = 2990;

        public static final int abc_btn_check_material_anim = 2991;

        /**
         * The suffixes 000 and 015 have equal width, so name order matches numeric order, and the
         * 000 entry gets the lower value of 2992.
         */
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

        /**
         * The suffixes 00001 and 00012 are both five digits wide, so the smaller number sorts
         * first and gets 3002.
         */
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

        /**
         * Even a name that looks like a test entry takes a slot in the sequence. Removing it would
         * lower every later drawable value by one.
         */
        public static final int abc_vector_test = 3088;

        /**
         * Names no longer start with the abc_ prefix from here on. Ordering is still by the full
         * name (abc_v before acc), so numbering continues at 3089 with no break.
         */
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
         * The twelve frame suffixes are zero-padded to two digits. That keeps name order the same
         * as numeric order, so frames 01 through 12 take the consecutive values 3198 through 3209.
         * Frame n sits at 3197 + n; for example, frame 05 is 3202.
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
         * The extra space before the number does not change the value. It is still exactly one
         * more than the field above it.
         */
        public static final int notification_bg_low_pressed =  3305;

        /**
         * The missing space before the equals sign does not change the value. It stays 3306, one
         * more than the field above.
         */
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

        /**
         * This is the last drawable value, 3375. It closes the 391-entry run, and a name added
         * after it in order would take 3376.
         */
        public static final int yes = 3375;
    }
}
