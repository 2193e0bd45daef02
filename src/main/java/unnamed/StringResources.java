/*
 * Holds a table of named int constants. Each field maps a name to one number, and the values run
 * from 2131886080 up to 2131887023. Most fields are set where they are declared. The rest are
 * declared without a value and set once in the static block at the end, so those read as final
 * ints but are not compile-time constants. In declaration order the values strictly rise, with the
 * static-block values filling the holes between their declared neighbours, so no two fields share
 * a value.
 */
package unnamed;

/**
 * The class is final and declares only static final int fields, so it cannot be subclassed and
 * everything is read through the class name, for example StringResources.dialog_yes. There are two
 * kinds of field. A field whose declaration carries a literal is a constant variable under the
 * Java language rules, so the compiler copies its number into every class that reads it. A blank
 * final gets its number in the static block and is read from this class at run time.
 */
public final class StringResources {
  /**
   * This is the lowest value in the class. Each following field usually adds one: ab_servers_title
   * is 2131886081 and abc_action_bar_home_description is 2131886082. Keep that rising order when
   * inserting a field so a new number cannot collide with an existing one.
   */
  public static final int ab_servers_edit_title = 2131886080;

  public static final int ab_servers_title = 2131886081;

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

  /**
   * The abc_ fields from 2131886082 to 2131886108 take consecutive values with no holes, 27
   * numbers for 27 names.
   */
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

  /**
   * This is the last value of an unbroken run. The next field jumps from 2131886108 to 2131886110,
   * so code that steps from one constant to the next by adding one cannot rely on neighbours being
   * consecutive.
   */
  public static final int abc_toolbar_collapse_description = 2131886108;

  public static final int app_launcher = 2131886110;

  public static final int app_name = 2131886111;

  public static final int app_settings = 2131886112;

  public static final int appbar_scrolling_view_behavior = 2131886113;

  public static final int appcenter_app_id = 2131886114;

  public static final int arrow_1 = 2131886115;

  public static final int arrow_2 = 2131886116;

  public static final int arrow_3 = 2131886117;

  public static final int back_1 = 2131886118;

  public static final int back_2 = 2131886119;

  public static final int back_3 = 2131886120;

  public static final int background_service_description = 2131886121;

  public static final int biometric_auth_title = 2131886122;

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
   * The value jumps here from 2131886132 to 2131886156, a step of 24. It is the largest jump so
   * far, and it again shows that the numbers are not dense.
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
   * Values from here through dialog_back climb by one: 2131886174, 2131886175, 2131886176, and so
   * on up to 2131886193.
   */
  public static final int compatibility_alert_message = 2131886174;

  public static final int compatibility_alert_title = 2131886175;

  public static final int confirm_device_credential_password = 2131886176;

  public static final int connection_conflict_explanation = 2131886177;

  public static final int copy = 2131886178;

  public static final int copy_toast_msg = 2131886179;

  public static final int cross_1 = 2131886180;

  public static final int cross_2 = 2131886181;

  public static final int cross_3 = 2131886182;

  public static final int dashboard_new_folder = 2131886183;

  public static final int default_error_message = 2131886184;

  public static final int default_error_msg = 2131886185;

  public static final int default_feedback_message = 2131886186;

  public static final int default_feedback_subject = 2131886187;

  public static final int description_application_icon = 2131886188;

  public static final int desktop_disconnected_text = 2131886189;

  public static final int desktop_disconnected_title = 2131886190;

  public static final int dialog_abort = 2131886191;

  public static final int dialog_accept = 2131886192;

  public static final int dialog_back = 2131886193;

  /**
   * This is a blank final, so it has no initializer here; the static block gives it 2131886194.
   * That is exactly the number between dialog_back (2131886193) and dialog_change (2131886195).
   * Because it is not a constant variable, a switch label such as case
   * StringResources.dialog_cancel does not compile, and it cannot serve as an annotation element
   * value.
   */
  public static final int dialog_cancel;

  /**
   * This field carries its literal, so it is a constant variable. Unlike dialog_cancel just above,
   * it can appear as a switch case label, and its number is copied into calling classes when they
   * compile. Changing 2131886195 therefore means recompiling every class that reads it.
   */
  public static final int dialog_change = 2131886195;

  public static final int dialog_choose_applications = 2131886196;

  /**
   * This is a blank final set to 2131886197 in the static block, between
   * dialog_choose_applications at 2131886196 and dialog_compatibility_warning_black_list at
   * 2131886198. Reading it from another class goes through this class at run time and first
   * triggers this class's static initialization.
   */
  public static final int dialog_close;

  public static final int dialog_compatibility_warning_black_list = 2131886198;

  public static final int dialog_compatibility_warning_grey_list = 2131886199;

  public static final int dialog_compatibility_warning_read_more = 2131886200;

  public static final int dialog_confirmation = 2131886201;

  public static final int dialog_connect = 2131886202;

  public static final int dialog_continue = 2131886203;

  public static final int dialog_disconnect = 2131886204;

  public static final int dialog_done = 2131886205;

  /**
   * This is a blank final set to 2131886206, the number between dialog_done (2131886205) and
   * dialog_ignore (2131886207). It must keep being assigned exactly once in the static block, or
   * compilation fails.
   */
  public static final int dialog_download;

  public static final int dialog_ignore = 2131886207;

  public static final int dialog_keep_current = 2131886208;

  public static final int dialog_login = 2131886209;

  public static final int dialog_next = 2131886210;

