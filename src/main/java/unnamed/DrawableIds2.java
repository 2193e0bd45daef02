/*
 * Maps names to fixed int values and does nothing else: the class has no methods, no instance
 * state and no code that runs. Each value is written out as a literal, all entries share the same
 * upper sixteen bits, and the numbers rise strictly from the first field to the last, so no two
 * names share a value. A caller that needs a value uses the name, and because every field is a
 * compile-time constant the compiler places the number itself in the caller. A few gaps break the
 * runs of consecutive values, so one value cannot be computed from another.
 */
package unnamed;

/**
 * Marked final, so no subclass can add to or hide these names, and it declares only static fields,
 * so an instance made through the default constructor the compiler supplies holds no data. Each
 * field is a constant variable, so the language lets a reader use ab_parallels or any other name
 * without initializing this class, and there is no static setup whose order could matter.
 */
public final class DrawableIds2 {

    /**
     * Smallest value in the table: 0x7f080006 is 2131230726 in decimal. For every entry, value >>>
     * 16 gives 0x7f08, which is 32520, while value & 0xFFFF ranges from 6 here to 708 (0x02c4) at
     * the last field. All values stay below Integer.MAX_VALUE, so signed int comparison ranks them
     * in the same order as their hex spelling.
     */
    public static final int ab_parallels = 0x7f080006;

    /**
     * From here through abc_vector_test the values run without a break from 0x7f080007 to
     * 0x7f080055, which is 0x55 - 0x07 + 1 = 79 names on 79 consecutive numbers. Because the
     * compiler copies each number into the classes that name it, editing a literal here changes
     * nothing in code already compiled against the old number until that code is compiled again.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080007;

    public static final int abc_action_bar_item_background_material = 0x7f080008;

    public static final int abc_btn_borderless_material = 0x7f080009;

    /**
     * abc_btn_check_material (0x7f08000a) and abc_btn_check_material_anim (0x7f08000b) differ by
     * one only because they sit next to each other in this listing; no field links a name to its
     * _anim partner, so code that needs the second should name it rather than add one to the
     * first.
     */
    public static final int abc_btn_check_material = 0x7f08000a;

    public static final int abc_btn_check_material_anim = 0x7f08000b;

    /**
     * The numeric tails _000 and _015 do not feed into the value: this name is 0x7f08000c and the
     * _015 name that follows is 0x7f08000d, one apart, not fifteen. The radio pair below behaves
     * the same way at 0x7f080012 and 0x7f080013.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000c;

    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000d;

    public static final int abc_btn_colored_material = 0x7f08000e;

    public static final int abc_btn_default_mtrl_shape = 0x7f08000f;

    public static final int abc_btn_radio_material = 0x7f080010;

    public static final int abc_btn_radio_material_anim = 0x7f080011;

    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080012;

    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080013;

    /**
     * Here the tails are _00001 and _00012, eleven apart as text, yet the values 0x7f080014 and
     * 0x7f080015 differ by one; the suffixes carry no arithmetic relation to the numbers.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080014;

    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080015;

    public static final int abc_cab_background_internal_bg = 0x7f080016;

    public static final int abc_cab_background_top_material = 0x7f080017;

    public static final int abc_cab_background_top_mtrl_alpha = 0x7f080018;

    public static final int abc_control_background_material = 0x7f080019;

    public static final int abc_dialog_material_background = 0x7f08001a;

    public static final int abc_edit_text_material = 0x7f08001b;

    public static final int abc_ic_ab_back_material = 0x7f08001c;

    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001d;

    public static final int abc_ic_clear_material = 0x7f08001e;

    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08001f;

    public static final int abc_ic_go_search_api_material = 0x7f080020;

    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080021;

    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080022;

    public static final int abc_ic_menu_overflow_material = 0x7f080023;

    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080024;

    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080025;

    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080026;

    public static final int abc_ic_search_api_material = 0x7f080027;

    public static final int abc_ic_voice_search_api_material = 0x7f080028;

    public static final int abc_item_background_holo_dark = 0x7f080029;

    public static final int abc_item_background_holo_light = 0x7f08002a;

    public static final int abc_list_divider_material = 0x7f08002b;

    public static final int abc_list_divider_mtrl_alpha = 0x7f08002c;

    public static final int abc_list_focused_holo = 0x7f08002d;

    public static final int abc_list_longpressed_holo = 0x7f08002e;

    public static final int abc_list_pressed_holo_dark = 0x7f08002f;

    public static final int abc_list_pressed_holo_light = 0x7f080030;

    public static final int abc_list_selector_background_transition_holo_dark = 0x7f080031;

    public static final int abc_list_selector_background_transition_holo_light = 0x7f080032;

    public static final int abc_list_selector_disabled_holo_dark = 0x7f080033;

    public static final int abc_list_selector_disabled_holo_light = 0x7f080034;

    public static final int abc_list_selector_holo_dark = 0x7f080035;

    public static final int abc_list_selector_holo_light = 0x7f080036;

    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080037;

    public static final int abc_popup_background_mtrl_mult = 0x7f080038;

    public static final int abc_ratingbar_indicator_material = 0x7f080039;

    public static final int abc_ratingbar_material = 0x7f08003a;

    public static final int abc_ratingbar_small_material = 0x7f08003b;

    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08003c;

    /**
     * Same pattern for the scrubber pair: suffixes _000 and _005, values 0x7f08003d and
     * 0x7f08003e. Narrowing either to short keeps only the low half, so (short) 0x7f08003d yields
     * 61, the same as (short) 0x3d; the shared upper bits are discarded and the result no longer
     * matches the field with ==, so store and compare the full int.
     */
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08003d;

    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08003e;

    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f08003f;

    public static final int abc_scrubber_track_mtrl_alpha = 0x7f080040;

    public static final int abc_seekbar_thumb_material = 0x7f080041;

    public static final int abc_seekbar_tick_mark_material = 0x7f080042;

    public static final int abc_seekbar_track_material = 0x7f080043;

    public static final int abc_spinner_mtrl_am_alpha = 0x7f080044;

    public static final int abc_spinner_textfield_background_material = 0x7f080045;

    public static final int abc_star_black_48dp = 0x7f080046;

    public static final int abc_star_half_black_48dp = 0x7f080047;

