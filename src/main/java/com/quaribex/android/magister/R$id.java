/*
 * Maps 1641 names to distinct int constants that rise by exactly one from ADD at 2131361792 to
 * zoom at 2131363432, with no gaps and no repeats. The fields run in the character-code order of
 * their names. Digits (48 to 57) sort before uppercase letters (65 to 90), uppercase letters
 * before the underscore (95), and the underscore before lowercase letters (97 to 122). Names that
 * differ only in case therefore land far apart and hold unrelated values. Each field is a static
 * final int set from a literal, so Java treats it as a compile-time constant and copies the number
 * into every class that reads it. A changed value only reaches classes that are compiled again,
 * and the class keeps no state and cannot be instantiated.
 */
package com.quaribex.android.magister;

/**
 * View resource identifiers.
 */
public final class R$id {
  /**
   * Lowest value in the run. Any field's value is 2131361792 plus the number of names sorted
   * before it. For example, Both has four names ahead of it (ADD, ALT, BOTTOM_END, BOTTOM_START),
   * so it is 2131361792 + 4 = 2131361796.
   */
  public static final int ADD = 2131361792;

  /**
   * Every value here is a constant expression and no two are equal. Any group of these fields can
   * therefore serve together as case labels in one switch statement without a duplicate-label
   * compile error.
   */
  public static final int ALT = 2131361793;

  public static final int BOTTOM_END = 2131361794;

  public static final int BOTTOM_START = 2131361795;

  /**
   * Placed right after BOTTOM_START, at 2131361795 + 1. The two names first differ at their second
   * character, 'O' (79) against 'o' (111), and the uppercase letter has the lower code.
   */
  public static final int Both = 2131361796;

  public static final int Butt = 2131361797;

  public static final int CCW = 2131361798;

  public static final int CLEAR = 2131361799;

  public static final int CTRL = 2131361800;

  public static final int CW = 2131361801;

  public static final int DARKEN = 2131361802;

  public static final int DST = 2131361803;

  public static final int DST_ATOP = 2131361804;

  public static final int DST_IN = 2131361805;

  public static final int DST_OUT = 2131361806;

  public static final int DST_OVER = 2131361807;

  /**
   * Distinct from the lowercase end, which holds 2131362291. Java field names are case-sensitive,
   * so writing one where the other is meant still compiles but yields a different number.
   */
  public static final int End = 2131361808;

  public static final int FUNCTION = 2131361809;

  public static final int LIGHTEN = 2131361810;

  public static final int META = 2131361811;

  public static final int MULTIPLY = 2131361812;

  public static final int NO_DEBUG = 2131361813;

  /**
   * Follows NO_DEBUG (2131361813) because the names first differ at their second character, 'O'
   * (79) before 'o' (111). The lowercase none is a separate field at 2131362992.
   */
  public static final int None = 2131361814;

  public static final int OVERLAY = 2131361815;

  public static final int Percent = 2131361816;

  public static final int Round = 2131361817;

  public static final int SCREEN = 2131361818;

  public static final int SHIFT = 2131361819;

  public static final int SHOW_ALL = 2131361820;

  public static final int SHOW_PATH = 2131361821;

  public static final int SHOW_PROGRESS = 2131361822;

  public static final int SRC = 2131361823;

  public static final int SRC_ATOP = 2131361824;

  public static final int SRC_IN = 2131361825;

  public static final int SRC_OUT = 2131361826;

  public static final int SRC_OVER = 2131361827;

  public static final int SYM = 2131361828;

  /**
   * Sorted after SYM because 'Y' (89) is below 'q' (113), giving 2131361828 + 1 = 2131361829. The
   * lowercase square is a separate field at 2131363260.
   */
  public static final int Square = 2131361829;

  public static final int Start = 2131361830;

  public static final int TOP_END = 2131361831;

  public static final int TOP_START = 2131361832;

  public static final int Text = 2131361833;

  public static final int Value = 2131361834;

  /**
   * Last of the names that begin with an uppercase letter. accelerate follows at 2131361835 + 1 =
   * 2131361836, since every uppercase code (65 to 90) is below 'a' (97).
   */
  public static final int XOR = 2131361835;

  public static final int accelerate = 2131361836;

  public static final int accessibility_action_clickable_span = 2131361837;

  /**
   * Opens a block of 32 numbered fields, suffixes 0 through 31, which fill 2131361838 to
   * 2131361869. The block is ordered by characters rather than by the numeric value of the suffix,
   * as the following entries show.
   */
  public static final int accessibility_custom_action_0 = 2131361838;

  public static final int accessibility_custom_action_1 = 2131361839;

  /**
   * Sits between _1 and _2 because names are compared character by character. _1 is a prefix of
   * _10, so _10 comes next at 2131361839 + 1 = 2131361840, and _11 to _19 follow it.
   */
  public static final int accessibility_custom_action_10 = 2131361840;

  public static final int accessibility_custom_action_11 = 2131361841;

  public static final int accessibility_custom_action_12 = 2131361842;

  public static final int accessibility_custom_action_13 = 2131361843;

  public static final int accessibility_custom_action_14 = 2131361844;

  public static final int accessibility_custom_action_15 = 2131361845;

  public static final int accessibility_custom_action_16 = 2131361846;

  public static final int accessibility_custom_action_17 = 2131361847;

  public static final int accessibility_custom_action_18 = 2131361848;

  public static final int accessibility_custom_action_19 = 2131361849;

  /**
   * Arrives only after _10 through _19, so its value is _1 plus 11: 2131361839 + 11 = 2131361850.
   * Computing these ids as the _0 value plus an index gives the right field only for indexes 0 and
   * 1. Index 2 would land on _10 at 2131361840.
   */
  public static final int accessibility_custom_action_2 = 2131361850;

  public static final int accessibility_custom_action_20 = 2131361851;

  public static final int accessibility_custom_action_21 = 2131361852;

  public static final int accessibility_custom_action_22 = 2131361853;

  public static final int accessibility_custom_action_23 = 2131361854;

  public static final int accessibility_custom_action_24 = 2131361855;

  public static final int accessibility_custom_action_25 = 2131361856;

  public static final int accessibility_custom_action_26 = 2131361857;

  public static final int accessibility_custom_action_27 = 2131361858;

  public static final int accessibility_custom_action_28 = 2131361859;

  public static final int accessibility_custom_action_29 = 2131361860;

  /**
   * Follows _29 at 2131361860, so _3 is 2131361861. _30 and _31 then take 2131361862 and
   * 2131361863 before _4 at 2131361864.
   */
  public static final int accessibility_custom_action_3 = 2131361861;

  public static final int accessibility_custom_action_30 = 2131361862;

  public static final int accessibility_custom_action_31 = 2131361863;

  public static final int accessibility_custom_action_4 = 2131361864;

  public static final int accessibility_custom_action_5 = 2131361865;

  public static final int accessibility_custom_action_6 = 2131361866;

  public static final int accessibility_custom_action_7 = 2131361867;

  public static final int accessibility_custom_action_8 = 2131361868;

  /**
   * Ends the block at 2131361869, which is 31 past _0 at 2131361838, even though _31 carries the
   * largest suffix.
   */
  public static final int accessibility_custom_action_9 = 2131361869;

  public static final int achievement_btn_share = 2131361870;

  public static final int achievement_cl_blur_bg = 2131361871;

  public static final int achievement_cl_close = 2131361872;

  public static final int achievement_cl_root = 2131361873;

  public static final int achievement_img_badge = 2131361874;

  public static final int achievement_img_blur_bg = 2131361875;

  public static final int achievement_txt_badge_sub_title = 2131361876;

  public static final int achievement_txt_badge_title = 2131361877;

  public static final int achievement_view_overlay_color = 2131361878;

  /**
   * Follows achievement_view_overlay_color at 2131361878. After the shared prefix achievement, the
   * underscore (95) sorts before 's' (115), so every achievement_ name precedes every
   * achievements_ name.
   */
  public static final int achievements_ic_back = 2131361879;

  public static final int achievements_ml = 2131361880;

  public static final int achievements_rcv_achievements = 2131361881;

  public static final int achievements_txt_title = 2131361882;

  /**
   * Precedes action_bar at 2131361884 because the digit '0' (48) sorts below the underscore (95).
   */
  public static final int action0 = 2131361883;

  public static final int action_bar = 2131361884;

  public static final int action_bar_activity_content = 2131361885;

  public static final int action_bar_container = 2131361886;

  public static final int action_bar_root = 2131361887;

  public static final int action_bar_spinner = 2131361888;

  public static final int action_bar_subtitle = 2131361889;

  public static final int action_bar_title = 2131361890;

  public static final int action_container = 2131361891;

  public static final int action_context_bar = 2131361892;

  public static final int action_divider = 2131361893;

  public static final int action_fragment_birthday_to_fragment_info = 2131361894;

  public static final int action_fragment_gender_to_fragment_birthday = 2131361895;

  public static final int action_image = 2131361896;

  public static final int action_menu_divider = 2131361897;

  public static final int action_menu_presenter = 2131361898;

  public static final int action_mode_bar = 2131361899;

  public static final int action_mode_bar_stub = 2131361900;

  public static final int action_mode_close_button = 2131361901;

  public static final int action_text = 2131361902;

  public static final int action_to_fragment_achievements = 2131361903;

  public static final int action_to_fragment_all_video = 2131361904;

  public static final int action_to_fragment_appearance = 2131361905;

  public static final int action_to_fragment_daily_video = 2131361906;

  public static final int action_to_fragment_edit_birthday = 2131361907;

  public static final int action_to_fragment_edit_gender = 2131361908;

  public static final int action_to_fragment_edit_name = 2131361909;

  public static final int action_to_fragment_edit_profile = 2131361910;

  public static final int action_to_fragment_horoscope = 2131361911;

  public static final int action_to_fragment_lesson = 2131361912;

  public static final int action_to_fragment_purchase_invoice = 2131361913;

  public static final int action_to_fragment_purchase_points = 2131361914;

  public static final int action_to_fragment_settings = 2131361915;

  public static final int action_to_fragment_your_plan = 2131361916;

  /**
   * Comes after all action_ names, at 2131361916 + 1 = 2131361917, because '_' (95) sorts before
   * 's' (115).
   */
  public static final int actions = 2131361917;

  public static final int activity_chooser_view_content = 2131361918;

  public static final int activity_live_quiz_cl_answered_header_root = 2131361919;

  public static final int activity_live_quiz_cl_footer = 2131361920;

  public static final int activity_live_quiz_cl_footer_earned_points = 2131361921;

  public static final int activity_live_quiz_cl_footer_question_number = 2131361922;

  public static final int activity_live_quiz_cl_footer_question_points = 2131361923;

  public static final int activity_live_quiz_cl_header = 2131361924;

  public static final int activity_live_quiz_cl_number_ch1 = 2131361925;

  public static final int activity_live_quiz_cl_number_ch2 = 2131361926;

  public static final int activity_live_quiz_cl_number_ch3 = 2131361927;

  public static final int activity_live_quiz_cl_number_ch4 = 2131361928;

  public static final int activity_live_quiz_cl_question_root = 2131361929;

  public static final int activity_live_quiz_cl_root = 2131361930;

  public static final int activity_live_quiz_img_account = 2131361931;

  public static final int activity_live_quiz_img_answered_header_emoji = 2131361932;

  public static final int activity_live_quiz_img_close = 2131361933;

  public static final int activity_live_quiz_img_number_ch1 = 2131361934;

  public static final int activity_live_quiz_img_number_ch2 = 2131361935;

  public static final int activity_live_quiz_img_number_ch3 = 2131361936;

  public static final int activity_live_quiz_img_number_ch4 = 2131361937;

  public static final int activity_live_quiz_ll_footer_question_number = 2131361938;

  public static final int activity_live_quiz_ll_join_progress = 2131361939;

  public static final int activity_live_quiz_ll_scoreboard = 2131361940;

  public static final int activity_live_quiz_ll_share = 2131361941;

  public static final int activity_live_quiz_pb_choice1 = 2131361942;

  public static final int activity_live_quiz_pb_choice2 = 2131361943;

  public static final int activity_live_quiz_pb_choice3 = 2131361944;

  public static final int activity_live_quiz_pb_choice4 = 2131361945;

  public static final int activity_live_quiz_pb_footer_question_progress = 2131361946;

  public static final int activity_live_quiz_txt_answered_header_point_number = 2131361947;

  public static final int activity_live_quiz_txt_answered_header_pt = 2131361948;

  public static final int activity_live_quiz_txt_answered_header_state = 2131361949;

  public static final int activity_live_quiz_txt_footer_earned_points = 2131361950;

  public static final int activity_live_quiz_txt_footer_question_all_number = 2131361951;

  public static final int activity_live_quiz_txt_footer_question_current_number = 2131361952;

  public static final int activity_live_quiz_txt_footer_question_points = 2131361953;

  public static final int activity_live_quiz_txt_footer_sub_earned_points = 2131361954;

  public static final int activity_live_quiz_txt_footer_sub_question_points = 2131361955;

  public static final int activity_live_quiz_txt_number_ch1 = 2131361956;

