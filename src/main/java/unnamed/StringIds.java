/*
 * Maps several hundred entry names to int ids, each a public static final field that other code
 * reads by name; the class has no methods and no instance data. Most fields carry their value in
 * the declaration, which makes them compile-time constants that javac copies into the bytecode of
 * each class that uses them. The other fields are declared blank and get their value in the static
 * block at the bottom, so the declaration list and that block must be kept in step. Values climb
 * as the names go down the alphabetically ordered list, whichever of the two places sets them, but
 * the sequence has holes.
 */
package unnamed;

/**
 * Final, with no constructor of its own, so javac adds a public no-argument one. An instance can
 * be made but holds nothing, because every field is static. The class cannot be extended, so no
 * subclass can shadow or add to these ids.
 */
public final class StringIds {
   /**
    * Blank final: it has no value here and gets 2131886080 from the first statement of the static
    * block, one below ab_servers_title on the next line. Its value is not written in the
    * declaration, so it is not a constant expression. Unlike its neighbour, it cannot serve as a
    * switch case label or an annotation element.
    */
   public static final int ab_servers_edit_title;
   /**
    * Initialised with a literal, so this is a constant variable and javac writes 2131886081
    * straight into every class that reads it. If the number changes here, readers compiled earlier
    * keep the old value until they are rebuilt. The blank field above does not have that problem,
    * since its value is only looked up through this class.
    */
   public static final int ab_servers_title = 2131886081;
   /**
    * Start of an unbroken run: the 27 fields from here down to abc_toolbar_collapse_description
    * take 2131886082 through 2131886108, each exactly one above the one before. A field inserted
    * in the middle of the run would need a number from outside it, because every value in between
    * is already taken.
    */
   public static final int abc_action_bar_home_description = 2131886082;
   public static final int abc_action_bar_up_description = 2131886083;
   public static final int abc_action_menu_overflow_description = 2131886084;
   public static final int abc_action_mode_done = 2131886085;
   public static final int abc_activity_chooser_view_see_all = 2131886086;
   public static final int abc_activitychooserview_choose_application = 2131886087;
   public static final int abc_capital_off = 2131886088;
   public static final int abc_capital_on = 2131886089;
   public static final int abc_menu_alt_shortcut_label = 2131886090;
   public static final int abc_menu_ctrl_shortcut_label = 2131886091;
   public static final int abc_menu_delete_shortcut_label = 2131886092;
   public static final int abc_menu_enter_shortcut_label = 2131886093;
   public static final int abc_menu_function_shortcut_label = 2131886094;
   public static final int abc_menu_meta_shortcut_label = 2131886095;
   public static final int abc_menu_shift_shortcut_label = 2131886096;
   public static final int abc_menu_space_shortcut_label = 2131886097;
   public static final int abc_menu_sym_shortcut_label = 2131886098;
   public static final int abc_prepend_shortcut_label = 2131886099;
   public static final int abc_search_hint = 2131886100;
   public static final int abc_searchview_description_clear = 2131886101;
   public static final int abc_searchview_description_query = 2131886102;
   public static final int abc_searchview_description_search = 2131886103;
   public static final int abc_searchview_description_submit = 2131886104;
   public static final int abc_searchview_description_voice = 2131886105;
   public static final int abc_shareactionprovider_share_with = 2131886106;
   public static final int abc_shareactionprovider_share_with_application = 2131886107;
   public static final int abc_toolbar_collapse_description = 2131886108;
   /**
    * Jumps to 2131886110; no field in this class holds 2131886109, so the values are not a dense
    * range. Code that counts declarations to reach a value, or assumes a fixed step between
    * neighbours, would land on a number that names nothing here.
    */
   public static final int app_launcher = 2131886110;
   /**
    * app_name and app_settings are blank finals set to 2131886111 and 2131886112 in the static
    * block, right after app_launcher's 2131886110, so inline and static values share one
    * numbering. Giving either one a literal here would mean deleting its line from the static
    * block, because a final field may be assigned only once.
    */
   public static final int app_name;
   public static final int app_settings;
   public static final int appbar_scrolling_view_behavior = 2131886113;
   /**
    * Blank final filled with 2131886114, between appbar_scrolling_view_behavior at 2131886113 and
    * arrow_1 at 2131886115. The declaration order follows the names, not the place where the value
    * is set.
    */
   public static final int appcenter_app_id;
   /**
    * arrow_, back_ and cross_ each come in sets of three consecutive numbers: 2131886115 to
    * 2131886117, 2131886118 to 2131886120, and further down 2131886180 to 2131886182. The path_
    * fields with the same suffixes start at 2131886619, so no arithmetic links a field to its
    * path_ namesake.
    */
   public static final int arrow_1 = 2131886115;
   public static final int arrow_2 = 2131886116;
   public static final int arrow_3 = 2131886117;
   public static final int back_1 = 2131886118;
   public static final int back_2 = 2131886119;
   public static final int back_3 = 2131886120;
   /**
    * Two blank finals in a row take 2131886121 and 2131886122 from the static block. They sit
    * between back_3 at 2131886120 and bottom_sheet_behavior at 2131886123.
    */
   public static final int background_service_description;
   public static final int biometric_auth_title;
   public static final int bottom_sheet_behavior = 2131886123;
   public static final int bottomsheet_action_expand_halfway = 2131886124;
   public static final int certificate = 2131886125;
   public static final int character_counter_content_description = 2131886126;
   public static final int character_counter_overflowed_content_description = 2131886127;
   public static final int character_counter_pattern = 2131886128;
   public static final int chip_text = 2131886129;
   public static final int clear_text_end_icon_content_description = 2131886130;
   public static final int close_drawer = 2131886131;
   public static final int close_sheet = 2131886132;
   /**
    * After close_sheet at 2131886132 the numbers resume at 2131886156, so no field here holds any
    * of the 23 values from 2131886133 to 2131886155. The run that starts here has eighteen
    * consecutive literals and ends at 2131886173.
    */
   public static final int common_google_play_services_enable_button = 2131886156;
   public static final int common_google_play_services_enable_text = 2131886157;
   public static final int common_google_play_services_enable_title = 2131886158;
   public static final int common_google_play_services_install_button = 2131886159;
   public static final int common_google_play_services_install_text = 2131886160;
   public static final int common_google_play_services_install_title = 2131886161;
   public static final int common_google_play_services_notification_channel_name = 2131886162;
   public static final int common_google_play_services_notification_ticker = 2131886163;
   public static final int common_google_play_services_unknown_issue = 2131886164;
   public static final int common_google_play_services_unsupported_text = 2131886165;
   public static final int common_google_play_services_update_button = 2131886166;
   public static final int common_google_play_services_update_text = 2131886167;
   public static final int common_google_play_services_update_title = 2131886168;
   public static final int common_google_play_services_updating_text = 2131886169;
   public static final int common_google_play_services_wear_update_text = 2131886170;
   public static final int common_open_on_phone = 2131886171;
   public static final int common_signin_button_text = 2131886172;
   public static final int common_signin_button_text_long = 2131886173;
   /**
    * compatibility_alert_message and compatibility_alert_title are blank and get 2131886174 and
    * 2131886175. confirm_device_credential_password just after is an inline constant at
    * 2131886176, so the two kinds alternate within one stretch of numbers.
    */
   public static final int compatibility_alert_message;
   public static final int compatibility_alert_title;
   public static final int confirm_device_credential_password = 2131886176;
   public static final int connection_conflict_explanation;
   public static final int copy = 2131886178;
   public static final int copy_toast_msg = 2131886179;
   public static final int cross_1 = 2131886180;
   public static final int cross_2 = 2131886181;
   public static final int cross_3 = 2131886182;
   /**
    * Blank final assigned 2131886183, the value between cross_3 at 2131886182 and
    * default_error_message at 2131886184.
    */
   public static final int dashboard_new_folder;
   public static final int default_error_message = 2131886184;
   public static final int default_error_msg = 2131886185;
   public static final int default_feedback_message;
   public static final int default_feedback_subject;
   public static final int description_application_icon = 2131886188;
   public static final int desktop_disconnected_text;
   public static final int desktop_disconnected_title;
   /**
    * Among the dialog_ fields, constants and blank finals alternate. dialog_abort (2131886191) and
    * dialog_accept (2131886192) are literals, dialog_back (2131886193) and dialog_cancel
    * (2131886194) are set in the static block, and dialog_change (2131886195) is a literal again.
    * Only the literal ones may appear in case labels.
    */
   public static final int dialog_abort = 2131886191;
   public static final int dialog_accept = 2131886192;
   public static final int dialog_back;
   public static final int dialog_cancel;
   public static final int dialog_change = 2131886195;
   public static final int dialog_choose_applications;
   public static final int dialog_close;
   /**
    * Both warning-list fields are blank and get 2131886198 and 2131886199. The read-more entry on
    * the line after continues at 2131886200 as a literal.
    */
   public static final int dialog_compatibility_warning_black_list;
   public static final int dialog_compatibility_warning_grey_list;
   public static final int dialog_compatibility_warning_read_more = 2131886200;
   public static final int dialog_confirmation = 2131886201;
   public static final int dialog_connect;
   public static final int dialog_continue;
   public static final int dialog_disconnect;
   public static final int dialog_done = 2131886205;
   public static final int dialog_download = 2131886206;
   public static final int dialog_ignore = 2131886207;
   public static final int dialog_keep_current = 2131886208;
   public static final int dialog_login;
   public static final int dialog_next = 2131886210;
   public static final int dialog_no = 2131886211;
   /**
    * Blank at 2131886212, between dialog_no at 2131886211 and dialog_overwrite at 2131886213,
    * which are both literals. Comparing an incoming id against this field with == gives the same
    * answer as comparing against a literal, but only the literals can be written as case labels.
    */
   public static final int dialog_ok;
   public static final int dialog_overwrite = 2131886213;
   public static final int dialog_progress = 2131886214;
   public static final int dialog_quit;
   public static final int dialog_read_more = 2131886216;
   public static final int dialog_read_now = 2131886217;
   public static final int dialog_reconnect;
   public static final int dialog_remove = 2131886219;
   public static final int dialog_report_a_problem;
   public static final int dialog_reset = 2131886221;
   public static final int dialog_restore = 2131886222;
   public static final int dialog_retry;
   public static final int dialog_save = 2131886224;
   /**
    * The two dialog_server_login_ fields are blank and take 2131886225 and 2131886226. They sit
    * between the literals 2131886224 and 2131886227.
    */
   public static final int dialog_server_login_error;
   public static final int dialog_server_login_wrong_credentials;
   public static final int dialog_set_path = 2131886227;
   public static final int dialog_verifying = 2131886228;
   public static final int dialog_yes = 2131886229;
   public static final int discard_server_connections_changes_message = 2131886230;
   /**
    * Start of nine consecutive blank finals, disconnect_confirmation_message through
    * dumbo_mouse_zoom_text, which the static block sets to 2131886231 through 2131886239. The
    * field empty then resumes the literals at 2131886240.
    */
   public static final int disconnect_confirmation_message;
   public static final int disconnected_reason_another_client_message;
   public static final int disconnected_reason_message;
   public static final int disconnected_reason_subscribe;
   public static final int disconnected_reason_subscription_non_trial;
   public static final int disconnected_reason_subscription_title;
   public static final int disconnected_reason_subscription_trial;
   public static final int disconnected_reason_title;
   public static final int dumbo_mouse_zoom_text;
   public static final int empty = 2131886240;
   /**
    * enter_pin_choose through enter_pin_mismatch are eight blank finals set to 2131886241 through
    * 2131886248. enter_pin_title, the last of the group, is a literal at 2131886249, so only that
    * one is inlined into readers.
    */
   public static final int enter_pin_choose;
   public static final int enter_pin_confirm;
   public static final int enter_pin_enter;
   public static final int enter_pin_enter_or_fingerprint;
   public static final int enter_pin_exactly_4_digits;
   public static final int enter_pin_incorrect;
   public static final int enter_pin_incorrect_fingerprint;
   public static final int enter_pin_mismatch;
   public static final int enter_pin_title = 2131886249;
   /**
    * 2131886250 is skipped: enter_pin_title holds 2131886249 and this field holds 2131886251.
    */
   public static final int error_icon_content_description = 2131886251;
   public static final int error_open_browser;
   public static final int error_unexpected;
   public static final int expand_button_title = 2131886254;
   public static final int exposed_dropdown_menu_content_description = 2131886255;
   public static final int fab_transformation_scrim_behavior = 2131886256;
   public static final int fab_transformation_sheet_behavior = 2131886257;
   public static final int fallback_menu_item_copy_link = 2131886259;
   public static final int fallback_menu_item_open_in_browser = 2131886260;
   public static final int fallback_menu_item_share_link = 2131886261;
   /**
    * Blank final at 2131886262. The next field, files_share_title, takes 2131886374, leaving 111
    * values between them that no field here holds. files_up_to then jumps again, to 2131886386,
    * passing over 2131886375 to 2131886385.
    */
   public static final int file_provider_authorities;
   public static final int files_share_title;
   public static final int files_up_to = 2131886386;
   /**
    * The fingerprint_ group is seven consecutive literals, 2131886388 to 2131886394, after
    * files_up_to at 2131886386. No field holds 2131886387.
    */
   public static final int fingerprint_dialog_touch_sensor = 2131886388;
   public static final int fingerprint_error_hw_not_available = 2131886389;
   public static final int fingerprint_error_hw_not_present = 2131886390;
   public static final int fingerprint_error_lockout = 2131886391;
   public static final int fingerprint_error_no_fingerprints = 2131886392;
   public static final int fingerprint_error_user_canceled = 2131886393;
   public static final int fingerprint_not_recognized = 2131886394;
   /**
    * Two blank finals at 2131886395 and 2131886396. No field takes 2131886397 before
    * fragment_signin_or at 2131886398.
    */
   public static final int flurry_external_app_id;
   public static final int flurry_internal_app_id;
   public static final int fragment_signin_or = 2131886398;
   public static final int fragment_signin_register = 2131886399;
   public static final int fragment_signin_signin = 2131886400;
   /**
    * Blank at 2131886401, between fragment_signin_signin at 2131886400 and
    * generic_error_no_device_credential at 2131886402.
    */
   public static final int full_app_name;
   public static final int generic_error_no_device_credential = 2131886402;
   public static final int generic_error_no_keyguard = 2131886403;
   public static final int generic_error_user_canceled = 2131886404;
   public static final int gestures_tutorial_auto_show = 2131886405;
   public static final int gestures_tutorial_button_video = 2131886406;
   public static final int gestures_tutorial_control_click = 2131886407;
   public static final int gestures_tutorial_control_release = 2131886408;
   public static final int gestures_tutorial_drag_drop = 2131886409;
   public static final int gestures_tutorial_drag_hold = 2131886410;
   /**
    * Blank final at 2131886411, set in the static block even though drag_hold above (2131886410)
    * and hold_hold below (2131886412) are literals. The JVM gives the order of the assignments
    * inside the static block no meaning, so this statement could sit anywhere in it.
    */
   public static final int gestures_tutorial_drag_to_scroll;
   public static final int gestures_tutorial_hold_hold = 2131886412;
   public static final int gestures_tutorial_hold_longer;
   public static final int gestures_tutorial_hold_magnify = 2131886414;
   public static final int gestures_tutorial_loading = 2131886415;
   public static final int gestures_tutorial_mouse_choose = 2131886416;
   public static final int gestures_tutorial_mouse_dumbo = 2131886417;
   public static final int gestures_tutorial_mouse_pointer = 2131886418;
   /**
    * Blank at 2131886422. No field here takes the three values 2131886419 to 2131886421 between
    * gestures_tutorial_mouse_pointer and this one.
    */
   public static final int gestures_tutorial_tap_and_hold;
   public static final int gestures_tutorial_tap_click = 2131886423;
   public static final int gestures_tutorial_tap_drag = 2131886424;
   public static final int gestures_tutorial_tap_right_click = 2131886425;
   public static final int gestures_tutorial_tap_scroll = 2131886426;
   public static final int gestures_tutorial_tap_tap = 2131886427;
   /**
    * tap_to_click and tap_to_exit are blank at 2131886428 and 2131886429. They sit between the
    * literals tap_tap at 2131886427 and tap_two_tap at 2131886430.
    */
   public static final int gestures_tutorial_tap_to_click;
   public static final int gestures_tutorial_tap_to_exit;
   public static final int gestures_tutorial_tap_two_tap = 2131886430;
   public static final int gestures_tutorial_text_menu = 2131886431;
   public static final int gestures_tutorial_text_release = 2131886432;
   /**
    * title_advanced and title_basic are blank at 2131886433 and 2131886434, while title_mouse and
    * title_toolbar are literals at 2131886435 and 2131886436.
    */
   public static final int gestures_tutorial_title_advanced;
   public static final int gestures_tutorial_title_basic;
   public static final int gestures_tutorial_title_mouse = 2131886435;
   public static final int gestures_tutorial_title_toolbar = 2131886436;
   public static final int gestures_tutorial_toolbar_applauncher = 2131886437;
   public static final int gestures_tutorial_toolbar_applications = 2131886438;
   public static final int gestures_tutorial_toolbar_disconnect = 2131886439;
   public static final int gestures_tutorial_toolbar_files = 2131886440;
   public static final int gestures_tutorial_toolbar_keyboard = 2131886441;
   public static final int gestures_tutorial_toolbar_settings = 2131886442;
   public static final int gestures_tutorial_toolbar_windows = 2131886443;
   /**
    * Three blank finals at 2131886444 to 2131886446. The field after them uses 2131886448, so no
    * field holds 2131886447.
    */
   public static final int gestures_tutorial_two_finger_tap;
   public static final int gestures_tutorial_video_error;
   public static final int gestures_tutorial_watch_again;
   public static final int google_play_services_unsupported = 2131886448;
   /**
    * groupArrowCross, groupBack and groupCrossSmall break the lower-case naming of their
    * neighbours but are ordinary fields with the values 2131886449 to 2131886451. Java identifiers
    * are case-sensitive, so a reader must match the capitals exactly.
    */
   public static final int groupArrowCross = 2131886449;
   public static final int groupBack = 2131886450;
   public static final int groupCrossSmall = 2131886451;
   /**
    * The help_ fields mix both kinds. The four from help_category_faq to help_other_issues are
    * blank at 2131886452 to 2131886455, help_title is a literal at 2131886456, and
    * help_using_gestures is blank again at 2131886457.
    */
   public static final int help_category_faq;
   public static final int help_introductory_video;
   public static final int help_kb_article_title;
   public static final int help_other_issues;
   public static final int help_title = 2131886456;
   public static final int help_using_gestures;
   public static final int hide_bottom_view_on_scroll_behavior = 2131886458;
   public static final int hosts_limit_dialog_message = 2131886459;
   public static final int hosts_limit_dialog_title = 2131886460;
   public static final int icon_content_description = 2131886461;
   public static final int in_progress = 2131886462;
   public static final int indeterminate = 2131886463;
   /**
    * No field holds 2131886464: indeterminate has 2131886463 and instructions_sent 2131886465.
    */
   public static final int instructions_sent = 2131886465;
   public static final int item_view_role_description = 2131886466;
   /**
    * The fifteen language_name_ fields take 2131886467 to 2131886481, and the fifteen
    * language_translation_ fields take 2131886482 to 2131886496, with the suffixes in the same
    * order. Each translation value is therefore its matching name value plus 15: de_de gives
    * 2131886467 and 2131886482. That offset is only a property of these literals, since nothing
    * computes one from the other. Adding a suffix to one list alone would break any code that
    * relies on it.
    */
   public static final int language_name_de_de = 2131886467;
   public static final int language_name_en_gb = 2131886468;
   public static final int language_name_en_us = 2131886469;
   public static final int language_name_es_es = 2131886470;
   public static final int language_name_fr_ca = 2131886471;
   public static final int language_name_fr_fr = 2131886472;
   public static final int language_name_it_it = 2131886473;
   public static final int language_name_ja_jp = 2131886474;
   public static final int language_name_mt_mt = 2131886475;
   public static final int language_name_nl_nl = 2131886476;
   public static final int language_name_nn_no = 2131886477;
   public static final int language_name_pt_br = 2131886478;
   public static final int language_name_pt_pt = 2131886479;
   public static final int language_name_ru_ru = 2131886480;
   public static final int language_name_sv_se = 2131886481;
   public static final int language_translation_de_de = 2131886482;
   public static final int language_translation_en_gb = 2131886483;
   public static final int language_translation_en_us = 2131886484;
   public static final int language_translation_es_es = 2131886485;
   public static final int language_translation_fr_ca = 2131886486;
   public static final int language_translation_fr_fr = 2131886487;
   public static final int language_translation_it_it = 2131886488;
   public static final int language_translation_ja_jp = 2131886489;
   public static final int language_translation_mt_mt = 2131886490;
   public static final int language_translation_nl_nl = 2131886491;
   public static final int language_translation_nn_no = 2131886492;
   public static final int language_translation_pt_br = 2131886493;
   public static final int language_translation_pt_pt = 2131886494;
   public static final int language_translation_ru_ru = 2131886495;
   public static final int language_translation_sv_se = 2131886496;
   /**
    * launch_action_name and the three login_ fields are blank, set to 2131886497, 2131886498,
    * 2131886500 and 2131886501. No field takes 2131886499, and maintenance_mode_postfix, also
    * blank, follows at 2131886502.
    */
   public static final int launch_action_name;
   public static final int login_error;
   public static final int login_forbidden;
   public static final int login_wrong_credentials;
   public static final int maintenance_mode_postfix;
   /**
    * Twenty literals, material_clock_display_divider through
    * material_timepicker_text_input_mode_description, run without a break from 2131886503 to
    * 2131886522.
    */
   public static final int material_clock_display_divider = 2131886503;
   public static final int material_clock_toggle_content_description = 2131886504;
   public static final int material_hour_selection = 2131886505;
   public static final int material_hour_suffix = 2131886506;
   public static final int material_minute_selection = 2131886507;
   public static final int material_minute_suffix = 2131886508;
   public static final int material_motion_easing_accelerated = 2131886509;
   public static final int material_motion_easing_decelerated = 2131886510;
   public static final int material_motion_easing_emphasized = 2131886511;
   public static final int material_motion_easing_linear = 2131886512;
   public static final int material_motion_easing_standard = 2131886513;
   public static final int material_slider_range_end = 2131886514;
   public static final int material_slider_range_start = 2131886515;
   public static final int material_timepicker_am = 2131886516;
   public static final int material_timepicker_clock_mode_description = 2131886517;
   public static final int material_timepicker_hour = 2131886518;
   public static final int material_timepicker_minute = 2131886519;
   public static final int material_timepicker_pm = 2131886520;
   public static final int material_timepicker_select_time = 2131886521;
   public static final int material_timepicker_text_input_mode_description = 2131886522;
   /**
    * menu_add_app holds 2131886523 and menu_buy_subscription holds 2131886525; no field takes
    * 2131886524.
    */
   public static final int menu_add_app = 2131886523;
   public static final int menu_buy_subscription = 2131886525;
   public static final int menu_change_password = 2131886526;
   /**
    * menu_create_shortcut and menu_edit are blank at 2131886527 and 2131886528. The other blank
    * menu_ fields are menu_help (2131886536), menu_remove and menu_remove_app (2131886542,
    * 2131886543) and menu_settings (2131886546); each is set in the static block.
    */
   public static final int menu_create_shortcut;
   public static final int menu_edit;
   public static final int menu_edit_app_launcher = 2131886529;
   public static final int menu_edit_connections = 2131886530;
   public static final int menu_edit_resolution_title = 2131886531;
   public static final int menu_feedback_feedback = 2131886532;
   public static final int menu_feedback_troubleshooting = 2131886533;
   public static final int menu_feedback_tutorial = 2131886534;
   public static final int menu_files = 2131886535;
   public static final int menu_help;
   public static final int menu_import_file = 2131886537;
   public static final int menu_logoff = 2131886538;
   public static final int menu_logout = 2131886539;
   public static final int menu_manage_subscription = 2131886540;
   public static final int menu_refresh = 2131886541;
   public static final int menu_remove;
   public static final int menu_remove_app;
   public static final int menu_rename = 2131886544;
   public static final int menu_search = 2131886545;
   public static final int menu_settings;
   public static final int menu_task_switcher = 2131886547;
   /**
    * Blank at 2131886548. 2131886549 is skipped before the mfa_registration_ run.
    */
   public static final int message_record_audio_denied;
   /**
    * Nineteen literals from 2131886550 to 2131886568 with no gap. The suffixes sort as text, so
    * item_3_part_1, item_3_part_2 and item_3_without_qr take 2131886565 to 2131886567, ahead of
    * item_4 at 2131886568.
    */
   public static final int mfa_registration_configure_it_automatically = 2131886550;
   public static final int mfa_registration_configure_manually = 2131886551;
   public static final int mfa_registration_configure_on_another_device = 2131886552;
   public static final int mfa_registration_install_auth_app = 2131886553;
   public static final int mfa_registration_secret_key_copied = 2131886554;
   public static final int mfa_registration_tab_auto_item_1 = 2131886555;
   public static final int mfa_registration_tab_auto_item_2 = 2131886556;
   public static final int mfa_registration_tab_auto_item_3 = 2131886557;
   public static final int mfa_registration_tab_manually_item_1 = 2131886558;
   public static final int mfa_registration_tab_manually_item_2 = 2131886559;
   public static final int mfa_registration_tab_manually_item_3 = 2131886560;
   public static final int mfa_registration_tab_manually_item_4 = 2131886561;
   public static final int mfa_registration_tab_manually_item_5 = 2131886562;
   public static final int mfa_registration_tab_on_another_device_item_1 = 2131886563;
   public static final int mfa_registration_tab_on_another_device_item_2 = 2131886564;
   public static final int mfa_registration_tab_on_another_device_item_3_part_1 = 2131886565;
   public static final int mfa_registration_tab_on_another_device_item_3_part_2 = 2131886566;
   public static final int mfa_registration_tab_on_another_device_item_3_without_qr = 2131886567;
   public static final int mfa_registration_tab_on_another_device_item_4 = 2131886568;
   /**
    * Blank at 2131886569, while mime_type_shortcuts_folder on the next line is a literal at
    * 2131886570.
    */
   public static final int mime_type_application;
   public static final int mime_type_shortcuts_folder = 2131886570;
   /**
    * Thirty-five literals in one unbroken run, 2131886571 through 2131886605, ending at
    * mtrl_picker_toggle_to_year_selection.
    */
   public static final int mtrl_badge_numberless_content_description = 2131886571;
   public static final int mtrl_chip_close_icon_content_description = 2131886572;
   public static final int mtrl_exceed_max_badge_number_content_description = 2131886573;
   public static final int mtrl_exceed_max_badge_number_suffix = 2131886574;
   public static final int mtrl_picker_a11y_next_month = 2131886575;
   public static final int mtrl_picker_a11y_prev_month = 2131886576;
   public static final int mtrl_picker_announce_current_selection = 2131886577;
   public static final int mtrl_picker_cancel = 2131886578;
   public static final int mtrl_picker_confirm = 2131886579;
   public static final int mtrl_picker_date_header_selected = 2131886580;
   public static final int mtrl_picker_date_header_title = 2131886581;
   public static final int mtrl_picker_date_header_unselected = 2131886582;
   public static final int mtrl_picker_day_of_week_column_header = 2131886583;
   public static final int mtrl_picker_invalid_format = 2131886584;
   public static final int mtrl_picker_invalid_format_example = 2131886585;
   public static final int mtrl_picker_invalid_format_use = 2131886586;
   public static final int mtrl_picker_invalid_range = 2131886587;
   public static final int mtrl_picker_navigate_to_year_description = 2131886588;
   public static final int mtrl_picker_out_of_range = 2131886589;
   public static final int mtrl_picker_range_header_only_end_selected = 2131886590;
   public static final int mtrl_picker_range_header_only_start_selected = 2131886591;
   public static final int mtrl_picker_range_header_selected = 2131886592;
   public static final int mtrl_picker_range_header_title = 2131886593;
   public static final int mtrl_picker_range_header_unselected = 2131886594;
   public static final int mtrl_picker_save = 2131886595;
   public static final int mtrl_picker_text_input_date_hint = 2131886596;
   public static final int mtrl_picker_text_input_date_range_end_hint = 2131886597;
   public static final int mtrl_picker_text_input_date_range_start_hint = 2131886598;
   public static final int mtrl_picker_text_input_day_abbr = 2131886599;
   public static final int mtrl_picker_text_input_month_abbr = 2131886600;
   public static final int mtrl_picker_text_input_year_abbr = 2131886601;
   public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131886602;
   public static final int mtrl_picker_toggle_to_day_selection = 2131886603;
   public static final int mtrl_picker_toggle_to_text_input_mode = 2131886604;
   public static final int mtrl_picker_toggle_to_year_selection = 2131886605;
   public static final int navigation_menu = 2131886606;
   /**
    * Blank final at 2131886607, between navigation_menu at 2131886606 and not_selected at
    * 2131886608.
    */
   public static final int no_email_client;
   public static final int not_selected = 2131886608;
   public static final int not_set = 2131886609;
   public static final int numbered_list_item = 2131886610;
   public static final int off = 2131886611;
   public static final int on = 2131886612;
   /**
    * override_me holds 2131886613 and password_expiration_change_password holds 2131886615, so no
    * field takes 2131886614. The entry after override_me is one line below it but two numbers
    * higher.
    */
   public static final int override_me = 2131886613;
   public static final int password_expiration_change_password = 2131886615;
   public static final int password_expiration_message = 2131886616;
   public static final int password_expiration_remind_later = 2131886617;
   public static final int password_toggle_content_description = 2131886618;
   /**
    * The path_ fields form a run of sixteen literals from 2131886619 to 2131886634. Within each
    * set the suffixes _1 to _3 take consecutive values: path_cross_small_1 to path_cross_small_3,
    * for example, hold 2131886628 to 2131886630.
    */
   public static final int path_arrow_1 = 2131886619;
   public static final int path_arrow_2 = 2131886620;
   public static final int path_arrow_3 = 2131886621;
   public static final int path_back_1 = 2131886622;
   public static final int path_back_2 = 2131886623;
   public static final int path_back_3 = 2131886624;
   public static final int path_cross_1 = 2131886625;
   public static final int path_cross_2 = 2131886626;
   public static final int path_cross_3 = 2131886627;
   public static final int path_cross_small_1 = 2131886628;
   public static final int path_cross_small_2 = 2131886629;
   public static final int path_cross_small_3 = 2131886630;
   public static final int path_password_eye = 2131886631;
   public static final int path_password_eye_mask_strike_through = 2131886632;
   public static final int path_password_eye_mask_visible = 2131886633;
   public static final int path_password_strike_through = 2131886634;
   public static final int preference_category_pin_code = 2131886635;
   public static final int preference_copied = 2131886636;
   /**
    * preference_off and preference_on are blank at 2131886637 and 2131886638. v7_preference_off
    * and v7_preference_on further down are literals at 2131886809 and 2131886810, so the
    * near-identical names share neither a value nor a fixed distance.
    */
   public static final int preference_off;
   public static final int preference_on;
   /**
    * No field holds 2131886639, so the preferences_ list begins at 2131886640.
    */
   public static final int preferences_auto_show_keyboard = 2131886640;
   public static final int preferences_bad_connection_input_check_interval = 2131886641;
   public static final int preferences_bad_connection_input_events_count = 2131886642;
   public static final int preferences_bad_connection_packets_count = 2131886643;
   /**
    * Blank at 2131886644, between the literals 2131886643 and 2131886645. The same pattern repeats
    * for preferences_copyright at 2131886648.
    */
   public static final int preferences_cep;
   public static final int preferences_change_pin_code = 2131886645;
   public static final int preferences_connection = 2131886646;
   public static final int preferences_connection_check_interval = 2131886647;
   public static final int preferences_copyright;
   public static final int preferences_crash_simulation = 2131886649;
   public static final int preferences_detailed_log = 2131886650;
   public static final int preferences_direct_connection = 2131886651;
   public static final int preferences_disable_auto_lock = 2131886652;
   public static final int preferences_drag_gesture_delay = 2131886653;
   public static final int preferences_edge_mode = 2131886654;
   public static final int preferences_edge_mode_off = 2131886655;
   public static final int preferences_edge_mode_taskbar = 2131886656;
   public static final int preferences_edge_mode_toolbar = 2131886657;
   public static final int preferences_feedback_button_hidden = 2131886658;
   public static final int preferences_fit_remote_screen = 2131886659;
   public static final int preferences_general = 2131886660;
   public static final int preferences_language_will_switch_after_logoff = 2131886661;
   public static final int preferences_max_view_scale = 2131886662;
   public static final int preferences_no_connection_packets_count = 2131886663;
   public static final int preferences_prelaunch_exclude = 2131886664;
   public static final int preferences_prelaunch_min_session_duration = 2131886665;
   public static final int preferences_prelaunch_schedule = 2131886666;
   public static final int preferences_prelaunch_server_name = 2131886667;
   public static final int preferences_proxy_url = 2131886668;
   public static final int preferences_reconnect_after_orientation_change_delay = 2131886669;
   public static final int preferences_remote_screen = 2131886670;
   public static final int preferences_remote_zoom = 2131886671;
   public static final int preferences_report_statistics = 2131886672;
   public static final int preferences_report_statistics_footer = 2131886673;
   public static final int preferences_require_pin_code = 2131886674;
   public static final int preferences_right_handed_user = 2131886675;
   /**
    * Blank at 2131886676. Its options follow in name order, not by duration: _10min is 2131886677,
    * _1min 2131886678 and _5min 2131886679, because the character 0 sorts before m. _always
    * (2131886680) and _message (2131886681) are blank, and _off (2131886682) is a literal. Code
    * that needs the options by duration has to order them itself rather than rely on their values.
    */
   public static final int preferences_run_in_background;
   public static final int preferences_run_in_background_10min = 2131886677;
   public static final int preferences_run_in_background_1min = 2131886678;
   public static final int preferences_run_in_background_5min = 2131886679;
   public static final int preferences_run_in_background_always;
   public static final int preferences_run_in_background_message;
   public static final int preferences_run_in_background_off = 2131886682;
   public static final int preferences_screen_pin_code;
   public static final int preferences_screen_pin_code_and_fingerprint;
   public static final int preferences_security = 2131886685;
   /**
    * Blank at 2131886686, between preferences_security at 2131886685 and
    * preferences_session_prelaunch at 2131886687.
    */
   public static final int preferences_security_patch_version;
   public static final int preferences_session_prelaunch = 2131886687;
   public static final int preferences_session_time_daily_limit = 2131886688;
   public static final int preferences_session_time_limit_reset_interval = 2131886689;
   public static final int preferences_settings = 2131886690;
   public static final int preferences_show_ear_toolbar = 2131886691;
   public static final int preferences_show_text_selection_toolbar = 2131886692;
   public static final int preferences_simulate_a_crash = 2131886693;
   public static final int preferences_simulate_a_native_crash = 2131886694;
   public static final int preferences_sound_mode = 2131886695;
   public static final int preferences_sound_mode_mute = 2131886696;
   public static final int preferences_sound_mode_play_on_client = 2131886697;
   public static final int preferences_sound_mode_play_on_host = 2131886698;
   public static final int preferences_streaming_fec = 2131886699;
   public static final int preferences_streaming_mtu = 2131886700;
   public static final int preferences_streaming_options = 2131886701;
   public static final int preferences_streaming_qos = 2131886702;
   public static final int preferences_streaming_qos_bandwidth = 2131886703;
   public static final int preferences_streaming_qos_bandwidth_2mb = 2131886704;
   public static final int preferences_streaming_qos_bandwidth_4mb = 2131886705;
   public static final int preferences_streaming_qos_bandwidth_6mb = 2131886706;
   public static final int preferences_streaming_qos_bandwidth_8mb = 2131886707;
   public static final int preferences_streaming_qos_dscp = 2131886708;
   /**
    * The dscp options sort as text, so af31 to af43 come first at 2131886709 to 2131886712 and cs0
    * comes last at 2131886713.
    */
   public static final int preferences_streaming_qos_dscp_af31 = 2131886709;
   public static final int preferences_streaming_qos_dscp_af41 = 2131886710;
   public static final int preferences_streaming_qos_dscp_af42 = 2131886711;
   public static final int preferences_streaming_qos_dscp_af43 = 2131886712;
   public static final int preferences_streaming_qos_dscp_cs0 = 2131886713;
   public static final int preferences_streaming_transport = 2131886714;
   public static final int preferences_streaming_transport_auto = 2131886715;
   public static final int preferences_streaming_transport_tcp = 2131886716;
   public static final int preferences_streaming_transport_udp = 2131886717;
   public static final int preferences_streaming_video_encoder = 2131886718;
   public static final int preferences_streaming_video_encoder_h264_hardware = 2131886719;
   public static final int preferences_streaming_video_encoder_h264_software = 2131886720;
   public static final int preferences_streaming_video_fps = 2131886721;
   public static final int preferences_streaming_video_show_fps = 2131886722;
   /**
    * Blank at 2131886723, inside an otherwise literal stretch running from 2131886717 to
    * 2131886737.
    */
   public static final int preferences_support;
   public static final int preferences_test_disable_app_launch_animation = 2131886724;
   public static final int preferences_test_ipn = 2131886725;
   public static final int preferences_test_ipn_content_rotation = 2131886726;
   public static final int preferences_test_ipn_engine_awake = 2131886727;
   public static final int preferences_test_ipn_remind_interval = 2131886728;
   public static final int preferences_test_ipn_request_interval = 2131886729;
   public static final int preferences_test_ipn_schedule_interval = 2131886730;
   public static final int preferences_test_ipn_use_test_ipns = 2131886731;
   public static final int preferences_test_log_mouse_events = 2131886732;
   public static final int preferences_test_options = 2131886733;
   public static final int preferences_test_streaming = 2131886734;
   public static final int preferences_troubleshooting = 2131886735;
   public static final int preferences_use_external_browser_for_saml_auth = 2131886736;
   public static final int preferences_use_fingerprint = 2131886737;
   /**
    * Blank at 2131886738, between the literals 2131886737 and 2131886739.
    * redirection_policy_applied_notification below is blank too, at 2131886740.
    */
   public static final int preferences_version;
   public static final int preferences_web_portal_domain = 2131886739;
   public static final int redirection_policy_applied_notification;
   public static final int register_error = 2131886741;
   public static final int register_error_account_already_exists = 2131886742;
   public static final int register_error_invalid_email = 2131886743;
   public static final int register_error_invalid_password = 2131886744;
   public static final int register_password_too_long = 2131886745;
   public static final int register_password_too_short = 2131886746;
   /**
    * Blank at 2131886747; its value lies between register_password_too_short (2131886746) and
    * search_menu_title (2131886748).
    */
   public static final int required;
   public static final int search_menu_title = 2131886748;
   public static final int selected = 2131886749;
   /**
    * send_crash_report_message, send_crash_report_title and send_mail are blank at 2131886750 to
    * 2131886752. The literal servers_server_offline follows at 2131886753, then session_settings,
    * blank, at 2131886754.
    */
   public static final int send_crash_report_message;
   public static final int send_crash_report_title;
   public static final int send_mail;
   public static final int servers_server_offline = 2131886753;
   public static final int session_settings;
   /**
    * The six social_error_ fields are all blank, at 2131886757 to 2131886759 and 2131886762 to
    * 2131886764. No field takes 2131886755, 2131886756, 2131886760 or 2131886761.
    */
   public static final int social_error_app_denied;
   public static final int social_error_bad_response;
   public static final int social_error_confirm_email_sent;
   public static final int social_error_prohibited_for_ba;
   public static final int social_error_service_unavailable;
   public static final int social_error_unconfirmed_account;
   /**
    * No field holds 2131886765 to 2131886768. From 2131886769 the values run unbroken through
    * template_percent at 2131886787, all literals except support_link at 2131886775, which the
    * static block sets.
    */
   public static final int ssl_certificate_error = 2131886769;
   public static final int status_bar_notification_info_overflow = 2131886770;
   public static final int subscription_has_expired = 2131886771;
   public static final int summary_collapsed_preference_list = 2131886772;
   public static final int support_hosts_limit_dialog_message = 2131886773;
   public static final int support_hosts_limit_dialog_title = 2131886774;
   public static final int support_link;
   public static final int support_need_active_subscription_dialog_message = 2131886776;
   public static final int support_not_available = 2131886777;
   /**
    * t_mode_hint_text at 2131886778 sorts before tab at 2131886779 because the underscore comes
    * before the lower-case letters in character order.
    */
   public static final int t_mode_hint_text = 2131886778;
   public static final int tab = 2131886779;
   public static final int tag_key = 2131886780;
   public static final int tag_keyboard = 2131886781;
   public static final int tag_page = 2131886782;
   public static final int tag_preset = 2131886783;
   public static final int tag_row = 2131886784;
   public static final int task_app_has_no_windows = 2131886785;
   public static final int task_close_app = 2131886786;
   public static final int template_percent = 2131886787;
   public static final int title_record_audio_denied;
   public static final int title_storage_denied = 2131886789;
   public static final int toast_dashboard_automatic_shortcuts_list_changed = 2131886790;
   public static final int toast_dashboard_failed_to_create_shortcut = 2131886791;
   /**
    * toast_dashboard_shortcut_created and the three troubleshooting_mode_on_ fields are blank at
    * 2131886792 to 2131886795. untrusted_device_error follows at 2131886803, so no field takes
    * 2131886796 to 2131886802.
    */
   public static final int toast_dashboard_shortcut_created;
   public static final int troubleshooting_mode_on_disable;
   public static final int troubleshooting_mode_on_message;
   public static final int troubleshooting_mode_on_title;
   public static final int untrusted_device_error;
   /**
    * Literals at 2131886809 and 2131886810; no field takes 2131886804 to 2131886808.
    */
   public static final int v7_preference_off = 2131886809;
   public static final int v7_preference_on = 2131886810;
   public static final int video_mode_readable_pattern = 2131886811;
   public static final int video_mode_readable_with_scaling_pattern = 2131886812;
   /**
    * No field takes 2131886813, so this one sits at 2131886814, after the video_mode_ pair at
    * 2131886811 and 2131886812.
    */
   public static final int view_business_company = 2131886814;
   /**
    * view_connection_quality_no_connection is blank at 2131886815. The view_desktop_ blanks take
    * 2131886817 to 2131886821, and no field holds 2131886816.
    */
   public static final int view_connection_quality_no_connection;
   public static final int view_desktop_connecting;
   public static final int view_desktop_logging_off;
   public static final int view_desktop_mode_checkbox;
   public static final int view_desktop_reconnecting;
   public static final int view_desktop_reconnecting_attempt;
   public static final int view_expire_text_ba = 2131886824;
   public static final int view_expire_text_ba_no_license = 2131886825;
   public static final int view_expire_text_expired = 2131886826;
   public static final int view_expire_text_expired_trial = 2131886827;
   /**
    * graced (2131886828) and graced_ba (2131886829) are blank, graced_ba_no_license (2131886830)
    * is a literal, and graced_trial (2131886831) is blank. One name prefix can hold both kinds.
    */
   public static final int view_expire_text_graced;
   public static final int view_expire_text_graced_ba;
   public static final int view_expire_text_graced_ba_no_license = 2131886830;
   public static final int view_expire_text_graced_trial;
   public static final int view_expire_text_subscribe = 2131886832;
   public static final int view_expire_title = 2131886833;
   public static final int view_extended_keyboard_checkbox;
   /**
    * Nine blank finals for size units in name order b, eb, gb, kb, mb, pb, tb, yb, zb, set to
    * 2131886835 through 2131886843 in that order. Name order is not magnitude order. Stepping up
    * by one from view_file_size_b, as a magnitude table would, reaches view_file_size_eb at
    * 2131886836 rather than the kb entry at 2131886838.
    */
   public static final int view_file_size_b;
   public static final int view_file_size_eb;
   public static final int view_file_size_gb;
   public static final int view_file_size_kb;
   public static final int view_file_size_mb;
   public static final int view_file_size_pb;
   public static final int view_file_size_tb;
   public static final int view_file_size_yb;
   public static final int view_file_size_zb;
   public static final int view_gestures_help_button = 2131886844;
   public static final int view_gift_text = 2131886845;
   public static final int view_gift_title;
   /**
    * view_gift_title at 2131886846 is followed by 2131886849, so 2131886847 and 2131886848 are
    * skipped. After view_high_resolution_title at 2131886850 comes view_loading_progress at
    * 2131886857, skipping 2131886851 to 2131886856.
    */
   public static final int view_high_resolution_summary = 2131886849;
   public static final int view_high_resolution_title = 2131886850;
   public static final int view_loading_progress = 2131886857;
   public static final int view_mfa_registration_another_device_tab_subtitle = 2131886858;
   public static final int view_mfa_registration_auto_tab_subtitle = 2131886859;
   public static final int view_mfa_registration_manually_tab_subtitle = 2131886860;
   public static final int view_mfa_registration_other_options = 2131886861;
   public static final int view_mfa_registration_title = 2131886862;
   /**
    * The microphone field and the four view_mouse_ fields are blank, at 2131886863 to 2131886867.
    * The literals resume at 2131886869, passing over 2131886868.
    */
   public static final int view_microphone_button;
   public static final int view_mouse_dumbo_mouse_mode;
   public static final int view_mouse_mode_checkbox;
   public static final int view_mouse_pointer_mode;
   public static final int view_mouse_touch_mode;
   public static final int view_no_active_license_for_support_server = 2131886869;
   public static final int view_no_internet_text = 2131886870;
   /**
    * Blank at 2131886872; no field holds 2131886871.
    */
   public static final int view_print_mode_button;
   public static final int view_register_agree = 2131886873;
   public static final int view_register_email = 2131886874;
   public static final int view_register_name = 2131886875;
   public static final int view_register_pass = 2131886876;
   public static final int view_register_registering = 2131886877;
   public static final int view_register_signing_in = 2131886878;
   public static final int view_register_submit = 2131886879;
   /**
    * Twenty-nine values lie between view_register_submit (2131886879) and this field (2131886909).
    * The thirteen view_resolution_ fields run from 2131886909 to 2131886921. Eight of them are
    * blank, and button, progress, scaling, scaling_summary and with_high_quality_marker are
    * literals.
    */
   public static final int view_resolution_best;
   public static final int view_resolution_button = 2131886910;
   public static final int view_resolution_error;
   public static final int view_resolution_more_space;
   public static final int view_resolution_performance;
   public static final int view_resolution_progress = 2131886914;
   public static final int view_resolution_quality;
   public static final int view_resolution_same_as_computer;
   public static final int view_resolution_scaling = 2131886917;
   public static final int view_resolution_scaling_summary = 2131886918;
   public static final int view_resolution_title;
   public static final int view_resolution_try_another_setting;
   public static final int view_resolution_with_high_quality_marker = 2131886921;
   public static final int view_retrieving = 2131886922;
   /**
    * view_server_connecting and view_server_in_use are blank at 2131886923 and 2131886924. The
    * login fields mix both kinds up to 2131886942, and view_server_new_computer is a literal at
    * 2131886943.
    */
   public static final int view_server_connecting;
   public static final int view_server_in_use;
   public static final int view_server_login_activation_code = 2131886925;
   public static final int view_server_login_email = 2131886926;
   public static final int view_server_login_fullname = 2131886927;
   public static final int view_server_login_loading;
   public static final int view_server_login_loading_error;
   public static final int view_server_login_logging_in;
   public static final int view_server_login_login_to;
   public static final int view_server_login_mobile_no = 2131886932;
   public static final int view_server_login_other;
   public static final int view_server_login_otp = 2131886934;
   public static final int view_server_login_otp_cc = 2131886935;
   public static final int view_server_login_password = 2131886936;
   public static final int view_server_login_save_password = 2131886937;
   public static final int view_server_login_select_mfa_method = 2131886938;
   public static final int view_server_login_send_otp = 2131886939;
   public static final int view_server_login_send_via_email = 2131886940;
   public static final int view_server_login_send_via_sms = 2131886941;
   public static final int view_server_login_username = 2131886942;
   public static final int view_server_new_computer = 2131886943;
   /**
    * view_server_no_license (2131886944) and view_server_offline (2131886945) are blank. Around
    * view_server_remove_remove, which is blank at 2131886947, no field holds 2131886946 or
    * 2131886948.
    */
   public static final int view_server_no_license;
   public static final int view_server_offline;
   public static final int view_server_remove_remove;
   public static final int view_server_remove_title = 2131886949;
   public static final int view_server_rename_rename = 2131886950;
   public static final int view_server_rename_title = 2131886951;
   public static final int view_server_start = 2131886952;
   /**
    * Blank at 2131886953, followed by view_session_info_button, also blank, at 2131886956. No
    * field holds 2131886954 or 2131886955.
    */
   public static final int view_server_waking_up;
   public static final int view_session_info_button;
   public static final int view_signin_email = 2131886957;
   public static final int view_signin_facebook = 2131886958;
   public static final int view_signin_forgor_password = 2131886959;
   public static final int view_signin_help = 2131886960;
   public static final int view_signin_password = 2131886961;
   public static final int view_signin_save_credentials = 2131886962;
   public static final int view_signin_signing_in = 2131886963;
   public static final int view_signin_submit = 2131886964;
   /**
    * Jumps from view_signin_submit at 2131886964 to 2131887014, so 49 values between them belong
    * to no field here.
    */
   public static final int view_trial_buy_subscription = 2131887014;
   public static final int view_trial_period_ends_on;
   public static final int view_trial_period_has_ended;
   public static final int view_troubleshooting_collect_data;
   public static final int view_troubleshooting_error;
   public static final int view_troubleshooting_having_troubles;
   public static final int view_troubleshooting_knowledge_index = 2131887020;
   public static final int view_troubleshooting_request_support;
   public static final int view_troubleshooting_title = 2131887022;
   /**
    * The last value declared, 2131887023, is 15,596,624 below Integer.MAX_VALUE, so every literal
    * here fits in an int without an L suffix.
    */
   public static final int view_web_loading = 2131887023;