    public static final int abc_switch_thumb_material = 0x7f080048;

    public static final int abc_switch_track_mtrl_alpha = 0x7f080049;

    public static final int abc_tab_indicator_material = 0x7f08004a;

    public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004b;

    public static final int abc_text_cursor_material = 0x7f08004c;

    public static final int abc_text_select_handle_left_mtrl = 0x7f08004d;

    public static final int abc_text_select_handle_middle_mtrl = 0x7f08004e;

    public static final int abc_text_select_handle_right_mtrl = 0x7f08004f;

    public static final int abc_textfield_activated_mtrl_alpha = 0x7f080050;

    public static final int abc_textfield_default_mtrl_alpha = 0x7f080051;

    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080052;

    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080053;

    public static final int abc_textfield_search_material = 0x7f080054;

    public static final int abc_vector_test = 0x7f080055;

    public static final int access_anywhere = 0x7f080056;

    public static final int actionbar_background_bottom = 0x7f080057;

    public static final int actionbar_background_stacked = 0x7f080058;

    public static final int actionbar_feedback = 0x7f080059;

    /**
     * The run breaks here: actionbar_feedback above is 0x7f080059 and application is 0x7f08005f, a
     * step of 6, so 0x7f08005a through 0x7f08005e belong to no name in this class. A loop that
     * steps from one field's value to the next by adding one would land on those five numbers;
     * walk the named fields instead.
     */
    public static final int application = 0x7f08005f;

    /**
     * avd_arrow_to_cross at 0x7f080060 continues the run that application starts, and it stays
     * unbroken through collapse_task_arrow at 0x7f080096: 0x96 - 0x5f + 1 = 56 names counting
     * application itself.
     */
    public static final int avd_arrow_to_cross = 0x7f080060;

    public static final int avd_cross_to_arrow = 0x7f080061;

    public static final int avd_hide_password = 0x7f080062;

    public static final int avd_show_password = 0x7f080063;

    public static final int back_to_cross = 0x7f080064;

    public static final int badge = 0x7f080065;

    public static final int bg_keyboard = 0x7f080066;

    public static final int bg_switcher = 0x7f080067;

    public static final int bg_toolbar_bottom = 0x7f080068;

    public static final int bg_toolbar_edge = 0x7f080069;

    public static final int bg_toolbar_ext = 0x7f08006a;

    public static final int bg_toolbar_semitransparent = 0x7f08006b;

    public static final int bg_toolbar_top = 0x7f08006c;

    public static final int black_selector = 0x7f08006d;

    public static final int blue_crosshair = 0x7f08006e;

    public static final int btn_cab_done_actionbar = 0x7f08006f;

    public static final int btn_cab_done_default_actionbar = 0x7f080070;

    public static final int btn_cab_done_focused_actionbar = 0x7f080071;

    public static final int btn_cab_done_pressed_actionbar = 0x7f080072;

    public static final int btn_checkbox_checked_mtrl = 0x7f080073;

    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080074;

    public static final int btn_checkbox_unchecked_mtrl = 0x7f080075;

    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080076;

    public static final int btn_green = 0x7f080077;

    public static final int btn_green_normal = 0x7f080078;

    public static final int btn_key_locked = 0x7f080079;

    public static final int btn_key_normal = 0x7f08007a;

    public static final int btn_key_pressed = 0x7f08007b;

    /**
     * Each value is a constant expression, so these keyboard-key names can serve directly as case
     * labels; for example, case DrawableIds2.btn_keyboard_key_pressed_on matches 0x7f080082. No
     * two fields share a value, so any set of them can appear in one switch. Giving two fields the
     * same literal would make such a switch fail to compile with a duplicate case label.
     */
    public static final int btn_keyboard_key = 0x7f08007c;

    public static final int btn_keyboard_key_normal = 0x7f08007d;

    public static final int btn_keyboard_key_normal_off = 0x7f08007e;

    public static final int btn_keyboard_key_normal_on = 0x7f08007f;

    public static final int btn_keyboard_key_pressed = 0x7f080080;

    public static final int btn_keyboard_key_pressed_off = 0x7f080081;

    public static final int btn_keyboard_key_pressed_on = 0x7f080082;

    /**
     * btn_radio is 0x7f080083, and the four btn_radio_ names after it take 0x84 to 0x87. The off
     * form sits at 0x84 and the on form at 0x86, two apart rather than one, because each is
     * followed by its own animation name.
     */
    public static final int btn_radio = 0x7f080083;

    public static final int btn_radio_off_mtrl = 0x7f080084;

    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f080085;

    public static final int btn_radio_on_mtrl = 0x7f080086;

    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f080087;

    public static final int btn_red = 0x7f080088;

    public static final int btn_sign_in = 0x7f080089;

    public static final int btn_social = 0x7f08008a;

    public static final int btn_social_normal = 0x7f08008b;

    public static final int btn_social_pressed = 0x7f08008c;

    public static final int btn_white = 0x7f08008d;

    public static final int cab_background_top_actionbar = 0x7f08008e;

    public static final int caretframe = 0x7f08008f;

    public static final int close_task_button = 0x7f080090;

    public static final int close_task_button_normal = 0x7f080091;

    public static final int close_task_button_pressed = 0x7f080092;

    public static final int cloud = 0x7f080093;

    public static final int cloud_samsung = 0x7f080094;

    public static final int cloud_small = 0x7f080095;

    public static final int collapse_task_arrow = 0x7f080096;

    /**
     * This is the widest step between neighbours in the table: collapse_task_arrow is 0x7f080096
     * and this entry is 0x7f0800aa, so the values jump by 0xaa - 0x96 = 20, leaving 19 numbers
     * with no name. The 18 names from here to 0x7f0800bc are again consecutive.
     */
    public static final int common_full_open_on_phone = 0x7f0800aa;

    public static final int common_google_signin_btn_icon_dark = 0x7f0800ab;

    public static final int common_google_signin_btn_icon_dark_focused = 0x7f0800ac;

    public static final int common_google_signin_btn_icon_dark_normal = 0x7f0800ad;

    public static final int common_google_signin_btn_icon_dark_normal_background = 0x7f0800ae;

    public static final int common_google_signin_btn_icon_disabled = 0x7f0800af;

