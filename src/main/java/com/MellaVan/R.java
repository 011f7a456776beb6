package com.MellaVan;

public final class R {
    private R() {
    }

    public static final class color {
        public static int black = 2131034145;
        public static int white = 2131034717;

        private color() {
        }
    }

    public static final class dimen {
        public static int activity_horizontal_margin = 2131099730;
        public static int activity_vertical_margin = 2131099731;
        public static int appbar_padding = 2131099732;
        public static int appbar_padding_top = 2131099733;
        public static int fab_margin = 2131099800;
        public static int text_margin = 2131100238;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int appicon = 2131165274;
        public static int bg = 2131165277;
        public static int bgtablet = 2131165278;
        public static int c1 = 2131165287;
        public static int c10 = 2131165288;
        public static int c11 = 2131165289;
        public static int c12 = 2131165290;
        public static int c13 = 2131165291;
        public static int c14 = 2131165292;
        public static int c15 = 2131165293;
        public static int c16 = 2131165294;
        public static int c17 = 2131165295;
        public static int c18 = 2131165296;
        public static int c19 = 2131165297;
        public static int c2 = 2131165298;
        public static int c20 = 2131165299;
        public static int c21 = 2131165300;
        public static int c22 = 2131165301;
        public static int c23 = 2131165302;
        public static int c24 = 2131165303;
        public static int c25 = 2131165304;
        public static int c26 = 2131165305;
        public static int c27 = 2131165306;
        public static int c28 = 2131165307;
        public static int c29 = 2131165308;
        public static int c3 = 2131165309;
        public static int c30 = 2131165310;
        public static int c31 = 2131165311;
        public static int c32 = 2131165312;
        public static int c33 = 2131165313;
        public static int c4 = 2131165314;
        public static int c5 = 2131165315;
        public static int c6 = 2131165316;
        public static int c7 = 2131165317;
        public static int c8 = 2131165318;
        public static int c9 = 2131165319;
        public static int calendaricon = 2131165320;
        public static int calendaricondisabled = 2131165321;
        public static int calendariconsel = 2131165322;
        public static int cardbg = 2131165323;
        public static int cover = 2131165343;
        public static int crystal_ball_bg = 2131165344;
        public static int deckfront = 2131165345;
        public static int gradientbtn = 2131165353;
        public static int gradientrect = 2131165354;
        public static int ic_ask_remove = 2131165356;
        public static int ic_card_background = 2131165357;
        public static int ic_card_background_alpha = 2131165358;
        public static int ic_launcher_background = 2131165361;
        public static int ic_launcher_foreground = 2131165362;
        public static int ic_plus_sign_green = 2131165370;
        public static int ic_rectangle_left = 2131165371;
        public static int ic_white_dot = 2131165372;
        public static int infoicon = 2131165373;
        public static int infoicondisabled = 2131165374;
        public static int infoiconsel = 2131165375;
        public static int logogradient = 2131165376;
        public static int logowhite = 2131165377;
        public static int mantrabg = 2131165386;
        public static int mantraicon = 2131165387;
        public static int mantraicondisabled = 2131165388;
        public static int mantraiconsel = 2131165389;
        public static int menubtn = 2131165400;
        public static int pickacardicon = 2131165424;
        public static int pickacardicondisabled = 2131165425;
        public static int pickacardiconsel = 2131165426;
        public static int popup_bg = 2131165427;
        public static int purchaseprem = 2131165429;
        public static int readingiconsel = 2131165430;
        public static int readingsicon = 2131165431;
        public static int readingsicondisabled = 2131165432;
        public static int round_outline = 2131165433;
        public static int sharetostories = 2131165434;
        public static int shufflebtn = 2131165435;
        public static int splashbg = 2131165436;
        public static int whitebtn = 2131165441;

        private drawable() {
        }
    }

