/*
 * Gives a name to each color id, as the class comment's R.color declaration describes. There are
 * 318 int fields, and each value is one above the value of the field before it in name order. The
 * run breaks at six jumps, and no field here holds the 48 ids inside those jumps. Most fields are
 * compile-time constants set inline, so javac copies their values into every class that reads
 * them. Six fields are blank finals that get their values only in the static initializer at the
 * end, so they are read from this class at run time. Values span 2131099648 to 2131100013, and no
 * two fields share a value.
 */
package unnamed;

/**
 * R.color宣言
 */
public final class ColorIds {
    /**
     * Lowest value in the class. Ids from here to 2131099713 form an unbroken run of 66 fields,
     * and black fills its slot from the static block.
     */
    public static final int ab_gray_color = 2131099648;
    public static final int abc_background_cache_hint_selector_material_dark = 2131099649;
    public static final int abc_background_cache_hint_selector_material_light = 2131099650;
    public static final int abc_btn_colored_borderless_text_material = 2131099651;
    public static final int abc_btn_colored_text_material = 2131099652;
    public static final int abc_color_highlight_material = 2131099653;
    public static final int abc_decor_view_status_guard = 2131099654;
    public static final int abc_decor_view_status_guard_light = 2131099655;
    public static final int abc_hint_foreground_material_dark = 2131099656;
    public static final int abc_hint_foreground_material_light = 2131099657;
    public static final int abc_primary_text_disable_only_material_dark = 2131099658;
    public static final int abc_primary_text_disable_only_material_light = 2131099659;
    public static final int abc_primary_text_material_dark = 2131099660;
    public static final int abc_primary_text_material_light = 2131099661;
    public static final int abc_search_url_text = 2131099662;
    public static final int abc_search_url_text_normal = 2131099663;
    public static final int abc_search_url_text_pressed = 2131099664;
    public static final int abc_search_url_text_selected = 2131099665;
    public static final int abc_secondary_text_material_dark = 2131099666;
    public static final int abc_secondary_text_material_light = 2131099667;
    public static final int abc_tint_btn_checkable = 2131099668;
    public static final int abc_tint_default = 2131099669;
    public static final int abc_tint_edittext = 2131099670;
    public static final int abc_tint_seek_thumb = 2131099671;
    public static final int abc_tint_spinner = 2131099672;
    public static final int abc_tint_switch_track = 2131099673;
    public static final int accent_material_dark = 2131099674;
    public static final int accent_material_light = 2131099675;
    public static final int actionbar_background_main = 2131099676;
    public static final int androidx_core_ripple_material_light = 2131099677;
    public static final int androidx_core_secondary_text_default_material_light = 2131099678;
    public static final int aqua = 2131099679;
    public static final int arrow_cross_stroke_color = 2131099680;
    public static final int back_stroke_color = 2131099681;
    public static final int background_floating_material_dark = 2131099682;
    public static final int background_floating_material_light = 2131099683;
    public static final int background_material_dark = 2131099684;
    public static final int background_material_light = 2131099685;
    public static final int biometric_error_color = 2131099686;
    /**
     * Blank final, not a constant variable: callers read it at run time, and it cannot be used as
     * a switch case label. The static block sets it to 2131099687, between biometric_error_color
     * (2131099686) and black_10 (2131099688).
     */
    public static final int black;
    /**
     * One above black's 2131099687, so the run continues across the blank final.
     */
    public static final int black_10 = 2131099688;
    public static final int black_20 = 2131099689;
    public static final int black_30 = 2131099690;
    public static final int black_45 = 2131099691;
    public static final int black_50 = 2131099692;
    public static final int black_80 = 2131099693;
    public static final int blue = 2131099694;
    public static final int bright_foreground_disabled_light = 2131099695;
    public static final int bright_foreground_disabled_material_dark = 2131099696;
    public static final int bright_foreground_disabled_material_light = 2131099697;
    public static final int bright_foreground_inverse_material_dark = 2131099698;
    public static final int bright_foreground_inverse_material_light = 2131099699;
    public static final int bright_foreground_light = 2131099700;
    public static final int bright_foreground_material_dark = 2131099701;
    public static final int bright_foreground_material_light = 2131099702;
    public static final int browser_actions_bg_grey = 2131099703;
    public static final int browser_actions_divider_color = 2131099704;
    public static final int browser_actions_text_color = 2131099705;
    public static final int browser_actions_title_color = 2131099706;
    public static final int button_material_dark = 2131099707;
    public static final int button_material_light = 2131099708;
    public static final int cardview_dark_background = 2131099709;
    public static final int cardview_light_background = 2131099710;
    public static final int cardview_shadow_end_color = 2131099711;
    public static final int cardview_shadow_start_color = 2131099712;
    public static final int checkbox_themeable_attribute_color = 2131099713;
    /**
     * Jumps by 14 from 2131099713, so 2131099714 through 2131099726 belong to no field. From here
     * an unbroken run of 67 fields reaches 2131099793.
     */
    public static final int common_google_signin_btn_text_dark = 2131099727;
    public static final int common_google_signin_btn_text_dark_default = 2131099728;
    public static final int common_google_signin_btn_text_dark_disabled = 2131099729;
    public static final int common_google_signin_btn_text_dark_focused = 2131099730;
    public static final int common_google_signin_btn_text_dark_pressed = 2131099731;
    public static final int common_google_signin_btn_text_light = 2131099732;
    public static final int common_google_signin_btn_text_light_default = 2131099733;
    public static final int common_google_signin_btn_text_light_disabled = 2131099734;
    public static final int common_google_signin_btn_text_light_focused = 2131099735;
    public static final int common_google_signin_btn_text_light_pressed = 2131099736;
    public static final int common_google_signin_btn_tint = 2131099737;
    public static final int cross_small_stroke_color = 2131099738;
    public static final int default_circle_indicator_fill_color = 2131099739;
    public static final int default_circle_indicator_page_color = 2131099740;
    public static final int default_circle_indicator_stroke_color = 2131099741;
    public static final int default_line_indicator_selected_color = 2131099742;
    public static final int default_line_indicator_unselected_color = 2131099743;
    public static final int default_title_indicator_footer_color = 2131099744;
    public static final int default_title_indicator_selected_color = 2131099745;
    public static final int default_title_indicator_text_color = 2131099746;
    public static final int default_underline_indicator_selected_color = 2131099747;
    public static final int design_bottom_navigation_shadow_color = 2131099748;
    public static final int design_box_stroke_color = 2131099749;
    public static final int design_dark_default_color_background = 2131099750;
    public static final int design_dark_default_color_error = 2131099751;
    public static final int design_dark_default_color_on_background = 2131099752;
    public static final int design_dark_default_color_on_error = 2131099753;
    public static final int design_dark_default_color_on_primary = 2131099754;
    public static final int design_dark_default_color_on_secondary = 2131099755;
    public static final int design_dark_default_color_on_surface = 2131099756;
    public static final int design_dark_default_color_primary = 2131099757;
    public static final int design_dark_default_color_primary_dark = 2131099758;
    public static final int design_dark_default_color_primary_variant = 2131099759;
    public static final int design_dark_default_color_secondary = 2131099760;
    public static final int design_dark_default_color_secondary_variant = 2131099761;
    public static final int design_dark_default_color_surface = 2131099762;
    /**
     * One above design_dark_default_color_surface (2131099762), so the run goes on from the
     * design_dark names to the design_default names.
     */
    public static final int design_default_color_background = 2131099763;
    public static final int design_default_color_error = 2131099764;
    public static final int design_default_color_on_background = 2131099765;
    public static final int design_default_color_on_error = 2131099766;
    public static final int design_default_color_on_primary = 2131099767;
    public static final int design_default_color_on_secondary = 2131099768;
    public static final int design_default_color_on_surface = 2131099769;
    public static final int design_default_color_primary = 2131099770;
    public static final int design_default_color_primary_dark = 2131099771;
    public static final int design_default_color_primary_variant = 2131099772;
    public static final int design_default_color_secondary = 2131099773;
    public static final int design_default_color_secondary_variant = 2131099774;
    public static final int design_default_color_surface = 2131099775;
    public static final int design_error = 2131099776;
    public static final int design_fab_shadow_end_color = 2131099777;
    public static final int design_fab_shadow_mid_color = 2131099778;
    public static final int design_fab_shadow_start_color = 2131099779;
    public static final int design_fab_stroke_end_inner_color = 2131099780;
    public static final int design_fab_stroke_end_outer_color = 2131099781;
    public static final int design_fab_stroke_top_inner_color = 2131099782;
    public static final int design_fab_stroke_top_outer_color = 2131099783;
    public static final int design_icon_tint = 2131099784;
    public static final int design_snackbar_background_color = 2131099785;
    public static final int dialog_button_pressed = 2131099786;
    public static final int dialog_delimiter = 2131099787;
    public static final int dim_foreground_disabled_material_dark = 2131099788;
    public static final int dim_foreground_disabled_material_light = 2131099789;
    public static final int dim_foreground_material_dark = 2131099790;
    public static final int dim_foreground_material_light = 2131099791;
    public static final int error_color_material_dark = 2131099792;
    public static final int error_color_material_light = 2131099793;
    /**
     * Jumps by 23 from 2131099793, leaving 2131099794 through 2131099815 to no field. The next run
     * covers 17 fields up to 2131099832.
     */
    public static final int foreground_material_dark = 2131099816;
    public static final int foreground_material_light = 2131099817;
    public static final int fuchsia = 2131099818;
    public static final int gestures_page_control_empty = 2131099819;
    public static final int gestures_page_control_full = 2131099820;
    public static final int gray = 2131099821;
    public static final int green = 2131099822;
    public static final int highlighted_text_material_dark = 2131099823;
    public static final int highlighted_text_material_light = 2131099824;
    public static final int item_num_solid_background = 2131099825;
    public static final int key_background_color_locked = 2131099826;
    /**
     * Blank final set in the static block to 2131099827, between key_background_color_locked
     * (2131099826) and key_text_color_armed (2131099828). Because it is not a compile-time
     * constant, it is neither inlined nor usable as a case label.
     */
    public static final int key_background_color_navigating;
    public static final int key_text_color_armed = 2131099828;
    public static final int key_text_color_inactive = 2131099829;
    public static final int keyboard_key_text = 2131099830;
    public static final int lime = 2131099831;
    public static final int list_item_pressed = 2131099832;
    /**
     * Skips 2131099833, the only id between list_item_pressed and this field. From here 126 fields
     * run unbroken to 2131099959.
     */
    public static final int maroon = 2131099834;
    public static final int material_blue_grey_800 = 2131099835;
    public static final int material_blue_grey_900 = 2131099836;
    public static final int material_blue_grey_950 = 2131099837;
    public static final int material_cursor_color = 2131099838;
    public static final int material_deep_teal_200 = 2131099839;
    public static final int material_deep_teal_500 = 2131099840;
    public static final int material_grey_100 = 2131099841;
    public static final int material_grey_300 = 2131099842;
    public static final int material_grey_50 = 2131099843;
    public static final int material_grey_600 = 2131099844;
    public static final int material_grey_800 = 2131099845;
    public static final int material_grey_850 = 2131099846;
    public static final int material_grey_900 = 2131099847;
    public static final int material_on_background_disabled = 2131099848;
    public static final int material_on_background_emphasis_high_type = 2131099849;
    public static final int material_on_background_emphasis_medium = 2131099850;
    public static final int material_on_primary_disabled = 2131099851;
    public static final int material_on_primary_emphasis_high_type = 2131099852;
    public static final int material_on_primary_emphasis_medium = 2131099853;
    public static final int material_on_surface_disabled = 2131099854;
    public static final int material_on_surface_emphasis_high_type = 2131099855;
    public static final int material_on_surface_emphasis_medium = 2131099856;
    public static final int material_on_surface_stroke = 2131099857;
    public static final int material_slider_active_tick_marks_color = 2131099858;
    public static final int material_slider_active_track_color = 2131099859;
    public static final int material_slider_halo_color = 2131099860;
    public static final int material_slider_inactive_tick_marks_color = 2131099861;
    public static final int material_slider_inactive_track_color = 2131099862;
    public static final int material_slider_thumb_color = 2131099863;
    public static final int material_timepicker_button_background = 2131099864;
    public static final int material_timepicker_button_stroke = 2131099865;
    public static final int material_timepicker_clock_text_color = 2131099866;
    public static final int material_timepicker_clockface = 2131099867;
    public static final int material_timepicker_modebutton_tint = 2131099868;
    /**
     * One above material_timepicker_modebutton_tint (2131099868), so the run goes on into the
     * mtrl_ names.
     */
    public static final int mtrl_btn_bg_color_selector = 2131099869;
    public static final int mtrl_btn_ripple_color = 2131099870;
    public static final int mtrl_btn_stroke_color_selector = 2131099871;
    public static final int mtrl_btn_text_btn_bg_color_selector = 2131099872;
    public static final int mtrl_btn_text_btn_ripple_color = 2131099873;
    public static final int mtrl_btn_text_color_disabled = 2131099874;
    public static final int mtrl_btn_text_color_selector = 2131099875;
    public static final int mtrl_btn_transparent_bg_color = 2131099876;
    public static final int mtrl_calendar_item_stroke_color = 2131099877;
    public static final int mtrl_calendar_selected_range = 2131099878;
    public static final int mtrl_card_view_foreground = 2131099879;
    public static final int mtrl_card_view_ripple = 2131099880;
    public static final int mtrl_chip_background_color = 2131099881;
    public static final int mtrl_chip_close_icon_tint = 2131099882;
    public static final int mtrl_chip_surface_color = 2131099883;
    public static final int mtrl_chip_text_color = 2131099884;
    public static final int mtrl_choice_chip_background_color = 2131099885;
    public static final int mtrl_choice_chip_ripple_color = 2131099886;
    public static final int mtrl_choice_chip_text_color = 2131099887;
    public static final int mtrl_error = 2131099888;
    public static final int mtrl_fab_bg_color_selector = 2131099889;
    public static final int mtrl_fab_icon_text_color_selector = 2131099890;
    public static final int mtrl_fab_ripple_color = 2131099891;
    public static final int mtrl_filled_background_color = 2131099892;
    public static final int mtrl_filled_icon_tint = 2131099893;
    public static final int mtrl_filled_stroke_color = 2131099894;
    public static final int mtrl_indicator_text_color = 2131099895;
    public static final int mtrl_navigation_bar_colored_item_tint = 2131099896;
    public static final int mtrl_navigation_bar_colored_ripple_color = 2131099897;
    public static final int mtrl_navigation_bar_item_tint = 2131099898;
    public static final int mtrl_navigation_bar_ripple_color = 2131099899;
    public static final int mtrl_navigation_item_background_color = 2131099900;
    public static final int mtrl_navigation_item_icon_tint = 2131099901;
    public static final int mtrl_navigation_item_text_color = 2131099902;
    public static final int mtrl_on_primary_text_btn_text_color_selector = 2131099903;
    public static final int mtrl_on_surface_ripple_color = 2131099904;
    public static final int mtrl_outlined_icon_tint = 2131099905;
    public static final int mtrl_outlined_stroke_color = 2131099906;
    public static final int mtrl_popupmenu_overlay_color = 2131099907;
    public static final int mtrl_scrim_color = 2131099908;
    public static final int mtrl_tabs_colored_ripple_color = 2131099909;
    public static final int mtrl_tabs_icon_color_selector = 2131099910;
    public static final int mtrl_tabs_icon_color_selector_colored = 2131099911;
    public static final int mtrl_tabs_legacy_text_color_selector = 2131099912;
    public static final int mtrl_tabs_ripple_color = 2131099913;
    public static final int mtrl_text_btn_text_color_selector = 2131099914;
    public static final int mtrl_textinput_default_box_stroke_color = 2131099915;
    public static final int mtrl_textinput_disabled_color = 2131099916;
    public static final int mtrl_textinput_filled_box_default_background_color = 2131099917;
    public static final int mtrl_textinput_focused_box_stroke_color = 2131099918;
    public static final int mtrl_textinput_hovered_box_stroke_color = 2131099919;
    public static final int navy = 2131099920;
    public static final int notification_action_color_filter = 2131099921;
    public static final int notification_icon_bg_color = 2131099922;
    public static final int notification_material_background_media_default_color = 2131099923;
    public static final int olive = 2131099924;
    /**
     * Blank final whose value, 2131099925, comes from the static block. It lies between olive
     * (2131099924) and outline_color_light (2131099926).
     */
    public static final int outline_color;
    public static final int outline_color_light = 2131099926;
    /**
     * Blank final set to 2131099927 in the static block. This keeps the run unbroken from
     * outline_color_light (2131099926) to preference_fallback_accent_color (2131099928).
     */
    public static final int overlay;
    public static final int preference_fallback_accent_color = 2131099928;
    public static final int preference_item_activated = 2131099929;
    public static final int preference_item_muted = 2131099930;
    public static final int preference_item_selected = 2131099931;
    public static final int preferences_background = 2131099932;
    public static final int primary_dark_material_dark = 2131099933;
    public static final int primary_dark_material_light = 2131099934;
    public static final int primary_material_dark = 2131099935;
    public static final int primary_material_light = 2131099936;
    public static final int primary_text_default_material_dark = 2131099937;
    public static final int primary_text_default_material_light = 2131099938;
    public static final int primary_text_disabled_material_dark = 2131099939;
    public static final int primary_text_disabled_material_light = 2131099940;
    public static final int primary_text_light = 2131099941;
    public static final int purple = 2131099942;
    public static final int radiobutton_themeable_attribute_color = 2131099943;
    public static final int red = 2131099944;
    /**
     * Blank final set to 2131099945 in the static block, between red (2131099944) and red_logo_20
     * (2131099946).
     */
    public static final int red_logo;
    public static final int red_logo_20 = 2131099946;
    public static final int red_logo_40 = 2131099947;
    /**
     * Blank final set to 2131099948 in the static block, between red_logo_40 (2131099947) and
     * red_logo_semitransparent (2131099949).
     */
    public static final int red_logo_dark;
    public static final int red_logo_semitransparent = 2131099949;
    public static final int ripple_material_dark = 2131099950;
    public static final int ripple_material_light = 2131099951;
    public static final int secondary_text_default_material_dark = 2131099952;
    public static final int secondary_text_default_material_light = 2131099953;
    public static final int secondary_text_disabled_material_dark = 2131099954;
    public static final int secondary_text_disabled_material_light = 2131099955;
    public static final int selectable_color_link = 2131099956;
    public static final int server_page_control_empty = 2131099957;
    public static final int server_page_control_full = 2131099958;
    public static final int servers_delimiter = 2131099959;
    /**
     * Jumps by 3 from servers_delimiter (2131099959), so 2131099960 and 2131099961 belong to no
     * field.
     */
    public static final int signin_delimiter_disabled = 2131099962;
    public static final int signin_delimiter_enabled = 2131099963;
    public static final int silver = 2131099964;
    /**
     * Jumps by 2 from silver (2131099964), skipping 2131099965. From here 12 fields run to
     * 2131099977.
     */
    public static final int statusbar_color_main = 2131099966;
    public static final int statusbar_color_settings = 2131099967;
    public static final int switch_thumb_disabled_material_dark = 2131099968;
    public static final int switch_thumb_disabled_material_light = 2131099969;
    public static final int switch_thumb_material_dark = 2131099970;
    public static final int switch_thumb_material_light = 2131099971;
    public static final int switch_thumb_normal_material_dark = 2131099972;
    public static final int switch_thumb_normal_material_light = 2131099973;
    public static final int teal = 2131099974;
    public static final int test_mtrl_calendar_day = 2131099975;
    public static final int test_mtrl_calendar_day_selected = 2131099976;
    public static final int text_actionbar_gray = 2131099977;
    /**
     * Jumps by 10 from text_actionbar_gray (2131099977), leaving 2131099978 through 2131099986 to
     * no field. The final run of 27 fields starts here.
     */
    public static final int text_keyboard_key_normal = 2131099987;
    public static final int text_keyboard_key_oneshot = 2131099988;
    public static final int text_report_sent = 2131099989;
    public static final int text_subscriptions_base_price = 2131099990;
    public static final int text_welcome_setup = 2131099991;
    public static final int toolbar_background = 2131099992;
    public static final int tooltip_background_dark = 2131099993;
    public static final int tooltip_background_light = 2131099994;
    public static final int transparent = 2131099995;
    public static final int universal_background = 2131099996;
    public static final int user_list_text = 2131099997;
    public static final int view_business_background = 2131099998;
    public static final int vpi__background_dark = 2131099999;
    public static final int vpi__background_light = 2131100000;
    public static final int vpi__bright_foreground_dark = 2131100001;
    public static final int vpi__bright_foreground_disabled_dark = 2131100002;
    public static final int vpi__bright_foreground_disabled_light = 2131100003;
    public static final int vpi__bright_foreground_inverse_dark = 2131100004;
    public static final int vpi__bright_foreground_inverse_light = 2131100005;
    public static final int vpi__bright_foreground_light = 2131100006;
    public static final int vpi__dark_theme = 2131100007;
    public static final int vpi__light_theme = 2131100008;
    public static final int white = 2131100009;
    public static final int white_50 = 2131100010;
    public static final int white_60 = 2131100011;
    public static final int white_88 = 2131100012;
    /**
     * Highest value in the class, 365 above ab_gray_color's 2131099648. Of the 366 ids in that
     * span, 318 belong to fields and 48 fall in the jumps.
     */
    public static final int yellow = 2131100013;

    static {
        // Fills the slot between biometric_error_color and black_10.
        black = 2131099687;
        // Fills the slot between key_background_color_locked and key_text_color_armed.
        key_background_color_navigating = 2131099827;
        // Fills the slot between olive and outline_color_light.
        outline_color = 2131099925;
        // Fills the slot between outline_color_light and preference_fallback_accent_color.
        overlay = 2131099927;
        // Fills the slot between red and red_logo_20.
        red_logo = 2131099945;
        // Fills the slot between red_logo_40 and red_logo_semitransparent.
        red_logo_dark = 2131099948;
    }
}