  public static final int dialog_no = 2131886211;

  /**
   * This is a blank final set to 2131886212, between dialog_no at 2131886211 and dialog_overwrite
   * at 2131886213. Code that switches over dialog button ids can list dialog_yes and dialog_no as
   * case labels but not this one; it must use an if-comparison instead.
   */
  public static final int dialog_ok;

  public static final int dialog_overwrite = 2131886213;

  public static final int dialog_progress = 2131886214;

  public static final int dialog_quit = 2131886215;

  public static final int dialog_read_more = 2131886216;

  /**
   * This is a blank final set to 2131886217, between dialog_read_more (2131886216) and
   * dialog_reconnect (2131886218).
   */
  public static final int dialog_read_now;

  public static final int dialog_reconnect = 2131886218;

  public static final int dialog_remove = 2131886219;

  public static final int dialog_report_a_problem = 2131886220;

  public static final int dialog_reset = 2131886221;

  public static final int dialog_restore = 2131886222;

  public static final int dialog_retry = 2131886223;

  public static final int dialog_save = 2131886224;

  public static final int dialog_server_login_error = 2131886225;

  public static final int dialog_server_login_wrong_credentials = 2131886226;

  public static final int dialog_set_path = 2131886227;

  public static final int dialog_verifying = 2131886228;

  public static final int dialog_yes = 2131886229;

  public static final int discard_server_connections_changes_message = 2131886230;

  public static final int disconnect_confirmation_message = 2131886231;

  public static final int disconnected_reason_another_client_message = 2131886232;

  public static final int disconnected_reason_message = 2131886233;

  public static final int disconnected_reason_subscribe = 2131886234;

  public static final int disconnected_reason_subscription_non_trial = 2131886235;

  public static final int disconnected_reason_subscription_title = 2131886236;

  public static final int disconnected_reason_subscription_trial = 2131886237;

  public static final int disconnected_reason_title = 2131886238;

  public static final int dumbo_mouse_zoom_text = 2131886239;

  /**
   * This is a blank final set to 2131886240 in the static block, between dumbo_mouse_zoom_text at
   * 2131886239 and enter_pin_choose at 2131886241.
   */
  public static final int empty;

  public static final int enter_pin_choose = 2131886241;

  public static final int enter_pin_confirm = 2131886242;

  public static final int enter_pin_enter = 2131886243;

  public static final int enter_pin_enter_or_fingerprint = 2131886244;

  public static final int enter_pin_exactly_4_digits = 2131886245;

  public static final int enter_pin_incorrect = 2131886246;

  public static final int enter_pin_incorrect_fingerprint = 2131886247;

  public static final int enter_pin_mismatch = 2131886248;

  public static final int enter_pin_title = 2131886249;

  /**
   * The value skips from 2131886249 to 2131886251 here, so 2131886250 belongs to no field in this
   * class.
   */
  public static final int error_icon_content_description = 2131886251;

  public static final int error_open_browser = 2131886252;

  /**
   * This is a blank final set to 2131886253, between error_open_browser (2131886252) and
   * expand_button_title (2131886254).
   */
  public static final int error_unexpected;

  public static final int expand_button_title = 2131886254;

  public static final int exposed_dropdown_menu_content_description = 2131886255;

  public static final int fab_transformation_scrim_behavior = 2131886256;

  public static final int fab_transformation_sheet_behavior = 2131886257;

  /**
   * The value skips from 2131886257 to 2131886259 here; no field in this class holds 2131886258.
   */
  public static final int fallback_menu_item_copy_link = 2131886259;

  public static final int fallback_menu_item_open_in_browser = 2131886260;

  public static final int fallback_menu_item_share_link = 2131886261;

  /**
   * This is the last constant variable before a long stretch where blank finals and
   * literal-initialized fields alternate. Its value is 2131886262.
   */
  public static final int file_provider_authorities = 2131886262;

  /**
   * This starts a block of files_ fields, most of them blank finals set in the static block.
   * Together with the literal-initialized fields among them, they cover every number from
   * 2131886263 to 2131886387 without a hole. This one gets 2131886263.
   */
  public static final int files_add_cloud;

  public static final int files_category_cloud;

  /**
   * This field is a constant variable even though the fields around it are not. Its 2131886265 is
   * inlined into readers at compile time, while files_category_cloud (2131886264) and
   * files_category_local (2131886268) are read at run time.
   */
  public static final int files_category_devices = 2131886265;

  public static final int files_category_favorites = 2131886266;

  public static final int files_category_library = 2131886267;

  public static final int files_category_local;

  public static final int files_category_remote;

  /**
   * This constant variable holds 2131886270 and sits between files_category_remote (2131886269)
   * and files_cloud_already_mounted (2131886271), both set in the static block.
   */
  public static final int files_category_shared = 2131886270;

  public static final int files_cloud_already_mounted;

  public static final int files_cloud_dropbox_name;

  public static final int files_cloud_googledrive_name;

  public static final int files_cloud_onedrive_name;

  public static final int files_copy;

  public static final int files_copy_already_exists_message;

  public static final int files_copy_error;

  public static final int files_copy_notification_complete;

  public static final int files_copy_notification_conflict;

  public static final int files_copy_notification_progress;

  public static final int files_copy_title;

  /**
   * This constant variable holds 2131886282. It splits two runs of blank finals: files_copy_title
   * just before it is 2131886281, and files_create_folder_create just after it is 2131886283.
   */
  public static final int files_create_folder = 2131886282;

