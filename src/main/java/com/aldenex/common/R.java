package com.aldenex.common;

public final class R {
    private R() {
    }

    public static final class attr {
        private attr() {
        }

        public static final int border_width = 2130968692;
        public static final int checked_text_color = 2130968768;
        public static final int corner_radius = 2130968916;
        public static final int tint_color = 2130970002;

    }

    public static final class color {
        private color() {
        }

        public static final int active_button_text_color = 2131099676;
        public static final int actionbar_bg = 2131099675;
        public static final int all_pages_background = 2131099677;
        public static final int background_holo_light = 2131099682;
        public static final int bg_color = 2131099685;
        public static final int black = 2131099687;
        public static final int black_333 = 2131099688;
        public static final int blue_button = 2131099690;
        public static final int blue_deep_new = 2131099692;
        public static final int blue_indicator_dark = 2131099693;
        public static final int blue_indicator_light = 2131099694;
        public static final int blue_term_and_conditions = 2131099696;
        public static final int contents_text = 2131099726;
        public static final int darkBlue = 2131099728;
        public static final int dark = 2131099727;
        public static final int dark_green = 2131099730;
        public static final int dark_yellow = 2131099731;
        public static final int darkerOrange = 2131099732;
        public static final int darkgrey = 2131099733;
        public static final int defaultWhite = 2131099735;
        public static final int disable_color = 2131099779;
        public static final int encode_view = 2131099780;
        public static final int fans_red = 2131099783;
        public static final int green_dot = 2131099798;
        public static final int green_indicator_dark = 2131099799;
        public static final int green_indicator_light = 2131099800;
        public static final int grey = 2131099801;
        public static final int grey_background = 2131099802;
        public static final int grey_background_image = 2131099803;
        public static final int grey_background_layout = 2131099804;
        public static final int grey_background_layout2 = 2131099805;
        public static final int grey_background_line = 2131099806;
        public static final int grey_departure_map = 2131099807;
        public static final int grey_fifth = 2131099808;
        public static final int grey_icon = 2131099809;
        public static final int grey_light_2 = 2131099810;
        public static final int grey_light_f0 = 2131099811;
        public static final int grey_light_f1 = 2131099812;
        public static final int grey_line = 2131099813;
        public static final int grey_line_2 = 2131099814;
        public static final int grey_line_3 = 2131099815;
        public static final int grey_medium = 2131099816;
        public static final int grey_new = 2131099817;
        public static final int grey_one_third = 2131099818;
        public static final int grey_text = 2131099819;
        public static final int grey_text_2 = 2131099820;
        public static final int grey_toolbar = 2131099821;
        public static final int header = 2131099822;
        public static final int help_button_view = 2131099823;
        public static final int help_view = 2131099824;
        public static final int lightBlue = 2131099827;
        public static final int lightOrange = 2131099828;
        public static final int light_blue = 2131099830;
        public static final int main_background = 2131100149;
        public static final int my_black_line = 2131100307;
        public static final int new_black = 2131100308;
        public static final int normal_button_text_color = 2131100309;
        public static final int orange1 = 2131100313;
        public static final int orange_indicator_dark = 2131100314;
        public static final int orange_indicator_light = 2131100315;
        public static final int pink = 2131100316;
        public static final int possible_result_points = 2131100317;
        public static final int red_chinatown = 2131100331;
        public static final int red_dot = 2131100332;
        public static final int red_indicator_dark = 2131100333;
        public static final int red_indicator_light = 2131100334;
        public static final int result_image_border = 2131100335;
        public static final int result_minor_text = 2131100336;
        public static final int result_points = 2131100337;
        public static final int result_text = 2131100338;
        public static final int result_view = 2131100339;
        public static final int sbc_header_text = 2131100342;
        public static final int sbc_header_view = 2131100343;
        public static final int sbc_layout_view = 2131100344;
        public static final int sbc_list_item = 2131100345;
        public static final int sbc_page_number_text = 2131100346;
        public static final int sbc_snippet_text = 2131100347;
        public static final int share_text = 2131100352;
        public static final int share_view = 2131100353;
        public static final int sky_blue_indicator_dark = 2131100354;
        public static final int sky_blue_indicator_light = 2131100355;
        public static final int status_text = 2131100356;
        public static final int status_view = 2131100357;
        public static final int tab_gray = 2131100364;
        public static final int taketours_calendar_background_color = 2131100365;
        public static final int taketours_color = 2131100366;
        public static final int themeColor = 2131100370;
        public static final int themeColor_light = 2131100371;
        public static final int tranparent_black = 2131100376;
        public static final int transparency = 2131100377;
        public static final int transparent = 2131100378;
        public static final int viewfinder_frame = 2131100379;
        public static final int viewfinder_laser = 2131100380;
        public static final int viewfinder_mask = 2131100381;
        public static final int white = 2131100382;
    }

    public static final class dimen {
        private dimen() {
        }

        public static final int activity_horizontal_margin = 2131165266;
        public static final int activity_vertical_margin = 2131165267;
        public static final int radio_button_conner_radius = 2131165784;
        public static final int radio_button_stroke_border = 2131165785;
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int ic_delete = 2131230942;
        public static final int list_arrow = 2131231029;
        public static final int radio_checked = 2131231117;
        public static final int radio_unchecked = 2131231118;
    }

    public static final class string {
        private string() {
        }

        public static final int action_settings = 2131820615;
        public static final int agreement = 2131820642;
        public static final int agreement_eastern = 2131820643;
        public static final int cancel = 2131820737;
        public static final int chargedMoney = 2131820752;
        public static final int login = 2131821279;
        public static final int ok = 2131821467;
    }

    public static final class style {
        private style() {
        }

        public static final int commonTextView = 2131887182;
        public static final int singleLineOfView = 2131887209;
    }

    public static final class styleable {
        public static final int[] SegmentedGroup = new int[]{2130968692, 2130968768, 2130968916, 2130970002};
        public static final int SegmentedGroup_border_width = 0;
        public static final int SegmentedGroup_checked_text_color = 1;
        public static final int SegmentedGroup_corner_radius = 2;
        public static final int SegmentedGroup_tint_color = 3;

        private styleable() {
        }
    }
}
