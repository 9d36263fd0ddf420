package com.os.launcher.simple;

public final class R {
  private R() {}

  public static final class anim {
    private anim() {}

    public static int enter = 2130771999;

    public static int leave = 2130772003;

    public static int slide_down = 2130772027;

    public static int slide_up = 2130772028;

    public static int wobble = 2130772038;

    public static int wobble_reverse = 2130772039;

    public static int wobble_widget = 2130772040;
  }

  public static final class array {
    private array() {}

    public static int com_google_android_gms_fonts_certs = 2130903042;

    public static int com_google_android_gms_fonts_certs_dev = 2130903043;

    public static int com_google_android_gms_fonts_certs_prod = 2130903044;

    public static int preloaded_fonts = 2130903045;

    public static int weather_interval_entries = 2130903046;

    public static int weather_interval_values = 2130903047;
  }

  public static final class attr {
    private attr() {}

    public static int appWidgetInnerRadius = 2130968675;

    public static int appWidgetPadding = 2130968676;

    public static int appWidgetRadius = 2130968677;

    public static int blurCornerRadius = 2130968739;

    public static int blurOverlayColor = 2130968740;

    public static int blurOverlayOffset = 2130968741;

    public static int defaultLayoutId = 2130969002;

    public static int dotOffColor = 2130969025;

    public static int dotOnColor = 2130969026;

    public static int drawableHeight = 2130969042;

    public static int drawableWidth = 2130969050;

    public static int hotseatIconSize = 2130969202;

    public static int iconTextSize = 2130969210;

    public static int isWorkspaceDarkText = 2130969237;

    public static int layout_ignoreInsets = 2130969348;

    public static int minHeightDps = 2130969497;

    public static int minWidthDps = 2130969502;

    public static int name = 2130969556;

    public static int numColumns = 2130969566;

    public static int numFolderColumns = 2130969567;

    public static int numFolderRows = 2130969568;

    public static int numHotseatIcons = 2130969569;

    public static int numRows = 2130969570;

    public static int pageIndicator = 2130969592;

    public static int pageWidth = 2130969593;

    public static int searchBarTheme = 2130969660;

    public static int widgetPrimaryTextColor = 2130970014;

    public static int widgetRefreshIconColor = 2130970015;

    public static int widgetSearchIconColor = 2130970016;

    public static int widgetSecondaryTextColor = 2130970017;

    public static int widgetSettingsIconColor = 2130970018;

    public static int workspaceTextColor = 2130970029;
  }

  public static final class bool {
    private bool() {}

    public static int enable_install_shortcut_api = 2131034114;
  }

  public static final class color {
    private color() {}

    public static int accent_color = 2131099674;

    public static int app_label_color = 2131099687;

    public static int app_label_color_dark = 2131099688;

    public static int background = 2131099711;

    public static int black = 2131099716;

    public static int black_A40 = 2131099717;

    public static int colorAccent = 2131099740;

    public static int colorPrimary = 2131099742;

    public static int colorPrimaryDark = 2131099743;

    public static int color_blue = 2131099744;

    public static int dark_grey = 2131099757;

    public static int dark_grey_44 = 2131099758;

    public static int dockColor = 2131099801;

    public static int dock_background_color = 2131099802;

    public static int dot_off_color = 2131099803;

    public static int dot_off_color_dark = 2131099804;

    public static int dot_on_color = 2131099805;

    public static int dot_on_color_dark = 2131099806;

    public static int folder_preview_background_color = 2131099901;

    public static int ios_background = 2131099921;

    public static int ios_divider = 2131099922;

    public static int ios_divider2 = 2131099923;

    public static int ios_green = 2131099924;

    public static int ios_red = 2131099925;

    public static int ios_textColor = 2131099926;

    public static int ios_textSecondary = 2131099927;

    public static int light_blue_200 = 2131099928;

    public static int light_blue_50 = 2131099929;

    public static int light_blue_600 = 2131099930;

    public static int light_blue_900 = 2131099931;

    public static int list_selector_activated = 2131099932;

    public static int list_selector_focused = 2131099933;

    public static int on_surface_high_emphasis = 2131100669;

    public static int on_surface_medium_emphasis = 2131100670;

    public static int search_hint_color = 2131100683;

    public static int search_widget_background_color = 2131100684;

    public static int text_shadow_opaque = 2131100699;

    public static int text_title = 2131100700;

    public static int transparent_white = 2131100706;

    public static int white = 2131100723;

    public static int white_A24 = 2131100724;

    public static int white_A40 = 2131100725;

    public static int white_A60 = 2131100726;

    public static int white_grey = 2131100727;

    public static int widget_background_color = 2131100728;
  }

  public static final class dimen {
    private dimen() {}

    public static int corner_radius = 2131165986;

    public static int dp_12 = 2131166041;

    public static int dp_16 = 2131166042;

    public static int dp_36 = 2131166043;

    public static int dp_40 = 2131166044;

    public static int dp_8 = 2131166045;

    public static int forecast_icon_size = 2131166049;

    public static int forecast_item_padding_side = 2131166050;

    public static int labelSize = 2131166079;

    public static int min_widget_height = 2131166517;

    public static int widget_margin = 2131166747;
  }

  public static final class drawable {
    private drawable() {}

    public static int app_widget_background = 2131230898;

    public static int app_widget_inner_view_background = 2131230899;

    public static int arabic = 2131230987;

    public static int bengali = 2131230991;