    public static final int common_google_signin_btn_icon_light = 0x7f0800b0;

    public static final int common_google_signin_btn_icon_light_focused = 0x7f0800b1;

    public static final int common_google_signin_btn_icon_light_normal = 0x7f0800b2;

    public static final int common_google_signin_btn_icon_light_normal_background = 0x7f0800b3;

    public static final int common_google_signin_btn_text_dark = 0x7f0800b4;

    public static final int common_google_signin_btn_text_dark_focused = 0x7f0800b5;

    public static final int common_google_signin_btn_text_dark_normal = 0x7f0800b6;

    public static final int common_google_signin_btn_text_dark_normal_background = 0x7f0800b7;

    public static final int common_google_signin_btn_text_disabled = 0x7f0800b8;

    public static final int common_google_signin_btn_text_light = 0x7f0800b9;

    public static final int common_google_signin_btn_text_light_focused = 0x7f0800ba;

    public static final int common_google_signin_btn_text_light_normal = 0x7f0800bb;

    public static final int common_google_signin_btn_text_light_normal_background = 0x7f0800bc;

    /**
     * Step of 2: the preceding entry is 0x7f0800bc and this one is 0x7f0800be, so 0x7f0800bd has
     * no name here. From this line to servers_trash at 0x7f08029b every value follows the last by
     * exactly one: 0x29b - 0xbe + 1 = 478 names, the longest unbroken run in the table.
     */
    public static final int connection_ras_big = 0x7f0800be;

    public static final int connection_ras_small = 0x7f0800bf;

    public static final int connection_ras_tiny = 0x7f0800c0;

    public static final int connection_rdp_big = 0x7f0800c1;

    public static final int connection_rdp_small = 0x7f0800c2;

    public static final int connection_rdp_tiny = 0x7f0800c3;

    public static final int cross_icon_ipn = 0x7f0800c4;

    public static final int cross_icon_ipn_normal = 0x7f0800c5;

    public static final int cross_icon_ipn_press = 0x7f0800c6;

    public static final int cross_small = 0x7f0800c7;

    public static final int cross_small_red = 0x7f0800c8;

    /**
     * cross_to_back (0x7f0800c9) is listed before crosshair (0x7f0800ca) because '_' has character
     * code 95 and 'h' has 104, so a plain string comparison puts the underscore name first; names
     * and values rise together through this stretch.
     */
    public static final int cross_to_back = 0x7f0800c9;

    public static final int crosshair = 0x7f0800ca;

    public static final int default_mac = 0x7f0800cb;

    public static final int default_pc = 0x7f0800cc;

    public static final int design_fab_background = 0x7f0800cd;

    public static final int design_ic_visibility = 0x7f0800ce;

    public static final int design_ic_visibility_off = 0x7f0800cf;

    public static final int design_password_eye = 0x7f0800d0;

    public static final int design_snackbar_background = 0x7f0800d1;

    public static final int dialog_button_background = 0x7f0800d2;

    public static final int divider_horizontal = 0x7f0800d3;

    public static final int drawer_shadow = 0x7f0800d4;

    public static final int dumbo_mouse_bottom_selector = 0x7f0800d5;

    public static final int dumbo_mouse_left_button_selector = 0x7f0800d6;

    public static final int dumbo_mouse_right_button_selector = 0x7f0800d7;

    public static final int ear_collapse = 0x7f0800d8;

    public static final int ear_toolbar_background = 0x7f0800d9;

    public static final int expand_task_arrow = 0x7f0800da;

    public static final int expand_task_button = 0x7f0800db;

    public static final int expand_task_button_pressed = 0x7f0800dc;

    public static final int expand_task_button_selector = 0x7f0800dd;

    public static final int feedback_red = 0x7f0800de;

    /**
     * The files_ prefix covers 182 consecutive values inside the long run, from 0x7f0800df here to
     * files_utilities_selected at 0x7f080194 (0x194 - 0xdf + 1 = 182).
     */
    public static final int files_actionbar_background = 0x7f0800df;

    public static final int files_actionbar_background_bottom = 0x7f0800e0;

    public static final int files_air_drop = 0x7f0800e1;

    public static final int files_air_drop_normal = 0x7f0800e2;

    public static final int files_air_drop_selected = 0x7f0800e3;

    public static final int files_airport_disk = 0x7f0800e4;

    public static final int files_airport_disk_normal = 0x7f0800e5;

    public static final int files_airport_disk_selected = 0x7f0800e6;

    public static final int files_airport_express = 0x7f0800e7;

    public static final int files_airport_express_normal = 0x7f0800e8;

    public static final int files_airport_express_selected = 0x7f0800e9;

    public static final int files_airport_extreme = 0x7f0800ea;

    public static final int files_airport_extreme_normal = 0x7f0800eb;

    public static final int files_airport_extreme_selected = 0x7f0800ec;

    public static final int files_airport_extreme_tower = 0x7f0800ed;

    public static final int files_airport_extreme_tower_normal = 0x7f0800ee;

    public static final int files_airport_extreme_tower_selected = 0x7f0800ef;

    public static final int files_all_my_files = 0x7f0800f0;

    public static final int files_all_my_files_normal = 0x7f0800f1;

    public static final int files_all_my_files_selected = 0x7f0800f2;

    public static final int files_android_phone = 0x7f0800f3;

    public static final int files_android_phone_normal = 0x7f0800f4;

    public static final int files_android_phone_selected = 0x7f0800f5;

    public static final int files_android_tablet = 0x7f0800f6;

    public static final int files_android_tablet_normal = 0x7f0800f7;

    public static final int files_android_tablet_selected = 0x7f0800f8;

    public static final int files_applications = 0x7f0800f9;

    public static final int files_applications_normal = 0x7f0800fa;

    public static final int files_applications_selected = 0x7f0800fb;

    public static final int files_bonjour = 0x7f0800fc;

    public static final int files_bonjour_normal = 0x7f0800fd;

    public static final int files_bonjour_selected = 0x7f0800fe;

    public static final int files_breadcrumbs_segment_background = 0x7f0800ff;

    public static final int files_burn = 0x7f080100;

    public static final int files_burn_normal = 0x7f080101;

    public static final int files_burn_selected = 0x7f080102;