  public static final int files_create_folder_create;

  public static final int files_create_folder_creating;

  public static final int files_create_folder_default_value;

  public static final int files_create_folder_title;

  public static final int files_download_big_item_text_multiple;

  public static final int files_download_big_item_text_single;

  public static final int files_drag_and_drop_copy_items;

  public static final int files_drag_and_drop_move_items;

  /**
   * This constant variable holds 2131886291. The blank finals around it use 2131886283–2131886290
   * before and 2131886292–2131886307 after.
   */
  public static final int files_empty_list = 2131886291;

  public static final int files_error_access_denied;

  public static final int files_error_folder_already_exists;

  public static final int files_error_host_not_logged_in_message;

  public static final int files_error_importing_files;

  public static final int files_error_item_already_exists;

  public static final int files_error_no_storage_permission;

  public static final int files_error_paste_into_itself;

  public static final int files_folder_create_error;

  public static final int files_host_connected;

  public static final int files_host_connecting;

  public static final int files_host_offline;

  public static final int files_host_online;

  public static final int files_host_reconnecting;

  public static final int files_importing_files;

  public static final int files_invalid_folder_name;

  public static final int files_local_filesystem_name;

  /**
   * These five literal-initialized menu fields take 2131886308 through 2131886312 in a row.
   */
  public static final int files_menu_create_folder = 2131886308;

  public static final int files_menu_paste = 2131886309;

  public static final int files_menu_photo = 2131886310;

  public static final int files_menu_select_all = 2131886311;

  public static final int files_menu_select_none = 2131886312;

  /**
   * This is a blank final set to 2131886313, between files_menu_select_none (2131886312) and
   * files_menu_sort (2131886314).
   */
  public static final int files_menu_share;

  public static final int files_menu_sort = 2131886314;

  public static final int files_menu_unmount = 2131886315;

  /**
   * This is a blank final set to 2131886316. The blank finals files_move through files_move_title
   * then follow with 2131886317 to 2131886323.
   */
  public static final int files_menu_use_offline;

  public static final int files_move;

  public static final int files_move_already_exists_message;

  public static final int files_move_error;

  public static final int files_move_notification_complete;

  public static final int files_move_notification_conflict;

  public static final int files_move_notification_progress;

  public static final int files_move_title;

  /**
   * This constant variable holds 2131886324, between files_move_title (2131886323) and
   * files_open_with (2131886325).
   */
  public static final int files_no_preview_available = 2131886324;

  public static final int files_open_with;

  public static final int files_open_with_error_no_applications;

  public static final int files_open_with_local_message;

  /**
   * This constant variable holds 2131886328. The blank finals files_open_with_local_message at
   * 2131886327 and files_paste at 2131886329 sit on either side of it.
   */
  public static final int files_open_with_title = 2131886328;

  public static final int files_paste;

  /**
   * This constant variable holds 2131886330, wedged between files_paste (2131886329) and
   * files_paste_keep_both (2131886331), which are both set in the static block.
   */
  public static final int files_paste_apply_to_all = 2131886330;

  public static final int files_paste_keep_both;

  public static final int files_paste_replace;

  public static final int files_prepare_sharing_title;

  /**
   * These three literal-initialized preview fields take 2131886334 to 2131886336. The blank-final
   * preview fields after them start at 2131886337.
   */
  public static final int files_preview_date_modified = 2131886334;

  public static final int files_preview_launch = 2131886335;

  public static final int files_preview_open_with = 2131886336;

  public static final int files_preview_overflow_date_modified;

  public static final int files_preview_overflow_size;

  public static final int files_preview_remove_error;

  public static final int files_preview_remove_message;

  public static final int files_preview_remove_removing;

  /**
   * This constant variable holds 2131886342, between files_preview_remove_removing (2131886341)
   * and files_remove (2131886343).
   */
  public static final int files_preview_size = 2131886342;

  public static final int files_remove;

  public static final int files_remove_error;

  public static final int files_remove_message;

  public static final int files_remove_removing;

  public static final int files_rename;

  public static final int files_rename_button;

  public static final int files_rename_error;

  public static final int files_rename_progress;

  public static final int files_rename_title;

  /**
   * These four literal-initialized search fields take 2131886352 through 2131886355 in a row.
   */
  public static final int files_search_hint = 2131886352;

  public static final int files_search_location_everywhere = 2131886353;

  public static final int files_search_result_nothing_found = 2131886354;

  public static final int files_search_results_title = 2131886355;

  public static final int files_select_photo;

  public static final int files_selected;

  /**
   * This constant variable holds 2131886358, between files_selected (2131886357) and
   * files_share_link_copied (2131886359).
   */
  public static final int files_share_link = 2131886358;

  public static final int files_share_link_copied;

  /**
   * These four literal-initialized share-link fields take 2131886360 to 2131886363. The blank
   * finals around them hold 2131886359 and 2131886364.
   */
  public static final int files_share_link_copy = 2131886360;

  public static final int files_share_link_create = 2131886361;

  public static final int files_share_link_dialog_copy = 2131886362;

  public static final int files_share_link_dialog_message = 2131886363;

  public static final int files_share_link_dialog_share;

  public static final int files_share_link_error;

  public static final int files_share_link_menu_expires;

  public static final int files_share_link_menu_expires_never;

  public static final int files_share_link_menu_limit;

  public static final int files_share_link_menu_no_limit;