    public static final class id {
        public static int FirstFragment = 2131230725;
        public static int SecondFragment = 2131230733;
        public static int actMantra = 2131230770;
        public static int actionStepsText1 = 2131230773;
        public static int actionStepsText2 = 2131230774;
        public static int action_FirstFragment_to_SecondFragment = 2131230776;
        public static int action_SecondFragment_to_FirstFragment = 2131230777;
        public static int adView = 2131230797;
        public static int bottomNavigationView = 2131230825;
        public static int btnBtm = 2131230835;
        public static int calendar = 2131230838;
        public static int card2 = 2131230841;
        public static int card3 = 2131230842;
        public static int card4 = 2131230843;
        public static int card5 = 2131230844;
        public static int cardLL = 2131230845;
        public static int cardM = 2131230846;
        public static int cardRL = 2131230847;
        public static int cardText = 2131230848;
        public static int closeButton = 2131230869;
        public static int coaText1 = 2131230871;
        public static int coaText2 = 2131230872;
        public static int constraintLayout = 2131230877;
        public static int dailyCardButton = 2131230890;
        public static int dailycard = 2131230891;
        public static int dateRangeView = 2131230893;
        public static int dateYearView = 2131230894;
        public static int descView = 2131230902;
        public static int enableNotificationsSwitch = 2131230931;
        public static int flFragment = 2131230946;
        public static int flipButton = 2131230948;
        public static int footerBtns = 2131230950;
        public static int fragment_howtocal = 2131230953;
        public static int fragment_howtomantra = 2131230954;
        public static int fragment_menu = 2131230955;
        public static int fragment_settings = 2131230956;
        public static int frameLayout = 2131230957;
        public static int hText = 2131230968;
        public static int hdr = 2131230969;
        public static int headerText = 2131230970;
        public static int howToUseBtn = 2131230977;
        public static int imageView = 2131230986;
        public static int imageView2 = 2131230987;
        public static int imageView3 = 2131230988;
        public static int imageView4 = 2131230989;
        public static int imageView5 = 2131230990;
        public static int info = 2131230993;
        public static int infoCal = 2131230994;
        public static int infoDaily = 2131230995;
        public static int infoMagicText = 2131230996;
        public static int infoMantra = 2131230997;
        public static int infoMoonHoldText = 2131230998;
        public static int infoMoonLoversText = 2131230999;
        public static int infoNavText = 2131231000;
        public static int infoReadings = 2131231001;
        public static int instrText = 2131231002;
        public static int ivCardBackground = 2131231007;
        public static int ivCardFront = 2131231008;
        public static int leaveReviewButton = 2131231013;
        public static int mantra = 2131231025;
        public static int mantraText = 2131231026;
        public static int mantraText1 = 2131231027;
        public static int mantraText2 = 2131231028;
        public static int mantraTextShr = 2131231029;
        public static int menuBtn = 2131231052;
        public static int nav_graph = 2131231088;
        public static int phaseImg = 2131231125;
        public static int phaseText2 = 2131231126;
        public static int playAudioOnlyWifiSwitch = 2131231128;
        public static int playPauseBtn = 2131231129;
        public static int podcastButton = 2131231130;
        public static int premCost = 2131231136;
        public static int privacyButton = 2131231137;
        public static int purchPremButton = 2131231140;
        public static int reShuffleButton = 2131231143;
        public static int reShuffleTxt = 2131231144;
        public static int readings = 2131231145;
        public static int removeAdsButton = 2131231148;
        public static int restoreButton = 2131231149;
        public static int restorePurchasesButton = 2131231150;
        public static int rvCard = 2131231159;
        public static int rvCardHorizontal = 2131231160;
        public static int sCard = 2131231161;
        public static int sText = 2131231162;
        public static int sView = 2131231163;
        public static int scrollText = 2131231172;
        public static int scrollView = 2131231173;
        public static int section_label = 2131231185;
        public static int settingsButton = 2131231191;
        public static int shareAppButton = 2131231192;
        public static int shareBtn = 2131231193;
        public static int shareButton = 2131231194;
        public static int shareGrp = 2131231195;
        public static int shuffleBtn = 2131231202;
        public static int skipButton = 2131231204;
        public static int space1 = 2131231215;
        public static int termsButton = 2131231255;
        public static int textView = 2131231267;
        public static int textView1 = 2131231268;
        public static int textView2 = 2131231269;
        public static int textViewCredit = 2131231270;
        public static int textViewDailyHead = 2131231271;
        public static int textViewDisc = 2131231272;
        public static int textViewImpInfo = 2131231273;
        public static int textViewImpInfoDesc = 2131231274;
        public static int textViewInfoCalHead = 2131231275;
        public static int textViewMantraHead = 2131231276;
        public static int textViewMeetKady = 2131231277;
        public static int textViewMeetKadyDesc = 2131231278;
        public static int textViewReadingsHead = 2131231279;
        public static int textViewor = 2131231280;
        public static int titleView = 2131231293;
        public static int turnOffAppIntro = 2131231307;
        public static int upgradeButton = 2131231312;
        public static int upgradeToPremButton = 2131231313;
        public static int wcadjtxt = 2131231324;
        public static int welcomeView = 2131231325;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_detail = 2131427356;
        public static int activity_main = 2131427357;
        public static int activity_overlay = 2131427358;
        public static int fragment_about = 2131427379;
        public static int fragment_calendar = 2131427380;
        public static int fragment_daily_card = 2131427381;
        public static int fragment_detail = 2131427382;
        public static int fragment_how_to_calendar = 2131427383;
        public static int fragment_how_to_mantra = 2131427384;
        public static int fragment_mantra = 2131427385;
        public static int fragment_premium = 2131427386;
        public static int fragment_readings = 2131427387;
        public static int fragment_selected_card = 2131427388;
        public static int fragment_upgrade_alert = 2131427389;
        public static int it_card_item = 2131427391;
        public static int menu_view = 2131427409;
        public static int settings_view = 2131427464;
        public static int v_cards_horizontal = 2131427481;

