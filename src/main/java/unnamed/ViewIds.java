/*
 * Holds int identifiers for view-named entries as public static final fields and nothing else.
 * Fields with an initializer are compile-time constants copied into callers' compiled code. The
 * rest are blank finals given their values in the static block at the end, so reads of those go
 * through this class at run time. Values rise with the string order of the names, with gaps where
 * no field is declared.
 */
package unnamed;

public final class ViewIds {
    /**
     * Lowest value in the class; every later field is larger.
     */
    public static final int accessibility_action_clickable_span = 2131361807;

    public static final int accessibility_custom_action_0 = 2131361808;

    public static final int accessibility_custom_action_1 = 2131361809;

    /**
     * Ordered as strings, not numbers: _1 is 2131361809, then _10 to _19 take 2131361810 to
     * 2131361819 and _2 gets 2131361820. Code wanting action n must look it up by name rather than
     * add n to the value of _0.
     */
    public static final int accessibility_custom_action_10 = 2131361810;

    public static final int accessibility_custom_action_11 = 2131361811;

    public static final int accessibility_custom_action_12 = 2131361812;

    public static final int accessibility_custom_action_13 = 2131361813;

    public static final int accessibility_custom_action_14 = 2131361814;

    public static final int accessibility_custom_action_15 = 2131361815;

    public static final int accessibility_custom_action_16 = 2131361816;

    public static final int accessibility_custom_action_17 = 2131361817;

    public static final int accessibility_custom_action_18 = 2131361818;

    public static final int accessibility_custom_action_19 = 2131361819;

    public static final int accessibility_custom_action_2 = 2131361820;

    public static final int accessibility_custom_action_20 = 2131361821;

    public static final int accessibility_custom_action_21 = 2131361822;

    public static final int accessibility_custom_action_22 = 2131361823;

    public static final int accessibility_custom_action_23 = 2131361824;

    public static final int accessibility_custom_action_24 = 2131361825;

    public static final int accessibility_custom_action_25 = 2131361826;

    public static final int accessibility_custom_action_26 = 2131361827;

    public static final int accessibility_custom_action_27 = 2131361828;

    public static final int accessibility_custom_action_28 = 2131361829;

    public static final int accessibility_custom_action_29 = 2131361830;

    public static final int accessibility_custom_action_3 = 2131361831;

    public static final int accessibility_custom_action_30 = 2131361832;

    public static final int accessibility_custom_action_31 = 2131361833;

    public static final int accessibility_custom_action_4 = 2131361834;

    public static final int accessibility_custom_action_5 = 2131361835;

    public static final int accessibility_custom_action_6 = 2131361836;

    public static final int accessibility_custom_action_7 = 2131361837;

    public static final int accessibility_custom_action_8 = 2131361838;

    /**
     * Last custom action: _0 through _31 fill 2131361808 to 2131361839, 32 fields with no gap.
     */
    public static final int accessibility_custom_action_9 = 2131361839;

    /**
     * Blank final, set to 2131361844 in the static block. Not being a constant expression, it
     * cannot serve as a switch case label or an annotation value, and each read goes through this
     * class at run time.
     */
    public static final int action_bar;

    public static final int action_bar_activity_content;

    public static final int action_bar_container;

    /**
     * Inline constant 2131361847, right after the three blank finals set to 2131361844 through
     * 2131361846; values 2131361840 to 2131361843 belong to no field here.
     */
    public static final int action_bar_root = 2131361847;

    public static final int action_bar_spinner = 2131361848;

    public static final int action_bar_subtitle;

    public static final int action_bar_title;

    public static final int action_container = 2131361851;

    public static final int action_context_bar;

    public static final int action_divider = 2131361853;

    public static final int action_image = 2131361854;

    public static final int action_menu_divider = 2131361855;

    public static final int action_menu_presenter;

    public static final int action_mode_bar = 2131361857;

    public static final int action_mode_bar_stub;

    public static final int action_mode_close_button;

    public static final int action_text = 2131361860;

    public static final int actions = 2131361861;