  /**
   * These two constant variables take 2131886370 and 2131886371, right after the blank final
   * files_share_link_menu_no_limit at 2131886369.
   */
  public static final int files_share_link_remove = 2131886370;

  public static final int files_share_link_share = 2131886371;

  public static final int files_share_notification_text_multiple;

  public static final int files_share_notification_text_single;

  /**
   * This constant variable holds 2131886374, between the share-notification blank finals
   * (2131886372, 2131886373) and the subscription-expired blank finals (2131886375 to 2131886377).
   */
  public static final int files_share_title = 2131886374;

  public static final int files_shared_link_error_subscription_expired_message_business;

  public static final int files_shared_link_error_subscription_expired_message_normal;

  public static final int files_shared_link_error_subscription_expired_title;

  /**
   * These four literal-initialized sort fields take 2131886378 to 2131886381. files_sort_title
   * below them is a blank final set to 2131886382.
   */
  public static final int files_sort_date = 2131886378;

  public static final int files_sort_kind = 2131886379;

  public static final int files_sort_name = 2131886380;

  public static final int files_sort_size = 2131886381;

  public static final int files_sort_title;

  public static final int files_tap_to_exit;

  public static final int files_title;

  public static final int files_unshare_link_error;

  public static final int files_up_to;

  /**
   * This is the last blank final of the files_ block, set to 2131886387. The next field,
   * fingerprint_dialog_touch_sensor, carries its literal 2131886388, so the run from 2131886263
   * ends without a hole.
   */
  public static final int files_use_offline_complete_message;

  public static final int fingerprint_dialog_touch_sensor = 2131886388;

  public static final int fingerprint_error_hw_not_available = 2131886389;

  public static final int fingerprint_error_hw_not_present = 2131886390;

  public static final int fingerprint_error_lockout = 2131886391;

  public static final int fingerprint_error_no_fingerprints = 2131886392;

  public static final int fingerprint_error_user_canceled = 2131886393;

  public static final int fingerprint_not_recognized = 2131886394;

  public static final int flurry_external_app_id = 2131886395;

  public static final int flurry_internal_app_id = 2131886396;

  /**
   * The value skips from 2131886396 to 2131886398 here.
   */
  public static final int fragment_signin_or = 2131886398;

  public static final int fragment_signin_register = 2131886399;

  public static final int fragment_signin_signin = 2131886400;

  public static final int full_app_name = 2131886401;

  public static final int generic_error_no_device_credential = 2131886402;

  public static final int generic_error_no_keyguard = 2131886403;

  public static final int generic_error_user_canceled = 2131886404;

  public static final int gestures_tutorial_auto_show = 2131886405;

  public static final int gestures_tutorial_button_video = 2131886406;

  public static final int gestures_tutorial_control_click = 2131886407;

  public static final int gestures_tutorial_control_release = 2131886408;

  public static final int gestures_tutorial_drag_drop = 2131886409;

  public static final int gestures_tutorial_drag_hold = 2131886410;

  public static final int gestures_tutorial_drag_to_scroll = 2131886411;

  public static final int gestures_tutorial_hold_hold = 2131886412;

  public static final int gestures_tutorial_hold_longer = 2131886413;

  public static final int gestures_tutorial_hold_magnify = 2131886414;

  public static final int gestures_tutorial_loading = 2131886415;

  public static final int gestures_tutorial_mouse_choose = 2131886416;

  public static final int gestures_tutorial_mouse_dumbo = 2131886417;

  public static final int gestures_tutorial_mouse_pointer = 2131886418;

  /**
   * The value jumps from 2131886418 to 2131886422 here, so three numbers between those two belong
   * to no field in this class.
   */
  public static final int gestures_tutorial_tap_and_hold = 2131886422;

  public static final int gestures_tutorial_tap_click = 2131886423;

  public static final int gestures_tutorial_tap_drag = 2131886424;

  public static final int gestures_tutorial_tap_right_click = 2131886425;

  public static final int gestures_tutorial_tap_scroll = 2131886426;

  public static final int gestures_tutorial_tap_tap = 2131886427;

  public static final int gestures_tutorial_tap_to_click = 2131886428;

  public static final int gestures_tutorial_tap_to_exit = 2131886429;

  public static final int gestures_tutorial_tap_two_tap = 2131886430;

  public static final int gestures_tutorial_text_menu = 2131886431;

  public static final int gestures_tutorial_text_release = 2131886432;

  public static final int gestures_tutorial_title_advanced = 2131886433;

  public static final int gestures_tutorial_title_basic = 2131886434;

  public static final int gestures_tutorial_title_mouse = 2131886435;

  public static final int gestures_tutorial_title_toolbar = 2131886436;

  public static final int gestures_tutorial_toolbar_applauncher = 2131886437;

  public static final int gestures_tutorial_toolbar_applications = 2131886438;

  public static final int gestures_tutorial_toolbar_disconnect = 2131886439;

  public static final int gestures_tutorial_toolbar_files = 2131886440;

  public static final int gestures_tutorial_toolbar_keyboard = 2131886441;

  public static final int gestures_tutorial_toolbar_settings = 2131886442;

  public static final int gestures_tutorial_toolbar_windows = 2131886443;

  public static final int gestures_tutorial_two_finger_tap = 2131886444;

  public static final int gestures_tutorial_video_error = 2131886445;

  public static final int gestures_tutorial_watch_again = 2131886446;

  /**
   * The value skips from 2131886446 to 2131886448.
   */
  public static final int google_play_services_unsupported = 2131886448;

  public static final int groupArrowCross = 2131886449;

