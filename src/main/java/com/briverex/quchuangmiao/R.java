package com.briverex.quchuangmiao;

public final class R {
    private R() {}

    public static final class color {
        private color() {}

        public static int accent = 2131034137;
        public static int accent_light = 2131034138;
        public static int anythink_0042DF = 2131034143;
        public static int anythink_0244E5 = 2131034144;
        public static int anythink_1E2231 = 2131034145;
        public static int anythink_369E9E9E = 2131034146;
        public static int anythink_666666 = 2131034147;
        public static int anythink_A9A9A9 = 2131034148;
        public static int anythink_E8E8E8 = 2131034149;
        public static int anythink_EDEDED = 2131034150;
        public static int anythink_EFEFEF = 2131034151;
        public static int anythink_F5F5F5 = 2131034152;
        public static int background_card = 2131034170;
        public static int background_light = 2131034173;
        public static int background_white = 2131034176;
        public static int black = 2131034177;
        public static int border = 2131034178;
        public static int chip_background_color = 2131034191;
        public static int chip_text_color = 2131034192;
        public static int divider = 2131034235;
        public static int error = 2131034236;
        public static int gray_100 = 2131034241;
        public static int gray_200 = 2131034242;
        public static int gray_300 = 2131034243;
        public static int gray_400 = 2131034244;
        public static int gray_500 = 2131034245;
        public static int gray_600 = 2131034246;
        public static int gray_700 = 2131034247;
        public static int gray_800 = 2131034248;
        public static int gray_900 = 2131034249;
        public static int grey_50 = 2131034250;
        public static int grey_800 = 2131034251;
        public static int info = 2131034254;
        public static int primary = 2131034917;
        public static int primary_dark = 2131034918;
        public static int primary_light = 2131034921;
        public static int purple_200 = 2131034928;
        public static int purple_500 = 2131034929;
        public static int purple_700 = 2131034930;
        public static int success = 2131034958;
        public static int surface = 2131034959;
        public static int surface_variant = 2131034960;
        public static int teal_200 = 2131034967;
        public static int teal_700 = 2131034968;
        public static int text_hint = 2131034969;
        public static int text_primary = 2131034970;
        public static int text_secondary = 2131034971;
        public static int text_tertiary = 2131034972;
        public static int transparent_black_20 = 2131034975;
        public static int transparent_black_40 = 2131034976;
        public static int transparent_black_60 = 2131034977;
        public static int transparent_white_80 = 2131034978;
        public static int warning = 2131034979;
        public static int white = 2131034980;
    }

    public static final class dimen {
        private dimen() {}

        public static int activity_horizontal_margin = 2131099729;
        public static int activity_vertical_margin = 2131099730;
        public static int anythink_10dp = 2131099731;
        public static int anythink_11dp = 2131099732;
        public static int anythink_12dp = 2131099733;
        public static int anythink_13dp = 2131099734;
        public static int anythink_14dp = 2131099735;
        public static int anythink_18dp = 2131099736;
        public static int anythink_1dp = 2131099737;
        public static int anythink_20dp = 2131099738;
        public static int anythink_21dp = 2131099739;
        public static int anythink_27dp = 2131099740;
        public static int anythink_2dp = 2131099741;
        public static int anythink_35dp = 2131099742;
        public static int anythink_45dp = 2131099743;
        public static int anythink_60dp = 2131099744;
        public static int anythink_6dp = 2131099745;
        public static int anythink_7dp = 2131099746;
        public static int anythink_8dp = 2131099747;
        public static int anythink_95dp = 2131099748;
        public static int anythink_button_size = 2131099749;
        public static int anythink_title_size = 2131099784;
        public static int bottom_nav_height = 2131099786;
        public static int button_height = 2131099787;
        public static int card_corner_radius = 2131099788;
        public static int card_elevation = 2131099789;
        public static int card_margin_horizontal = 2131099790;
        public static int card_margin_vertical = 2131099791;
        public static int grid_spacing = 2131099857;
        public static int icon_size_large = 2131099865;
        public static int icon_size_medium = 2131099866;
        public static int icon_size_small = 2131099867;
        public static int image_card_corner = 2131099868;
        public static int input_height = 2131099869;
        public static int list_item_height_large = 2131100110;
        public static int list_item_height_medium = 2131100111;
        public static int list_item_height_small = 2131100112;
        public static int min_touch_target_size = 2131100531;
        public static int spacing_large = 2131100783;
        public static int spacing_medium = 2131100784;
        public static int spacing_normal = 2131100785;
        public static int spacing_small = 2131100786;
        public static int spacing_tiny = 2131100787;
        public static int spacing_xlarge = 2131100788;
        public static int spacing_xxlarge = 2131100789;
        public static int spacing_xxxlarge = 2131100790;
        public static int text_size_large = 2131100791;
        public static int text_size_medium = 2131100792;
        public static int text_size_micro = 2131100793;
        public static int text_size_normal = 2131100794;
        public static int text_size_small = 2131100795;
        public static int text_size_xlarge = 2131100796;
        public static int text_size_xxlarge = 2131100797;
        public static int text_size_xxxlarge = 2131100798;
        public static int toolbar_height = 2131100799;
    }