    public static int bg_1 = 2131230992;

    public static int bg_2 = 2131230993;

    public static int bg_ad_ = 2131230994;

    public static int bg_ad_native = 2131230995;

    public static int bg_ads = 2131230996;

    public static int bg_ads_ad = 2131230997;

    public static int bg_gradient = 2131231003;

    public static int bg_ios_calendar = 2131231004;

    public static int bg_ios_clock = 2131231005;

    public static int bg_item_language_selected = 2131231006;

    public static int bg_item_language_unselected = 2131231007;

    public static int btn_background_add_widget_rounded = 2131231010;

    public static int btn_rounded_corner = 2131231019;

    public static int calendar = 2131231020;

    public static int calendar_bottom = 2131231021;

    public static int calendar_top = 2131231022;

    public static int clock = 2131231023;

    public static int corner_12 = 2131231043;

    public static int corner_16 = 2131231044;

    public static int corner_16_solid = 2131231045;

    public static int corner_20 = 2131231046;

    public static int corner_32 = 2131231047;

    public static int corner_99_stroke = 2131231048;

    public static int crop_hours = 2131231049;

    public static int crop_minutes = 2131231050;

    public static int crop_seconds = 2131231051;

    public static int default_icon = 2131231052;

    public static int dot_1 = 2131231060;

    public static int dot_2 = 2131231061;

    public static int dot_3 = 2131231062;

    public static int dot_off = 2131231064;

    public static int dot_on = 2131231065;

    public static int folder_title_text_cursor = 2131231076;

    public static int folder_window = 2131231077;

    public static int french = 2131231078;

    public static int gap = 2131231079;

    public static int german = 2131231080;

    public static int gif_loading = 2131231081;

    public static int gif_success = 2131231082;

    public static int hours = 2131231089;

    public static int ic_activate = 2131231090;

    public static int ic_add = 2131231091;

    public static int ic_add_white_16dp = 2131231092;

    public static int ic_add_widget_green_24dp = 2131231093;

    public static int ic_app_info = 2131231094;

    public static int ic_arrow_drop_down_black_24dp = 2131231096;

    public static int ic_arrow_drop_up_black_24dp = 2131231097;

    public static int ic_arrow_right = 2131231098;

    public static int ic_cancel_white_24dp = 2131231105;

    public static int ic_check = 2131231106;

    public static int ic_device = 2131231109;

    public static int ic_done = 2131231110;

    public static int ic_done_rounded = 2131231111;

    public static int ic_edit_home_screen = 2131231112;

    public static int ic_england_flag = 2131231113;

    public static int ic_india_flag = 2131231114;

    public static int ic_ios_appstore = 2131231115;

    public static int ic_ios_calculator = 2131231116;

    public static int ic_ios_call = 2131231117;

    public static int ic_ios_camera = 2131231118;

    public static int ic_ios_contact = 2131231119;

    public static int ic_ios_facetime = 2131231120;

    public static int ic_ios_files = 2131231121;

    public static int ic_ios_internet = 2131231122;

    public static int ic_ios_mail = 2131231123;

    public static int ic_ios_map = 2131231124;

    public static int ic_ios_message = 2131231125;

    public static int ic_ios_music = 2131231126;

    public static int ic_ios_note = 2131231127;

    public static int ic_ios_photo = 2131231128;

    public static int ic_ios_search = 2131231129;

    public static int ic_ios_setting = 2131231130;

    public static int ic_ios_switch_off = 2131231131;

    public static int ic_ios_switch_on = 2131231132;

    public static int ic_ios_translate = 2131231133;

    public static int ic_ios_voice = 2131231134;

    public static int ic_ios_warning = 2131231135;

    public static int ic_minus = 2131231140;

    public static int ic_minus_white_16dp = 2131231141;

    public static int ic_next = 2131231146;

    public static int ic_portugal = 2131231147;

    public static int ic_refresh_white_24dp = 2131231148;

    public static int ic_remove = 2131231149;

    public static int ic_remove_fill = 2131231150;

    public static int ic_remove_red = 2131231151;

    public static int ic_settings_white_24dp = 2131231153;

    public static int ic_spanish_flag = 2131231154;

    public static int ic_unlink = 2131231155;

    public static int ic_warning = 2131231156;

    public static int icon_set_selector = 2131231157;

    public static int iconback_d = 2131231158;

    public static int im_intro1 = 2131231159;

    public static int im_intro2 = 2131231160;

    public static int im_intro3 = 2131231161;

    public static int indonesian = 2131231163;

    public static int ios18_wallpaper = 2131231164;

    public static int ios_checkbox_selector = 2131231165;

    public static int ios_clock_hour = 2131231166;

    public static int ios_clock_minute = 2131231167;

    public static int ios_clock_second = 2131231168;

    public static int italian = 2131231169;

    public static int item_suggestion_background = 2131231170;

    public static int item_widget_bottom_round_corner = 2131231171;

    public static int item_widget_round_corner = 2131231172;

    public static int item_widget_top_round_corner = 2131231173;

    public static int korean = 2131231174;

    public static int list_divider_material = 2131231175;

    public static int minutes = 2131231350;

    public static int next_unselect = 2131231389;

    public static int notification_icon_72 = 2131231397;

    public static int ripple_16 = 2131231414;

    public static int ripple_16_dark = 2131231415;

    public static int ripple_99 = 2131231416;

    public static int ripple_rectangle = 2131231418;

    public static int russian = 2131231420;