  public static final int groupBack = 2131886450;

  public static final int groupCrossSmall = 2131886451;

  public static final int help_category_faq = 2131886452;

  public static final int help_introductory_video = 2131886453;

  public static final int help_kb_article_title = 2131886454;

  public static final int help_other_issues = 2131886455;

  public static final int help_title = 2131886456;

  public static final int help_using_gestures = 2131886457;

  public static final int hide_bottom_view_on_scroll_behavior = 2131886458;

  public static final int hosts_limit_dialog_message = 2131886459;

  public static final int hosts_limit_dialog_title = 2131886460;

  public static final int icon_content_description = 2131886461;

  public static final int in_progress = 2131886462;

  public static final int indeterminate = 2131886463;

  /**
   * The value skips from 2131886463 to 2131886465.
   */
  public static final int instructions_sent = 2131886465;

  public static final int item_view_role_description = 2131886466;

  /**
   * The language_name_ fields (2131886467–2131886481) and language_translation_ fields
   * (2131886482–2131886496) list the same suffixes in the same order, fifteen each. So for any
   * suffix the translation value is the name value plus 15. For example, language_name_de_de is
   * 2131886467 and language_translation_de_de is 2131886482. The two lists must stay in step for
   * that offset to hold.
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

  public static final int launch_action_name = 2131886497;

  public static final int login_error = 2131886498;

  /**
   * The value skips from 2131886498 to 2131886500.
   */
  public static final int login_forbidden = 2131886500;

  public static final int login_wrong_credentials = 2131886501;

  public static final int maintenance_mode_postfix = 2131886502;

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

  public static final int menu_add_app = 2131886523;

  /**
   * The value skips from 2131886523 to 2131886525.
   */
  public static final int menu_buy_subscription = 2131886525;

  public static final int menu_change_password = 2131886526;

  public static final int menu_create_shortcut = 2131886527;

  public static final int menu_edit = 2131886528;

  public static final int menu_edit_app_launcher = 2131886529;

  public static final int menu_edit_connections = 2131886530;

  public static final int menu_edit_resolution_title = 2131886531;

  public static final int menu_feedback_feedback = 2131886532;

  public static final int menu_feedback_troubleshooting = 2131886533;

  public static final int menu_feedback_tutorial = 2131886534;

  public static final int menu_files = 2131886535;

  public static final int menu_help = 2131886536;

  public static final int menu_import_file = 2131886537;

  public static final int menu_logoff = 2131886538;

  public static final int menu_logout = 2131886539;

  public static final int menu_manage_subscription = 2131886540;

  public static final int menu_refresh = 2131886541;

  public static final int menu_remove = 2131886542;

  public static final int menu_remove_app = 2131886543;

  public static final int menu_rename = 2131886544;

  public static final int menu_search = 2131886545;

  public static final int menu_settings = 2131886546;

  public static final int menu_task_switcher = 2131886547;

  public static final int message_record_audio_denied = 2131886548;

  /**
   * This is a blank final set to 2131886549 in the static block, between
   * message_record_audio_denied (2131886548) and mfa_registration_configure_it_automatically
   * (2131886550).
   */
  public static final int message_storage_denied;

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

  public static final int mime_type_application = 2131886569;

  public static final int mime_type_shortcuts_folder = 2131886570;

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

  public static final int no_email_client = 2131886607;

  public static final int not_selected = 2131886608;

  public static final int not_set = 2131886609;

  public static final int numbered_list_item = 2131886610;

  public static final int off = 2131886611;

  public static final int on = 2131886612;

  public static final int override_me = 2131886613;

  /**
   * The value skips from 2131886613 to 2131886615.
   */
  public static final int password_expiration_change_password = 2131886615;

  public static final int password_expiration_message = 2131886616;

  public static final int password_expiration_remind_later = 2131886617;

  public static final int password_toggle_content_description = 2131886618;

  /**
   * The path_ fields take 2131886619 through 2131886634 consecutively.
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

  public static final int preference_off = 2131886637;

  public static final int preference_on = 2131886638;

  /**
   * The value skips from 2131886638 to 2131886640.
   */
  public static final int preferences_auto_show_keyboard = 2131886640;

  public static final int preferences_bad_connection_input_check_interval = 2131886641;

  public static final int preferences_bad_connection_input_events_count = 2131886642;

  public static final int preferences_bad_connection_packets_count = 2131886643;

  public static final int preferences_cep = 2131886644;

  public static final int preferences_change_pin_code = 2131886645;

  public static final int preferences_connection = 2131886646;

  public static final int preferences_connection_check_interval = 2131886647;

  public static final int preferences_copyright = 2131886648;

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

  public static final int preferences_run_in_background = 2131886676;

  public static final int preferences_run_in_background_10min = 2131886677;

  public static final int preferences_run_in_background_1min = 2131886678;

  public static final int preferences_run_in_background_5min = 2131886679;

  public static final int preferences_run_in_background_always = 2131886680;

  public static final int preferences_run_in_background_message = 2131886681;

  public static final int preferences_run_in_background_off = 2131886682;

  public static final int preferences_screen_pin_code = 2131886683;

  public static final int preferences_screen_pin_code_and_fingerprint = 2131886684;

  public static final int preferences_security = 2131886685;

  public static final int preferences_security_patch_version = 2131886686;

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

  public static final int preferences_support = 2131886723;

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

  public static final int preferences_version = 2131886738;

  public static final int preferences_web_portal_domain = 2131886739;