  public static final int activity_live_quiz_txt_number_ch2 = 2131361957;

  public static final int activity_live_quiz_txt_number_ch3 = 2131361958;

  public static final int activity_live_quiz_txt_number_ch4 = 2131361959;

  public static final int activity_live_quiz_txt_online_user = 2131361960;

  public static final int activity_live_quiz_txt_question = 2131361961;

  public static final int activity_live_quiz_txt_timer = 2131361962;

  public static final int activity_live_quiz_vs_join_progress = 2131361963;

  public static final int activity_live_quiz_vs_scoreboard = 2131361964;

  public static final int activity_live_quiz_vs_share = 2131361965;

  public static final int activity_unit_blur_view_bottom_dialog = 2131361966;

  public static final int activity_unit_blur_view_play = 2131361967;

  public static final int activity_unit_cl_correct_incorrect_dialog = 2131361968;

  public static final int activity_unit_cl_correct_incorrect_dialog_root = 2131361969;

  public static final int activity_unit_cl_cover = 2131361970;

  public static final int activity_unit_cl_play_video = 2131361971;

  public static final int activity_unit_cl_root = 2131361972;

  public static final int activity_unit_fl_bottom_dialog = 2131361973;

  public static final int activity_unit_img_close = 2131361974;

  public static final int activity_unit_img_correct_incorrect_dialog = 2131361975;

  public static final int activity_unit_img_cover_bg = 2131361976;

  public static final int activity_unit_img_play_video = 2131361977;

  public static final int activity_unit_img_subtitle = 2131361978;

  public static final int activity_unit_ll_vs_root = 2131361979;

  public static final int activity_unit_quiz_cl_correct_incorrect_dialog = 2131361980;

  public static final int activity_unit_quiz_cl_correct_incorrect_dialog_root = 2131361981;

  public static final int activity_unit_quiz_cl_header = 2131361982;

  public static final int activity_unit_quiz_cl_number = 2131361983;

  public static final int activity_unit_quiz_cl_root = 2131361984;

  public static final int activity_unit_quiz_img_close = 2131361985;

  public static final int activity_unit_quiz_img_correct_incorrect_dialog = 2131361986;

  public static final int activity_unit_quiz_ll_vs_root = 2131361987;

  public static final int activity_unit_quiz_pb = 2131361988;

  public static final int activity_unit_quiz_txt_correct_incorrect_dialog = 2131361989;

  public static final int activity_unit_quiz_txt_header_sub_title = 2131361990;

  public static final int activity_unit_quiz_txt_header_title = 2131361991;

  public static final int activity_unit_quiz_txt_number = 2131361992;

  public static final int activity_unit_subtitle = 2131361993;

  public static final int activity_unit_subtitle_root = 2131361994;

  public static final int activity_unit_txt_chapter_name = 2131361995;

  public static final int activity_unit_txt_correct_incorrect_dialog = 2131361996;

  public static final int activity_unit_txt_skip_video_btn = 2131361997;

  public static final int activity_unit_txt_skip_video_txt = 2131361998;

  public static final int activity_unit_txt_unit_number = 2131361999;

  public static final int activity_unit_txt_unit_title = 2131362000;

  public static final int activity_unit_video_playback_player = 2131362001;

  /**
   * Lowercase twin of ADD. The two differ by 210 (2131362002 against 2131361792), which equals the
   * 209 names sorted between them plus one.
   */
  public static final int add = 2131362002;

  public static final int alertTitle = 2131362003;

  public static final int alignBounds = 2131362004;

  public static final int alignMargins = 2131362005;

  public static final int aligned = 2131362006;

  public static final int all = 2131362007;

  public static final int always = 2131362008;

  public static final int animateToEnd = 2131362009;

  public static final int animateToStart = 2131362010;

  public static final int appCompatImageView = 2131362011;

  /**
   * A name that only extends the previous one sorts right after it when no other name shares the
   * longer prefix. This one is therefore 2131362011 + 1 = 2131362012.
   */
  public static final int appCompatImageView2 = 2131362012;

  public static final int appCompatTextView = 2131362013;

  public static final int appCompatTextView2 = 2131362014;

  public static final int asConfigured = 2131362015;

  public static final int async = 2131362016;

  public static final int auto = 2131362017;

  public static final int autoComplete = 2131362018;

  public static final int autoCompleteToEnd = 2131362019;

  public static final int autoCompleteToStart = 2131362020;

  public static final int automatic = 2131362021;

  public static final int background = 2131362022;

  public static final int bar_determinate = 2131362023;

  public static final int bar_indeterminate = 2131362024;

  public static final int bar_query = 2131362025;

  public static final int barrier = 2131362026;

  public static final int baseline = 2131362027;

  public static final int beginOnFirstDraw = 2131362028;

  public static final int beginning = 2131362029;

  public static final int blocking = 2131362030;

  public static final int bold = 2131362031;

  public static final int bold_italic = 2131362032;

  public static final int borderless = 2131362033;

  public static final int bottom = 2131362034;

  /**
   * Sits between bottom (2131362034) and bottom_overlay (2131362036) because 'S' (83) sorts below
   * '_' (95). Camel-case continuations of a stem therefore come before underscore continuations of
   * the same stem.
   */
  public static final int bottomSheet = 2131362035;

  public static final int bottom_overlay = 2131362036;

  public static final int bottom_sheet_horoscope_change_sign_cl_header = 2131362037;

  public static final int bottom_sheet_horoscope_change_sign_cl_item_root = 2131362038;

  public static final int bottom_sheet_horoscope_change_sign_cl_root = 2131362039;

  public static final int bottom_sheet_horoscope_change_sign_cl_title = 2131362040;

  public static final int bottom_sheet_horoscope_change_sign_img = 2131362041;

  public static final int bottom_sheet_horoscope_change_sign_img_tick = 2131362042;

  public static final int bottom_sheet_horoscope_change_sign_nsv = 2131362043;

  public static final int bottom_sheet_horoscope_change_sign_rcv = 2131362044;

  public static final int bottom_sheet_horoscope_change_sign_sub_title = 2131362045;

  public static final int bottom_sheet_horoscope_change_sign_title = 2131362046;

  public static final int bottom_sheet_horoscope_change_sign_txt_done = 2131362047;

  public static final int bottom_sheet_horoscope_change_sign_txt_header = 2131362048;

  public static final int bottom_sheet_horoscope_change_sign_txt_other_signs = 2131362049;

  public static final int bottom_sheet_horoscope_change_sign_txt_your_sign = 2131362050;

  public static final int bottom_sheet_horoscope_change_sign_view_rcv_top_divider = 2131362051;

  public static final int bottom_sheet_phone_number_cl_root = 2131362052;

  public static final int bottom_sheet_phone_number_rcv_country = 2131362053;

  public static final int bottom_sheet_phone_number_search_View = 2131362054;

  public static final int bottom_sheet_phone_number_txt_no_results = 2131362055;

  public static final int bottom_sheet_phone_number_txt_search_cancle = 2131362056;

  public static final int bottom_sheet_shop = 2131362057;

  public static final int bottom_sheet_shop_btn_buy = 2131362058;

  public static final int bottom_sheet_shop_btn_more = 2131362059;

  public static final int bottom_sheet_shop_img_close = 2131362060;

  public static final int bottom_sheet_shop_txt_sub_title = 2131362061;

  public static final int bottom_sheet_shop_txt_title = 2131362062;

  public static final int bottom_sheet_user_detail_carbon_img_header = 2131362063;

  public static final int bottom_sheet_user_detail_circular_progress_bottom_sheet = 2131362064;

  public static final int bottom_sheet_user_detail_cl_circular_progress_bottom_sheet = 2131362065;

  public static final int bottom_sheet_user_detail_cl_close_bottom_sheet = 2131362066;

  public static final int bottom_sheet_user_detail_cl_correct_bottom_sheet = 2131362067;

  public static final int bottom_sheet_user_detail_cl_correct_number_bottom_sheet = 2131362068;

  public static final int bottom_sheet_user_detail_cl_incorrect_bottom_sheet = 2131362069;

  public static final int bottom_sheet_user_detail_cl_points = 2131362070;

  public static final int bottom_sheet_user_detail_cl_question_bottom_sheet = 2131362071;

  public static final int bottom_sheet_user_detail_cl_question_number_bottom_sheet = 2131362072;

  public static final int bottom_sheet_user_detail_cl_ranking = 2131362073;

  public static final int bottom_sheet_user_detail_cl_root_bottom_sheet = 2131362074;

  public static final int bottom_sheet_user_detail_guideline1 = 2131362075;

  public static final int bottom_sheet_user_detail_guideline2 = 2131362076;

  public static final int bottom_sheet_user_detail_txt_correct_bottom_sheet = 2131362077;

  public static final int bottom_sheet_user_detail_txt_incorrect_bottom_sheet = 2131362078;

  public static final int bottom_sheet_user_detail_txt_incorrect_number_bottom_sheet = 2131362079;

  public static final int bottom_sheet_user_detail_txt_name = 2131362080;

  public static final int bottom_sheet_user_detail_txt_percent_bottom_sheet = 2131362081;

  public static final int bottom_sheet_user_detail_txt_points = 2131362082;

  public static final int bottom_sheet_user_detail_txt_points_number = 2131362083;

  public static final int bottom_sheet_user_detail_txt_question_bottom_sheet = 2131362084;

  public static final int bottom_sheet_user_detail_txt_ranking = 2131362085;

  public static final int bottom_sheet_user_detail_txt_ranking_number = 2131362086;

  public static final int bottom_sheet_user_detail_txt_share = 2131362087;

  public static final int bottom_sheet_user_detail_txt_sub_percent_bottom_sheet = 2131362088;

  public static final int bottom_to_top = 2131362089;

  public static final int bounce = 2131362090;

  public static final int brightnessSaturationFade = 2131362091;

  public static final int buttonPanel = 2131362092;

  public static final int cache_measures = 2131362093;

  public static final int camera_fab_capture = 2131362094;

  public static final int camera_fab_flash = 2131362095;

  public static final int camera_fab_switch = 2131362096;

  public static final int camera_view = 2131362097;

  public static final int cancel_action = 2131362098;

  public static final int cancel_button = 2131362099;

  public static final int carbon_actionButton = 2131362100;

  public static final int carbon_autoCompleteLayoutRowText = 2131362101;

  public static final int carbon_autoCompleteResults = 2131362102;

  public static final int carbon_autoCompleteSearch = 2131362103;

  public static final int carbon_avatar = 2131362104;

  public static final int carbon_bannerIcon = 2131362105;

  public static final int carbon_bannerText = 2131362106;

  /**
   * Follows carbon_bannerText at 2131362106 because 'T' (84) sorts before '_' (95), giving
   * 2131362107.
   */
  public static final int carbon_banner_buttons = 2131362107;

  public static final int carbon_banner_content = 2131362108;

  public static final int carbon_bottomBarContent = 2131362109;

  public static final int carbon_bottomDivider = 2131362110;

  public static final int carbon_bottomIcon = 2131362111;

  public static final int carbon_bottomSheetRecycler = 2131362112;

  public static final int carbon_bottomSheetTitle = 2131362113;

  public static final int carbon_bottomText = 2131362114;

  public static final int carbon_bottomTextMarker = 2131362115;

  public static final int carbon_bubble = 2131362116;

  public static final int carbon_buttonContainer = 2131362117;

  public static final int carbon_buttonNegative = 2131362118;

  public static final int carbon_buttonPositive = 2131362119;

  public static final int carbon_checkBox = 2131362120;

  public static final int carbon_chipClose = 2131362121;

  public static final int carbon_chipIcon = 2131362122;

  public static final int carbon_chipText = 2131362123;

  public static final int carbon_clear = 2131362124;

  public static final int carbon_copy = 2131362125;

  public static final int carbon_counter = 2131362126;

  public static final int carbon_coverImage = 2131362127;

  public static final int carbon_cut = 2131362128;

  public static final int carbon_date = 2131362129;

  public static final int carbon_dropDown = 2131362130;

  public static final int carbon_error = 2131362131;

  public static final int carbon_expansionPanelContent = 2131362132;

  public static final int carbon_expansionPanelHeader = 2131362133;

  public static final int carbon_fab = 2131362134;

  public static final int carbon_groupExpandedIndicator = 2131362135;

  public static final int carbon_groupText = 2131362136;

  public static final int carbon_input = 2131362137;

  public static final int carbon_inputLayoutContainer = 2131362138;

  public static final int carbon_itemCheckText = 2131362139;

  public static final int carbon_itemIcon = 2131362140;

  public static final int carbon_itemText = 2131362141;

  public static final int carbon_label = 2131362142;

  public static final int carbon_marker = 2131362143;

  public static final int carbon_marker2 = 2131362144;

  public static final int carbon_marker3 = 2131362145;

  public static final int carbon_mask = 2131362146;

  public static final int carbon_menuContainer = 2131362147;

  public static final int carbon_menuContent = 2131362148;

  public static final int carbon_messageText = 2131362149;

  public static final int carbon_paste = 2131362150;

  public static final int carbon_popupContainer = 2131362151;

  public static final int carbon_popupContent = 2131362152;