    public static int seconds = 2131231421;

    public static int weather_0 = 2131231522;

    public static int weather_1 = 2131231523;

    public static int weather_10 = 2131231524;

    public static int weather_11 = 2131231525;

    public static int weather_12 = 2131231526;

    public static int weather_13 = 2131231527;

    public static int weather_14 = 2131231528;

    public static int weather_15 = 2131231529;

    public static int weather_16 = 2131231530;

    public static int weather_17 = 2131231531;

    public static int weather_18 = 2131231532;

    public static int weather_19 = 2131231533;

    public static int weather_2 = 2131231534;

    public static int weather_20 = 2131231535;

    public static int weather_21 = 2131231536;

    public static int weather_22 = 2131231537;

    public static int weather_23 = 2131231538;

    public static int weather_24 = 2131231539;

    public static int weather_25 = 2131231540;

    public static int weather_26 = 2131231541;

    public static int weather_27 = 2131231542;

    public static int weather_28 = 2131231543;

    public static int weather_29 = 2131231544;

    public static int weather_3 = 2131231545;

    public static int weather_30 = 2131231546;

    public static int weather_31 = 2131231547;

    public static int weather_32 = 2131231548;

    public static int weather_33 = 2131231549;

    public static int weather_34 = 2131231550;

    public static int weather_35 = 2131231551;

    public static int weather_36 = 2131231552;

    public static int weather_37 = 2131231553;

    public static int weather_38 = 2131231554;

    public static int weather_39 = 2131231555;

    public static int weather_4 = 2131231556;

    public static int weather_40 = 2131231557;

    public static int weather_41 = 2131231558;

    public static int weather_42 = 2131231559;

    public static int weather_43 = 2131231560;

    public static int weather_44 = 2131231561;

    public static int weather_45 = 2131231562;

    public static int weather_46 = 2131231563;

    public static int weather_47 = 2131231564;

    public static int weather_5 = 2131231565;

    public static int weather_6 = 2131231566;

    public static int weather_7 = 2131231567;

    public static int weather_8 = 2131231568;

    public static int weather_9 = 2131231569;

    public static int weather_color_0 = 2131231570;

    public static int weather_color_1 = 2131231571;

    public static int weather_color_10 = 2131231572;

    public static int weather_color_11 = 2131231573;

    public static int weather_color_12 = 2131231574;

    public static int weather_color_13 = 2131231575;

    public static int weather_color_14 = 2131231576;

    public static int weather_color_15 = 2131231577;

    public static int weather_color_16 = 2131231578;

    public static int weather_color_17 = 2131231579;

    public static int weather_color_18 = 2131231580;

    public static int weather_color_19 = 2131231581;

    public static int weather_color_2 = 2131231582;

    public static int weather_color_20 = 2131231583;

    public static int weather_color_21 = 2131231584;

    public static int weather_color_22 = 2131231585;

    public static int weather_color_23 = 2131231586;

    public static int weather_color_24 = 2131231587;

    public static int weather_color_25 = 2131231588;

    public static int weather_color_26 = 2131231589;

    public static int weather_color_27 = 2131231590;

    public static int weather_color_28 = 2131231591;

    public static int weather_color_29 = 2131231592;

    public static int weather_color_3 = 2131231593;

    public static int weather_color_30 = 2131231594;

    public static int weather_color_31 = 2131231595;

    public static int weather_color_32 = 2131231596;

    public static int weather_color_33 = 2131231597;

    public static int weather_color_34 = 2131231598;

    public static int weather_color_35 = 2131231599;

    public static int weather_color_36 = 2131231600;

    public static int weather_color_37 = 2131231601;

    public static int weather_color_38 = 2131231602;

    public static int weather_color_39 = 2131231603;

    public static int weather_color_4 = 2131231604;

    public static int weather_color_40 = 2131231605;

    public static int weather_color_41 = 2131231606;

    public static int weather_color_42 = 2131231607;

    public static int weather_color_43 = 2131231608;

    public static int weather_color_44 = 2131231609;

    public static int weather_color_45 = 2131231610;

    public static int weather_color_46 = 2131231611;

    public static int weather_color_47 = 2131231612;

    public static int weather_color_5 = 2131231613;

    public static int weather_color_6 = 2131231614;

    public static int weather_color_7 = 2131231615;

    public static int weather_color_8 = 2131231616;

    public static int weather_color_9 = 2131231617;

    public static int weather_color_na = 2131231618;

    public static int weather_na = 2131231619;

    public static int weather_preferences = 2131231620;

    public static int weather_refresh = 2131231621;

    public static int weather_vclouds_0 = 2131231622;

    public static int weather_vclouds_1 = 2131231623;

    public static int weather_vclouds_10 = 2131231624;

    public static int weather_vclouds_11 = 2131231625;

    public static int weather_vclouds_12 = 2131231626;

    public static int weather_vclouds_13 = 2131231627;

    public static int weather_vclouds_14 = 2131231628;

    public static int weather_vclouds_15 = 2131231629;

    public static int weather_vclouds_16 = 2131231630;

    public static int weather_vclouds_17 = 2131231631;

    public static int weather_vclouds_18 = 2131231632;

    public static int weather_vclouds_19 = 2131231633;

    public static int weather_vclouds_2 = 2131231634;

    public static int weather_vclouds_20 = 2131231635;

    public static int weather_vclouds_21 = 2131231636;

    public static int weather_vclouds_22 = 2131231637;