    /**
     * For the three files_cd names the base, _normal and _selected forms sit at 0x7f080103,
     * 0x7f080104 and 0x7f080105, so here _normal is base plus one and _selected is base plus two.
     * Many files_ triples share that spacing, but it holds only where nothing else is listed
     * between them; files_copy and files_file below do not follow it.
     */
    public static final int files_cd = 0x7f080103;

    public static final int files_cd_normal = 0x7f080104;

    public static final int files_cd_selected = 0x7f080105;

    public static final int files_clipboard = 0x7f080106;

    /**
     * files_copy breaks the triple spacing: it is 0x7f080107, and files_copy_normal is 0x7f08010a,
     * base plus three, because _disabled and _light come between. Adding one to the base would
     * give files_copy_disabled (0x7f080108) instead.
     */
    public static final int files_copy = 0x7f080107;

    public static final int files_copy_disabled = 0x7f080108;

    public static final int files_copy_light = 0x7f080109;

    public static final int files_copy_normal = 0x7f08010a;

    public static final int files_copy_white = 0x7f08010b;

    public static final int files_copy_white_disabled = 0x7f08010c;

    public static final int files_create_folder = 0x7f08010d;

    public static final int files_create_folder_white = 0x7f08010e;

    public static final int files_documents = 0x7f08010f;

    public static final int files_documents_normal = 0x7f080110;

    public static final int files_documents_selected = 0x7f080111;

    public static final int files_downloads = 0x7f080112;

    public static final int files_downloads_normal = 0x7f080113;

    public static final int files_downloads_selected = 0x7f080114;

    public static final int files_edit_check = 0x7f080115;

    public static final int files_edit_check_large = 0x7f080116;

    public static final int files_editing = 0x7f080117;

    public static final int files_external_disk = 0x7f080118;

    public static final int files_external_disk_normal = 0x7f080119;

    public static final int files_external_disk_selected = 0x7f08011a;

    /**
     * files_file is 0x7f08011b and files_file_normal is 0x7f080120, base plus five, with four
     * other files_file_ names between them; files_file_selected follows at 0x7f080121, so the
     * _normal and _selected forms stay adjacent even when the base is far from them.
     */
    public static final int files_file = 0x7f08011b;

    public static final int files_file_default_large = 0x7f08011c;

    public static final int files_file_default_small = 0x7f08011d;

    public static final int files_file_large = 0x7f08011e;

    public static final int files_file_large_corner = 0x7f08011f;

    public static final int files_file_normal = 0x7f080120;

    public static final int files_file_selected = 0x7f080121;

    public static final int files_file_small = 0x7f080122;

    public static final int files_file_small_corner = 0x7f080123;

    public static final int files_folder = 0x7f080124;

    public static final int files_folder_large = 0x7f080125;

    public static final int files_folder_normal = 0x7f080126;

    public static final int files_folder_selected = 0x7f080127;

    public static final int files_folder_small = 0x7f080128;

    public static final int files_grid = 0x7f080129;

    public static final int files_hdd = 0x7f08012a;

    public static final int files_hdd_normal = 0x7f08012b;

    public static final int files_hdd_selected = 0x7f08012c;

    public static final int files_home = 0x7f08012d;

    public static final int files_home_normal = 0x7f08012e;

    public static final int files_home_selected = 0x7f08012f;

    public static final int files_icloud = 0x7f080130;

    public static final int files_icloud_normal = 0x7f080131;

    public static final int files_icloud_selected = 0x7f080132;

    public static final int files_idisk = 0x7f080133;

    public static final int files_idisk_normal = 0x7f080134;

    public static final int files_idisk_selected = 0x7f080135;

    public static final int files_imac = 0x7f080136;

    public static final int files_imac_normal = 0x7f080137;

    public static final int files_imac_selected = 0x7f080138;

    public static final int files_images = 0x7f080139;

    public static final int files_images_normal = 0x7f08013a;

    public static final int files_images_selected = 0x7f08013b;

    public static final int files_ipad = 0x7f08013c;

    public static final int files_ipad_normal = 0x7f08013d;

    public static final int files_ipad_selected = 0x7f08013e;

    public static final int files_iphone = 0x7f08013f;

    public static final int files_iphone_normal = 0x7f080140;

    public static final int files_iphone_selected = 0x7f080141;

    public static final int files_list = 0x7f080142;

    public static final int files_list_background = 0x7f080143;

    public static final int files_list_divider = 0x7f080144;

    public static final int files_list_dnd_cancel = 0x7f080145;

    public static final int files_list_dnd_copy = 0x7f080146;

    public static final int files_list_dnd_move = 0x7f080147;

    public static final int files_list_dnd_shadow_bg = 0x7f080148;

    public static final int files_list_dnd_target = 0x7f080149;

    public static final int files_list_item_background = 0x7f08014a;

    public static final int files_location_item_background = 0x7f08014b;

    public static final int files_location_list_divider = 0x7f08014c;

    public static final int files_mac_desktop = 0x7f08014d;

    public static final int files_mac_desktop_normal = 0x7f08014e;

    public static final int files_mac_desktop_selected = 0x7f08014f;

    public static final int files_mac_mini = 0x7f080150;

    public static final int files_mac_mini_normal = 0x7f080151;

    public static final int files_mac_mini_selected = 0x7f080152;

    public static final int files_macbook = 0x7f080153;

    public static final int files_macbook_normal = 0x7f080154;

    public static final int files_macbook_selected = 0x7f080155;

    public static final int files_macpro = 0x7f080156;

    public static final int files_macpro_cylinder = 0x7f080157;

    public static final int files_macpro_cylinder_normal = 0x7f080158;

    public static final int files_macpro_cylinder_selected = 0x7f080159;

    public static final int files_macpro_normal = 0x7f08015a;

    public static final int files_macpro_selected = 0x7f08015b;

    public static final int files_move = 0x7f08015c;

    public static final int files_move_disabled = 0x7f08015d;

    public static final int files_move_light = 0x7f08015e;

    public static final int files_move_normal = 0x7f08015f;

    public static final int files_move_white = 0x7f080160;

    public static final int files_move_white_disabled = 0x7f080161;

    public static final int files_movies = 0x7f080162;

    public static final int files_movies_normal = 0x7f080163;

    public static final int files_movies_selected = 0x7f080164;