    public static final class drawable {
        private drawable() {}

        public static int ad_logo = 2131165304;
        public static int bg_btn_normal = 2131165340;
        public static int bg_btn_pressed = 2131165341;
        public static int bottom_nav_background = 2131165342;
        public static int category_background = 2131165351;
        public static int error_image = 2131165357;
        public static int gradient_overlay = 2131165358;
        public static int ic_account = 2131165359;
        public static int ic_arrow_back = 2131165360;
        public static int ic_arrow_right = 2131165362;
        public static int ic_contact = 2131165365;
        public static int ic_dashboard_black_24dp = 2131165366;
        public static int ic_data = 2131165367;
        public static int ic_delete = 2131165368;
        public static int ic_device = 2131165369;
        public static int ic_home_black_24dp = 2131165370;
        public static int ic_info_outline = 2131165371;
        public static int ic_launcher_background = 2131165373;
        public static int ic_launcher_custom = 2131165374;
        public static int ic_launcher_foreground = 2131165375;
        public static int ic_lock = 2131165376;
        public static int ic_notifications_black_24dp = 2131165384;
        public static int ic_person = 2131165385;
        public static int ic_policy_update = 2131165386;
        public static int ic_privacy = 2131165387;
        public static int ic_update = 2131165389;
        public static int ic_use = 2131165390;
        public static int ic_wallpaper = 2131165391;
        public static int logo = 2131165637;
        public static int logo_round = 2131165638;
        public static int mood_background = 2131165661;
        public static int placeholder_image = 2131165712;
        public static int rating_background = 2131165713;
        public static int selector_bg_1 = 2131165843;
        public static int selector_btn = 2131165844;
        public static int success_message_background = 2131165845;
        public static int toast_background = 2131165847;
    }

    public static final class id {
        private id() {}

