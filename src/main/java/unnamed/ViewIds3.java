/*
 * A table of named int constants with no methods. Only dataBinding is a blank final assigned in
 * the static initializer. Every other field is set in its declaration, making it a compile-time
 * constant that javac copies into classes that read it, so those classes need recompiling after a
 * value changes here.
 */
package unnamed;

public final class ViewIds3 {
    public static final int none = 2131362225;
    public static final int normal = 2131362226;
    public static final int tag_accessibility_actions = 2131362375;
    public static final int accessibility_action_clickable_span = 2131361807;
    /**
     * The values in this group follow the string order of the suffix, not numeric order. For
     * example, _10 is 2131361810 and _2 is 2131361820, so no id can be computed as a base plus the
     * number.
     */
    public static final int accessibility_custom_action_0 = 2131361808;
    public static final int accessibility_custom_action_1 = 2131361809;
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
    public static final int accessibility_custom_action_9 = 2131361839;
    /**
     * As a blank final, this is not a compile-time constant. It is read when the class is
     * initialized, and it cannot be used as a switch case label.
     */
    public static final int dataBinding;
    public static final int dialog_button = 2131361982;
    public static final int action_image = 2131361854;
    public static final int action_divider = 2131361853;
    public static final int action_container = 2131361851;
    public static final int action_text = 2131361860;
    public static final int actions = 2131361861;
    public static final int async = 2131361880;
    public static final int blocking = 2131361891;
    public static final int bottom = 2131361892;
    public static final int end = 2131362013;
    public static final int forever = 2131362058;
    public static final int fragment_container_view_tag = 2131362059;
    public static final int icon_group = 2131362081;
    public static final int italic = 2131362096;
    public static final int left = 2131362107;
    public static final int line1 = 2131362111;
    public static final int line3 = 2131362112;
    public static final int notification_background = 2131362228;
    public static final int notification_main_column = 2131362229;
    public static final int notification_main_column_container = 2131362230;
    public static final int right = 2131362283;
    public static final int right_icon = 2131362285;
    public static final int right_side = 2131362286;
    public static final int start = 2131362353;
    /**
     * Together with tag_accessibility_actions, the tag_accessibility_ values run consecutively
     * from 2131362375 to 2131362378.
     */
    public static final int tag_accessibility_clickable_spans = 2131362376;
    public static final int tag_accessibility_heading = 2131362377;
    public static final int tag_accessibility_pane_title = 2131362378;
    public static final int tag_screen_reader_focusable = 2131362382;
    public static final int tag_transition_group = 2131362384;
    public static final int tag_unhandled_key_event_manager = 2131362385;
    public static final int tag_unhandled_key_listeners = 2131362386;
    public static final int text2 = 2131362394;
    public static final int time = 2131362411;
    public static final int title = 2131362412;
    public static final int top = 2131362419;
    public static final int visible_removing_fragment_view_tag = 2131362802;
    public static final int chronometer = 2131361930;
    public static final int text = 2131362392;
    public static final int info = 2131362091;
    public static final int icon = 2131362079;

    static {
        // The only assignment to dataBinding. A second assignment, or none at all, would fail to
        // compile.
        dataBinding = 2131361968;
    }
}
