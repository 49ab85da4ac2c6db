package ae.raldara.app;

public final class R {
  private R() {}

  public static final class color {
    public static int black = 2131034145;

    public static int gray = 2131034239;

    public static int purple_200 = 2131034339;

    public static int purple_500 = 2131034340;

    public static int purple_700 = 2131034341;

    public static int teal_200 = 2131034355;

    public static int teal_700 = 2131034356;

    public static int white = 2131034363;

    private color() {}
  }

  public static final class drawable {
    public static int about_icon = 2131165270;

    public static int applogo = 2131165271;

    public static int arrow_back = 2131165272;

    public static int awards = 2131165274;

    public static int calender = 2131165283;

    public static int cam = 2131165284;

    public static int compe_icon = 2131165327;

    public static int compi = 2131165328;

    public static int compi__1_ = 2131165329;

    public static int contact_icon = 2131165330;

    public static int dummyimg = 2131165336;

    public static int events = 2131165337;

    public static int events_bottom = 2131165338;

    public static int facebook = 2131165339;

    public static int faqs = 2131165340;

    public static int fb = 2131165341;

    public static int google = 2131165342;

    public static int hashtag = 2131165345;

    public static int help_outline_24px = 2131165346;

    public static int home = 2131165347;



    public static int ic_launcher_background = 2131165359;

    public static int ic_launcher_foreground = 2131165360;

    public static int ic_logout = 2131165361;



    public static int icon__clock = 2131165365;

    public static int insta = 2131165366;

    public static int insta_icon = 2131165367;

    public static int landing1 = 2131165368;

    public static int landing2 = 2131165369;

    public static int landing3 = 2131165370;

    public static int lang_icon = 2131165371;

    public static int language_24px = 2131165372;

    public static int lecture = 2131165373;

    public static int linkin = 2131165374;

    public static int local_phone_24px = 2131165375;

    public static int location_marker = 2131165376;

    public static int logout = 2131165377;

    public static int menu_icon = 2131165388;

    public static int mobile = 2131165398;

    public static int notification = 2131165410;

    public static int notification_dot = 2131165418;

    public static int notifications_active = 2131165424;

    public static int notifications_active_24px = 2131165425;

    public static int path = 2131165427;

    public static int round_person_24 = 2131165429;

    public static int trophy_icon = 2131165434;

    public static int twitter = 2131165435;

    public static int twitter_x = 2131165436;

    public static int white_insta = 2131165437;

    public static int ytu = 2131165438;

    private drawable() {}
  }

  public static final class font {
    public static int dubai_bold = 2131230720;

    public static int dubai_light = 2131230721;

    public static int dubai_medium = 2131230722;

    public static int dubai_regular = 2131230723;

    private font() {}
  }

  public static final class mipmap {
    public static int ic_launcher = 2131558400;

    public static int ic_launcher_background = 2131558401;

    public static int ic_launcher_foreground = 2131558402;

    public static int ic_launcher_monochrome = 2131558403;

    public static int ic_launcher_round = 2131558404;

    private mipmap() {}
  }

  public static final class raw {
    public static int failed_connection = 2131689472;

    public static int lottie_animation = 2131689473;

    private raw() {}
  }

  public static final class string {
    public static int Priority = 2131755008;

    public static int about_hipa = 2131755036;

    public static int all = 2131755037;

    public static int all_contests = 2131755038;

    public static int all_prize_money_will_be = 2131755039;

    public static int app_name = 2131755041;

    public static int arabic = 2131755043;

    public static int are_u_government_employee = 2131755044;

    public static int at_midnight = 2131755045;

    public static int attendance_marked = 2131755040;

    public static int award_details = 2131755046;

    public static int award_not_exist = 2131755047;

    public static int award_winner = 2131755048;

    public static int awards = 2131755049;

    public static int awards_and_competitions = 2131755050;

    public static int board_member = 2131755051;

    public static int bord_of_trustess = 2131755052;

    public static int cancel = 2131755062;

    public static int categories = 2131755063;

    public static int categories_wise_winners = 2131755064;

    public static int close = 2131755070;

    public static int competitions = 2131755114;

    public static int confirmed = 2131755115;

    public static int contact_us = 2131755116;

    public static int continue_with_fb = 2131755117;

    public static int dont_have_account = 2131755121;

    public static int emai_address = 2131755123;

    public static int email = 2131755124;

    public static int email_address_col = 2131755125;

    public static int ends_on = 2131755126;

    public static int english = 2131755127;

    public static int english_en = 2131755128;

    public static int enter_email_validation = 2131755129;

    public static int enter_name = 2131755130;

    public static int enter_password_validation = 2131755131;

    public static int enter_registered_email = 2131755132;

    public static int enter_your_email = 2131755133;

    public static int enter_your_password = 2131755134;

    public static int event = 2131755136;

