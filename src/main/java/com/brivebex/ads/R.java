package com.brivebex.ads;

public final class R {
    private R() {}

    public static final class layout {
        private layout() {}

        public static int ad_unified = 2131558439;
        public static int ad_unified_medium = 2131558440;
        public static int ad_unified_small = 2131558441;
        public static int alert_dialog = 2131558444;
        public static int banner_shimmer_layout = 2131558460;
        public static int data_placeholder_layout = 2131558469;
        public static int data_placeholder_layout_full_screen = 2131558470;
        public static int data_placeholder_layout_medium = 2131558471;
        public static int data_placeholder_layout_small = 2131558472;
        public static int dialog_full_screen = 2131558489;
        public static int dialog_onresume = 2131558490;
        public static int layout_native_load_small = 2131558516;
        public static int layoutbanner_loading = 2131558521;
        public static int layoutnative_loading_fullscreen = 2131558522;
        public static int layoutnative_loading_medium = 2131558523;
        public static int layoutnative_loading_small = 2131558524;
        public static int native_custom_ad_view = 2131558643;
    }

    public static final class dimen {
        private dimen() {}

        public static int alert_width = 2131165961;
        public static int buttons_stroke_width = 2131165973;
        public static int common_circle_width = 2131165978;
        public static int custom_image_size = 2131165987;
        public static int gnt_ad_indicator_bar_height = 2131166051;
        public static int gnt_ad_indicator_bottom_margin = 2131166052;
        public static int gnt_ad_indicator_height = 2131166053;
        public static int gnt_ad_indicator_text_size = 2131166054;
        public static int gnt_ad_indicator_top_margin = 2131166055;
        public static int gnt_ad_indicator_width = 2131166056;
        public static int gnt_default_margin = 2131166057;
        public static int gnt_media_view_weight = 2131166058;
        public static int gnt_medium_cta_button_height = 2131166059;
        public static int gnt_medium_template_bottom_weight = 2131166060;
        public static int gnt_medium_template_top_weight = 2131166061;
        public static int gnt_no_margin = 2131166062;
        public static int gnt_no_size = 2131166063;
        public static int gnt_small_cta_button_height = 2131166064;
        public static int gnt_text_row_weight = 2131166065;
        public static int gnt_text_size_large = 2131166066;
        public static int gnt_text_size_small = 2131166067;
        public static int progress_circle_radius = 2131166731;
    }

    public static final class id {
        private id() {}

        public static int ad_app_icon = 2131361866;
        public static int ad_badge = 2131361867;
        public static int ad_body = 2131361868;
        public static int ad_call_to_action = 2131361869;
        public static int ad_container = 2131361870;
        public static int ad_headline = 2131361873;
        public static int ad_media = 2131361874;
        public static int ad_stars = 2131361876;
        public static int advertiser_text_view = 2131361883;
        public static int body_text_view = 2131361981;
        public static int buttons_container = 2131362008;
        public static int cancel_button = 2131362013;
        public static int cardIcon = 2131362014;
        public static int cardView = 2131362015;
        public static int confirm_button = 2131362044;
        public static int content_text = 2131362049;
        public static int cta_button = 2131362057;
        public static int custom_image = 2131362061;
        public static int custom_view_container = 2131362062;
        public static int error_frame = 2131362128;
        public static int error_x = 2131362129;
        public static int guideline = 2131362188;
        public static int guideline2 = 2131362189;
        public static int icon_image_view = 2131362205;
        public static int imageView = 2131362213;
        public static int imageView1 = 2131362214;
        public static int imageView3 = 2131362215;
        public static int ivClose = 2131362235;
        public static int loading = 2131362274;
        public static int main_container = 2131362280;
        public static int mask_left = 2131362282;
        public static int mask_right = 2131362283;
        public static int media_view_container = 2131362494;
        public static int middle = 2131362496;
        public static int native_ad_view = 2131362534;
        public static int neutral_button = 2131362547;
        public static int options_view = 2131362583;
        public static int progressWheel = 2131362604;
        public static int progress_dialog = 2131362606;
        public static int shimmer_view_container = 2131362665;
        public static int star_rating_view = 2131362700;
        public static int success_frame = 2131362712;
        public static int success_tick = 2131362713;
        public static int textView2 = 2131362745;
        public static int text_view = 2131362749;
        public static int title_text = 2131362761;
        public static int title_text_view = 2131362762;
        public static int tv_api_level = 2131362807;
        public static int tv_name = 2131362808;
        public static int tv_version = 2131362810;
        public static int txtLoading = 2131362811;
        public static int view = 2131362822;
        public static int view2 = 2131362823;
        public static int warning_frame = 2131362834;
        public static int x = 2131362866;
        public static int y = 2131362869;
        public static int z = 2131362870;
    }

    public static final class anim {
        private anim() {}

        public static int error_frame_in = 2130772000;
        public static int error_x_in = 2130772001;
        public static int modal_in = 2130772018;
        public static int modal_out = 2130772019;
        public static int success_bow_roate = 2130772029;
        public static int success_mask_layout = 2130772030;
    }

    public static final class raw {
        private raw() {}

        public static int gifloading = 2131886085;
    }

    public static final class drawable {
        private drawable() {}