    public static final int activity_chooser_view_content;

    public static final int add = 2131361863;

    public static final int alertTitle;

    /**
     * Jumps from alertTitle's 2131361867 to 2131361880, so neighbouring names need not have
     * neighbouring values.
     */
    public static final int async = 2131361880;

    public static final int blocking = 2131361891;

    public static final int buttonPanel;

    public static final int cancel_icon_container = 2131361916;
    public static final int checkbox = 2131361923;

    public static final int checked = 2131361924;

    public static final int chronometer = 2131361930;

    /**
     * content, contentPanel, custom and customPanel are all blank finals, assigned 2131361956,
     * 2131361957, 2131361964 and 2131361965 in the static block.
     */
    public static final int content;

    public static final int contentPanel;

    public static final int custom;

    public static final int customPanel;

    public static final int decor_content_parent;

    public static final int default_activity_button;

    /**
     * Constants and blank finals interleave freely in name order; this value sits between
     * default_activity_button at 2131361973 and edit_query at 2131362010.
     */
    public static final int dialog_button = 2131361982;

    public static final int edit_query;

    public static final int expand_activities_button;

    public static final int expanded_menu = 2131362025;

    public static final int forever = 2131362058;

    public static final int fragment_container_view_tag = 2131362059;

    public static final int group_divider;

    public static final int home = 2131362074;

    public static final int icon;

    public static final int icon_group = 2131362081;

    public static final int image;

    public static final int info = 2131362091;

    public static final int italic = 2131362096;

    /**
     * Only line1 and line3 are declared; a lookup for any other lineN name finds no field here.
     */
    public static final int line1 = 2131362111;

    /**
     * Follows line1 directly at 2131362112, since no field between the two names is declared.
     */
    public static final int line3 = 2131362112;

    public static final int listMode = 2131362115;

    public static final int list_item;

    public static final int message;

    public static final int multiply = 2131362213;

    public static final int none = 2131362225;

    public static final int normal = 2131362226;

    public static final int notification_background = 2131362228;

    public static final int notification_main_column = 2131362229;

    public static final int notification_main_column_container = 2131362230;

    public static final int off = 2131362231;

    public static final int on = 2131362232;

    public static final int parentPanel;

    public static final int progress_circular = 2131362265;

    public static final int progress_horizontal = 2131362266;

    public static final int radio = 2131362268;

    public static final int right_icon = 2131362285;

    public static final int right_side = 2131362286;

    public static final int screen = 2131362295;

    public static final int scrollIndicatorDown;

    public static final int scrollIndicatorUp;

    public static final int scrollView;

    public static final int search_badge = 2131362301;

    public static final int search_bar = 2131362302;

    /**
     * The eight search_ blank finals from search_button to search_voice_btn get 2131362303 to
     * 2131362311 with 2131362310 skipped, while search_badge and search_bar sit just below as
     * constants.
     */
    public static final int search_button;

    public static final int search_close_btn;

    public static final int search_edit_frame;

    public static final int search_go_btn;

    public static final int search_mag_icon;

    public static final int search_plate;

    public static final int search_src_text;

    public static final int search_voice_btn;

    public static final int select_dialog_listview = 2131362314;

    public static final int shortcut;

    public static final int spacer;

    public static final int special_effects_controller_view_tag = 2131362340;

    public static final int split_action_bar;

    public static final int src_atop = 2131362349;

    public static final int src_in = 2131362350;

    public static final int src_over = 2131362351;

    public static final int submenuarrow;

    public static final int submit_area;

    public static final int tabMode = 2131362373;

    /**
     * The tag_ constants run from 2131362375 to 2131362387 in one unbroken block of thirteen.
     */
    public static final int tag_accessibility_actions = 2131362375;

    public static final int tag_accessibility_clickable_spans = 2131362376;

    public static final int tag_accessibility_heading = 2131362377;

    public static final int tag_accessibility_pane_title = 2131362378;

    public static final int tag_on_apply_window_listener = 2131362379;