        public static int aboutItem = 2131230734;
        public static int account_arrow = 2131230769;
        public static int account_cancellation_layout = 2131230770;
        public static int account_icon = 2131230771;
        public static int adview_container = 2131230795;
        public static int agreementCheckBox = 2131230796;
        public static int agreementLinksLayout = 2131230797;
        public static int andText = 2131230803;
        public static int appBarLayout = 2131230904;
        public static int appHeader = 2131230905;
        public static int appNameText = 2131230906;
        public static int app_header = 2131230907;
        public static int app_logo = 2131230908;
        public static int app_name = 2131230909;
        public static int backButton = 2131230917;
        public static int backToLoginButton = 2131230918;
        public static int backgroundImage = 2131230919;
        public static int bottomBar = 2131230929;
        public static int bottom_buttons_container = 2131230930;
        public static int bt_action = 2131230935;
        public static int btnFavorite = 2131230936;
        public static int btnGetMood = 2131230937;
        public static int btnLeft = 2131230938;
        public static int btnRight = 2131230939;
        public static int btnShare = 2131230940;
        public static int btn_agree = 2131230941;
        public static int btn_disagree = 2131230942;
        public static int btn_privacy_policy = 2131230943;
        public static int btn_user_agreement = 2131230944;
        public static int cache_arrow = 2131230946;
        public static int cache_icon = 2131230947;
        public static int cache_size = 2131230949;
        public static int card_view = 2131230952;
        public static int change_password_layout = 2131230962;
        public static int check_update_layout = 2131230963;
        public static int chipGroup = 2131230966;
        public static int chipScrollView = 2131230967;
        public static int clearButton = 2131230970;
        public static int clear_cache_layout = 2131230971;
        public static int clockLayout = 2131230975;
        public static int collectCount = 2131230979;
        public static int companyInfo = 2131230980;
        public static int company_address = 2131230981;
        public static int company_address_layout = 2131230982;
        public static int company_card = 2131230983;
        public static int company_url = 2131230984;
        public static int company_url_layout = 2131230985;
        public static int confirmPasswordEditText = 2131230987;
        public static int confirmPasswordLayout = 2131230988;
        public static int container = 2131230991;
        public static int copy_url = 2131230997;
        public static int copyright_text = 2131230998;
        public static int customerServiceItem = 2131231005;
        public static int dailyMoodItem = 2131231007;
        public static int dateText = 2131231008;
        public static int detailAppBar = 2131231021;
        public static int detailHeader = 2131231022;
        public static int detailToolbar = 2131231023;
        public static int developer_test = 2131231024;
        public static int divider = 2131231033;
        public static int downloadCount = 2131231034;
        public static int downloadProgressBar = 2131231035;
        public static int downloadSuccessText = 2131231036;
        public static int editProfileButton = 2131231051;
        public static int emptyView = 2131231055;
        public static int empty_view = 2131231056;
        public static int faqItem = 2131231065;
        public static int feedbackItem = 2131231066;
        public static int fullscreenPhotoView = 2131231082;
        public static int function_test = 2131231084;
        public static int guideline = 2131231094;
        public static int historyCard = 2131231097;
        public static int imageInfoCard = 2131231109;
        public static int imageTitle = 2131231110;
        public static int image_view = 2131231111;
        public static int infoButton = 2131231116;
        public static int ivFavorite = 2131231121;
        public static int iv_logo = 2131231122;
        public static int iv_splash_logo = 2131231123;
        public static int likeButton = 2131231799;
        public static int likeIcon = 2131231800;
        public static int ll_agreement_links = 2131231806;
        public static int ll_link_container = 2131231807;
        public static int loginButton = 2131231809;
        public static int logoImage = 2131231810;
        public static int logout_button = 2131231811;
        public static int mobile_navigation = 2131231842;
        public static int myDownloadsItem = 2131231875;
        public static int myFavoritesItem = 2131231876;
        public static int native_ad_close = 2131231877;
        public static int native_ad_content_image_area = 2131231878;
        public static int native_ad_desc = 2131231879;
        public static int native_ad_from = 2131231880;
        public static int native_ad_image = 2131231881;
        public static int native_ad_install_btn = 2131231882;
        public static int native_ad_logo = 2131231883;
        public static int native_ad_logo_container = 2131231884;
        public static int native_ad_shake_view_container = 2131231885;
        public static int native_ad_slide_view_container = 2131231886;
        public static int native_ad_title = 2131231887;
        public static int native_ad_view = 2131231888;
        public static int native_self_adlogo = 2131231889;
        public static int native_selfrender_view = 2131231890;
        public static int nav_host_fragment_activity_main = 2131231892;
        public static int nav_view = 2131231894;
        public static int navigation_home = 2131231902;
        public static int navigation_profile = 2131231903;
        public static int newPasswordEditText = 2131231907;
        public static int newPasswordLayout = 2131231908;
        public static int notificationItem = 2131231914;
        public static int oldPasswordEditText = 2131231919;
        public static int oldPasswordLayout = 2131231920;
        public static int pageIndicator = 2131231941;
        public static int passwordEditText = 2131231947;
        public static int passwordLayout = 2131231948;
        public static int password_arrow = 2131231949;
        public static int password_icon = 2131231950;
        public static int permission_test = 2131231956;
        public static int privacyPolicyLink = 2131231961;
        public static int privacy_test = 2131231962;
        public static int profileImage = 2131231963;
        public static int progressBar = 2131231964;
        public static int progress_bar = 2131231965;
        public static int recyclerView = 2131231971;
        public static int recyclerViewHistory = 2131231972;
        public static int recycler_view = 2131231973;
        public static int registerButton = 2131231974;
        public static int rememberPasswordCheckBox = 2131231975;
        public static int rl_ad_root = 2131231982;
        public static int rl_panel = 2131231983;
        public static int root_coordinator = 2131231985;
        public static int rv_button = 2131231993;
        public static int scrollView = 2131232003;
        public static int scroll_view = 2131232004;
        public static int searchCard = 2131232273;
        public static int searchEditText = 2131232274;
        public static int setWallpaperButton = 2131232289;
        public static int settingsItem = 2131232290;
        public static int settings_container = 2131232291;
        public static int six_info = 2131232299;
        public static int splash_ad_container = 2131232312;
        public static int swipeRefreshLayout = 2131232338;
        public static int swipe_refresh_layout = 2131232339;
        public static int text_dashboard = 2131232361;
        public static int timeHour = 2131232372;
        public static int titleTextView = 2131232375;
        public static int title_text_view = 2131232377;
        public static int toast_logo = 2131232378;
        public static int toast_message = 2131232379;
        public static int todayMoodCard = 2131232380;
        public static int todayMoodContainer = 2131232381;
        public static int todayMoodText = 2131232382;
        public static int toolbar = 2131232384;
        public static int tvDate = 2131232396;
        public static int tvEmptyHistory = 2131232397;
        public static int tvHistoryContent = 2131232398;
        public static int tvHistoryDate = 2131232399;
        public static int tvMoodContent = 2131232400;
        public static int tvSearchHint = 2131232401;
        public static int tvTitle = 2131232402;
        public static int tv_agreement_content = 2131232403;
        public static int tv_app_name = 2131232404;
        public static int tv_app_slogan = 2131232405;
        public static int tv_company_name = 2131232406;
        public static int tv_content = 2131232407;
        public static int tv_privacy_policy = 2131232408;
        public static int tv_privacy_policy_link = 2131232409;
        public static int tv_title = 2131232410;
        public static int tv_user_agreement = 2131232411;
        public static int tv_user_agreement_link = 2131232412;
        public static int tv_welcome_title = 2131232413;
        public static int updatePasswordButton = 2131232418;
        public static int update_arrow = 2131232419;
        public static int update_icon = 2131232420;
        public static int userAgreementLink = 2131232422;
        public static int userDays = 2131232423;
        public static int userName = 2131232424;
        public static int usernameEditText = 2131232425;
        public static int usernameLayout = 2131232426;
        public static int versionInfo = 2131232427;
        public static int version_info = 2131232428;
        public static int version_test = 2131232429;
        public static int viewPager = 2131232433;
        public static int webView = 2131232445;
    }