        public static int bg_ads = 2131230996;
        public static int bg_border_ads = 2131230998;
        public static int bg_btn_install_ads = 2131230999;
        public static int bg_main_dialog = 2131231008;
        public static int blue_button_background = 2131231009;
        public static int dialog_background = 2131231058;
        public static int dialog_background_dark = 2131231059;
        public static int error_center_x = 2131231073;
        public static int error_circle = 2131231074;
        public static int gnt_outline_shape = 2131231083;
        public static int gnt_rounded_corners_shape = 2131231084;
        public static int gray_button_background = 2131231087;
        public static int green_button_background = 2131231088;
        public static int red_button_background = 2131231413;
        public static int rounded_rectangle = 2131231419;
        public static int success_bow = 2131231424;
        public static int success_circle = 2131231425;
        public static int warning_circle = 2131231520;
        public static int warning_sigh = 2131231521;
    }

    public static final class color {
        private color() {}

        public static int blue_btn_bg_color = 2131099718;
        public static int blue_btn_bg_pressed_color = 2131099719;
        public static int button_text_color = 2131099733;
        public static int colorItemAndroidVersion = 2131099741;
        public static int custom_float_bg = 2131099756;
        public static int error_stroke_color = 2131099899;
        public static int float_transparent = 2131099900;
        public static int gnt_ad_green = 2131099904;
        public static int gnt_black = 2131099905;
        public static int gnt_blue = 2131099906;
        public static int gnt_gray = 2131099907;
        public static int gnt_outline = 2131099909;
        public static int gnt_white = 2131099913;
        public static int gray_btn_bg_color = 2131099914;
        public static int gray_btn_bg_pressed_color = 2131099915;
        public static int main_blue_color = 2131100369;
        public static int main_blue_stroke_color = 2131100370;
        public static int main_cyan_color = 2131100371;
        public static int main_cyan_stroke_color = 2131100372;
        public static int main_disabled_color = 2131100373;
        public static int main_disabled_stroke_color = 2131100374;
        public static int main_green_color = 2131100375;
        public static int main_green_stroke_color = 2131100376;
        public static int main_orange_color = 2131100377;
        public static int main_orange_light_color = 2131100378;
        public static int main_orange_light_stroke_color = 2131100379;
        public static int main_orange_stroke_color = 2131100380;
        public static int material_blue_grey_80 = 2131100381;
        public static int material_blue_grey_90 = 2131100383;
        public static int material_blue_grey_95 = 2131100385;
        public static int material_deep_teal_20 = 2131100388;
        public static int material_deep_teal_50 = 2131100390;
        public static int message_color = 2131100608;
        public static int message_color_dark = 2131100609;
        public static int red_btn_bg_color = 2131100679;
        public static int red_btn_bg_pressed_color = 2131100680;
        public static int success_stroke_color = 2131100689;
        public static int sweet_dialog_bg_color = 2131100690;
        public static int sweet_dialog_bg_color_dark = 2131100691;
        public static int text_color = 2131100698;
        public static int title_color = 2131100701;
        public static int title_color_dark = 2131100702;
        public static int trans_success_stroke_color = 2131100705;
        public static int warning_stroke_color = 2131100722;
        public static int white = 2131100723;
    }

    public static final class attr {
        private attr() {}

        public static int customPivotX = 2130968991;
        public static int customPivotY = 2130968992;
        public static int fromDeg = 2130969175;
        public static int gnt_template_type = 2130969178;
        public static int rollType = 2130969650;
        public static int sweet_alert_bg_drawable = 2130969806;
        public static int sweet_alert_content_text_color = 2130969807;
        public static int sweet_alert_title_text_color = 2130969808;
        public static int toDeg = 2130969955;
    }

    public static final class style {
        private style() {}

        public static int AppCompatAlertDialogStyle = 2132017167;
        public static int RatingBar = 2132017538;
        public static int alert_dialog_dark = 2132018351;
        public static int alert_dialog_light = 2132018352;
        public static int dialog_blue_button = 2132018380;
    }

    public static final class xml {
        private xml() {}

        public static int network_security_config = 2132148227;
    }

    public static final class font {
        private font() {}

        public static int nunito_semibold = 2131296256;
    }

    public static final class string {
        private string() {}

        public static int LOADING = 2131951616;
        public static int dialog_cancel = 2131951776;
        public static int dialog_default_title = 2131951777;
        public static int dialog_ok = 2131951778;
        public static int error_getting_sku_model = 2131951804;
        public static int rating_dialog_cancel = 2131952017;
        public static int rating_dialog_experience = 2131952018;
        public static int rating_dialog_feedback_title = 2131952019;
        public static int rating_dialog_maybe_later = 2131952020;
        public static int rating_dialog_never = 2131952021;
        public static int rating_dialog_submit = 2131952022;
        public static int rating_dialog_suggestions = 2131952023;
        public static int test_ads_admob_app_open_new = 2131952060;
        public static int test_ads_admob_banner_collapsible_id = 2131952061;
        public static int test_ads_admob_banner_id = 2131952062;
        public static int test_ads_admob_inter_id = 2131952063;
        public static int test_ads_admob_inter_reward_id = 2131952064;
        public static int test_ads_admob_native_full_screen_id = 2131952065;
        public static int test_ads_admob_native_id = 2131952066;
        public static int test_ads_admob_native_video_id = 2131952067;
        public static int test_ads_admob_reward_id = 2131952068;
    }

    public static final class styleable {
        private styleable() {}

        public static int[] Rotate3dAnimation = new int[] {
            2130968991, 2130968992, 2130969175, 2130969650, 2130969955
        };
        public static int Rotate3dAnimation_customPivotX = 0;
        public static int Rotate3dAnimation_customPivotY = 1;
        public static int Rotate3dAnimation_fromDeg = 2;
        public static int Rotate3dAnimation_rollType = 3;
        public static int Rotate3dAnimation_toDeg = 4;
        public static int[] TemplateView = new int[] {
            2130969178
        };
        public static int TemplateView_gnt_template_type = 0;
    }
}