    public static final int tag_on_receive_content_listener = 2131362380;

    public static final int tag_on_receive_content_mime_types = 2131362381;

    public static final int tag_screen_reader_focusable = 2131362382;

    public static final int tag_state_description = 2131362383;

    public static final int tag_transition_group = 2131362384;

    public static final int tag_unhandled_key_event_manager = 2131362385;

    public static final int tag_unhandled_key_listeners = 2131362386;

    public static final int tag_window_insets_animation_callback = 2131362387;

    public static final int text = 2131362392;

    /**
     * text2 is 2131362394, skipping 2131362393 after text.
     */
    public static final int text2 = 2131362394;

    public static final int textSpacerNoButtons;

    public static final int textSpacerNoTitle;

    public static final int time = 2131362411;

    public static final int title;

    public static final int titleDividerNoCustom;

    public static final int title_template;

    public static final int topPanel;

    public static final int unchecked = 2131362430;

    public static final int uniform = 2131362432;

    public static final int up = 2131362435;

    public static final int view_desktop_reconnecting_attempt_label = 2131362474;
    public static final int view_desktop_reconnecting_label = 2131362475;
    /**
     * Jumps from 2131362475 to 2131362772; the three view_tree_ values then follow one another.
     */
    public static final int view_tree_lifecycle_owner = 2131362772;

    public static final int view_tree_saved_state_registry_owner = 2131362773;

    public static final int view_tree_view_model_store_owner = 2131362774;

    public static final int visible_removing_fragment_view_tag = 2131362802;

    /**
     * Highest value in the class.
     */
    public static final int wrap_content = 2131362808;

    static {
        // Runs once at class initialization; each blank final above must be assigned exactly once
        // in this block or the class does not compile, and a read through circular initialization
        // before its assignment here sees 0.
        action_bar = 2131361844;
        action_bar_activity_content = 2131361845;
        action_bar_container = 2131361846;
        action_bar_subtitle = 2131361849;
        action_bar_title = 2131361850;
        action_context_bar = 2131361852;
        action_menu_presenter = 2131361856;
        action_mode_bar_stub = 2131361858;
        action_mode_close_button = 2131361859;
        activity_chooser_view_content = 2131361862;
        alertTitle = 2131361867;
        buttonPanel = 2131361905;
        content = 2131361956;
        contentPanel = 2131361957;
        custom = 2131361964;
        customPanel = 2131361965;
        decor_content_parent = 2131361972;
        default_activity_button = 2131361973;
        edit_query = 2131362010;
        expand_activities_button = 2131362024;
        group_divider = 2131362067;
        icon = 2131362079;
        image = 2131362087;
        list_item = 2131362116;
        message = 2131362180;
        parentPanel = 2131362250;
        // Assigned in name order, so Down at 2131362297 comes before Up at 2131362298.
        scrollIndicatorDown = 2131362297;
        scrollIndicatorUp = 2131362298;
        scrollView = 2131362299;
        search_button = 2131362303;
        search_close_btn = 2131362304;
        search_edit_frame = 2131362305;
        search_go_btn = 2131362306;
        search_mag_icon = 2131362307;
        search_plate = 2131362308;
        search_src_text = 2131362309;
        // Value 2131362310 is skipped between search_src_text and this field.
        search_voice_btn = 2131362311;
        // Set to 2131362321, between the constants select_dialog_listview at 2131362314 and
        // special_effects_controller_view_tag at 2131362340.
        shortcut = 2131362321;
        spacer = 2131362335;
        split_action_bar = 2131362344;
        submenuarrow = 2131362362;
        submit_area = 2131362363;
        textSpacerNoButtons = 2131362396;
        textSpacerNoTitle = 2131362397;
        // title, titleDividerNoCustom and title_template get 2131362412 to 2131362414; the
        // camel-case name sorts before the underscored one.
        title = 2131362412;
        titleDividerNoCustom = 2131362413;
        title_template = 2131362414;
        // Last assignment; after it every field of the class holds its final value.
        topPanel = 2131362420;
    }
}