  public static final int redirection_policy_applied_notification = 2131886740;

  public static final int register_error = 2131886741;

  public static final int register_error_account_already_exists = 2131886742;

  public static final int register_error_invalid_email = 2131886743;

  public static final int register_error_invalid_password = 2131886744;

  public static final int register_password_too_long = 2131886745;

  public static final int register_password_too_short = 2131886746;

  public static final int required = 2131886747;

  public static final int search_menu_title = 2131886748;

  public static final int selected = 2131886749;

  public static final int send_crash_report_message = 2131886750;

  public static final int send_crash_report_title = 2131886751;

  public static final int send_mail = 2131886752;

  public static final int servers_server_offline = 2131886753;

  public static final int session_settings = 2131886754;

  /**
   * The value jumps from 2131886754 to 2131886757 here.
   */
  public static final int social_error_app_denied = 2131886757;

  public static final int social_error_bad_response = 2131886758;

  public static final int social_error_confirm_email_sent = 2131886759;

  /**
   * The value jumps from 2131886759 to 2131886762 here.
   */
  public static final int social_error_prohibited_for_ba = 2131886762;

  public static final int social_error_service_unavailable = 2131886763;

  public static final int social_error_unconfirmed_account = 2131886764;

  /**
   * The value jumps from 2131886764 to 2131886768 here.
   */
  public static final int spb_default_speed = 2131886768;

  /**
   * This is a blank final set to 2131886769, between spb_default_speed (2131886768) and
   * status_bar_notification_info_overflow (2131886770).
   */
  public static final int ssl_certificate_error;

  public static final int status_bar_notification_info_overflow = 2131886770;

  public static final int subscription_has_expired = 2131886771;

  public static final int summary_collapsed_preference_list = 2131886772;

  public static final int support_hosts_limit_dialog_message = 2131886773;

  public static final int support_hosts_limit_dialog_title = 2131886774;

  public static final int support_link = 2131886775;

  public static final int support_need_active_subscription_dialog_message = 2131886776;

  public static final int support_not_available = 2131886777;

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

  public static final int title_record_audio_denied = 2131886788;

  /**
   * This is a blank final set to 2131886789, between title_record_audio_denied (2131886788) and
   * toast_dashboard_automatic_shortcuts_list_changed (2131886790).
   */
  public static final int title_storage_denied;

  public static final int toast_dashboard_automatic_shortcuts_list_changed = 2131886790;

  public static final int toast_dashboard_failed_to_create_shortcut = 2131886791;

  public static final int toast_dashboard_shortcut_created = 2131886792;

  public static final int troubleshooting_mode_on_disable = 2131886793;

  public static final int troubleshooting_mode_on_message = 2131886794;

  public static final int troubleshooting_mode_on_title = 2131886795;

  /**
   * The value jumps from 2131886795 to 2131886803 here.
   */
  public static final int untrusted_device_error = 2131886803;

  /**
   * The value jumps again, from 2131886803 to 2131886809. The two fields here then take 2131886809
   * and 2131886810.
   */
  public static final int v7_preference_off = 2131886809;

  public static final int v7_preference_on = 2131886810;

  public static final int video_mode_readable_pattern = 2131886811;

  public static final int video_mode_readable_with_scaling_pattern = 2131886812;

  /**
   * The value skips from 2131886812 to 2131886814, and the next field skips again, from 2131886815
   * to 2131886817.
   */
  public static final int view_business_company = 2131886814;

  public static final int view_connection_quality_no_connection = 2131886815;

  public static final int view_desktop_connecting = 2131886817;

  public static final int view_desktop_logging_off = 2131886818;

  public static final int view_desktop_mode_checkbox = 2131886819;

  public static final int view_desktop_reconnecting = 2131886820;

  public static final int view_desktop_reconnecting_attempt = 2131886821;

  /**
   * The value jumps from 2131886821 to 2131886824 here.
   */
  public static final int view_expire_text_ba = 2131886824;

  public static final int view_expire_text_ba_no_license = 2131886825;

  public static final int view_expire_text_expired = 2131886826;

  public static final int view_expire_text_expired_trial = 2131886827;

  public static final int view_expire_text_graced = 2131886828;

  public static final int view_expire_text_graced_ba = 2131886829;

  public static final int view_expire_text_graced_ba_no_license = 2131886830;

  public static final int view_expire_text_graced_trial = 2131886831;

  /**
   * This is a blank final set to 2131886832, between view_expire_text_graced_trial (2131886831)
   * and view_expire_title (2131886833).
   */
  public static final int view_expire_text_subscribe;

  public static final int view_expire_title = 2131886833;

  public static final int view_extended_keyboard_checkbox = 2131886834;

  /**
   * The view_file_size_ fields take 2131886835 to 2131886843, but their suffixes are listed
   * alphabetically, not by size. Code must not derive one unit's value from another by adding a
   * step.
   */
  public static final int view_file_size_b = 2131886835;

  public static final int view_file_size_eb = 2131886836;

  public static final int view_file_size_gb = 2131886837;

  public static final int view_file_size_kb = 2131886838;

  public static final int view_file_size_mb = 2131886839;

  public static final int view_file_size_pb = 2131886840;

  public static final int view_file_size_tb = 2131886841;

  public static final int view_file_size_yb = 2131886842;

  public static final int view_file_size_zb = 2131886843;

  public static final int view_gestures_help_button = 2131886844;

  public static final int view_gift_text = 2131886845;