    public static final int files_music = 0x7f080165;

    public static final int files_music_normal = 0x7f080166;

    public static final int files_music_selected = 0x7f080167;

    public static final int files_paste_remove = 0x7f080168;

    public static final int files_pc = 0x7f080169;

    public static final int files_pc_normal = 0x7f08016a;

    public static final int files_pc_selected = 0x7f08016b;

    public static final int files_removable_disk = 0x7f08016c;

    public static final int files_removable_disk_normal = 0x7f08016d;

    public static final int files_removable_disk_selected = 0x7f08016e;

    public static final int files_remove = 0x7f08016f;

    public static final int files_remove_disabled = 0x7f080170;

    public static final int files_remove_light = 0x7f080171;

    public static final int files_remove_normal = 0x7f080172;

    public static final int files_remove_white = 0x7f080173;

    public static final int files_remove_white_disabled = 0x7f080174;

    /**
     * The six files_rename names fill 0x7f080175 to 0x7f08017a in listed order, with _normal at
     * base plus three; files_move, files_remove and files_copy list the same six forms and keep
     * the same offsets from their own base values.
     */
    public static final int files_rename = 0x7f080175;

    public static final int files_rename_disabled = 0x7f080176;

    public static final int files_rename_light = 0x7f080177;

    public static final int files_rename_normal = 0x7f080178;

    public static final int files_rename_white = 0x7f080179;

    public static final int files_rename_white_disabled = 0x7f08017a;

    public static final int files_search = 0x7f08017b;

    public static final int files_search_reveal = 0x7f08017c;

    public static final int files_server_drive = 0x7f08017d;

    public static final int files_server_drive_normal = 0x7f08017e;

    public static final int files_server_drive_selected = 0x7f08017f;

    public static final int files_share_link = 0x7f080180;

    public static final int files_sidebar_background = 0x7f080181;

    public static final int files_smart_folder = 0x7f080182;

    public static final int files_smart_folder_normal = 0x7f080183;

    public static final int files_smart_folder_selected = 0x7f080184;

    public static final int files_sorting = 0x7f080185;

    public static final int files_tab_background = 0x7f080186;

    public static final int files_tab_selected_actionbar = 0x7f080187;

    public static final int files_tab_selected_focused_actionbar = 0x7f080188;

    public static final int files_tab_selected_pressed_actionbar = 0x7f080189;

    public static final int files_tab_unselected_focused_actionbar = 0x7f08018a;

    public static final int files_tab_unselected_holo = 0x7f08018b;

    public static final int files_tab_unselected_pressed_actionbar = 0x7f08018c;

    public static final int files_time_capsule = 0x7f08018d;

    public static final int files_time_capsule_normal = 0x7f08018e;

    public static final int files_time_capsule_selected = 0x7f08018f;

    public static final int files_up_large = 0x7f080190;

    public static final int files_up_small = 0x7f080191;

    public static final int files_utilities = 0x7f080192;

    public static final int files_utilities_normal = 0x7f080193;

    public static final int files_utilities_selected = 0x7f080194;

    /**
     * fingerprint_dialog_error at 0x7f080195 is one past files_utilities_selected at 0x7f080194,
     * so the run carries on across the change of prefix without a skip.
     */
    public static final int fingerprint_dialog_error = 0x7f080195;

    public static final int fingerprint_dialog_fp_icon = 0x7f080196;

    public static final int folder_logo = 0x7f080197;

    public static final int gestures_pagecontrol_empty = 0x7f080198;

    public static final int gestures_pagecontrol_full = 0x7f080199;

    public static final int gift = 0x7f08019a;

    public static final int gift_logo = 0x7f08019b;

    public static final int googleg_disabled_color_18 = 0x7f08019c;

    public static final int googleg_standard_color_18 = 0x7f08019d;

    public static final int hovered_background_actionbar = 0x7f08019e;

    /**
     * The ic_ names span 0x7f08019f here to the last ic_ entry at 0x7f08021d: 0x21d - 0x19f + 1 =
     * 127 consecutive values, all within the 478-value run.
     */
    public static final int ic_3dots = 0x7f08019f;

    public static final int ic_ab_back_light_am = 0x7f0801a0;

    public static final int ic_alarm = 0x7f0801a1;

    public static final int ic_arrow = 0x7f0801a2;

    public static final int ic_arrow_back_black_24dp = 0x7f0801a3;

    public static final int ic_arrow_back_white_24dp = 0x7f0801a4;

    public static final int ic_arrow_down_24dp = 0x7f0801a5;

    public static final int ic_arrow_drop_down_black_24dp = 0x7f0801a6;

    public static final int ic_back = 0x7f0801a7;

    public static final int ic_back_red = 0x7f0801a8;

    public static final int ic_backspace_black_24dp = 0x7f0801a9;

    public static final int ic_backspace_white_24dp = 0x7f0801aa;

    public static final int ic_baseline_content_copy_24 = 0x7f0801ab;

    public static final int ic_baseline_share_24 = 0x7f0801ac;

    public static final int ic_baseline_warning_24 = 0x7f0801ad;

    public static final int ic_breadcrumbs_separator = 0x7f0801ae;

    public static final int ic_check = 0x7f0801af;

    public static final int ic_circle = 0x7f0801b0;

    public static final int ic_clock_black_24dp = 0x7f0801b1;

    public static final int ic_close_actionmode = 0x7f0801b2;

    public static final int ic_cloud_add = 0x7f0801b3;

    public static final int ic_cloud_add_normal = 0x7f0801b4;

    public static final int ic_cloud_add_selected = 0x7f0801b5;

    public static final int ic_cloud_dropbox = 0x7f0801b6;

    public static final int ic_cloud_dropbox_color = 0x7f0801b7;

    public static final int ic_cloud_dropbox_normal = 0x7f0801b8;

    public static final int ic_cloud_dropbox_selected = 0x7f0801b9;

    public static final int ic_cloud_googledrive = 0x7f0801ba;

    public static final int ic_cloud_googledrive_color = 0x7f0801bb;

    public static final int ic_cloud_googledrive_normal = 0x7f0801bc;

    public static final int ic_cloud_googledrive_selected = 0x7f0801bd;

    public static final int ic_cloud_onedrive = 0x7f0801be;