  public static final int carbon_progressDialogText = 2131362153;

  public static final int carbon_query = 2131362154;

  public static final int carbon_radioButton = 2131362155;

  public static final int carbon_rating = 2131362156;

  public static final int carbon_selectAll = 2131362157;

  public static final int carbon_showPassword = 2131362158;

  public static final int carbon_snackbarContent = 2131362159;

  public static final int carbon_subtext = 2131362160;

  public static final int carbon_tabText = 2131362161;

  public static final int carbon_table = 2131362162;

  public static final int carbon_tableFooter = 2131362163;

  public static final int carbon_tableHeader = 2131362164;

  public static final int carbon_tableHeaderText = 2131362165;

  public static final int carbon_tablePageNumbers = 2131362166;

  public static final int carbon_tableRowNumber = 2131362167;

  public static final int carbon_text = 2131362168;

  public static final int carbon_toolbarContent = 2131362169;

  public static final int carbon_toolbarIcon = 2131362170;

  public static final int carbon_toolbarTitle = 2131362171;

  public static final int carbon_tooltip = 2131362172;

  public static final int carbon_topDivider = 2131362173;

  public static final int carbon_voiceInput = 2131362174;

  public static final int carbon_window = 2131362175;

  public static final int carbon_windowContent = 2131362176;

  public static final int carbon_windowTitle = 2131362177;

  public static final int cardView = 2131362178;

  public static final int cardView2 = 2131362179;

  public static final int cardView3 = 2131362180;

  public static final int center = 2131362181;

  public static final int center_horizontal = 2131362182;

  public static final int center_vertical = 2131362183;

  public static final int chain = 2131362184;

  public static final int chains = 2131362185;

  public static final int checkbox = 2131362186;

  public static final int checked = 2131362187;

  public static final int chip = 2131362188;

  public static final int chip1 = 2131362189;

  public static final int chip2 = 2131362190;

  public static final int chip3 = 2131362191;

  /**
   * Comes after chip1 to chip3 (2131362189 to 2131362191) because digits sort before '_', which
   * leaves chip_group at 2131362192.
   */
  public static final int chip_group = 2131362192;

  public static final int chronometer = 2131362193;

  public static final int circle_center = 2131362194;

  public static final int circular = 2131362195;

  public static final int circular_determinate = 2131362196;

  public static final int circular_indeterminate = 2131362197;

  public static final int civ_avatar = 2131362198;

  public static final int cl_scroll = 2131362199;

  /**
   * Lowercase twin of CLEAR (2131361799). It holds 2131362200, so the pair are 401 apart.
   */
  public static final int clear = 2131362200;

  public static final int clear_text = 2131362201;

  public static final int clip_horizontal = 2131362202;

  public static final int clip_vertical = 2131362203;

  public static final int clockwise = 2131362204;

  public static final int collapseActionView = 2131362205;

  public static final int collapsed = 2131362206;

  public static final int confirm_button = 2131362207;

  public static final int constraintLayout = 2131362208;

  /**
   * Follows constraintLayout directly, 2131362208 + 1 = 2131362209. The numeric suffixes in these
   * names skip 2 but the values have no hole, so a suffix never predicts a value.
   */
  public static final int constraintLayout3 = 2131362209;

  public static final int constraintLayout4 = 2131362210;

  public static final int constraintLayout5 = 2131362211;

  public static final int container = 2131362212;

  public static final int content = 2131362213;

  public static final int contentPanel = 2131362214;

  public static final int contiguous = 2131362215;

  public static final int continuous = 2131362216;

  public static final int controls_shadow = 2131362217;

  public static final int controls_wrapper = 2131362218;

  public static final int coordinator = 2131362219;

  public static final int correct_incorrect_card_stack_view = 2131362220;

  public static final int correct_incorrect_cl_correct = 2131362221;

  public static final int correct_incorrect_cl_incorrect = 2131362222;

  public static final int correct_incorrect_cl_root = 2131362223;

  public static final int correct_incorrect_img_blur = 2131362224;

  public static final int correct_incorrect_progress_bar = 2131362225;

  public static final int correct_incorrect_txt_question = 2131362226;

  public static final int correct_incorrect_txt_skip = 2131362227;

  public static final int correct_incorrect_txt_title = 2131362228;

  public static final int cos = 2131362229;

  public static final int counterclockwise = 2131362230;

  public static final int custom = 2131362231;

  public static final int customPanel = 2131362232;

  public static final int cut = 2131362233;

  public static final int daily_video_bv_detail = 2131362234;

  public static final int daily_video_bv_play = 2131362235;

  public static final int daily_video_cl_all = 2131362236;

  public static final int daily_video_cl_placeholder = 2131362237;

  public static final int daily_video_cl_video = 2131362238;

  public static final int daily_video_ic_back = 2131362239;

  public static final int daily_video_img_close = 2131362240;

  public static final int daily_video_img_cover = 2131362241;

  public static final int daily_video_pb_video_time = 2131362242;

  public static final int daily_video_player = 2131362243;

  public static final int daily_video_player_cl_root = 2131362244;

  public static final int daily_video_txt_all = 2131362245;

  public static final int daily_video_txt_title = 2131362246;

  public static final int daily_video_txt_video_publish_time = 2131362247;

  public static final int daily_video_txt_video_title = 2131362248;

  public static final int dashboard_event_item_cl_root = 2131362249;

  public static final int dataBinding = 2131362250;

  public static final int date_picker_actions = 2131362251;

  public static final int decelerate = 2131362252;

  public static final int decelerateAndComplete = 2131362253;

  public static final int decor_content_parent = 2131362254;

  public static final int default_activity_button = 2131362255;

  public static final int deltaRelative = 2131362256;

  public static final int dependency_ordering = 2131362257;

  public static final int design_bottom_sheet = 2131362258;

  public static final int design_menu_item_action_area = 2131362259;

  public static final int design_menu_item_action_area_stub = 2131362260;

  public static final int design_menu_item_text = 2131362261;

  public static final int design_navigation_view = 2131362262;

  public static final int dialog_btn_negative = 2131362263;

  public static final int dialog_btn_positive = 2131362264;

  public static final int dialog_button = 2131362265;

  public static final int dialog_lottie = 2131362266;

  public static final int dialog_txt_message = 2131362267;

  public static final int dialog_txt_title = 2131362268;

  public static final int dimensions = 2131362269;

  public static final int direct = 2131362270;

  public static final int disableHome = 2131362271;

  public static final int disablePostScroll = 2131362272;

  public static final int disableScroll = 2131362273;

  public static final int discrete = 2131362274;

  public static final int disjoint = 2131362275;

  public static final int divider = 2131362276;

  public static final int dragDown = 2131362277;

  public static final int dragEnd = 2131362278;

  public static final int dragLeft = 2131362279;

  public static final int dragRight = 2131362280;

  public static final int dragStart = 2131362281;

  public static final int dragUp = 2131362282;

  public static final int dropdown_menu = 2131362283;

  public static final int dynamic = 2131362284;

  public static final int easeIn = 2131362285;

  public static final int easeInOut = 2131362286;

  public static final int easeOut = 2131362287;

  public static final int edit_query = 2131362288;

  public static final int editable = 2131362289;

  public static final int elastic = 2131362290;

  public static final int end = 2131362291;

  public static final int endToStart = 2131362292;

  /**
   * Follows end (2131362291) and endToStart (2131362292) because uppercase 'T' (84) sorts before
   * '_' (95), giving 2131362293.
   */
  public static final int end_padder = 2131362293;

  public static final int enterAlways = 2131362294;

  public static final int enterAlwaysCollapsed = 2131362295;

  public static final int exitUntilCollapsed = 2131362296;

  public static final int exo_ad_overlay = 2131362297;

  public static final int exo_artwork = 2131362298;

  public static final int exo_audio_track = 2131362299;

  public static final int exo_basic_controls = 2131362300;

  public static final int exo_bottom_bar = 2131362301;

  public static final int exo_buffering = 2131362302;

  public static final int exo_center_controls = 2131362303;

  public static final int exo_check = 2131362304;

  public static final int exo_cl_controller = 2131362305;

  public static final int exo_content_frame = 2131362306;

  public static final int exo_controller = 2131362307;

  public static final int exo_controller_placeholder = 2131362308;

  public static final int exo_controls_background = 2131362309;

  public static final int exo_duration = 2131362310;

  public static final int exo_error_message = 2131362311;

  public static final int exo_extra_controls = 2131362312;

  public static final int exo_extra_controls_scroll_view = 2131362313;

  public static final int exo_ffwd = 2131362314;

  public static final int exo_ffwd_with_amount = 2131362315;

  public static final int exo_fullscreen = 2131362316;

  public static final int exo_icon = 2131362317;

  public static final int exo_main_text = 2131362318;

  public static final int exo_minimal_controls = 2131362319;

  public static final int exo_minimal_fullscreen = 2131362320;

  public static final int exo_next = 2131362321;

  public static final int exo_overflow_hide = 2131362322;

  public static final int exo_overflow_show = 2131362323;

  public static final int exo_overlay = 2131362324;

  public static final int exo_pause = 2131362325;

  public static final int exo_play = 2131362326;

  public static final int exo_play_pause = 2131362327;

  public static final int exo_playback_speed = 2131362328;

  public static final int exo_position = 2131362329;

  public static final int exo_prev = 2131362330;

  public static final int exo_progress = 2131362331;

  public static final int exo_progress_placeholder = 2131362332;

  public static final int exo_repeat_toggle = 2131362333;

  public static final int exo_rew = 2131362334;

  public static final int exo_rew_with_amount = 2131362335;

  public static final int exo_settings = 2131362336;

  public static final int exo_settings_listview = 2131362337;

  public static final int exo_shuffle = 2131362338;

  public static final int exo_shutter = 2131362339;

  public static final int exo_sub_text = 2131362340;

  public static final int exo_subtitle = 2131362341;

  public static final int exo_subtitles = 2131362342;

  public static final int exo_text = 2131362343;

  public static final int exo_time = 2131362344;

  public static final int exo_track_selection_view = 2131362345;

  public static final int exo_vr = 2131362346;

  public static final int expand_activities_button = 2131362347;

  public static final int expanded = 2131362348;

  public static final int expanded_menu = 2131362349;

  public static final int fade = 2131362350;

  public static final int fill = 2131362351;

  public static final int fill_horizontal = 2131362352;

  public static final int fill_vertical = 2131362353;

  public static final int filled = 2131362354;

  public static final int fit = 2131362355;

  public static final int fitToContents = 2131362356;

  public static final int fixed = 2131362357;

  public static final int fixed_height = 2131362358;

  public static final int fixed_width = 2131362359;

  public static final int flip = 2131362360;

  public static final int floating = 2131362361;

  public static final int fly = 2131362362;

  public static final int forever = 2131362363;

  public static final int fragment_achievements = 2131362364;

  /**
   * This name is a prefix of the six names after it, so it sorts first among them at 2131362365.
   */
  public static final int fragment_all_video = 2131362365;

  /**
   * Field names are case-sensitive, so a reference must keep the uppercase H. A spelling with a
   * lowercase h names no field in this class and fails to compile.
   */
  public static final int fragment_all_videos_cl_first_Header = 2131362366;

  public static final int fragment_all_videos_ic_back = 2131362367;

  public static final int fragment_all_videos_ml = 2131362368;

  public static final int fragment_all_videos_rcv_outer = 2131362369;

  public static final int fragment_all_videos_txt_first_Header = 2131362370;

  public static final int fragment_all_videos_txt_title = 2131362371;

  public static final int fragment_appearance = 2131362372;

  public static final int fragment_appearance_cl = 2131362373;

  public static final int fragment_appearance_crd_root = 2131362374;

  public static final int fragment_appearance_ic_back = 2131362375;

  public static final int fragment_appearance_scroll = 2131362376;

  public static final int fragment_appearance_txt_header = 2131362377;

  public static final int fragment_appearance_txt_title = 2131362378;

  public static final int fragment_birthday = 2131362379;

  public static final int fragment_birthday_btn_next = 2131362380;

  public static final int fragment_birthday_date_picker = 2131362381;

  public static final int fragment_birthday_txt_sub_txt = 2131362382;

  public static final int fragment_birthday_txt_title = 2131362383;

  public static final int fragment_container_view_tag = 2131362384;

  public static final int fragment_course = 2131362385;

  public static final int fragment_course_cl_header = 2131362386;

  public static final int fragment_course_img_watermark = 2131362387;

  public static final int fragment_course_rcv = 2131362388;

  public static final int fragment_course_txt_title = 2131362389;

  public static final int fragment_daily_video = 2131362390;

  public static final int fragment_edit_birthday = 2131362391;

  public static final int fragment_edit_birthday_btn_change = 2131362392;

  public static final int fragment_edit_birthday_date_picker = 2131362393;

  public static final int fragment_edit_birthday_ic_back = 2131362394;

  public static final int fragment_edit_birthday_txt_down_title = 2131362395;

  public static final int fragment_edit_birthday_txt_up_title = 2131362396;

  public static final int fragment_edit_gender = 2131362397;

  public static final int fragment_edit_gender_btn_change = 2131362398;