  public static final int view_gift_title = 2131886846;

  /**
   * The value jumps from 2131886846 to 2131886849. The next field then jumps from 2131886850 to
   * 2131886857.
   */
  public static final int view_high_resolution_summary = 2131886849;

  public static final int view_high_resolution_title = 2131886850;

  public static final int view_loading_progress = 2131886857;

  public static final int view_mfa_registration_another_device_tab_subtitle = 2131886858;

  public static final int view_mfa_registration_auto_tab_subtitle = 2131886859;

  public static final int view_mfa_registration_manually_tab_subtitle = 2131886860;

  public static final int view_mfa_registration_other_options = 2131886861;

  public static final int view_mfa_registration_title = 2131886862;

  public static final int view_microphone_button = 2131886863;

  public static final int view_mouse_dumbo_mouse_mode = 2131886864;

  public static final int view_mouse_mode_checkbox = 2131886865;

  public static final int view_mouse_pointer_mode = 2131886866;

  public static final int view_mouse_touch_mode = 2131886867;

  /**
   * The value skips from 2131886867 to 2131886869. The next pair skips again, from 2131886870 to
   * 2131886872.
   */
  public static final int view_no_active_license_for_support_server = 2131886869;

  public static final int view_no_internet_text = 2131886870;

  public static final int view_print_mode_button = 2131886872;

  public static final int view_register_agree = 2131886873;

  public static final int view_register_email = 2131886874;

  public static final int view_register_name = 2131886875;

  public static final int view_register_pass = 2131886876;

  public static final int view_register_registering = 2131886877;

  public static final int view_register_signing_in = 2131886878;

  public static final int view_register_submit = 2131886879;

  /**
   * The value jumps from 2131886879 to 2131886909, a step of 30.
   */
  public static final int view_resolution_best = 2131886909;

  public static final int view_resolution_button = 2131886910;

  public static final int view_resolution_error = 2131886911;

  public static final int view_resolution_more_space = 2131886912;

  public static final int view_resolution_performance = 2131886913;

  public static final int view_resolution_progress = 2131886914;

  public static final int view_resolution_quality = 2131886915;

  public static final int view_resolution_same_as_computer = 2131886916;

  public static final int view_resolution_scaling = 2131886917;

  public static final int view_resolution_scaling_summary = 2131886918;

  public static final int view_resolution_title = 2131886919;

  public static final int view_resolution_try_another_setting = 2131886920;

  public static final int view_resolution_with_high_quality_marker = 2131886921;

  public static final int view_retrieving = 2131886922;

  public static final int view_server_connecting = 2131886923;

  public static final int view_server_in_use = 2131886924;

  public static final int view_server_login_activation_code = 2131886925;

  public static final int view_server_login_email = 2131886926;

  public static final int view_server_login_fullname = 2131886927;

  public static final int view_server_login_loading = 2131886928;

  public static final int view_server_login_loading_error = 2131886929;

  public static final int view_server_login_logging_in = 2131886930;

  public static final int view_server_login_login_to = 2131886931;

  public static final int view_server_login_mobile_no = 2131886932;

  public static final int view_server_login_other = 2131886933;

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

  public static final int view_server_no_license = 2131886944;

  public static final int view_server_offline = 2131886945;

  /**
   * The value skips from 2131886945 to 2131886947, and view_server_remove_title skips once more,
   * from 2131886947 to 2131886949.
   */
  public static final int view_server_remove_remove = 2131886947;

  public static final int view_server_remove_title = 2131886949;

  public static final int view_server_rename_rename = 2131886950;

  public static final int view_server_rename_title = 2131886951;

  public static final int view_server_start = 2131886952;

  public static final int view_server_waking_up = 2131886953;

  /**
   * The value jumps from 2131886953 to 2131886956.
   */
  public static final int view_session_info_button = 2131886956;

  public static final int view_signin_email = 2131886957;

  public static final int view_signin_facebook = 2131886958;

  public static final int view_signin_forgor_password = 2131886959;

  public static final int view_signin_help = 2131886960;

  public static final int view_signin_password = 2131886961;

  public static final int view_signin_save_credentials = 2131886962;

  public static final int view_signin_signing_in = 2131886963;

  public static final int view_signin_submit = 2131886964;

  /**
   * The value jumps from 2131886964 to 2131887014, a step of 50. This is the largest jump in the
   * class.
   */
  public static final int view_trial_buy_subscription = 2131887014;

  public static final int view_trial_period_ends_on = 2131887015;

  public static final int view_trial_period_has_ended = 2131887016;

  public static final int view_troubleshooting_collect_data = 2131887017;

  public static final int view_troubleshooting_error = 2131887018;

  public static final int view_troubleshooting_having_troubles = 2131887019;

  public static final int view_troubleshooting_knowledge_index = 2131887020;

  public static final int view_troubleshooting_request_support = 2131887021;

  public static final int view_troubleshooting_title = 2131887022;

  /**
   * This is the highest value in the class, 2131887023. A new field added after it should take a
   * larger number to keep the rising order.
   */
  public static final int view_web_loading = 2131887023;