    public static int weather_vclouds_23 = 2131231638;

    public static int weather_vclouds_24 = 2131231639;

    public static int weather_vclouds_25 = 2131231640;

    public static int weather_vclouds_26 = 2131231641;

    public static int weather_vclouds_27 = 2131231642;

    public static int weather_vclouds_28 = 2131231643;

    public static int weather_vclouds_29 = 2131231644;

    public static int weather_vclouds_3 = 2131231645;

    public static int weather_vclouds_30 = 2131231646;

    public static int weather_vclouds_31 = 2131231647;

    public static int weather_vclouds_32 = 2131231648;

    public static int weather_vclouds_33 = 2131231649;

    public static int weather_vclouds_34 = 2131231650;

    public static int weather_vclouds_35 = 2131231651;

    public static int weather_vclouds_36 = 2131231652;

    public static int weather_vclouds_37 = 2131231653;

    public static int weather_vclouds_38 = 2131231654;

    public static int weather_vclouds_39 = 2131231655;

    public static int weather_vclouds_4 = 2131231656;

    public static int weather_vclouds_40 = 2131231657;

    public static int weather_vclouds_41 = 2131231658;

    public static int weather_vclouds_42 = 2131231659;

    public static int weather_vclouds_43 = 2131231660;

    public static int weather_vclouds_44 = 2131231661;

    public static int weather_vclouds_45 = 2131231662;

    public static int weather_vclouds_46 = 2131231663;

    public static int weather_vclouds_47 = 2131231664;

    public static int weather_vclouds_5 = 2131231665;

    public static int weather_vclouds_6 = 2131231666;

    public static int weather_vclouds_7 = 2131231667;

    public static int weather_vclouds_8 = 2131231668;

    public static int weather_vclouds_9 = 2131231669;

    public static int weather_vclouds_na = 2131231670;

    public static int widget_battery_preview = 2131231671;

    public static int widget_resize_frame = 2131231672;

    public static int widget_resize_frame_holo = 2131231673;

    public static int widget_resize_handle_bottom = 2131231674;

    public static int widget_resize_handle_top = 2131231675;

    public static int widget_resize_thumb_handle = 2131231676;
  }

  public static final class font {
    private font() {}

    public static int roboto = 2131296257;

    public static int roboto_medium = 2131296258;

    public static int sf_pro_medium = 2131296260;

    public static int sf_pro_regular = 2131296261;
  }

  public static final class id {
    private id() {}

    public static int APPWIDGET_HOST_ID = 2131361793;

    public static int REQUEST_PICK_APPWIDGET = 2131361800;

    public static int action_image_view = 2131361856;

    public static int ad_app_icon = 2131361866;

    public static int ad_badge = 2131361867;

    public static int ad_body = 2131361868;

    public static int ad_call_to_action = 2131361869;

    public static int ad_container = 2131361870;

    public static int ad_headline = 2131361873;

    public static int ad_media = 2131361874;

    public static int ad_stars = 2131361876;

    public static int add_widget_button = 2131361879;

    public static int added_widgets_recycler_view = 2131361880;

    public static int all_widgets_recycler_view = 2131361930;

    public static int appGrid = 2131361936;

    public static int app_icon = 2131361937;

    public static int app_label = 2131361938;

    public static int background = 2131361968;

    public static int blur_layer = 2131361979;

    public static int border = 2131361982;

    public static int bottomHandle = 2131361984;

    public static int btnDone = 2131361996;

    public static int btnGo = 2131361997;

    public static int btnSetDefault = 2131362000;

    public static int btn_next = 2131362002;

    public static int calendar_date_textview = 2131362010;

    public static int calendar_month_textview = 2131362011;

    public static int cardIcon = 2131362014;

    public static int cardView = 2131362015;

    public static int cbSetIcon = 2131362017;

    public static int cbSetWallpaper = 2131362018;

    public static int checkbox = 2131362027;

    public static int checkbox2 = 2131362028;

    public static int clContainer = 2131362032;

    public static int clSmall = 2131362033;

    public static int clearSuggestionImageView = 2131362034;

    public static int divider = 2131362094;

    public static int divider1 = 2131362095;

    public static int divider2 = 2131362096;

    public static int dividerBig = 2131362097;

    public static int dividerLast = 2131362098;

    public static int dock = 2131362099;

    public static int dots_indicator = 2131362101;

    public static int drag_layer = 2131362110;

    public static int edit_widgets_button = 2131362119;

    public static int flNative = 2131362155;

    public static int folder_apps = 2131362160;

    public static int folder_apps_background = 2131362161;

    public static int folder_title = 2131362162;

    public static int folder_window_container = 2131362163;

    public static int forecast_day = 2131362164;

    public static int forecast_view = 2131362165;

    public static int frAddWidget = 2131362167;

    public static int frBanner = 2131362168;

    public static int frIndicator = 2131362169;

    public static int frLongPressOverlay = 2131362170;

    public static int frNative = 2131362171;

    public static int guideline9 = 2131362190;

    public static int horizontalPager = 2131362199;

    public static int icon_calendar = 2131362202;

    public static int icon_clock = 2131362203;

    public static int icon_image_view = 2131362205;

    public static int icon_list = 2131362206;

    public static int image = 2131362211;

    public static int imageDot = 2131362212;

    public static int indicator = 2131362220;

    public static int iv1 = 2131362229;

    public static int iv2 = 2131362230;

    public static int iv3 = 2131362231;