  public static final int fragment_edit_gender_crd_female = 2131362399;

  public static final int fragment_edit_gender_crd_male = 2131362400;

  public static final int fragment_edit_gender_ic_back = 2131362401;

  public static final int fragment_edit_gender_img_female = 2131362402;

  public static final int fragment_edit_gender_img_male = 2131362403;

  public static final int fragment_edit_gender_txt_down_title = 2131362404;

  public static final int fragment_edit_gender_txt_female = 2131362405;

  public static final int fragment_edit_gender_txt_male = 2131362406;

  public static final int fragment_edit_gender_txt_up_title = 2131362407;

  public static final int fragment_edit_name = 2131362408;

  public static final int fragment_edit_name_btn_change = 2131362409;

  public static final int fragment_edit_name_cl_full_name = 2131362410;

  public static final int fragment_edit_name_ic_back = 2131362411;

  public static final int fragment_edit_name_input_layout_first_name = 2131362412;

  public static final int fragment_edit_name_input_layout_last_name = 2131362413;

  public static final int fragment_edit_name_txt_down_title = 2131362414;

  public static final int fragment_edit_name_txt_input_first_name = 2131362415;

  public static final int fragment_edit_name_txt_input_last_name = 2131362416;

  public static final int fragment_edit_name_txt_up_title = 2131362417;

  /**
   * Lands between the fragment_edit_name_ group and fragment_edit_profile. Against the name_
   * group, 'a' sorts before 's' at the letter after fragment_edit_n. Against profile, 'n' sorts
   * before 'p' one position earlier. The result is 2131362417 + 1 = 2131362418.
   */
  public static final int fragment_edit_nsv = 2131362418;

  public static final int fragment_edit_profile = 2131362419;

  public static final int fragment_edit_profile_btn_add_photo = 2131362420;

  public static final int fragment_edit_profile_civ_avatar = 2131362421;

  public static final int fragment_edit_profile_cl_birthday = 2131362422;

  public static final int fragment_edit_profile_cl_circular_avatar = 2131362423;

  public static final int fragment_edit_profile_cl_full_name = 2131362424;

  public static final int fragment_edit_profile_cl_gender = 2131362425;

  public static final int fragment_edit_profile_cl_info_root = 2131362426;

  public static final int fragment_edit_profile_cl_root = 2131362427;

  public static final int fragment_edit_profile_cl_scroll = 2131362428;

  public static final int fragment_edit_profile_ic_back = 2131362429;

  public static final int fragment_edit_profile_img_chevron_right_birthday = 2131362430;

  public static final int fragment_edit_profile_img_chevron_right_full_name = 2131362431;

  public static final int fragment_edit_profile_img_chevron_right_gender = 2131362432;

  public static final int fragment_edit_profile_ml = 2131362433;

  public static final int fragment_edit_profile_scroll = 2131362434;

  public static final int fragment_edit_profile_txt_birthday = 2131362435;

  public static final int fragment_edit_profile_txt_birthday_title = 2131362436;

  public static final int fragment_edit_profile_txt_full_name = 2131362437;

  public static final int fragment_edit_profile_txt_full_name_title = 2131362438;

  public static final int fragment_edit_profile_txt_gender = 2131362439;

  public static final int fragment_edit_profile_txt_gender_title = 2131362440;

  public static final int fragment_edit_profile_txt_title = 2131362441;

  public static final int fragment_gender = 2131362442;

  public static final int fragment_gender_btn_change = 2131362443;

  public static final int fragment_gender_cl_female = 2131362444;

  public static final int fragment_gender_cl_male = 2131362445;

  public static final int fragment_gender_guideline = 2131362446;

  public static final int fragment_gender_img_female = 2131362447;

  public static final int fragment_gender_img_male = 2131362448;

  public static final int fragment_gender_txt_female = 2131362449;

  public static final int fragment_gender_txt_male = 2131362450;

  public static final int fragment_gender_txt_title = 2131362451;

  public static final int fragment_get_info_btn_sign_up = 2131362452;

  public static final int fragment_home = 2131362453;

  public static final int fragment_horoscope = 2131362454;

  public static final int fragment_horoscope_btn_share = 2131362455;

  public static final int fragment_horoscope_cl_header = 2131362456;

  public static final int fragment_horoscope_cl_main = 2131362457;

  public static final int fragment_horoscope_cl_nsv = 2131362458;

  public static final int fragment_horoscope_cl_root = 2131362459;

  public static final int fragment_horoscope_ic_back = 2131362460;

  public static final int fragment_horoscope_ic_menu = 2131362461;

  public static final int fragment_horoscope_img_avatar = 2131362462;

  public static final int fragment_horoscope_inc_bottom_sheet = 2131362463;

  public static final int fragment_horoscope_nsv = 2131362464;

  public static final int fragment_horoscope_txt_header = 2131362465;

  public static final int fragment_horoscope_txt_main = 2131362466;

  public static final int fragment_horoscope_txt_time = 2131362467;

  public static final int fragment_horoscope_txt_title = 2131362468;

  public static final int fragment_info = 2131362469;

  public static final int fragment_info_btn_add_photo = 2131362470;

  public static final int fragment_info_circular_progress = 2131362471;

  public static final int fragment_info_civ_avatar = 2131362472;

  public static final int fragment_info_cl_camera_bottom_sheet = 2131362473;

  public static final int fragment_info_cl_cancel_bottom_sheet = 2131362474;

  public static final int fragment_info_cl_circular_progress = 2131362475;

  public static final int fragment_info_cl_full_name = 2131362476;

  public static final int fragment_info_cl_gallery_bottom_sheet = 2131362477;

  public static final int fragment_info_input_layout_first_name = 2131362478;

  public static final int fragment_info_input_layout_last_name = 2131362479;

  public static final int fragment_info_sv_root = 2131362480;

  public static final int fragment_info_txt_input_first_name = 2131362481;

  public static final int fragment_info_txt_input_last_name = 2131362482;

  public static final int fragment_info_txt_sub_title = 2131362483;

  public static final int fragment_info_txt_title = 2131362484;

  public static final int fragment_info_txt_title_bottom_sheet = 2131362485;

  public static final int fragment_lesson = 2131362486;

  public static final int fragment_lesson_appbar = 2131362487;

  public static final int fragment_lesson_cl_bottom_dialogs_root = 2131362488;

  public static final int fragment_lesson_crd_root = 2131362489;

  public static final int fragment_lesson_fl_do_it_unit = 2131362490;

  public static final int fragment_lesson_fl_join_live_quiz = 2131362491;

  public static final int fragment_lesson_fl_resume_unit = 2131362492;

  public static final int fragment_lesson_ic_back = 2131362493;

  public static final int fragment_lesson_img_do_it_unit = 2131362494;

  public static final int fragment_lesson_img_live_quiz = 2131362495;

  public static final int fragment_lesson_img_resume_unit = 2131362496;

  public static final int fragment_lesson_inc_bottom_sheet = 2131362497;

  public static final int fragment_lesson_rcv_chapters = 2131362498;

  /**
   * Sorted after fragment_lesson_rcv_chapters (2131362498) because the first differing letters are
   * 'c' (99) and 'o' (111).
   */
  public static final int fragment_lesson_root = 2131362499;

  public static final int fragment_lesson_sv = 2131362500;

  public static final int fragment_lesson_toolbar = 2131362501;

  public static final int fragment_lesson_txt_do_it_unit_sub_title = 2131362502;

  public static final int fragment_lesson_txt_do_it_unit_title = 2131362503;

  public static final int fragment_lesson_txt_header_title = 2131362504;

  public static final int fragment_lesson_txt_live_quiz_sub_title = 2131362505;

  public static final int fragment_lesson_txt_live_quiz_title = 2131362506;

  public static final int fragment_lesson_txt_progress_percent = 2131362507;

  public static final int fragment_lesson_txt_resume_unit_sub_title = 2131362508;

  public static final int fragment_lesson_txt_resume_unit_title = 2131362509;

  public static final int fragment_live_quiz = 2131362510;

  public static final int fragment_live_quiz_cl_dialog = 2131362511;

  public static final int fragment_live_quiz_cl_join = 2131362512;

  public static final int fragment_live_quiz_cl_root = 2131362513;

  public static final int fragment_live_quiz_gl_img = 2131362514;

  public static final int fragment_live_quiz_gl_join = 2131362515;

  public static final int fragment_live_quiz_gl_prize = 2131362516;

  public static final int fragment_live_quiz_gl_start = 2131362517;

  public static final int fragment_live_quiz_img_background = 2131362518;

  public static final int fragment_live_quiz_img_timer = 2131362519;

  public static final int fragment_live_quiz_txt_earned_point = 2131362520;

  public static final int fragment_live_quiz_txt_earned_point_subtitle = 2131362521;

  public static final int fragment_live_quiz_txt_join = 2131362522;

  public static final int fragment_live_quiz_txt_prize = 2131362523;

  public static final int fragment_live_quiz_txt_prize_title = 2131362524;

  public static final int fragment_live_quiz_txt_time = 2131362525;

  public static final int fragment_live_quiz_txt_timer_title = 2131362526;

  public static final int fragment_main_circular_txt = 2131362527;

  public static final int fragment_profile = 2131362528;

  public static final int fragment_profile_cl_header_root = 2131362529;

  public static final int fragment_purchase_invoice = 2131362530;

  public static final int fragment_purchase_invoice_cl_first_Header = 2131362531;

  public static final int fragment_purchase_invoice_txt_first_Header = 2131362532;

  public static final int fragment_purchase_points = 2131362533;

  public static final int fragment_settings = 2131362534;

  public static final int fragment_settings_txt_account = 2131362535;

  public static final int fragment_settings_txt_preferences = 2131362536;

  public static final int fragment_settings_txt_support = 2131362537;

  public static final int fragment_your_plan = 2131362538;

  public static final int fragment_your_plan_btn_purchase_points = 2131362539;

  public static final int fragment_your_plan_cl_purchase_points = 2131362540;

  public static final int fragment_your_plan_cl_purchased_points_root = 2131362541;

  public static final int fragment_your_plan_ic_back = 2131362542;

  public static final int fragment_your_plan_ml = 2131362543;

  public static final int fragment_your_plan_rcv_lock_plans = 2131362544;

  public static final int fragment_your_plan_rcv_unlock_plans = 2131362545;

  public static final int fragment_your_plan_scroll = 2131362546;

  public static final int fragment_your_plan_txt_current_plan_title = 2131362547;

  public static final int fragment_your_plan_txt_title = 2131362548;

  public static final int fragment_your_plan_txt_you_can_unlock_title = 2131362549;

  public static final int fragment_your_plan_txt_your_balance = 2131362550;

  public static final int frameLayout = 2131362551;

  /**
   * There is no frameLayout1 field, so frameLayout13 follows frameLayout directly at 2131362551 +
   * 1 = 2131362552.
   */
  public static final int frameLayout13 = 2131362552;

  public static final int frameLayout14 = 2131362553;

  public static final int frameLayout15 = 2131362554;

  public static final int frameLayout16 = 2131362555;

  public static final int frameLayout17 = 2131362556;

  public static final int frameLayout18 = 2131362557;

  public static final int frameLayout19 = 2131362558;

  /**
   * Comes after frameLayout19 (2131362558) because '1' sorts before '2' at the first character
   * past the stem. frameLayout20 and frameLayout3 then take 2131362560 and 2131362561.
   */
  public static final int frameLayout2 = 2131362559;

  public static final int frameLayout20 = 2131362560;

  public static final int frameLayout3 = 2131362561;

  public static final int get_profile_appBarLayout = 2131362562;

  public static final int get_profile_fragment_nav_host_container = 2131362563;

  public static final int get_profile_img_back = 2131362564;

  public static final int get_profile_ll_custom_indicator = 2131362565;

  public static final int get_profile_txt_switcher = 2131362566;

  public static final int get_profile_view_custom_indicator_step1 = 2131362567;

  public static final int get_profile_view_custom_indicator_step1_inner = 2131362568;

  public static final int get_profile_view_custom_indicator_step2 = 2131362569;

  public static final int get_profile_view_custom_indicator_step2_inner = 2131362570;

  public static final int get_profile_view_custom_indicator_step3 = 2131362571;

  public static final int get_profile_view_custom_indicator_step3_inner = 2131362572;

  public static final int get_started_btn_go = 2131362573;

  public static final int get_started_circular_progress_indicator_1 = 2131362574;

  public static final int get_started_circular_progress_indicator_2 = 2131362575;

  public static final int get_started_circular_progress_indicator_3 = 2131362576;

  public static final int get_started_circular_progress_indicator_4 = 2131362577;

  public static final int get_started_circular_progress_indicator_5 = 2131362578;

  public static final int get_started_cl_root = 2131362579;

  public static final int get_started_ll_terms = 2131362580;

  public static final int get_started_txt_terms = 2131362581;

  public static final int get_started_viewpager = 2131362582;

  public static final int ghost_view = 2131362583;

  public static final int ghost_view_holder = 2131362584;

  public static final int give_us_a_review_landmine_button = 2131362585;

  public static final int give_us_a_review_landmine_main_layout = 2131362586;