    public static int event_attendance = 2131755137;

    public static int event_col = 2131755138;

    public static int events = 2131755139;

    public static int facebook_app_id = 2131755144;

    public static int facebook_token = 2131755145;

    public static int faqs = 2131755146;

    public static int fb_authority = 2131755147;

    public static int fb_login_protocol_scheme = 2131755148;

    public static int follow_hipa = 2131755150;

    public static int for_participation_and_info = 2131755151;

    public static int force_update_dialog_msg_txt = 2131755152;

    public static int force_update_dialog_txt = 2131755153;

    public static int forget_password = 2131755154;

    public static int forgot_password_qs = 2131755155;

    public static int from_above = 2131755156;

    public static int full_name_col = 2131755157;

    public static int gcm_defaultSenderId = 2131755158;

    public static int get_started = 2131755159;

    public static int go_back = 2131755160;

    public static int google_api_key = 2131755161;

    public static int google_app_id = 2131755162;

    public static int google_cloud_server_client_id = 2131755163;

    public static int google_crash_reporting_api_key = 2131755164;

    public static int google_storage_bucket = 2131755165;

    public static int grand_prize = 2131755166;

    public static int grand_prize_winner = 2131755167;

    public static int help_and_support = 2131755168;

    public static int hipa = 2131755170;

    public static int hipa_ae = 2131755171;

    public static int hipa_contest = 2131755172;

    public static int hipa_contest_winner = 2131755173;

    public static int hipa_name = 2131755174;

    public static int home = 2131755175;

    public static int how_to_participate = 2131755176;


    public static int insta_awards = 2131755180;

    public static int insta_awards_winner = 2131755181;

    public static int instagram = 2131755182;

    public static int its_your_chance_to_win = 2131755184;

    public static int lang = 2131755185;

    public static int lectures = 2131755186;

    public static int locaion_address = 2131755187;

    public static int login = 2131755188;

    public static int logout = 2131755189;

    public static int logout_alert_msg = 2131755190;

    public static int mark_attendance = 2131755247;

    public static int next = 2131755305;

    public static int no_event = 2131755306;

    public static int no_events_created = 2131755307;

    public static int no_events_this_year = 2131755308;

    public static int no_faq = 2131755309;

    public static int no_internet_message = 2131755310;

    public static int no_participated_awards = 2131755311;

    public static int no_winners = 2131755312;

    public static int not_fount = 2131755313;

    public static int notifications = 2131755315;

    public static int ok = 2131755316;

    public static int or = 2131755317;


    public static int org_col = 2131755318;

    public static int org_name = 2131755319;


    public static int participate = 2131755320;

    public static int participated_contests = 2131755321;

    public static int participated_successfully = 2131755322;

    public static int password = 2131755323;

    public static int phone_numb_col = 2131755329;

    public static int post_caption = 2131755330;

    public static int premises = 2131755332;

    public static int previouse_attended = 2131755333;

    public static int prize_money = 2131755334;

    public static int project_id = 2131755335;

    public static int qr_code = 2131755336;

    public static int qr_code_usage_note = 2131755337;

    public static int request_details = 2131755340;

    public static int rule_1_desc = 2131755341;

    public static int rule_1_title = 2131755342;

    public static int rule_2_desc = 2131755343;

    public static int rule_2_title = 2131755344;

    public static int rule_3_desc = 2131755345;

    public static int rule_3_title = 2131755346;

    public static int rule_4_desc = 2131755347;

    public static int rule_4_title = 2131755348;

    public static int rules_and_regulations = 2131755349;

    public static int scan_for_attendance = 2131755350;

    public static int scan_success = 2131755351;

    public static int signup = 2131755354;

    public static int skip = 2131755355;

    public static int special_award_winners = 2131755356;

    public static int spicial_awards = 2131755357;

    public static int start_from = 2131755358;

    public static int status = 2131755362;

    public static int submission_deadline = 2131755364;

    public static int submit = 2131755365;

    public static int submitted_on = 2131755366;

    public static int successfully_registered_for = 2131755367;

    public static int support_ticket = 2131755369;

    public static int tagging_us = 2131755372;

    public static int take_photo = 2131755373;

    public static int type = 2131755377;

    public static int upcoming = 2131755378;

    public static int upload_it = 2131755379;

    public static int us_dollars = 2131755380;

    public static int view_qr_code = 2131755383;

    public static int view_winners = 2131755384;

    public static int waiting = 2131755385;

    public static int website = 2131755386;

    public static int winners = 2131755387;

    public static int workshops = 2131755388;

    private string() {}
  }

  public static final class style {
    public static int Theme_BaseApplicationArch = 2131821009;

    private style() {}
  }

  public static final class xml {
    public static int backup_rules = 2131951616;

    public static int data_extraction_rules = 2131951617;

    private xml() {}
  }
}