    public static int iv4 = 2131362232;

    public static int ivAdd = 2131362233;

    public static int ivCheck = 2131362234;

    public static int ivClose = 2131362235;

    public static int ivFlag = 2131362236;

    public static int ivGif = 2131362237;

    public static int ivIcon = 2131362238;

    public static int ivLoading = 2131362239;

    public static int ivLogo = 2131362240;

    public static int ivPreview = 2131362241;

    public static int ivProgress = 2131362242;

    public static int ivSmall1 = 2131362243;

    public static int ivSmall2 = 2131362244;

    public static int ivSmall3 = 2131362245;

    public static int ivSmall4 = 2131362246;

    public static int iv_splash = 2131362247;

    public static int layoutBlur = 2131362252;

    public static int layoutEditWidget = 2131362253;

    public static int layoutSearch = 2131362254;

    public static int layoutSmallApp = 2131362255;

    public static int libraryContainer = 2131362260;

    public static int line = 2131362262;

    public static int ln1 = 2131362269;

    public static int ln2 = 2131362270;

    public static int lnAlphabet = 2131362271;

    public static int lnContainer = 2131362272;

    public static int lnSearch = 2131362273;

    public static int lottie_slide = 2131362277;

    public static int main = 2131362279;

    public static int max_label = 2131362308;

    public static int middle = 2131362496;

    public static int min_label = 2131362497;

    public static int name = 2131362533;

    public static int native_ad_view = 2131362534;

    public static int notification_count = 2131362557;

    public static int openUsageAccessSettings = 2131362568;

    public static int page_indicator = 2131362588;

    public static int preview = 2131362603;

    public static int progressbar = 2131362608;

    public static int rl_loading = 2131362627;

    public static int rootLayout = 2131362628;

    public static int rvApps = 2131362633;

    public static int rvGroup = 2131362634;

    public static int rvLanguage = 2131362635;

    public static int rvList = 2131362636;

    public static int rvSmallApps = 2131362637;

    public static int searchView = 2131362648;

    public static int search_input = 2131362655;

    public static int suggestedAppGrid = 2131362714;

    public static int suggestionRecyclerView = 2131362715;

    public static int suggestionTextView = 2131362716;

    public static int swipe = 2131362720;

    public static int swipe_search_container = 2131362721;

    public static int textSearch = 2131362739;

    public static int textView = 2131362744;

    public static int textView2 = 2131362745;

    public static int toolbar = 2131362764;

    public static int topHandle = 2131362766;

    public static int tv1 = 2131362782;

    public static int tv2 = 2131362783;

    public static int tv3 = 2131362784;

    public static int tv4 = 2131362785;

    public static int tvAppInfo = 2131362786;

    public static int tvAppName = 2131362787;

    public static int tvBatteryPercent = 2131362788;

    public static int tvCancel = 2131362789;

    public static int tvCancelSearch = 2131362790;

    public static int tvDone = 2131362791;

    public static int tvEditHomeScreen = 2131362792;

    public static int tvGroup = 2131362793;

    public static int tvGuide = 2131362794;

    public static int tvHint = 2131362795;

    public static int tvLoading = 2131362796;

    public static int tvMsg = 2131362797;

    public static int tvName = 2131362798;

    public static int tvNext = 2131362799;

    public static int tvOk = 2131362800;

    public static int tvRemoveApp = 2131362801;

    public static int tvShowMore = 2131362802;

    public static int tvSuccess = 2131362803;

    public static int tvTitle = 2131362804;

    public static int tvWidgetSubtitle = 2131362805;

    public static int tvWidgetTitle = 2131362806;

    public static int tv_title = 2131362809;

    public static int uninstall_app = 2131362814;

    public static int used_apps_layout = 2131362818;

    public static int view_pager = 2131362825;

    public static int vp2 = 2131362833;

    public static int weather_chance_rain = 2131362835;

    public static int weather_city = 2131362836;

    public static int weather_condition = 2131362837;

    public static int weather_current_temperature = 2131362838;

    public static int weather_image = 2131362839;

    public static int weather_low_high = 2131362840;

    public static int weather_panel = 2131362841;

    public static int weather_refresh_imageview = 2131362842;

    public static int weather_setting_imageview = 2131362843;

    public static int weather_setup_textview = 2131362844;

    public static int weather_temperature_linearlayout = 2131362845;

    public static int weather_temps = 2131362846;

    public static int widgetClickable = 2131362850;

    public static int widget_container = 2131362851;

    public static int widget_icon = 2131362852;

    public static int widget_label = 2131362853;

    public static int widget_resizer_container = 2131362854;

    public static int widget_resizer_seekbar = 2131362855;

    public static int widgets_scroll_container = 2131362856;

    public static int workspace = 2131362860;
  }

  public static final class integer {
    private integer() {}

    public static int col_count = 2131427335;
  }

  public static final class layout {
    private layout() {}

    public static int activity_finished = 2131558428;

    public static int activity_intro = 2131558429;

    public static int activity_language = 2131558430;

    public static int activity_launcher = 2131558431;

    public static int activity_main = 2131558432;

    public static int activity_onboarding = 2131558433;

    public static int activity_splash = 2131558434;

    public static int activity_widget_picker = 2131558435;

    public static int activity_widgets = 2131558436;

    public static int ad_template_medium = 2131558437;

    public static int ad_template_small = 2131558438;

    public static int ads_template_full_screen = 2131558443;

    public static int app_view = 2131558445;