    public static final class integer {
        private integer() {}

        public static int grid_span_count = 2131296265;
    }

    public static final class layout {
        private layout() {}

        public static int activity_about_us = 2131427356;
        public static int activity_daily_mood = 2131427357;
        public static int activity_image_detail = 2131427358;
        public static int activity_login = 2131427359;
        public static int activity_main = 2131427360;
        public static int activity_my_collections = 2131427361;
        public static int activity_privacy_policy = 2131427362;
        public static int activity_register = 2131427363;
        public static int activity_settings = 2131427364;
        public static int activity_splash = 2131427365;
        public static int activity_update_password = 2131427366;
        public static int activity_user_agreement = 2131427367;
        public static int custom_toast = 2131427415;
        public static int dialog_privacy_policy = 2131427431;
        public static int dialog_user_agreement_privacy = 2131427432;
        public static int fragment_dashboard = 2131427433;
        public static int fragment_home = 2131427434;
        public static int fragment_notifications = 2131427435;
        public static int fragment_profile = 2131427436;
        public static int item_fullscreen_image = 2131427437;
        public static int item_image = 2131427438;
        public static int item_mood_history = 2131427439;
        public static int layout_app_header = 2131427622;
        public static int layout_detail_header = 2131427623;
        public static int layout_native_self = 2131427624;
        public static int layout_native_self_mix = 2131427625;
        public static int layout_search_view = 2131427626;
        public static int native_video_button_item = 2131427678;
    }