    public static final int ic_cloud_onedrive_color = 0x7f0801bf;

    public static final int ic_cloud_onedrive_normal = 0x7f0801c0;

    public static final int ic_cloud_onedrive_selected = 0x7f0801c1;

    public static final int ic_cross = 0x7f0801c2;

    public static final int ic_delete_white_24dp = 0x7f0801c3;

    public static final int ic_done_black_24dp = 0x7f0801c4;

    public static final int ic_done_white_24dp = 0x7f0801c5;

    public static final int ic_drag_handle_black_24dp = 0x7f0801c6;

    public static final int ic_empty = 0x7f0801c7;

    public static final int ic_expand_less_black_24dp = 0x7f0801c8;

    public static final int ic_expand_more_black_24dp = 0x7f0801c9;

    public static final int ic_files = 0x7f0801ca;

    public static final int ic_files_disabled = 0x7f0801cb;

    public static final int ic_files_normal = 0x7f0801cc;

    public static final int ic_files_remote = 0x7f0801cd;

    public static final int ic_files_remote_disabled = 0x7f0801ce;

    public static final int ic_files_remote_normal = 0x7f0801cf;

    public static final int ic_files_remote_red = 0x7f0801d0;

    public static final int ic_fingerprint_black_36dp = 0x7f0801d1;

    public static final int ic_fingerprint_white_36dp = 0x7f0801d2;

    public static final int ic_folder_background = 0x7f0801d3;

    public static final int ic_folder_background_white = 0x7f0801d4;

    public static final int ic_folderinfolder = 0x7f0801d5;

    public static final int ic_fullscreen = 0x7f0801d6;

    public static final int ic_key_actions = 0x7f0801d7;

    public static final int ic_key_arrow_down = 0x7f0801d8;

    public static final int ic_key_arrow_left = 0x7f0801d9;

    public static final int ic_key_arrow_right = 0x7f0801da;

    public static final int ic_key_arrow_up = 0x7f0801db;

    public static final int ic_key_back = 0x7f0801dc;

    public static final int ic_key_backspace = 0x7f0801dd;

    public static final int ic_key_del = 0x7f0801de;

    public static final int ic_key_del_black = 0x7f0801df;

    public static final int ic_key_del_white = 0x7f0801e0;

    public static final int ic_key_lang_black = 0x7f0801e1;

    public static final int ic_key_lang_white = 0x7f0801e2;

    public static final int ic_key_return = 0x7f0801e3;

    public static final int ic_key_return_black = 0x7f0801e4;

    public static final int ic_key_return_white = 0x7f0801e5;

    public static final int ic_key_shift = 0x7f0801e6;

    public static final int ic_key_shift_black = 0x7f0801e7;

    public static final int ic_key_shift_white = 0x7f0801e8;

    public static final int ic_key_t_mode = 0x7f0801e9;

    public static final int ic_keyboard = 0x7f0801ea;

    public static final int ic_keyboard_black_24dp = 0x7f0801eb;

    public static final int ic_keypad_actions_normal = 0x7f0801ec;

    public static final int ic_keypad_back = 0x7f0801ed;

    public static final int ic_launchpad = 0x7f0801ee;

    public static final int ic_launchpad_disabled = 0x7f0801ef;

    public static final int ic_launchpad_normal = 0x7f0801f0;

    public static final int ic_menu_24dp = 0x7f0801f1;

    public static final int ic_menu_copy = 0x7f0801f2;

    public static final int ic_menu_cut = 0x7f0801f3;

    public static final int ic_menu_paste = 0x7f0801f4;

    public static final int ic_menu_select_all = 0x7f0801f5;

    public static final int ic_more_vert_24dp = 0x7f0801f6;

    public static final int ic_more_vert_white_24dp = 0x7f0801f7;

    public static final int ic_mouse_handle = 0x7f0801f8;

    public static final int ic_mouse_left = 0x7f0801f9;

    public static final int ic_mouse_mode_dumbo = 0x7f0801fa;

    public static final int ic_mouse_mode_pointer = 0x7f0801fb;

    public static final int ic_mouse_mode_touch = 0x7f0801fc;

    public static final int ic_mouse_right = 0x7f0801fd;

    public static final int ic_mtrl_checked_circle = 0x7f0801fe;

    public static final int ic_mtrl_chip_checked_black = 0x7f0801ff;

    public static final int ic_mtrl_chip_checked_circle = 0x7f080200;

    public static final int ic_mtrl_chip_close_circle = 0x7f080201;

    public static final int ic_options = 0x7f080202;

    public static final int ic_plus = 0x7f080203;

    public static final int ic_plus_red = 0x7f080204;

    public static final int ic_questionmark = 0x7f080205;

    public static final int ic_remote_cross = 0x7f080206;

    public static final int ic_remote_cross_disabled = 0x7f080207;

    public static final int ic_remote_cross_normal = 0x7f080208;

    public static final int ic_remove = 0x7f080209;

    public static final int ic_resolution_best = 0x7f08020a;

    public static final int ic_resolution_more = 0x7f08020b;

    public static final int ic_resolution_pc = 0x7f08020c;

    public static final int ic_search = 0x7f08020d;

    public static final int ic_search_disabled = 0x7f08020e;

    public static final int ic_search_normal = 0x7f08020f;

    public static final int ic_send_red_24dp = 0x7f080210;

    public static final int ic_send_text_button = 0x7f080211;

    public static final int ic_share = 0x7f080212;

    public static final int ic_share_black_24dp = 0x7f080213;

    public static final int ic_social_apple = 0x7f080214;

    public static final int ic_social_facebook = 0x7f080215;

    public static final int ic_social_google = 0x7f080216;

    public static final int ic_windows = 0x7f080217;

    public static final int ic_windows_disabled = 0x7f080218;

    public static final int ic_windows_normal = 0x7f080219;

    public static final int ic_windows_on = 0x7f08021a;

    public static final int ic_windows_remote = 0x7f08021b;

    public static final int ic_windows_remote_disabled = 0x7f08021c;

    public static final int ic_windows_remote_normal = 0x7f08021d;

    public static final int illustrations_drag = 0x7f08021e;

    public static final int illustrations_hold_longer = 0x7f08021f;

    public static final int illustrations_tap = 0x7f080220;