    public static int apps_page = 2131558459;

    public static int battery_widget = 2131558461;

    public static int bottomsheet_add_widget = 2131558462;

    public static int bottomsheet_search_widget = 2131558463;

    public static int calendar_icon = 2131558466;

    public static int dialog_permission = 2131558491;

    public static int dialog_permission_bottom = 2131558492;

    public static int fragment_intro = 2131558496;

    public static int fragment_native_full_scren = 2131558497;

    public static int fragment_onboarding2 = 2131558498;

    public static int fragment_onboarding3 = 2131558499;

    public static int icon_item = 2131558500;

    public static int icon_style_selection = 2131558501;

    public static int item_added_widget = 2131558504;

    public static int item_all_widget = 2131558505;

    public static int item_app_group = 2131558506;

    public static int item_app_list = 2131558507;

    public static int item_app_small = 2131558508;

    public static int item_language = 2131558509;

    public static int item_select_country = 2131558510;

    public static int item_suggestion = 2131558511;

    public static int item_weather_forecast = 2131558512;

    public static int item_widget_app = 2131558513;

    public static int item_widget_preview = 2131558514;

    public static int layout_category_page = 2131558515;

    public static int layout_search_suggestion = 2131558517;

    public static int layout_used_apps = 2131558518;

    public static int layout_weather_info = 2131558519;

    public static int layout_widget_host_container = 2131558520;

    public static int native_medium_top = 2131558644;

    public static int native_small_top = 2131558645;

    public static int popup_longpress_icon = 2131558653;

    public static int popup_remove_app = 2131558654;

    public static int text_shortcut_action = 2131558663;

    public static int widgets_page = 2131558664;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int ic_launcher = 2131755008;

    public static int ic_launcher_round = 2131755009;
  }

  public static final class raw {
    private raw() {}

    public static int silde_intro = 2131886087;
  }

  public static final class string {
    private string() {}

    public static int accessibility = 2131951644;

    public static int action_add_to_workspace = 2131951645;

    public static int activity_not_found = 2131951646;

    public static int add_widget = 2131951647;

    public static int adjust_token_key = 2131951648;

    public static int admob_app_id = 2131951649;

    public static int allow_access_location = 2131951704;

    public static int allow_access_storage = 2131951705;

    public static int app_info = 2131951707;

    public static int app_library = 2131951708;

    public static int app_name = 2131951709;

    public static int app_name_maps = 2131951710;

    public static int app_suggestion = 2131951711;

    public static int app_widget_description = 2131951712;

    public static int apply_launcher_success = 2131951725;

    public static int back_to_home_screen = 2131951726;

    public static int batteries = 2131951727;

    public static int cancel = 2131951744;

    public static int change_icons_frame_easily = 2131951745;

    public static int change_wallpaper = 2131951746;

    public static int choose_widget = 2131951750;

    public static int com_google_firebase_crashlytics_mapping_file_id = 2131951752;

    public static int default_key = 2131951772;

    public static int default_scroll_format = 2131951774;

    public static int display_category = 2131951779;

    public static int done = 2131951780;

    public static int dummy_weather_temp = 2131951781;

    public static int dummy_weather_temp_min_max = 2131951782;

    public static int edit = 2131951800;

    public static int edit_home_screen = 2131951801;

    public static int english = 2131951802;

    public static int explanation_access_to_appusage_is_not_enabled = 2131951806;

    public static int explore_your_ios_interface = 2131951807;

    public static int extremely_smart_search = 2131951809;

    public static int facebook_id = 2131951812;

    public static int facebook_id_token = 2131951813;

    public static int feature_under_development = 2131951818;

    public static int finance = 2131951819;

    public static int finish_setup = 2131951820;

    public static int games = 2131951821;

    public static int gcm_defaultSenderId = 2131951822;

    public static int general_category = 2131951823;

    public static int go_to_home_screen = 2131951824;

    public static int go_to_setting = 2131951825;

    public static int google_api_key = 2131951826;

    public static int google_app_id = 2131951827;

    public static int google_crash_reporting_api_key = 2131951828;

    public static int google_storage_bucket = 2131951829;

    public static int grant = 2131951830;

    public static int health_fitness = 2131951831;

    public static int hindi = 2131951833;

    public static int icon_badging_service_title = 2131951834;

    public static int icon_set = 2131951836;

    public static int icon_set_selection_get_more = 2131951837;

    public static int icon_set_store_filter = 2131951838;

    public static int ignore = 2131951839;

    public static int initializing = 2131951840;

    public static int language = 2131951842;

    public static int map_navigation = 2131951865;

    public static int movies_videos = 2131951914;

    public static int music_audios = 2131951977;

    public static int news_magazines = 2131951981;

    public static int next = 2131951982;

    public static int notification_badge_warning = 2131951983;

    public static int ok = 2131951995;

    public static int other_feature = 2131951996;

    public static int perm_required = 2131952002;

    public static int permdesc_install_shortcut = 2131952003;

    public static int permdesc_uninstall_shortcut = 2131952004;

    public static int permission = 2131952005;

    public static int permission_not_allowed = 2131952006;

    public static int permlab_install_shortcut = 2131952007;

    public static int permlab_uninstall_shortcut = 2131952008;

    public static int phone_contact_storage = 2131952009;

    public static int photos_images = 2131952010;

    public static int place_automatically = 2131952011;

    public static int please_select_language = 2131952012;

    public static int portuguese = 2131952013;