  public static final int give_us_a_review_landmine_text_1 = 2131362587;

  public static final int give_us_a_review_landmine_text_2 = 2131362588;

  public static final int glide_custom_view_target_tag = 2131362589;

  public static final int gone = 2131362590;

  public static final int graph = 2131362591;

  public static final int graph_wrap = 2131362592;

  public static final int group_divider = 2131362593;

  public static final int grouping = 2131362594;

  public static final int groups = 2131362595;

  public static final int guideline = 2131362596;

  public static final int guideline1 = 2131362597;

  public static final int guideline2 = 2131362598;

  public static final int guideline3 = 2131362599;

  public static final int hardware = 2131362600;

  public static final int header_title = 2131362601;

  public static final int header_view = 2131362602;

  public static final int hideable = 2131362603;

  public static final int hint = 2131362604;

  public static final int home = 2131362605;

  public static final int homeAsUp = 2131362606;

  /**
   * home (2131362605) and homeAsUp (2131362606) precede it, since a prefix comes first and
   * uppercase 'A' (65) sorts below '_' (95). That leaves this field at 2131362607.
   */
  public static final int home_btn_buy_point = 2131362607;

  public static final int home_btn_live_quiz = 2131362608;

  public static final int home_cl_available_point = 2131362609;

  public static final int home_cl_courses_root = 2131362610;

  public static final int home_cl_current_course = 2131362611;

  public static final int home_cl_daily_video = 2131362612;

  public static final int home_cl_daily_video_logo = 2131362613;

  public static final int home_cl_daily_video_root = 2131362614;

  public static final int home_cl_first_lesson = 2131362615;

  public static final int home_cl_first_lesson_logo = 2131362616;

  public static final int home_cl_first_lesson_root = 2131362617;

  public static final int home_cl_header = 2131362618;

  public static final int home_cl_horoscope = 2131362619;

  public static final int home_cl_horoscope_logo = 2131362620;

  public static final int home_cl_horoscope_root = 2131362621;

  public static final int home_cl_live_quiz = 2131362622;

  public static final int home_cl_live_quiz_root = 2131362623;

  public static final int home_cl_quiz_status = 2131362624;

  public static final int home_cl_quiz_status_logo = 2131362625;

  public static final int home_cl_quiz_status_root = 2131362626;

  public static final int home_img_live_quiz = 2131362627;

  public static final int home_img_watermark = 2131362628;

  public static final int home_nsv = 2131362629;

  public static final int home_rcv_courses = 2131362630;

  public static final int home_swipe_refresh = 2131362631;

  public static final int home_txt_buy_point = 2131362632;

  public static final int home_txt_courses_more = 2131362633;

  public static final int home_txt_courses_title_root = 2131362634;

  public static final int home_txt_current_course = 2131362635;

  public static final int home_txt_daily_video_subtitle = 2131362636;

  public static final int home_txt_daily_video_title = 2131362637;

  public static final int home_txt_daily_video_title_root = 2131362638;

  public static final int home_txt_first_lesson_subtitle = 2131362639;

  public static final int home_txt_first_lesson_title = 2131362640;

  public static final int home_txt_first_lesson_title_root = 2131362641;

  public static final int home_txt_horoscope_subtitle = 2131362642;

  public static final int home_txt_horoscope_title = 2131362643;

  public static final int home_txt_horoscope_title_root = 2131362644;

  public static final int home_txt_live_quiz_prize = 2131362645;

  public static final int home_txt_live_quiz_sub_title = 2131362646;

  public static final int home_txt_live_quiz_title = 2131362647;

  public static final int home_txt_live_quiz_title_root = 2131362648;

  public static final int home_txt_point = 2131362649;

  public static final int home_txt_quiz_status_subtitle = 2131362650;

  public static final int home_txt_quiz_status_title = 2131362651;

  public static final int home_txt_quiz_status_title_root = 2131362652;

  /**
   * Value 2131362653 is 861 past ADD, so 861 names sort before it. The 779 names after it are
   * fewer than half of the 1641 fields.
   */
  public static final int home_txt_welcome = 2131362653;

  public static final int honorRequest = 2131362654;

  public static final int horizontal = 2131362655;

  public static final int icon = 2131362656;

  public static final int icon_group = 2131362657;

  public static final int ifContentScrolls = 2131362658;

  public static final int ifNotEmpty = 2131362659;

  public static final int ifRoom = 2131362660;

  public static final int ignore = 2131362661;

  public static final int ignoreRequest = 2131362662;

  public static final int image = 2131362663;

  public static final int image_view_crop = 2131362664;

  public static final int image_view_logo = 2131362665;

  public static final int image_view_state_aspect_ratio = 2131362666;

  public static final int image_view_state_rotate = 2131362667;

  public static final int image_view_state_scale = 2131362668;

  public static final int inc_about = 2131362669;

  public static final int inc_achievements = 2131362670;

  public static final int inc_activity_unit_quiz_bottom_sheet = 2131362671;

  public static final int inc_appearance = 2131362672;

  public static final int inc_dark = 2131362673;

  public static final int inc_edit_profile = 2131362674;

  public static final int inc_help = 2131362675;

  public static final int inc_light = 2131362676;

  public static final int inc_logout = 2131362677;

  public static final int inc_notification = 2131362678;

  public static final int inc_phone_num = 2131362679;

  public static final int inc_purchase_invoice = 2131362680;

  public static final int inc_rate = 2131362681;

  public static final int inc_setting = 2131362682;

  public static final int inc_share = 2131362683;

  public static final int inc_support = 2131362684;

  public static final int inc_system = 2131362685;

  public static final int inc_terms = 2131362686;

  public static final int info = 2131362687;

  public static final int invisible = 2131362688;

  public static final int inward = 2131362689;

  public static final int italic = 2131362690;

  public static final int item_achievements_cl_root = 2131362691;

  public static final int item_achievements_img = 2131362692;

  public static final int item_achievements_txt = 2131362693;

  public static final int item_card_stack_cl_root = 2131362694;

  public static final int item_card_stack_cv_root = 2131362695;

  public static final int item_card_stack_img_item = 2131362696;

  public static final int item_card_stack_txt_item = 2131362697;

  public static final int item_cl_plan_detail_description = 2131362698;

  public static final int item_country_picker_cl_root = 2131362699;

  public static final int item_country_picker_img_flag = 2131362700;

  public static final int item_country_picker_txt_code = 2131362701;

  public static final int item_country_picker_txt_name = 2131362702;

  public static final int item_course_cl_root = 2131362703;

  public static final int item_course_crd_btn = 2131362704;

  public static final int item_course_crd_inner = 2131362705;

  public static final int item_course_crd_root = 2131362706;

  public static final int item_course_lottie = 2131362707;

  public static final int item_course_progress_bar = 2131362708;

  public static final int item_course_txt_btn = 2131362709;

  public static final int item_course_txt_point = 2131362710;

  public static final int item_course_txt_progress = 2131362711;

  public static final int item_course_txt_title = 2131362712;

  public static final int item_get_started_cl_root = 2131362713;

  public static final int item_get_started_lottie = 2131362714;

  public static final int item_get_started_txt_info = 2131362715;

  public static final int item_get_started_txt_title = 2131362716;

  public static final int item_home_courses_cl_percent = 2131362717;

  public static final int item_home_courses_cl_root = 2131362718;

  public static final int item_home_courses_cl_title = 2131362719;

  public static final int item_home_courses_lottie = 2131362720;

  public static final int item_home_courses_progress_bar = 2131362721;

  public static final int item_home_courses_txt_percent = 2131362722;

  public static final int item_home_courses_txt_sub_title = 2131362723;

  public static final int item_home_courses_txt_title = 2131362724;

  public static final int item_horoscope_sign_cl_root = 2131362725;

  public static final int item_horoscope_sign_cl_title = 2131362726;

  public static final int item_horoscope_sign_img = 2131362727;

  public static final int item_horoscope_sign_img_tick = 2131362728;

  public static final int item_horoscope_sign_txt_sub_title = 2131362729;

  public static final int item_horoscope_sign_txt_title = 2131362730;

  public static final int item_how_to_play_cl_background_root = 2131362731;

  public static final int item_how_to_play_cl_root = 2131362732;

  public static final int item_how_to_play_img_background = 2131362733;

  public static final int item_how_to_play_img_page_1_part_2 = 2131362734;

  public static final int item_how_to_play_img_page_1_part_3 = 2131362735;

  public static final int item_how_to_play_img_page_2_part_2 = 2131362736;

  public static final int item_how_to_play_img_page_2_part_3 = 2131362737;

  public static final int item_how_to_play_img_page_3_part_2 = 2131362738;

  public static final int item_how_to_play_img_page_4_part_2 = 2131362739;

  public static final int item_how_to_play_img_page_4_part_3 = 2131362740;

  public static final int item_how_to_play_txt_info = 2131362741;

  public static final int item_how_to_play_txt_title = 2131362742;

  public static final int item_plan_cl_root = 2131362743;

  public static final int item_plan_cl_title = 2131362744;

  public static final int item_plan_detail_expandable_cl_title = 2131362745;

  public static final int item_plan_detail_expandable_img_chevron = 2131362746;

  public static final int item_plan_detail_expandable_ll_child = 2131362747;

  public static final int item_plan_detail_expandable_rcv_child = 2131362748;

  public static final int item_plan_detail_expandable_txt_child = 2131362749;

  public static final int item_plan_detail_expandable_txt_title = 2131362750;

  public static final int item_plan_detail_txt = 2131362751;

  public static final int item_plan_img = 2131362752;

  public static final int item_plan_txt_sub_title = 2131362753;

  public static final int item_plan_txt_title = 2131362754;

  public static final int item_plan_unlocked_cl_root = 2131362755;

  public static final int item_plan_unlocked_cl_title = 2131362756;

  public static final int item_plan_unlocked_img = 2131362757;

  public static final int item_plan_unlocked_txt_sub_title = 2131362758;

  public static final int item_plan_unlocked_txt_title = 2131362759;

  public static final int item_purchase_points_cl_price_before_off = 2131362760;

  public static final int item_purchase_points_cl_root = 2131362761;

  public static final int item_purchase_points_cv = 2131362762;

  public static final int item_purchase_points_cv_discount = 2131362763;

  public static final int item_purchase_points_cv_tag = 2131362764;

  public static final int item_purchase_points_img_bg = 2131362765;

  public static final int item_purchase_points_img_header = 2131362766;

  public static final int item_purchase_points_ll_tag_root = 2131362767;

  public static final int item_purchase_points_txt_discount = 2131362768;

  public static final int item_purchase_points_txt_price = 2131362769;

  public static final int item_purchase_points_txt_price_before_off = 2131362770;

  public static final int item_purchase_points_txt_pt = 2131362771;

  public static final int item_purchase_points_txt_tag = 2131362772;

  public static final int item_quiz_status_circular_progress_green = 2131362773;

  public static final int item_quiz_status_circular_progress_red = 2131362774;

  public static final int item_quiz_status_cl_circular_progress = 2131362775;

  public static final int item_quiz_status_cl_correct = 2131362776;

  public static final int item_quiz_status_cl_incorrect = 2131362777;

  public static final int item_quiz_status_cl_question = 2131362778;

  public static final int item_quiz_status_cl_root = 2131362779;

  public static final int item_quiz_status_txt_correct = 2131362780;

  public static final int item_quiz_status_txt_correct_number = 2131362781;

  public static final int item_quiz_status_txt_date_header = 2131362782;

  public static final int item_quiz_status_txt_incorrect = 2131362783;

  public static final int item_quiz_status_txt_incorrect_number = 2131362784;

  public static final int item_quiz_status_txt_percent = 2131362785;

  public static final int item_quiz_status_txt_question = 2131362786;

  public static final int item_quiz_status_txt_question_number = 2131362787;

  public static final int item_quiz_status_txt_result = 2131362788;

  public static final int item_rcv_all_video_outer_rcv_inner_rcv = 2131362789;

  public static final int item_rcv_all_video_outer_root = 2131362790;

  public static final int item_rcv_all_video_outer_txt_header_time = 2131362791;

  public static final int item_rcv_chapter_child_unit = 2131362792;

  public static final int item_rcv_chapter_cl_title = 2131362793;

  public static final int item_rcv_chapter_expand_layout = 2131362794;

  public static final int item_rcv_chapter_img_chevron = 2131362795;

  public static final int item_rcv_chapter_txt_chapter = 2131362796;

  public static final int item_rcv_daily_video_bv_detail = 2131362797;

  public static final int item_rcv_daily_video_cl_root = 2131362798;

  public static final int item_rcv_daily_video_img_cover = 2131362799;

  public static final int item_rcv_daily_video_pb_video_time = 2131362800;

  public static final int item_rcv_daily_video_txt_video_publish_time = 2131362801;

  public static final int item_rcv_daily_video_txt_video_title = 2131362802;

  public static final int item_rcv_live_circular_image = 2131362803;

  public static final int item_rcv_live_cl_root = 2131362804;

  public static final int item_rcv_live_txt_name = 2131362805;

  public static final int item_rcv_live_txt_number = 2131362806;