    public static final int illustrations_tap_and_hold = 0x7f080221;

    public static final int illustrations_two_finger_tap = 0x7f080222;

    public static final int insertion_caret = 0x7f080223;

    public static final int instruction_new_computer = 0x7f080224;

    public static final int keyboard_background = 0x7f080225;

    public static final int launchpad = 0x7f080226;

    public static final int list_choice_background_material = 0x7f080227;

    public static final int list_focused_actionbar = 0x7f080228;

    public static final int list_item_background = 0x7f080229;

    public static final int list_item_marker_circle = 0x7f08022a;

    /**
     * Reading these fields through reflection gives no order guarantee, since
     * Class.getDeclaredFields does not promise declaration order; sort by value when the listed
     * order matters.
     */
    public static final int logo = 0x7f08022b;

    public static final int mac_osx_arrow_cursor = 0x7f08022c;

    public static final int magnifier = 0x7f08022d;

    public static final int magnifier_mask = 0x7f08022e;

    public static final int magnifier_progress = 0x7f08022f;

    public static final int magnifier_progress_point = 0x7f080230;

    public static final int material_cursor_drawable = 0x7f080231;

    public static final int material_ic_calendar_black_24dp = 0x7f080232;

    public static final int material_ic_clear_black_24dp = 0x7f080233;

    public static final int material_ic_edit_black_24dp = 0x7f080234;

    public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f080235;

    public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f080236;

    public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f080237;

    public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f080238;

    public static final int material_ic_menu_arrow_down_black_24dp = 0x7f080239;

    public static final int material_ic_menu_arrow_up_black_24dp = 0x7f08023a;

    public static final int menu_feedback_feedback = 0x7f08023b;

    public static final int menu_feedback_feedback_dark = 0x7f08023c;

    public static final int menu_feedback_support = 0x7f08023d;

    public static final int menu_feedback_troubleshooting = 0x7f08023e;

    public static final int menu_feedback_troubleshooting_dark = 0x7f08023f;

    public static final int menu_feedback_tutorial = 0x7f080240;

    public static final int menu_feedback_tutorial_dark = 0x7f080241;

    /**
     * Each mouse_slice_ name is followed by its _pressed form one value higher: bottom 0x242 and
     * 0x243, left 0x244 and 0x245, right 0x246 and 0x247. The pairing comes from the listing
     * order, not from any rule the class enforces.
     */
    public static final int mouse_slice_bottom = 0x7f080242;

    public static final int mouse_slice_bottom_pressed = 0x7f080243;

    public static final int mouse_slice_left = 0x7f080244;

    public static final int mouse_slice_left_pressed = 0x7f080245;

    public static final int mouse_slice_right = 0x7f080246;

    public static final int mouse_slice_right_pressed = 0x7f080247;

    public static final int mtrl_dialog_background = 0x7f080248;

    public static final int mtrl_dropdown_arrow = 0x7f080249;

    public static final int mtrl_ic_arrow_drop_down = 0x7f08024a;

    public static final int mtrl_ic_arrow_drop_up = 0x7f08024b;

    public static final int mtrl_ic_cancel = 0x7f08024c;

    public static final int mtrl_ic_error = 0x7f08024d;

    public static final int mtrl_navigation_bar_item_background = 0x7f08024e;

    public static final int mtrl_popupmenu_background = 0x7f08024f;

    public static final int mtrl_popupmenu_background_dark = 0x7f080250;

    public static final int mtrl_tabs_default_indicator = 0x7f080251;

    public static final int navigation_empty_icon = 0x7f080252;

    /**
     * Values are primitive ints, so a stored id is matched with ==; nothing in an int marks which
     * table it came from, so == matches any int with the same number.
     */
    public static final int no_internet = 0x7f080253;

    public static final int no_internet_background = 0x7f080254;

    public static final int notification_action_background = 0x7f080255;

    public static final int notification_bg = 0x7f080256;

    public static final int notification_bg_low = 0x7f080257;

    public static final int notification_bg_low_normal = 0x7f080258;

    public static final int notification_bg_low_pressed = 0x7f080259;

    public static final int notification_bg_normal = 0x7f08025a;

    public static final int notification_bg_normal_pressed = 0x7f08025b;

    public static final int notification_icon_background = 0x7f08025c;

    public static final int notification_template_icon_bg = 0x7f08025d;

    public static final int notification_template_icon_low_bg = 0x7f08025e;

    public static final int notification_tile_bg = 0x7f08025f;

    public static final int notify_panel_notification_icon_bg = 0x7f080260;

    public static final int overscroll_edge = 0x7f080261;

    public static final int overscroll_glow = 0x7f080262;

    public static final int pagecontrol_icon = 0x7f080263;

    public static final int pagecontrol_icon_light = 0x7f080264;

    public static final int paste_progress = 0x7f080265;

    public static final int paste_window = 0x7f080266;

    public static final int portal_ring_inner_nolip = 0x7f080267;

    public static final int portal_ring_outer = 0x7f080268;

    /**
     * The 16 preference_ names take 0x7f080269 to 0x7f080278 without a break (0x278 - 0x269 + 1 =
     * 16).
     */
    public static final int preference_activated_background = 0x7f080269;

    public static final int preference_background = 0x7f08026a;

    public static final int preference_background_disabled = 0x7f08026b;

    public static final int preference_background_muteable_selector = 0x7f08026c;

    public static final int preference_background_selector = 0x7f08026d;

    public static final int preference_bottom_background = 0x7f08026e;

    public static final int preference_bottom_background_disabled = 0x7f08026f;

    public static final int preference_category_background = 0x7f080270;

    public static final int preference_delimiter = 0x7f080271;

    public static final int preference_expand_icon_selector = 0x7f080272;

    public static final int preference_list_divider_material = 0x7f080273;

    public static final int preference_selected_background = 0x7f080274;

    public static final int preference_spacer = 0x7f080275;

    public static final int preference_spacer_muteable = 0x7f080276;

    public static final int preference_top_background = 0x7f080277;

    public static final int preference_top_background_disabled = 0x7f080278;

    public static final int pressed_background_actionbar = 0x7f080279;

    public static final int progress_bg_actionbar = 0x7f08027a;