    public static int preview_to_launcher = 2131952014;

    public static int productivity = 2131952015;

    public static int project_id = 2131952016;

    public static int recently_added = 2131952024;

    public static int remove = 2131952025;

    public static int remove_app = 2131952026;

    public static int remove_widget = 2131952027;

    public static int remove_widget_msg = 2131952028;

    public static int search = 2131952036;

    public static int search_widgets = 2131952038;

    public static int set_as_default_launcher = 2131952042;

    public static int set_to_ios18_des = 2131952043;

    public static int set_to_ios_icon = 2131952044;

    public static int set_to_ios_icon_des = 2131952045;

    public static int setup_launcher = 2131952046;

    public static int setup_successful = 2131952047;

    public static int shopping_food = 2131952048;

    public static int show_less = 2131952049;

    public static int show_more = 2131952050;

    public static int social_communication = 2131952053;

    public static int spanish = 2131952054;

    public static int start = 2131952055;

    public static int system = 2131952057;

    public static int tap_to_activate = 2131952058;

    public static int tap_to_setup_usageaccess = 2131952059;

    public static int the_application_is_in_the_process_of_initialization_please_wait_a_few_minutes = 2131952069;

    public static int this_action_contain_ads = 2131952070;

    public static int to_access_all_features_of_launcher_ios_17_you_need_to_set_it_as_your_default_app = 2131952071;

    public static int toast_cannot_uninstall = 2131952072;

    public static int toast_custom_location = 2131952073;

    public static int toast_dock_full = 2131952074;

    public static int toast_failed = 2131952075;

    public static int toast_no_room = 2131952076;

    public static int toast_package_unavailable = 2131952077;

    public static int toast_permission_denied = 2131952078;

    public static int toast_recreating_launcher = 2131952079;

    public static int toast_shortcut_added = 2131952080;

    public static int turn_on_launcher = 2131952204;

    public static int turn_your_android_into_iphone = 2131952205;

    public static int txt_continue = 2131952206;

    public static int under_development = 2131952207;

    public static int uninstall_shortcut_dialog = 2131952208;

    public static int unknown = 2131952209;

    public static int untitled = 2131952210;

    public static int usage_access_permission = 2131952211;

    public static int usage_permission_des = 2131952212;

    public static int utilities = 2131952213;

    public static int weather = 2131952215;

    public static int weather_0 = 2131952216;

    public static int weather_1 = 2131952217;

    public static int weather_10 = 2131952218;

    public static int weather_11 = 2131952219;

    public static int weather_12 = 2131952220;

    public static int weather_13 = 2131952221;

    public static int weather_14 = 2131952222;

    public static int weather_15 = 2131952223;

    public static int weather_16 = 2131952224;

    public static int weather_17 = 2131952225;

    public static int weather_18 = 2131952226;

    public static int weather_19 = 2131952227;

    public static int weather_2 = 2131952228;

    public static int weather_20 = 2131952229;

    public static int weather_21 = 2131952230;

    public static int weather_22 = 2131952231;

    public static int weather_23 = 2131952232;

    public static int weather_24 = 2131952233;

    public static int weather_25 = 2131952234;

    public static int weather_26 = 2131952235;

    public static int weather_27 = 2131952236;

    public static int weather_28 = 2131952237;

    public static int weather_29 = 2131952238;

    public static int weather_3 = 2131952239;

    public static int weather_30 = 2131952240;

    public static int weather_31 = 2131952241;

    public static int weather_32 = 2131952242;

    public static int weather_33 = 2131952243;

    public static int weather_34 = 2131952244;

    public static int weather_35 = 2131952245;

    public static int weather_36 = 2131952246;

    public static int weather_37 = 2131952247;

    public static int weather_38 = 2131952248;

    public static int weather_39 = 2131952249;

    public static int weather_4 = 2131952250;

    public static int weather_40 = 2131952251;

    public static int weather_41 = 2131952252;

    public static int weather_42 = 2131952253;

    public static int weather_43 = 2131952254;

    public static int weather_44 = 2131952255;

    public static int weather_45 = 2131952256;

    public static int weather_46 = 2131952257;

    public static int weather_47 = 2131952258;

    public static int weather_5 = 2131952259;

    public static int weather_6 = 2131952260;

    public static int weather_7 = 2131952261;

    public static int weather_8 = 2131952262;

    public static int weather_9 = 2131952263;

    public static int weather_E = 2131952264;

    public static int weather_N = 2131952265;

    public static int weather_NE = 2131952266;

    public static int weather_NW = 2131952267;

    public static int weather_S = 2131952268;

    public static int weather_SE = 2131952269;

    public static int weather_SW = 2131952270;

    public static int weather_W = 2131952271;

    public static int weather_alternate_icons_summary = 2131952272;

    public static int weather_alternate_icons_title = 2131952273;

    public static int weather_cannot_reach_provider = 2131952274;

    public static int weather_category = 2131952275;

    public static int weather_condition_image = 2131952276;

    public static int weather_custom_location_dialog_title = 2131952277;

    public static int weather_custom_location_hint = 2131952278;

    public static int weather_custom_location_title = 2131952279;

    public static int weather_enable = 2131952280;

    public static int weather_enabled = 2131952281;

    public static int weather_geolocated = 2131952282;

    public static int weather_icon_set_title = 2131952283;

    public static int weather_icons_monochrome = 2131952284;

    public static int weather_icons_standard = 2131952285;

    public static int weather_icons_vclouds = 2131952286;