    public static final class menu {
        private menu() {}

        public static int bottom_nav_menu = 2131558400;
    }

    public static final class mipmap {
        private mipmap() {}

        public static int ad_close = 2131623936;
        public static int ic_launcher = 2131623937;
        public static int ic_launcher_round = 2131623938;
    }

    public static final class navigation {
        private navigation() {}

        public static int mobile_navigation = 2131689472;
    }

    public static final class string {
        private string() {}

        public static int app_name = 2131886140;
        public static int category_all = 2131886148;
        public static int category_anime = 2131886149;
        public static int category_food = 2131886150;
        public static int category_newest = 2131886151;
        public static int category_popular = 2131886152;
        public static int category_recommended = 2131886153;
        public static int category_scenery = 2131886154;
        public static int details_translate = 2131886160;
        public static int download = 2131886161;
        public static int download_failed = 2131886162;
        public static int download_success = 2131886163;
        public static int info = 2131886171;
        public static int like = 2131886213;
        public static int load_error = 2131886214;
        public static int no_data = 2131886317;
        public static int permission_denied = 2131886323;
        public static int profile_about = 2131886324;
        public static int profile_customer_service = 2131886325;
        public static int profile_daily_mood = 2131886326;
        public static int profile_edit = 2131886327;
        public static int profile_faq = 2131886328;
        public static int profile_feedback = 2131886329;
        public static int profile_my_downloads = 2131886330;
        public static int profile_my_favorites = 2131886331;
        public static int profile_settings = 2131886332;
        public static int profile_title = 2131886333;
        public static int profile_update_notification = 2131886334;
        public static int profile_user_days = 2131886335;
        public static int search_hint = 2131886488;
        public static int set_as_wallpaper = 2131886493;
        public static int share = 2131886494;
        public static int share_title = 2131886495;
        public static int title_dashboard = 2131886499;
        public static int title_home = 2131886500;
        public static int title_notifications = 2131886501;
        public static int wallpaper_set_failed = 2131886502;
        public static int wallpaper_set_success = 2131886503;
    }

    public static final class style {
        private style() {}

        public static int AppBottomNavigationStyle = 2131951628;
        public static int AppButtonStyle = 2131951629;
        public static int AppCardStyle = 2131951630;
        public static int AppChipStyle = 2131951631;
        public static int AppTextViewStyle = 2131951632;
        public static int AppToolbarStyle = 2131951633;
        public static int App_ActiveIndicator = 2131951627;
        public static int ButtonStyle = 2131951910;
        public static int ButtonStyle_Primary = 2131951911;
        public static int ButtonStyle_Secondary = 2131951912;
        public static int CardStyle = 2131951913;
        public static int CustomChipStyle = 2131951917;
        public static int InputStyle = 2131951918;
        public static int ListItemStyle = 2131951919;
        public static int ProgressStyle = 2131951954;
        public static int ShapeAppearance_App_LargeComponent = 2131951972;
        public static int ShapeAppearance_App_MediumComponent = 2131951973;
        public static int ShapeAppearance_App_SmallComponent = 2131951974;
        public static int TextStyle = 2131952157;
        public static int TextStyle_Body = 2131952158;
        public static int TextStyle_Small = 2131952159;
        public static int TextStyle_Subtitle = 2131952160;
        public static int TextStyle_Title = 2131952161;
        public static int Theme_Qwbz = 2131952264;
        public static int Theme_Qwbz_Dialog = 2131952265;
        public static int Theme_Qwbz_Splash = 2131952266;
        public static int Theme_Wallpapers = 2131952267;
        public static int style_btn = 2131952794;
    }

    public static final class xml {
        private xml() {}

        public static int anythink_bk_gdt_file_path = 2132082688;
        public static int backup_rules = 2132082689;
        public static int data_extraction_rules = 2132082690;
        public static int file_paths = 2132082691;
        public static int network_security_config = 2132082693;
    }
}