    public static final int progress_horizontal_actionbar = 0x7f08027b;

    public static final int progress_primary_actionbar = 0x7f08027c;

    public static final int progress_secondary_actionbar = 0x7f08027d;

    public static final int radio_off_disabled = 0x7f08027e;

    /**
     * In the radio_ block the off forms take 0x27e to 0x280 and the on forms 0x281 to 0x283 in the
     * same order, so here each on value is its off counterpart plus three: radio_off_normal 0x27f
     * pairs with radio_on_normal 0x282.
     */
    public static final int radio_off_normal = 0x7f08027f;

    public static final int radio_off_pressed = 0x7f080280;

    public static final int radio_on_disabled = 0x7f080281;

    public static final int radio_on_normal = 0x7f080282;

    public static final int radio_on_pressed = 0x7f080283;

    public static final int red_selector = 0x7f080284;

    public static final int report_error = 0x7f080285;

    public static final int report_star_off = 0x7f080286;

    public static final int report_star_on = 0x7f080287;

    public static final int scan_code_keyboard_bg = 0x7f080288;

    public static final int scan_code_keyboard_key_selector = 0x7f080289;

    public static final int search_view_light = 0x7f08028a;

    public static final int selectable_background_actionbar = 0x7f08028b;

    public static final int selectable_background_dashboard = 0x7f08028c;

    public static final int selectable_report_star = 0x7f08028d;

    public static final int server_login_no_icon = 0x7f08028e;

    public static final int server_login_no_icon_large = 0x7f08028f;

    public static final int server_login_no_icon_normal = 0x7f080290;

    public static final int server_login_no_icon_pressed = 0x7f080291;

    public static final int server_login_other = 0x7f080292;

    public static final int server_login_other_large = 0x7f080293;

    public static final int server_login_other_normal = 0x7f080294;

    public static final int server_login_other_pressed = 0x7f080295;

    public static final int servers_delimiter = 0x7f080296;

    public static final int servers_edit = 0x7f080297;

    public static final int servers_offline_background = 0x7f080298;

    public static final int servers_pagecontrol_empty = 0x7f080299;

    public static final int servers_pagecontrol_full = 0x7f08029a;

    /**
     * servers_trash at 0x7f08029b closes the 478-value run that began at connection_ras_big.
     */
    public static final int servers_trash = 0x7f08029b;

    /**
     * Step of 2: 0x7f08029c has no name here, and shortcut_folder is 0x7f08029d.
     */
    public static final int shortcut_folder = 0x7f08029d;

    /**
     * Step of 3: subscriptions_logo is 0x7f0802a0, so 0x7f08029e and 0x7f08029f are unnamed. From
     * here to vpi__tab_unselected_pressed at 0x7f0802ba the run is unbroken: 0x2ba - 0x2a0 + 1 =
     * 27 names.
     */
    public static final int subscriptions_logo = 0x7f0802a0;

    public static final int t_mode_cursor_drawable = 0x7f0802a1;

    public static final int t_mode_text_background = 0x7f0802a2;

    /**
     * The eight tab_ names fill 0x2a3 to 0x2aa, selected forms first, so each unselected value is
     * its selected counterpart plus four: tab_selected 0x2a3 pairs with tab_unselected 0x2a7, and
     * tab_selected_pressed 0x2a6 pairs with tab_unselected_pressed 0x2aa.
     */
    public static final int tab_selected = 0x7f0802a3;

    public static final int tab_selected_disabled = 0x7f0802a4;

    public static final int tab_selected_focused = 0x7f0802a5;

    public static final int tab_selected_pressed = 0x7f0802a6;

    public static final int tab_unselected = 0x7f0802a7;

    public static final int tab_unselected_disabled = 0x7f0802a8;

    public static final int tab_unselected_focused = 0x7f0802a9;

    public static final int tab_unselected_pressed = 0x7f0802aa;

    public static final int test_custom_background = 0x7f0802ab;

    public static final int text_plate = 0x7f0802ac;

    public static final int textfield_search_focused = 0x7f0802ad;

    public static final int textfield_search_normal = 0x7f0802ae;

    public static final int tooltip_frame_dark = 0x7f0802af;

    public static final int tooltip_frame_light = 0x7f0802b0;

    public static final int touch_ring = 0x7f0802b1;

    public static final int touch_spot = 0x7f0802b2;

    public static final int universal_background = 0x7f0802b3;

    public static final int vpi__tab_indicator = 0x7f0802b4;

    /**
     * vpi__tab_selected is 0x7f0802b5 and vpi__tab_unselected is 0x7f0802b8, three apart rather
     * than four as in the tab_ block, because this group lists no _disabled forms; the distance
     * between paired names depends only on what is listed between them.
     */
    public static final int vpi__tab_selected = 0x7f0802b5;

    public static final int vpi__tab_selected_focused = 0x7f0802b6;

    public static final int vpi__tab_selected_pressed = 0x7f0802b7;

    public static final int vpi__tab_unselected = 0x7f0802b8;

    public static final int vpi__tab_unselected_focused = 0x7f0802b9;

    public static final int vpi__tab_unselected_pressed = 0x7f0802ba;

    /**
     * Step of 4: vpi__tab_unselected_pressed is 0x7f0802ba and white_circle is 0x7f0802be, so
     * 0x2bb to 0x2bd carry no name. The six window_ names after it are consecutive up to
     * 0x7f0802c4.
     */
    public static final int white_circle = 0x7f0802be;

    public static final int window_thumbnail_border = 0x7f0802bf;

    public static final int window_thumbnails_background = 0x7f0802c0;

    public static final int window_thumbnails_background_dragging = 0x7f0802c1;

    public static final int window_thumbnails_background_normal = 0x7f0802c2;

    public static final int window_thumbnails_background_press = 0x7f0802c3;

    /**
     * This is the largest value, 0x7f0802c4 or 2131231428. The span from 0x7f080006 to here holds
     * 0x2c4 - 0x6 + 1 = 703 numbers: 672 are named in this class and 31 fall in the six gaps (5 +
     * 19 + 1 + 1 + 2 + 3). Copying all values in listed order gives an int array that is already
     * sorted, so Arrays.binarySearch can look one up without sorting first.
     */
    public static final int window_thumbnails_foreground = 0x7f0802c4;
}