  public static final int item_rcv_live_txt_score = 2131362807;

  public static final int item_rcv_purchase_invoice_inner_cl_root = 2131362808;

  public static final int item_rcv_purchase_invoice_inner_cl_title = 2131362809;

  public static final int item_rcv_purchase_invoice_inner_img = 2131362810;

  public static final int item_rcv_purchase_invoice_inner_txt_date = 2131362811;

  public static final int item_rcv_purchase_invoice_inner_txt_point = 2131362812;

  public static final int item_rcv_purchase_invoice_inner_txt_price = 2131362813;

  public static final int item_rcv_purchase_invoice_inner_txt_sub_title = 2131362814;

  public static final int item_rcv_purchase_invoice_inner_view_divider = 2131362815;

  public static final int item_rcv_purchase_invoice_outer_cl_root = 2131362816;

  public static final int item_rcv_purchase_invoice_outer_rcv_inner_rcv = 2131362817;

  public static final int item_rcv_purchase_invoice_outer_txt_header_date = 2131362818;

  public static final int item_touch_helper_previous_elevation = 2131362819;

  public static final int item_unit_cl_number = 2131362820;

  public static final int item_unit_cl_root = 2131362821;

  public static final int item_unit_cl_unit = 2131362822;

  public static final int item_unit_txt_number = 2131362823;

  public static final int item_unit_txt_sub_title = 2131362824;

  public static final int item_unit_txt_title = 2131362825;

  public static final int jumpToEnd = 2131362826;

  public static final int jumpToStart = 2131362827;

  public static final int labelGroup = 2131362828;

  public static final int labeled = 2131362829;

  public static final int largeLabel = 2131362830;

  public static final int layout = 2131362831;

  public static final int layout_aspect_ratio = 2131362832;

  public static final int layout_rotate_wheel = 2131362833;

  public static final int layout_scale_wheel = 2131362834;

  public static final int left = 2131362835;

  public static final int leftToRight = 2131362836;

  public static final int left_bottom = 2131362837;

  public static final int left_overlay = 2131362838;

  public static final int left_to_right = 2131362839;

  public static final int left_top = 2131362840;

  public static final int lesson_details_cl_close_bottom_sheet = 2131362841;

  public static final int lesson_details_cl_do_quiz_icon_bottom_sheet = 2131362842;

  public static final int lesson_details_cl_do_quiz_root_bottom_sheet = 2131362843;

  public static final int lesson_details_cl_do_quiz_texts_bottom_sheet = 2131362844;

  public static final int lesson_details_cl_root_bottom_sheet = 2131362845;

  public static final int lesson_details_cl_watch_video_icon_bottom_sheet = 2131362846;

  public static final int lesson_details_cl_watch_video_root_bottom_sheet = 2131362847;

  public static final int lesson_details_cl_watch_video_texts_bottom_sheet = 2131362848;

  public static final int lesson_details_img_do_quiz_icon_bottom_sheet = 2131362849;

  public static final int lesson_details_img_watch_video_icon_bottom_sheet = 2131362850;

  public static final int lesson_details_txt_course_name_bottom_sheet = 2131362851;

  public static final int lesson_details_txt_do_quiz_subtitle_bottom_sheet = 2131362852;

  public static final int lesson_details_txt_do_quiz_title_bottom_sheet = 2131362853;

  public static final int lesson_details_txt_unit_name_bottom_sheet = 2131362854;

  public static final int lesson_details_txt_watch_video_subtitle_bottom_sheet = 2131362855;

  public static final int lesson_details_txt_watch_video_title_bottom_sheet = 2131362856;

  public static final int line1 = 2131362857;

  public static final int line3 = 2131362858;

  /**
   * line1 (2131362857) and line3 (2131362858) come first because digits sort below letters. That
   * puts linear at 2131362859 and linearLayout right after it at 2131362860.
   */
  public static final int linear = 2131362859;

  public static final int linearLayout = 2131362860;

  public static final int listMode = 2131362861;

  public static final int list_item = 2131362862;

  public static final int live_quiz_share_circular_progress = 2131362863;

  public static final int live_quiz_share_circular_progress_green = 2131362864;

  public static final int live_quiz_share_circular_progress_red = 2131362865;

  public static final int live_quiz_share_civ_avatar = 2131362866;

  public static final int live_quiz_share_cl_circular_progress = 2131362867;

  public static final int live_quiz_share_cl_root = 2131362868;

  public static final int live_quiz_share_img_blur = 2131362869;

  public static final int live_quiz_share_txt_my_quiz = 2131362870;

  public static final int live_quiz_share_txt_score_percent = 2131362871;

  public static final int live_quiz_share_user_detail_cl_points = 2131362872;

  public static final int live_quiz_share_user_detail_cl_ranking = 2131362873;

  public static final int live_quiz_share_user_detail_txt_points = 2131362874;

  public static final int live_quiz_share_user_detail_txt_points_number = 2131362875;

  public static final int live_quiz_share_user_detail_txt_ranking = 2131362876;

  public static final int live_quiz_share_user_detail_txt_ranking_number = 2131362877;

  public static final int lottie_layer_name = 2131362878;

  public static final int main_bottom_nav = 2131362879;

  public static final int main_bottom_sheet_circular_progress_indicator_1 = 2131362880;

  public static final int main_bottom_sheet_circular_progress_indicator_2 = 2131362881;

  public static final int main_bottom_sheet_circular_progress_indicator_3 = 2131362882;

  public static final int main_bottom_sheet_circular_progress_indicator_4 = 2131362883;

  public static final int main_bottom_sheet_cl_close = 2131362884;

  public static final int main_bottom_sheet_how_to_play = 2131362885;

  public static final int main_bottom_sheet_how_to_play_cl_root = 2131362886;

  public static final int main_bottom_sheet_how_to_play_viewpager = 2131362887;

  public static final int main_bottom_sheet_img_dot_indicator_1 = 2131362888;

  public static final int main_bottom_sheet_img_dot_indicator_2 = 2131362889;

  public static final int main_bottom_sheet_img_dot_indicator_3 = 2131362890;

  public static final int main_bottom_sheet_img_dot_indicator_4 = 2131362891;

  public static final int main_fl_course_tab_container = 2131362892;

  public static final int main_fl_home_tab_container = 2131362893;

  public static final int main_fl_profile_tab_container = 2131362894;

  public static final int main_fragment_course_tab = 2131362895;

  public static final int main_fragment_home_tab = 2131362896;

  public static final int main_fragment_profile_tab = 2131362897;

  public static final int main_nav_graph = 2131362898;

  public static final int manual = 2131362899;

  public static final int masked = 2131362900;

  public static final int material_clock_display = 2131362901;

  public static final int material_clock_face = 2131362902;

  public static final int material_clock_hand = 2131362903;

  public static final int material_clock_period_am_button = 2131362904;

  public static final int material_clock_period_pm_button = 2131362905;

  public static final int material_clock_period_toggle = 2131362906;

  public static final int material_hour_text_input = 2131362907;

  public static final int material_hour_tv = 2131362908;

  public static final int material_label = 2131362909;

  public static final int material_minute_text_input = 2131362910;

  public static final int material_minute_tv = 2131362911;

  public static final int material_textinput_timepicker = 2131362912;

  public static final int material_timepicker_cancel_button = 2131362913;

  public static final int material_timepicker_container = 2131362914;

  public static final int material_timepicker_edit_text = 2131362915;

  public static final int material_timepicker_mode_button = 2131362916;

  public static final int material_timepicker_ok_button = 2131362917;

  public static final int material_timepicker_view = 2131362918;

  public static final int material_value_index = 2131362919;

  public static final int media_actions = 2131362920;

  public static final int media_controller_compat_view_tag = 2131362921;

  public static final int menu_crop = 2131362922;

  public static final int menu_loader = 2131362923;

  public static final int message = 2131362924;

  public static final int middle = 2131362925;

  public static final int mini = 2131362926;

  public static final int ml_root = 2131362927;

  public static final int month_grid = 2131362928;

  public static final int month_navigation_bar = 2131362929;

  public static final int month_navigation_fragment_toggle = 2131362930;

  public static final int month_navigation_next = 2131362931;

  public static final int month_navigation_previous = 2131362932;

  public static final int month_title = 2131362933;

  public static final int motion_base = 2131362934;

  public static final int msk = 2131362935;

  public static final int mtrl_anchor_parent = 2131362936;

  public static final int mtrl_calendar_day_selector_frame = 2131362937;

  public static final int mtrl_calendar_days_of_week = 2131362938;

  public static final int mtrl_calendar_frame = 2131362939;

  public static final int mtrl_calendar_main_pane = 2131362940;

  public static final int mtrl_calendar_months = 2131362941;

  public static final int mtrl_calendar_selection_frame = 2131362942;

  public static final int mtrl_calendar_text_input_frame = 2131362943;

  public static final int mtrl_calendar_year_selector_frame = 2131362944;

  public static final int mtrl_card_checked_layer_id = 2131362945;

  public static final int mtrl_child_content_container = 2131362946;

  public static final int mtrl_internal_children_alpha_tag = 2131362947;

  public static final int mtrl_motion_snapshot_view = 2131362948;

  public static final int mtrl_picker_fullscreen = 2131362949;

  public static final int mtrl_picker_header = 2131362950;

  public static final int mtrl_picker_header_selection_text = 2131362951;

  public static final int mtrl_picker_header_title_and_selection = 2131362952;

  public static final int mtrl_picker_header_toggle = 2131362953;

  public static final int mtrl_picker_text_input_date = 2131362954;

  public static final int mtrl_picker_text_input_range_end = 2131362955;

  public static final int mtrl_picker_text_input_range_start = 2131362956;

  public static final int mtrl_picker_title_text = 2131362957;

  public static final int mtrl_view_tag_bottom_padding = 2131362958;

  /**
   * Precedes every multi_choice_ field, at 2131362959, since 'S' (83) sorts below '_' (95).
   */
  public static final int multiSelect = 2131362959;

  public static final int multi_choice_card_view_choice_1 = 2131362960;

  public static final int multi_choice_card_view_choice_2 = 2131362961;

  public static final int multi_choice_card_view_choice_3 = 2131362962;

  public static final int multi_choice_card_view_choice_4 = 2131362963;

  public static final int multi_choice_cl_root = 2131362964;

  public static final int multi_choice_cl_root_choice_1 = 2131362965;

  public static final int multi_choice_cl_root_choice_2 = 2131362966;

  public static final int multi_choice_cl_root_choice_3 = 2131362967;

  public static final int multi_choice_cl_root_choice_4 = 2131362968;

  public static final int multi_choice_img_blur = 2131362969;

  public static final int multi_choice_img_choice_1 = 2131362970;

  public static final int multi_choice_img_choice_2 = 2131362971;

  public static final int multi_choice_img_choice_3 = 2131362972;

  public static final int multi_choice_img_choice_4 = 2131362973;

  public static final int multi_choice_progress_bar = 2131362974;

  public static final int multi_choice_txt_choice_1 = 2131362975;

  public static final int multi_choice_txt_choice_2 = 2131362976;

  public static final int multi_choice_txt_choice_3 = 2131362977;

  public static final int multi_choice_txt_choice_4 = 2131362978;

  public static final int multi_choice_txt_question = 2131362979;

  public static final int multi_choice_txt_skip = 2131362980;

  public static final int multi_choice_txt_title = 2131362981;

  /**
   * Follows the last multi_choice_ field, multi_choice_txt_title at 2131362981, because '_' (95)
   * is below 'p' (112). It is a separate field from MULTIPLY, which holds 2131361812.
   */
  public static final int multiply = 2131362982;

  public static final int nav_controller_view_tag = 2131362983;

  public static final int nav_graph = 2131362984;

  public static final int nav_host_fragment_container = 2131362985;

  public static final int navigation_course = 2131362986;

  public static final int navigation_header_container = 2131362987;

  public static final int navigation_home = 2131362988;

  public static final int navigation_profile = 2131362989;

  public static final int never = 2131362990;

  public static final int noScroll = 2131362991;

  public static final int none = 2131362992;

  public static final int normal = 2131362993;

  public static final int notification_background = 2131362994;

  public static final int notification_main_column = 2131362995;

  public static final int notification_main_column_container = 2131362996;

  public static final int off = 2131362997;

  public static final int on = 2131362998;

  public static final int onAttachStateChangeListener = 2131362999;

  public static final int onDateChanged = 2131363000;

  public static final int one = 2131363001;

  public static final int outline = 2131363002;

  public static final int outward = 2131363003;

  public static final int over = 2131363004;

  public static final int packed = 2131363005;

  public static final int parallax = 2131363006;

  public static final int parent = 2131363007;

  public static final int parentPanel = 2131363008;

  public static final int parentRelative = 2131363009;

  /**
   * parentPanel and parentRelative take 2131363008 and 2131363009 first, since uppercase 'P' and
   * 'R' are below '_'. That leaves this field at 2131363010.
   */
  public static final int parent_matrix = 2131363010;

  public static final int password_toggle = 2131363011;

  public static final int path = 2131363012;

  public static final int pathRelative = 2131363013;