  static {
    // The static initializer runs once, when this class is first initialized, for example the
    // first time another class reads one of these blank finals. It gives each blank final its only
    // value. The compiler rejects the class if a blank final is missing here or assigned twice, so
    // every new field declared without a literal needs a line in this block. No assignment reads
    // another field, so the order of these lines does not change any value.
    dialog_cancel = 2131886194;
    dialog_close = 2131886197;
    dialog_download = 2131886206;
    dialog_ok = 2131886212;
    dialog_read_now = 2131886217;
    // This number sits between the constant variables dumbo_mouse_zoom_text (2131886239) and
    // enter_pin_choose (2131886241).
    empty = 2131886240;
    error_unexpected = 2131886253;
    // The assignments from here through files_local_filesystem_name fill the holes left by the
    // literal-initialized files_ fields. Together they cover 2131886263 to 2131886307, and the
    // constant variables hold 2131886265–2131886267, 2131886270, 2131886282 and 2131886291.
    files_add_cloud = 2131886263;
    files_category_cloud = 2131886264;
    files_category_local = 2131886268;
    files_category_remote = 2131886269;
    files_cloud_already_mounted = 2131886271;
    files_cloud_dropbox_name = 2131886272;
    files_cloud_googledrive_name = 2131886273;
    files_cloud_onedrive_name = 2131886274;
    // files_copy through files_copy_title take 2131886275 to 2131886281 in a row. The move group
    // at 2131886317 to 2131886323 lists its entries in the same order.
    files_copy = 2131886275;
    files_copy_already_exists_message = 2131886276;
    files_copy_error = 2131886277;
    files_copy_notification_complete = 2131886278;
    files_copy_notification_conflict = 2131886279;
    files_copy_notification_progress = 2131886280;
    files_copy_title = 2131886281;
    files_create_folder_create = 2131886283;
    files_create_folder_creating = 2131886284;
    files_create_folder_default_value = 2131886285;
    files_create_folder_title = 2131886286;
    files_download_big_item_text_multiple = 2131886287;
    files_download_big_item_text_single = 2131886288;
    files_drag_and_drop_copy_items = 2131886289;
    files_drag_and_drop_move_items = 2131886290;
    files_error_access_denied = 2131886292;
    files_error_folder_already_exists = 2131886293;
    files_error_host_not_logged_in_message = 2131886294;
    files_error_importing_files = 2131886295;
    files_error_item_already_exists = 2131886296;
    files_error_no_storage_permission = 2131886297;
    files_error_paste_into_itself = 2131886298;
    files_folder_create_error = 2131886299;
    files_host_connected = 2131886300;
    files_host_connecting = 2131886301;
    files_host_offline = 2131886302;
    files_host_online = 2131886303;
    files_host_reconnecting = 2131886304;
    files_importing_files = 2131886305;
    files_invalid_folder_name = 2131886306;
    files_local_filesystem_name = 2131886307;
    // These two values, 2131886313 and 2131886316, sit just before and just after the
    // literal-initialized menu fields at 2131886314 and 2131886315.
    files_menu_share = 2131886313;
    files_menu_use_offline = 2131886316;
    // files_move through files_move_title take 2131886317 to 2131886323. Each is the matching copy
    // value plus 42, for example files_copy 2131886275 and files_move 2131886317.
    files_move = 2131886317;
    files_move_already_exists_message = 2131886318;
    files_move_error = 2131886319;
    files_move_notification_complete = 2131886320;
    files_move_notification_conflict = 2131886321;
    files_move_notification_progress = 2131886322;
    files_move_title = 2131886323;
    files_open_with = 2131886325;
    files_open_with_error_no_applications = 2131886326;
    files_open_with_local_message = 2131886327;
    files_paste = 2131886329;
    files_paste_keep_both = 2131886331;
    files_paste_replace = 2131886332;
    files_prepare_sharing_title = 2131886333;
    files_preview_overflow_date_modified = 2131886337;
    files_preview_overflow_size = 2131886338;
    files_preview_remove_error = 2131886339;
    files_preview_remove_message = 2131886340;
    files_preview_remove_removing = 2131886341;
    // files_remove through files_rename_title take 2131886343 to 2131886351 with no hole between
    // them.
    files_remove = 2131886343;
    files_remove_error = 2131886344;
    files_remove_message = 2131886345;
    files_remove_removing = 2131886346;
    files_rename = 2131886347;
    files_rename_button = 2131886348;
    files_rename_error = 2131886349;
    files_rename_progress = 2131886350;
    files_rename_title = 2131886351;
    files_select_photo = 2131886356;
    files_selected = 2131886357;
    files_share_link_copied = 2131886359;
    files_share_link_dialog_share = 2131886364;
    files_share_link_error = 2131886365;
    files_share_link_menu_expires = 2131886366;
    files_share_link_menu_expires_never = 2131886367;
    files_share_link_menu_limit = 2131886368;
    files_share_link_menu_no_limit = 2131886369;
    files_share_notification_text_multiple = 2131886372;
    files_share_notification_text_single = 2131886373;
    files_shared_link_error_subscription_expired_message_business = 2131886375;
    files_shared_link_error_subscription_expired_message_normal = 2131886376;
    files_shared_link_error_subscription_expired_title = 2131886377;
    files_sort_title = 2131886382;
    files_tap_to_exit = 2131886383;
    files_title = 2131886384;
    files_unshare_link_error = 2131886385;
    files_up_to = 2131886386;
    files_use_offline_complete_message = 2131886387;
    // The last four assignments fill single holes far from the files_ block: 2131886549,
    // 2131886769, 2131886789 and 2131886832. Each lies one above its declared predecessor and one
    // below its declared successor.
    message_storage_denied = 2131886549;
    ssl_certificate_error = 2131886769;
    title_storage_denied = 2131886789;
    view_expire_text_subscribe = 2131886832;
  }
}