    public static int weather_invert_lowhigh = 2131952287;

    public static int weather_kph = 2131952288;

    public static int weather_last_sync_just_now = 2131952289;

    public static int weather_mph = 2131952290;

    public static int weather_no_data = 2131952291;

    public static int weather_progress_title = 2131952292;

    public static int weather_refresh_15min = 2131952293;

    public static int weather_refresh_2hrs = 2131952294;

    public static int weather_refresh_30min = 2131952295;

    public static int weather_refresh_4hrs = 2131952296;

    public static int weather_refresh_60min = 2131952297;

    public static int weather_refresh_6hrs = 2131952298;

    public static int weather_refresh_8hrs = 2131952299;

    public static int weather_refresh_interval = 2131952300;

    public static int weather_refresh_manual = 2131952301;

    public static int weather_refreshing = 2131952302;

    public static int weather_retrieve_location_dialog_enable_button = 2131952303;

    public static int weather_retrieve_location_dialog_message = 2131952304;

    public static int weather_retrieve_location_dialog_title = 2131952305;

    public static int weather_select_location = 2131952306;

    public static int weather_setting = 2131952307;

    public static int weather_show_location_title = 2131952308;

    public static int weather_show_timestamp_title = 2131952309;

    public static int weather_show_when_minimized_summary = 2131952310;

    public static int weather_show_when_minimized_title = 2131952311;

    public static int weather_source_not_selected = 2131952312;

    public static int weather_source_title = 2131952313;

    public static int weather_tap_to_refresh = 2131952314;

    public static int weather_tap_to_select_source = 2131952315;

    public static int weather_tap_to_setup = 2131952316;

    public static int weather_use_custom_location = 2131952317;

    public static int weather_use_metric = 2131952318;

    public static int widget_is_not_resizable = 2131952319;

    public static int widgets = 2131952320;

    public static int you_need_grant_permission = 2131952321;
  }

  public static final class style {
    private style() {}

    public static int ActionBar = 2132017152;

    public static int ActionBar_Title = 2132017153;

    public static int AlertDialogCustom = 2132017156;

    public static int AppTheme = 2132017201;

    public static int AppTheme_AppWidgetContainer = 2132017202;

    public static int AppTheme_AppWidgetContainerParent = 2132017203;

    public static int BaseHomeScreenTheme = 2132017480;

    public static int BottomSheetDialogAnimation = 2132017481;

    public static int HomeScreenTheme = 2132017500;

    public static int HomeScreenTheme_DarkText = 2132017501;

    public static int SearchBar = 2132017556;

    public static int Switch = 2132017620;

    public static int TextTitle = 2132017741;

    public static int WidgetPickerDialog = 2132018349;

    public static int WidgetTitle = 2132018350;

    public static int Widget_Blisslauncher_AppWidget_Container = 2132018036;

    public static int Widget_Blisslauncher_AppWidget_InnerView = 2132018037;

    public static int label_shadow = 2132018381;
  }

  public static final class styleable {
    private styleable() {}

    public static int[] AppWidgetAttrs = new int[] {
      2130968675,
      2130968676,
      2130968677
    };

    public static int AppWidgetAttrs_appWidgetInnerRadius = 0;

    public static int AppWidgetAttrs_appWidgetPadding = 1;

    public static int AppWidgetAttrs_appWidgetRadius = 2;

    public static int[] BlurLayout = new int[] {
      2130968739,
      2130968740,
      2130968741
    };

    public static int BlurLayout_blurCornerRadius = 0;

    public static int BlurLayout_blurOverlayColor = 1;

    public static int BlurLayout_blurOverlayOffset = 2;

    public static int[] CustomTextView = new int[] {
      2130969042,
      2130969050
    };

    public static int CustomTextView_drawableHeight = 0;

    public static int CustomTextView_drawableWidth = 1;

    public static int[] HorizontalPager = new int[] {
      2130969593
    };

    public static int HorizontalPager_pageWidth = 0;

    public static int[] InsettableFrameLayout_Layout = new int[] {
      2130969348
    };

    public static int InsettableFrameLayout_Layout_layout_ignoreInsets = 0;

    public static int[] InvariantDeviceProfile = new int[] {
      2130969002,
      2130969202,
      2130969210,
      2130969497,
      2130969502,
      2130969556,
      2130969566,
      2130969567,
      2130969568,
      2130969569,
      2130969570
    };

    public static int InvariantDeviceProfile_defaultLayoutId = 0;

    public static int InvariantDeviceProfile_hotseatIconSize = 1;

    public static int InvariantDeviceProfile_iconTextSize = 2;

    public static int InvariantDeviceProfile_minHeightDps = 3;

    public static int InvariantDeviceProfile_minWidthDps = 4;

    public static int InvariantDeviceProfile_name = 5;

    public static int InvariantDeviceProfile_numColumns = 6;

    public static int InvariantDeviceProfile_numFolderColumns = 7;

    public static int InvariantDeviceProfile_numFolderRows = 8;

    public static int InvariantDeviceProfile_numHotseatIcons = 9;

    public static int InvariantDeviceProfile_numRows = 10;

    public static int[] PagedView = new int[] {
      2130969592
    };

    public static int PagedView_pageIndicator = 0;
  }

  public static final class xml {
    private xml() {}

    public static int battery_widget_info = 2132148224;

    public static int preferences_weather = 2132148228;

    public static int remote_config_defaults = 2132148229;
  }
}