  public static final int peekHeight = 2131363014;

  /**
   * Lowercase twin of Percent (2131361816), stored at 2131363015. Code that reads one of the two
   * cannot assume the other holds the same number.
   */
  public static final int percent = 2131363015;

  public static final int persistent = 2131363016;

  public static final int phone_number_appBarLayout = 2131363017;

  public static final int phone_number_btn_next = 2131363018;

  public static final int phone_number_cl_country = 2131363019;

  public static final int phone_number_cl_main = 2131363020;

  public static final int phone_number_cl_number = 2131363021;

  public static final int phone_number_cl_scroll_root = 2131363022;

  public static final int phone_number_edt_mobile_number = 2131363023;

  public static final int phone_number_img_down_chevron = 2131363024;

  public static final int phone_number_img_error = 2131363025;

  public static final int phone_number_img_flag = 2131363026;

  public static final int phone_number_inc_bottom_sheet = 2131363027;

  public static final int phone_number_nested_scroll_container = 2131363028;

  public static final int phone_number_txt_country_code = 2131363029;

  public static final int phone_number_txt_error = 2131363030;

  public static final int phone_number_txt_title = 2131363031;

  public static final int phone_number_view_line_number = 2131363032;

  public static final int pin = 2131363033;

  public static final int plan_cl_title = 2131363034;

  public static final int plan_detail_button_next = 2131363035;

  public static final int plan_detail_cl_button_background = 2131363036;

  public static final int plan_detail_fl_toolbar = 2131363037;

  public static final int plan_detail_guideline = 2131363038;

  public static final int plan_detail_img_back = 2131363039;

  public static final int plan_detail_ll_text_info = 2131363040;

  public static final int plan_detail_lottie = 2131363041;

  public static final int plan_detail_rcv_chapters = 2131363042;

  public static final int plan_detail_text_info = 2131363043;

  public static final int plan_detail_text_sub_info = 2131363044;

  public static final int plan_detail_txt_title = 2131363045;

  public static final int plan_detail_txt_title_more = 2131363046;

  public static final int plan_expand_layout = 2131363047;

  public static final int plan_gdl_title = 2131363048;

  public static final int plan_guideline = 2131363049;

  public static final int plan_guideline1 = 2131363050;

  public static final int plan_img_username = 2131363051;

  public static final int plan_rcv_plans = 2131363052;

  public static final int plan_txt_info = 2131363053;

  public static final int plan_txt_sub_title = 2131363054;

  public static final int plan_txt_title = 2131363055;

  public static final int plan_txt_username = 2131363056;

  public static final int pop = 2131363057;

  public static final int position = 2131363058;

  public static final int postLayout = 2131363059;

  public static final int profile_btn_edit_profile = 2131363060;

  public static final int profile_inc_cl = 2131363061;

  public static final int profile_inc_img = 2131363062;

  public static final int profile_inc_img_chevron = 2131363063;

  public static final int profile_inc_txt_notif = 2131363064;

  public static final int profile_inc_txt_title = 2131363065;

  public static final int progressWidth = 2131363066;

  /**
   * Comes after progressWidth (2131363066) because 'W' (87) is below '_' (95), giving 2131363067.
   */
  public static final int progress_bar = 2131363067;

  public static final int progress_circular = 2131363068;

  public static final int progress_horizontal = 2131363069;

  public static final int purchase_invoice_cl_placeholder = 2131363070;

  public static final int purchase_invoice_cl_scroll = 2131363071;

  public static final int purchase_invoice_ic_back = 2131363072;

  public static final int purchase_invoice_img_watermark = 2131363073;

  public static final int purchase_invoice_ml = 2131363074;

  public static final int purchase_invoice_rcv_outer = 2131363075;

  public static final int purchase_invoice_txt_title = 2131363076;

  public static final int purchase_points_cl_earned_points_root = 2131363077;

  public static final int purchase_points_cl_purchased_points_root = 2131363078;

  public static final int purchase_points_ic_back = 2131363079;

  public static final int purchase_points_ml = 2131363080;

  public static final int purchase_points_rcv = 2131363081;

  public static final int purchase_points_txt_earned_points = 2131363082;

  public static final int purchase_points_txt_purchased_points = 2131363083;

  public static final int purchase_points_txt_title = 2131363084;

  public static final int quiz_details_btn_do_quiz_bottom_sheet = 2131363085;

  public static final int quiz_details_btn_watch_video_bottom_sheet = 2131363086;

  public static final int quiz_details_circular_progress_bottom_sheet = 2131363087;

  public static final int quiz_details_cl_buttons_bottom_sheet = 2131363088;

  public static final int quiz_details_cl_circular_progress_bottom_sheet = 2131363089;

  public static final int quiz_details_cl_close_bottom_sheet = 2131363090;

  public static final int quiz_details_cl_correct_bottom_sheet = 2131363091;

  public static final int quiz_details_cl_incorrect_bottom_sheet = 2131363092;

  public static final int quiz_details_cl_question_bottom_sheet = 2131363093;

  public static final int quiz_details_cl_root_bottom_sheet = 2131363094;

  public static final int quiz_details_cl_unit_bottom_sheet = 2131363095;

  public static final int quiz_details_cl_unit_number_bottom_sheet = 2131363096;

  public static final int quiz_details_guideline1_bottom_sheet = 2131363097;

  public static final int quiz_details_guideline_bottom_sheet = 2131363098;

  public static final int quiz_details_txt_correct_bottom_sheet = 2131363099;

  public static final int quiz_details_txt_correct_number_bottom_sheet = 2131363100;

  public static final int quiz_details_txt_incorrect_bottom_sheet = 2131363101;

  public static final int quiz_details_txt_incorrect_number_bottom_sheet = 2131363102;

  public static final int quiz_details_txt_more_bottom_sheet = 2131363103;

  public static final int quiz_details_txt_percent_bottom_sheet = 2131363104;

  public static final int quiz_details_txt_question_bottom_sheet = 2131363105;

  public static final int quiz_details_txt_question_number_bottom_sheet = 2131363106;

  public static final int quiz_details_txt_sub_percent_bottom_sheet = 2131363107;

  public static final int quiz_details_txt_sub_title_bottom_sheet = 2131363108;

  public static final int quiz_details_txt_title_bottom_sheet = 2131363109;

  public static final int quiz_details_txt_unit_name_bottom_sheet = 2131363110;

  public static final int quiz_details_txt_unit_number_bottom_sheet = 2131363111;

  public static final int quiz_details_txt_unit_short_description_bottom_sheet = 2131363112;

  public static final int quiz_status_btn_live_quiz = 2131363113;

  public static final int quiz_status_cl_earned_point = 2131363114;

  public static final int quiz_status_cl_live_quiz = 2131363115;

  public static final int quiz_status_cl_placeholder = 2131363116;

  public static final int quiz_status_cl_scroll = 2131363117;

  public static final int quiz_status_cl_total = 2131363118;

  public static final int quiz_status_ic_back = 2131363119;

  public static final int quiz_status_img_live_quiz = 2131363120;

  public static final int quiz_status_img_watermark = 2131363121;

  public static final int quiz_status_ml = 2131363122;

  public static final int quiz_status_ns_scroll = 2131363123;

  public static final int quiz_status_rcv_story = 2131363124;

  public static final int quiz_status_share_circular_progress_bottom_sheet_green = 2131363125;

  public static final int quiz_status_share_circular_progress_bottom_sheet_red = 2131363126;

  public static final int quiz_status_share_cl_circular_progress_bottom_sheet = 2131363127;

  public static final int quiz_status_share_cl_close_bottom_sheet = 2131363128;

  public static final int quiz_status_share_cl_correct_bottom_sheet = 2131363129;

  public static final int quiz_status_share_cl_incorrect_bottom_sheet = 2131363130;

  public static final int quiz_status_share_cl_points = 2131363131;

  public static final int quiz_status_share_cl_question_bottom_sheet = 2131363132;

  public static final int quiz_status_share_cl_question_number_bottom_sheet = 2131363133;

  public static final int quiz_status_share_cl_ranking = 2131363134;

  public static final int quiz_status_share_guideline1 = 2131363135;

  public static final int quiz_status_share_guideline2 = 2131363136;

  public static final int quiz_status_share_guideline3 = 2131363137;

  public static final int quiz_status_share_img_header = 2131363138;

  public static final int quiz_status_share_ll_share = 2131363139;

  public static final int quiz_status_share_txt_correct_bottom_sheet = 2131363140;

  public static final int quiz_status_share_txt_correct_number_bottom_sheet = 2131363141;

  public static final int quiz_status_share_txt_incorrect_bottom_sheet = 2131363142;

  public static final int quiz_status_share_txt_incorrect_number_bottom_sheet = 2131363143;

  public static final int quiz_status_share_txt_name = 2131363144;

  public static final int quiz_status_share_txt_percent_bottom_sheet = 2131363145;

  public static final int quiz_status_share_txt_points = 2131363146;

  public static final int quiz_status_share_txt_points_number = 2131363147;

  public static final int quiz_status_share_txt_question_bottom_sheet = 2131363148;

  public static final int quiz_status_share_txt_rank = 2131363149;

  public static final int quiz_status_share_txt_response_time = 2131363150;

  public static final int quiz_status_share_txt_response_time_number = 2131363151;

  public static final int quiz_status_share_txt_share = 2131363152;

  public static final int quiz_status_share_txt_sub_percent_bottom_sheet = 2131363153;

  public static final int quiz_status_txt_live_quiz_prize = 2131363154;

  public static final int quiz_status_txt_live_quiz_sub_title = 2131363155;

  public static final int quiz_status_txt_live_quiz_title = 2131363156;

  public static final int quiz_status_txt_point = 2131363157;

  public static final int quiz_status_txt_title = 2131363158;

  public static final int quiz_status_txt_total = 2131363159;

  public static final int quiz_status_vs_share = 2131363160;

  public static final int radio = 2131363161;

  public static final int ratio = 2131363162;

  public static final int rectangles = 2131363163;

  public static final int recycler = 2131363164;

  public static final int restart = 2131363165;

  public static final int reverse = 2131363166;

  public static final int reverseSawtooth = 2131363167;

  public static final int right = 2131363168;

  public static final int rightToLeft = 2131363169;

  public static final int right_bottom = 2131363170;

  public static final int right_icon = 2131363171;

  public static final int right_overlay = 2131363172;

  public static final int right_side = 2131363173;

  public static final int right_to_left = 2131363174;

  public static final int right_top = 2131363175;

  public static final int rotate_scroll_wheel = 2131363176;

  public static final int rounded = 2131363177;

  public static final int row_index_key = 2131363178;

  public static final int save_non_transition_alpha = 2131363179;

  public static final int save_overlay_view = 2131363180;

  public static final int sawtooth = 2131363181;

  public static final int scale = 2131363182;

  public static final int scale_scroll_wheel = 2131363183;

  public static final int screen = 2131363184;

  public static final int scroll = 2131363185;

  public static final int scrollIndicatorDown = 2131363186;

  public static final int scrollIndicatorUp = 2131363187;

  public static final int scrollView = 2131363188;

  /**
   * Follows scrollIndicatorDown, scrollIndicatorUp and scrollView because every uppercase letter
   * sorts below 'a'. It therefore takes 2131363189.
   */
  public static final int scrollable = 2131363189;

  public static final int search_badge = 2131363190;

  public static final int search_bar = 2131363191;

  public static final int search_button = 2131363192;

  public static final int search_close_btn = 2131363193;

  public static final int search_edit_frame = 2131363194;

  public static final int search_go_btn = 2131363195;

  public static final int search_mag_icon = 2131363196;

  public static final int search_plate = 2131363197;

  public static final int search_src_text = 2131363198;

  public static final int search_voice_btn = 2131363199;

  public static final int select_dialog_listview = 2131363200;

  public static final int selected = 2131363201;

  public static final int selection_type = 2131363202;

  public static final int sentence_image_cl_bottom = 2131363203;

  public static final int sentence_image_cl_drag_area = 2131363204;

  public static final int sentence_image_cl_root = 2131363205;

  public static final int sentence_image_img_blur = 2131363206;

  public static final int sentence_image_ll_bottom_area_bottom = 2131363207;

  public static final int sentence_image_ll_bottom_area_top = 2131363208;

  public static final int sentence_image_ll_bottom_root = 2131363209;

  public static final int sentence_image_ll_left_area = 2131363210;

  public static final int sentence_image_ll_right_area = 2131363211;

  public static final int sentence_image_progress_bar = 2131363212;

  public static final int sentence_image_txt_question = 2131363213;

  public static final int sentence_image_txt_skip = 2131363214;

  public static final int sentence_image_txt_title = 2131363215;

  public static final int settings_ic_back = 2131363216;

  public static final int settings_inc_cl = 2131363217;

  public static final int settings_inc_img_chevron = 2131363218;

  public static final int settings_inc_notification_switch_notif = 2131363219;

  public static final int settings_inc_notification_txt_title = 2131363220;

  public static final int settings_inc_txt_title = 2131363221;

  public static final int settings_ml = 2131363222;

  public static final int settings_scroll = 2131363223;

  public static final int settings_txt_phone = 2131363224;