   // These ids are assigned at class initialization, so other classes read them at run time
   static {
      // Each blank final above must be assigned exactly once in this straight-line block. A
      // duplicate line fails to compile as a second assignment to a final, and a dropped line
      // fails as an uninitialised final.
      ab_servers_edit_title = 2131886080;
      // The JVM runs this block once, under its class-initialisation lock, before another class's
      // read of any field here completes. Such a reader sees the assigned number, not the default
      // 0.
      app_name = 2131886111;
      app_settings = 2131886112;
      appcenter_app_id = 2131886114;
      background_service_description = 2131886121;
      biometric_auth_title = 2131886122;
      compatibility_alert_message = 2131886174;
      compatibility_alert_title = 2131886175;
      connection_conflict_explanation = 2131886177;
      dashboard_new_folder = 2131886183;
      default_feedback_message = 2131886186;
      default_feedback_subject = 2131886187;
      desktop_disconnected_text = 2131886189;
      desktop_disconnected_title = 2131886190;
      dialog_back = 2131886193;
      dialog_cancel = 2131886194;
      dialog_choose_applications = 2131886196;
      dialog_close = 2131886197;
      dialog_compatibility_warning_black_list = 2131886198;
      dialog_compatibility_warning_grey_list = 2131886199;
      dialog_connect = 2131886202;
      dialog_continue = 2131886203;
      dialog_disconnect = 2131886204;
      dialog_login = 2131886209;
      dialog_ok = 2131886212;
      dialog_quit = 2131886215;
      dialog_reconnect = 2131886218;
      dialog_report_a_problem = 2131886220;
      dialog_retry = 2131886223;
      dialog_server_login_error = 2131886225;
      dialog_server_login_wrong_credentials = 2131886226;
      disconnect_confirmation_message = 2131886231;
      disconnected_reason_another_client_message = 2131886232;
      disconnected_reason_message = 2131886233;
      disconnected_reason_subscribe = 2131886234;
      disconnected_reason_subscription_non_trial = 2131886235;
      disconnected_reason_subscription_title = 2131886236;
      disconnected_reason_subscription_trial = 2131886237;
      disconnected_reason_title = 2131886238;
      dumbo_mouse_zoom_text = 2131886239;
      enter_pin_choose = 2131886241;
      enter_pin_confirm = 2131886242;
      enter_pin_enter = 2131886243;
      enter_pin_enter_or_fingerprint = 2131886244;
      enter_pin_exactly_4_digits = 2131886245;
      enter_pin_incorrect = 2131886246;
      enter_pin_incorrect_fingerprint = 2131886247;
      enter_pin_mismatch = 2131886248;
      error_open_browser = 2131886252;
      error_unexpected = 2131886253;
      // The statements follow the same name order as the declarations, but definite assignment
      // only needs each blank field set once. Reordering these lines would change no value a
      // reader sees, because nothing in this block reads a field.
      file_provider_authorities = 2131886262;
      files_share_title = 2131886374;
      flurry_external_app_id = 2131886395;
      flurry_internal_app_id = 2131886396;
      full_app_name = 2131886401;
      gestures_tutorial_drag_to_scroll = 2131886411;
      gestures_tutorial_hold_longer = 2131886413;
      gestures_tutorial_tap_and_hold = 2131886422;
      gestures_tutorial_tap_to_click = 2131886428;
      gestures_tutorial_tap_to_exit = 2131886429;
      gestures_tutorial_title_advanced = 2131886433;
      gestures_tutorial_title_basic = 2131886434;
      gestures_tutorial_two_finger_tap = 2131886444;
      gestures_tutorial_video_error = 2131886445;
      gestures_tutorial_watch_again = 2131886446;
      help_category_faq = 2131886452;
      help_introductory_video = 2131886453;
      help_kb_article_title = 2131886454;
      help_other_issues = 2131886455;
      help_using_gestures = 2131886457;
      launch_action_name = 2131886497;
      login_error = 2131886498;
      login_forbidden = 2131886500;
      login_wrong_credentials = 2131886501;
      maintenance_mode_postfix = 2131886502;
      menu_create_shortcut = 2131886527;
      menu_edit = 2131886528;
      menu_help = 2131886536;
      menu_remove = 2131886542;
      menu_remove_app = 2131886543;
      menu_settings = 2131886546;
      message_record_audio_denied = 2131886548;
      // Sets 2131886569, one below the literal mime_type_shortcuts_folder at 2131886570. The two
      // neighbours differ only in whether javac can inline them.
      mime_type_application = 2131886569;
      no_email_client = 2131886607;
      preference_off = 2131886637;
      preference_on = 2131886638;
      preferences_cep = 2131886644;
      preferences_copyright = 2131886648;
      preferences_run_in_background = 2131886676;
      preferences_run_in_background_always = 2131886680;
      preferences_run_in_background_message = 2131886681;
      preferences_screen_pin_code = 2131886683;
      preferences_screen_pin_code_and_fingerprint = 2131886684;
      preferences_security_patch_version = 2131886686;
      preferences_support = 2131886723;
      preferences_version = 2131886738;
      redirection_policy_applied_notification = 2131886740;
      // Sets 2131886747. This field has a very short, generic name, so the bare field name appears
      // in no other place than this store and the declaration.
      required = 2131886747;
      send_crash_report_message = 2131886750;
      send_crash_report_title = 2131886751;
      send_mail = 2131886752;
      session_settings = 2131886754;
      social_error_app_denied = 2131886757;
      social_error_bad_response = 2131886758;
      social_error_confirm_email_sent = 2131886759;
      social_error_prohibited_for_ba = 2131886762;
      social_error_service_unavailable = 2131886763;
      social_error_unconfirmed_account = 2131886764;
      support_link = 2131886775;
      title_record_audio_denied = 2131886788;
      toast_dashboard_shortcut_created = 2131886792;
      troubleshooting_mode_on_disable = 2131886793;
      troubleshooting_mode_on_message = 2131886794;
      troubleshooting_mode_on_title = 2131886795;
      untrusted_device_error = 2131886803;
      view_connection_quality_no_connection = 2131886815;
      view_desktop_connecting = 2131886817;
      view_desktop_logging_off = 2131886818;
      view_desktop_mode_checkbox = 2131886819;
      view_desktop_reconnecting = 2131886820;
      view_desktop_reconnecting_attempt = 2131886821;
      view_expire_text_graced = 2131886828;
      view_expire_text_graced_ba = 2131886829;
      view_expire_text_graced_trial = 2131886831;
      view_extended_keyboard_checkbox = 2131886834;
      // These nine stores give the size units consecutive numbers 2131886835 to 2131886843 in name
      // order, which is why the kb entry lands at 2131886838 rather than next to b.
      view_file_size_b = 2131886835;
      view_file_size_eb = 2131886836;
      view_file_size_gb = 2131886837;
      view_file_size_kb = 2131886838;
      view_file_size_mb = 2131886839;
      view_file_size_pb = 2131886840;
      view_file_size_tb = 2131886841;
      view_file_size_yb = 2131886842;
      view_file_size_zb = 2131886843;
      view_gift_title = 2131886846;
      view_microphone_button = 2131886863;
      view_mouse_dumbo_mouse_mode = 2131886864;
      view_mouse_mode_checkbox = 2131886865;
      view_mouse_pointer_mode = 2131886866;
      view_mouse_touch_mode = 2131886867;
      view_print_mode_button = 2131886872;
      // The eight view_resolution_ stores below fill the blanks among 2131886909 to 2131886920.
      // The literals at 2131886910, 2131886914, 2131886917 and 2131886918 sit between them, and
      // 2131886921 follows.
      view_resolution_best = 2131886909;
      view_resolution_error = 2131886911;
      view_resolution_more_space = 2131886912;
      view_resolution_performance = 2131886913;
      view_resolution_quality = 2131886915;
      view_resolution_same_as_computer = 2131886916;
      view_resolution_title = 2131886919;
      view_resolution_try_another_setting = 2131886920;
      view_server_connecting = 2131886923;
      view_server_in_use = 2131886924;
      view_server_login_loading = 2131886928;
      view_server_login_loading_error = 2131886929;
      view_server_login_logging_in = 2131886930;
      view_server_login_login_to = 2131886931;
      view_server_login_other = 2131886933;
      view_server_no_license = 2131886944;
      view_server_offline = 2131886945;
      view_server_remove_remove = 2131886947;
      view_server_waking_up = 2131886953;
      view_session_info_button = 2131886956;
      // Sets 2131887015 and, on the next line, 2131887016. They sit directly above the literal
      // view_trial_buy_subscription at 2131887014.
      view_trial_period_ends_on = 2131887015;
      view_trial_period_has_ended = 2131887016;
      view_troubleshooting_collect_data = 2131887017;
      view_troubleshooting_error = 2131887018;
      view_troubleshooting_having_troubles = 2131887019;
      // Last store, 2131887021, one below the literal view_troubleshooting_title at 2131887022.
      // After this line every blank final has its value and class initialisation can complete.
      view_troubleshooting_request_support = 2131887021;
   }
}