        private layout() {
        }
    }

    public static final class menu {
        public static int bottom_nav_menu = 2131492864;

        private menu() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131558400;
        public static int ic_launcher_foreground = 2131558401;
        public static int ic_launcher_round = 2131558402;

        private mipmap() {
        }
    }

    public static final class navigation {
        public static int nav_graph = 2131623936;

        private navigation() {
        }
    }

    public static final class string {
        public static int a_mantra_text = 2131820544;
        public static int about = 2131820572;
        public static int action_steps = 2131820573;
        public static int activation_mantra = 2131820574;
        public static int app_name = 2131820576;
        public static int artwork_by_text = 2131820578;
        public static int banner_ad_unit_id = 2131820579;
        public static int calIntroTxt = 2131820582;
        public static int card_back = 2131820583;
        public static int card_front = 2131820584;
        public static int course_of_action = 2131820610;
        public static int daily_card = 2131820611;
        public static int daily_card_background = 2131820612;
        public static int daily_card_title = 2131820613;
        public static int default_web_client_id = 2131820614;
        public static int dive_deeper_readings_text = 2131820615;
        public static int dive_deeper_text = 2131820616;
        public static int do_you_sometimes_text = 2131820617;
        public static int doneBtnTxt = 2131820618;
        public static int enable_notifications = 2131820619;
        public static int first_fragment_label = 2131820629;
        public static int flip_all = 2131820630;
        public static int follow_the_energy_of_each_moon_phase_for_the_entire_week_for_optimal_results = 2131820631;
        public static int gcm_defaultSenderId = 2131820632;
        public static int google_api_key = 2131820633;
        public static int google_app_id = 2131820634;
        public static int google_crash_reporting_api_key = 2131820635;
        public static int google_storage_bucket = 2131820636;
        public static int hello_blank_fragment = 2131820637;
        public static int how_do_i_use_a_mantra = 2131820639;
        public static int how_to_use_mantras = 2131820640;
        public static int how_to_use_n_calendar = 2131820641;
        public static int important_info_longtext = 2131820643;
        public static int important_info_text = 2131820644;
        public static int leave_a_review = 2131820646;
        public static int logo = 2131820647;
        public static int main_card = 2131820673;
        public static int making_the_most_text = 2131820674;
        public static int mantraHowToTxt = 2131820675;
        public static int mantra_background = 2131820676;
        public static int mantra_title = 2131820677;
        public static int meet_kady_longtext = 2131820698;
        public static int meet_kady_text = 2131820699;
        public static int menu_title = 2131820700;
        public static int moon_calendar = 2131820701;
        public static int moon_lovers_text = 2131820702;
        public static int moon_phase_image = 2131820703;
        public static int mellavan_cover_image = 2131820704;
        public static int mellavan_podcast = 2131820705;
        public static int navigate_your_life_text = 2131820747;
        public static int new_mantras_weekly = 2131820748;
        public static int next = 2131820749;
        public static int only_listen_text = 2131820761;
        public static int only_one_payment = 2131820762;
        public static int play_audio_with_wifi_only = 2131820768;
        public static int play_pause_button = 2131820769;
        public static int popup_background = 2131820770;
        public static int practical_magic = 2131820771;
        public static int premium_features_text = 2131820773;
        public static int premium_title = 2131820774;
        public static int previous = 2131820775;
        public static int privacy = 2131820776;
        public static int project_id = 2131820777;
        public static int purchase_premium = 2131820778;
        public static int re_shuffle_the_deck = 2131820779;
        public static int readings_background = 2131820780;
        public static int readings_title = 2131820781;
        public static int receive_daily_text = 2131820782;
        public static int remove_ads = 2131820783;
        public static int remove_ads_for = 2131820784;
        public static int restore = 2131820785;
        public static int restore_purchases = 2131820786;
        public static int results = 2131820787;
        public static int scroll_to_browse_the_deck_ntap_to_view = 2131820795;
        public static int second_fragment_label = 2131820797;
        public static int set_your_intention = 2131820798;
        public static int settings_title = 2131820799;
        public static int share = 2131820800;
        public static int share_app = 2131820801;
        public static int show_menu = 2131820802;
        public static int shuffleTxt = 2131820803;
        public static int shuffle_card = 2131820804;
        public static int shuffledTxt = 2131820805;
        public static int tab_text_1 = 2131820808;
        public static int tab_text_2 = 2131820809;
        public static int tap_to_shuffle_card_back = 2131820810;
        public static int terms = 2131820811;
        public static int the_moon_holds_text = 2131820812;
        public static int title_activity_detail = 2131820813;
        public static int title_activity_overlay = 2131820814;
        public static int turn_off_app_intro = 2131820815;
        public static int unlock_all_33_text = 2131820816;
        public static int until_you_shuffle_again = 2131820817;
        public static int upgrade_alert_text = 2131820818;
        public static int upgrade_to_npremium = 2131820819;
        public static int upgrade_to_premium = 2131820820;
        public static int upgrade_to_premium_menu = 2131820821;
        public static int upgrade_to_premium_to_unlock = 2131820822;
        public static int weekly_mantra = 2131820826;
        public static int what_are_you_seeking = 2131820827;
        public static int your_mantra = 2131820828;

        private string() {
        }
    }

    public static final class style {
        public static int Base_Theme_MyApplication = 2131886195;
        public static int Theme_MyApplication = 2131886687;
        public static int Theme_MyApplication_AppBarOverlay = 2131886688;
        public static int Theme_MyApplication_NoActionBar = 2131886689;
        public static int Theme_MyApplication_PopupOverlay = 2131886690;

        private style() {
        }
    }

    public static final class xml {
        public static int backup_rules = 2132017152;
        public static int data_extraction_rules = 2132017154;
        public static int provider_paths = 2132017158;

        private xml() {
        }
    }
}