  public static final int settings_txt_title = 2131363225;

  public static final int shortcut = 2131363226;

  public static final int showCustom = 2131363227;

  public static final int showHome = 2131363228;

  public static final int showPassword = 2131363229;

  public static final int showTitle = 2131363230;

  public static final int sin = 2131363231;

  public static final int singleSelect = 2131363232;

  public static final int skipCollapsed = 2131363233;

  public static final int slide = 2131363234;

  public static final int smallLabel = 2131363235;

  public static final int snackbar_action = 2131363236;

  public static final int snackbar_text = 2131363237;

  public static final int snap = 2131363238;

  public static final int snapMargins = 2131363239;

  public static final int software = 2131363240;

  public static final int spacer = 2131363241;

  public static final int special_effects_controller_view_tag = 2131363242;

  public static final int spelling_cl_bottom = 2131363243;

  public static final int spelling_cl_root = 2131363244;

  public static final int spelling_img_blur = 2131363245;

  public static final int spelling_img_item = 2131363246;

  public static final int spelling_ll_bottom_area_bottom = 2131363247;

  public static final int spelling_ll_bottom_area_top = 2131363248;

  public static final int spelling_ll_bottom_root = 2131363249;

  public static final int spelling_ll_vertical_drag_area = 2131363250;

  public static final int spelling_progress_bar = 2131363251;

  public static final int spelling_txt_question = 2131363252;

  public static final int spelling_txt_skip = 2131363253;

  public static final int spelling_txt_title = 2131363254;

  public static final int spherical_gl_surface_view = 2131363255;

  public static final int spline = 2131363256;

  public static final int split_action_bar = 2131363257;

  public static final int spread = 2131363258;

  public static final int spread_inside = 2131363259;

  public static final int square = 2131363260;

  /**
   * SRC_ATOP holds 2131361824 and this lowercase field holds 2131363261. src_in and src_over
   * likewise differ from SRC_IN and SRC_OVER, so the case of a name decides which value is read.
   */
  public static final int src_atop = 2131363261;

  public static final int src_in = 2131363262;

  public static final int src_over = 2131363263;

  public static final int standard = 2131363264;

  /**
   * Lowercase twin of Start (2131361830), holding 2131363265. startHorizontal, startToEnd and
   * startVertical follow it, and state_aspect_ratio comes after them because 'r' sorts below 't'
   * at the fourth letter.
   */
  public static final int start = 2131363265;

  public static final int startHorizontal = 2131363266;

  public static final int startToEnd = 2131363267;

  public static final int startVertical = 2131363268;

  public static final int state_aspect_ratio = 2131363269;

  public static final int state_rotate = 2131363270;

  public static final int state_scale = 2131363271;

  /**
   * Follows state_scale (2131363271) because state and static first differ at their fifth letter,
   * 'e' (101) before 'i' (105).
   */
  public static final int staticLayout = 2131363272;

  public static final int staticPostLayout = 2131363273;

  public static final int status_bar_latest_event_content = 2131363274;

  public static final int stop = 2131363275;

  public static final int stretch = 2131363276;

  public static final int submenuarrow = 2131363277;

  public static final int submit_area = 2131363278;

  public static final int surface_view = 2131363279;

  public static final int tabMode = 2131363280;

  public static final int tag_accessibility_actions = 2131363281;

  public static final int tag_accessibility_clickable_spans = 2131363282;

  public static final int tag_accessibility_heading = 2131363283;

  public static final int tag_accessibility_pane_title = 2131363284;

  public static final int tag_on_apply_window_listener = 2131363285;

  public static final int tag_on_receive_content_listener = 2131363286;

  public static final int tag_on_receive_content_mime_types = 2131363287;

  public static final int tag_screen_reader_focusable = 2131363288;

  public static final int tag_state_description = 2131363289;

  public static final int tag_transition_group = 2131363290;

  public static final int tag_unhandled_key_event_manager = 2131363291;

  public static final int tag_unhandled_key_listeners = 2131363292;

  public static final int tag_window_insets_animation_callback = 2131363293;

  public static final int test_checkbox_android_button_tint = 2131363294;

  public static final int test_checkbox_app_button_tint = 2131363295;

  public static final int test_radiobutton_android_button_tint = 2131363296;

  public static final int test_radiobutton_app_button_tint = 2131363297;

  /**
   * Distinct from Text, which holds 2131361833; this field holds 2131363298. text2 follows at
   * 2131363299 because '2' sorts below any letter.
   */
  public static final int text = 2131363298;

  public static final int text2 = 2131363299;

  public static final int textEnd = 2131363300;

  public static final int textSpacerNoButtons = 2131363301;

  public static final int textSpacerNoTitle = 2131363302;

  public static final int textStart = 2131363303;

  public static final int textTop = 2131363304;

  public static final int textWatcher = 2131363305;

  /**
   * Comes after the camel-case text names, the last of which is textWatcher at 2131363305, because
   * every uppercase letter is below '_' (95). This gives 2131363306.
   */
  public static final int text_input_end_icon = 2131363306;

  public static final int text_input_error_icon = 2131363307;

  public static final int text_input_start_icon = 2131363308;

  public static final int text_view_crop = 2131363309;

  public static final int text_view_rotate = 2131363310;

  public static final int text_view_scale = 2131363311;

  public static final int textinput_counter = 2131363312;

  public static final int textinput_error = 2131363313;

  public static final int textinput_helper_text = 2131363314;

  public static final int textinput_placeholder = 2131363315;

  public static final int textinput_prefix_text = 2131363316;

  public static final int textinput_suffix_text = 2131363317;

  public static final int texture_view = 2131363318;

  public static final int time = 2131363319;

  public static final int title = 2131363320;

  public static final int titleDividerNoCustom = 2131363321;

  public static final int title_template = 2131363322;

  public static final int to_left = 2131363323;

  public static final int to_right = 2131363324;

  /**
   * Follows to_left and to_right (2131363323 and 2131363324) because the third characters compare
   * '_' (95) below 'g' (103). That leaves toggle at 2131363325 and toolbar at 2131363326.
   */
  public static final int toggle = 2131363325;

  public static final int toolbar = 2131363326;

  public static final int toolbar_title = 2131363327;

  public static final int top = 2131363328;

  public static final int topPanel = 2131363329;

  public static final int top_overlay = 2131363330;

  public static final int top_to_bottom = 2131363331;

  public static final int touch_outside = 2131363332;

  public static final int transitionToEnd = 2131363333;

  public static final int transitionToStart = 2131363334;

  /**
   * transitionToEnd and transitionToStart take 2131363333 and 2131363334 first, since 'T' (84)
   * sorts below '_' (95).
   */
  public static final int transition_current_scene = 2131363335;

  public static final int transition_layout_save = 2131363336;

  public static final int transition_position = 2131363337;

  public static final int transition_scene_layoutid_cache = 2131363338;

  public static final int transition_transform = 2131363339;

  public static final int triangle = 2131363340;

  public static final int txt_name = 2131363341;

  public static final int ucrop = 2131363342;

  public static final int ucrop_frame = 2131363343;

  public static final int ucrop_photobox = 2131363344;

  public static final int unchecked = 2131363345;

  public static final int uniform = 2131363346;

  public static final int unlabeled = 2131363347;

  public static final int up = 2131363348;

  public static final int useLogo = 2131363349;

  public static final int verification_appBarLayout = 2131363350;

  public static final int verification_btn_next = 2131363351;

  public static final int verification_edt_code = 2131363352;

  public static final int verification_img_back = 2131363353;

  public static final int verification_txt_error = 2131363354;

  public static final int verification_txt_number = 2131363355;

  public static final int verification_txt_resend = 2131363356;

  public static final int verification_txt_timer = 2131363357;

  public static final int verification_txt_title = 2131363358;

  public static final int verification_view_error_red_line = 2131363359;

  public static final int vertical = 2131363360;

  public static final int video_decoder_gl_surface_view = 2131363361;

  public static final int video_ended_btn_do_quiz = 2131363362;

  public static final int video_ended_btn_watch_video = 2131363363;

  public static final int video_ended_cl_root = 2131363364;

  public static final int video_ended_img_blur = 2131363365;

  public static final int video_ended_img_close = 2131363366;

  public static final int video_ended_img_congrats = 2131363367;

  public static final int video_ended_txt_congrats = 2131363368;

  public static final int video_ended_txt_subtitle_congrats = 2131363369;

  public static final int view_offset_helper = 2131363370;

  public static final int view_overlay = 2131363371;

  public static final int view_tree_lifecycle_owner = 2131363372;

  public static final int view_tree_saved_state_registry_owner = 2131363373;

  public static final int view_tree_view_model_store_owner = 2131363374;

  public static final int visible = 2131363375;

  public static final int visible_removing_fragment_view_tag = 2131363376;

  public static final int voiceInput = 2131363377;

  public static final int vs_live_join_progress_circular_progress = 2131363378;

  public static final int vs_live_join_progress_cl_circular_progress = 2131363379;

  public static final int vs_live_join_progress_img_close = 2131363380;

  public static final int vs_live_join_progress_txt_subtitle = 2131363381;

  public static final int vs_live_join_progress_txt_title = 2131363382;

  public static final int vs_live_join_txt_subTimer = 2131363383;

  public static final int vs_live_join_txt_timer = 2131363384;

  public static final int vs_live_scoreboard_bottom_sheet_user_details = 2131363385;

  public static final int vs_live_scoreboard_card_view_your_score = 2131363386;

  public static final int vs_live_scoreboard_circular_image_your_profile = 2131363387;

  public static final int vs_live_scoreboard_cl_points = 2131363388;

  public static final int vs_live_scoreboard_cl_ranking = 2131363389;

  public static final int vs_live_scoreboard_cl_score = 2131363390;

  public static final int vs_live_scoreboard_fl_divider_bottom = 2131363391;

  public static final int vs_live_scoreboard_fl_divider_top = 2131363392;

  public static final int vs_live_scoreboard_img_close = 2131363393;

  public static final int vs_live_scoreboard_ml = 2131363394;

  public static final int vs_live_scoreboard_rcv = 2131363395;

  public static final int vs_live_scoreboard_scroll = 2131363396;

  public static final int vs_live_scoreboard_txt_number = 2131363397;

  public static final int vs_live_scoreboard_txt_points = 2131363398;

  public static final int vs_live_scoreboard_txt_points_number = 2131363399;

  public static final int vs_live_scoreboard_txt_ranking = 2131363400;

  public static final int vs_live_scoreboard_txt_ranking_number = 2131363401;

  public static final int vs_live_scoreboard_txt_score = 2131363402;

  public static final int vs_live_scoreboard_txt_score_percent_number = 2131363403;

  public static final int vs_live_scoreboard_txt_subtitle = 2131363404;

  public static final int vs_live_scoreboard_txt_title = 2131363405;

  public static final int vs_live_scoreboard_txt_your_result = 2131363406;

  public static final int whenInvalid = 2131363407;

  /**
   * whenInvalid at 2131363407 precedes it because 'I' (73) is below '_' (95).
   */
  public static final int when_playing = 2131363408;

  public static final int withText = 2131363409;

  public static final int withinBounds = 2131363410;

  public static final int wrap = 2131363411;

  public static final int wrap_content = 2131363412;

  /**
   * wrap and wrap_content come first, at 2131363411 and 2131363412. wrap is a prefix of both, and
   * '_' (95) sorts below 'p' (112).
   */
  public static final int wrapper_controls = 2131363413;

  public static final int wrapper_reset_rotate = 2131363414;

  public static final int wrapper_rotate_by_angle = 2131363415;

  public static final int wrapper_states = 2131363416;

  public static final int yandex_ads_context = 2131363417;

  public static final int your_plan_detail_button_next = 2131363418;

  public static final int your_plan_detail_cl_button_background = 2131363419;

  public static final int your_plan_detail_fl_toolbar = 2131363420;

  public static final int your_plan_detail_guideline = 2131363421;

  public static final int your_plan_detail_img_back = 2131363422;

  public static final int your_plan_detail_ll_text_info = 2131363423;

  public static final int your_plan_detail_lottie = 2131363424;

  public static final int your_plan_detail_rcv_chapters = 2131363425;

  public static final int your_plan_detail_text_info = 2131363426;

  public static final int your_plan_detail_text_sub_info = 2131363427;

  public static final int your_plan_detail_txt_title = 2131363428;

  public static final int your_plan_detail_txt_title_more = 2131363429;

  /**
   * Follows every your_plan_detail_ field, the last at 2131363429, because the second letters
   * compare 'o' (111) before 'y' (121).
   */
  public static final int yytest = 2131363430;

  public static final int zero_corner_chip = 2131363431;

  /**
   * Highest value: 2131363432 = 2131361792 + 1640. Any int from the ADD value through this one
   * belongs to exactly one field in this class. The top value sits 16120215 below
   * Integer.MAX_VALUE, so adding offsets inside the run cannot overflow.
   */
  public static final int zoom = 2131363432;

  /**
   * Private, and the only constructor, so no code outside the class can create an instance. Every
   * field is static and is read through the class name.
   */
  private R$id() {
  }
}
