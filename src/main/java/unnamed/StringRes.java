package unnamed;

/**
 * A table of named int constants for string entries, with no behavior. The abc_, status_bar_ and
 * search_ fields are set in their declarations. The language_name_, language_translation_ and tag_
 * fields are blank finals assigned once in the static initializer.
 */
public final class StringRes {
    /**
     * A blank final is not a compile-time constant. javac does not inline it into other classes,
     * and it cannot serve as a switch case label or an annotation value.
     */
    public static final int language_name_en_us;
    public static final int tag_page;
    /**
     * Initialized in its declaration, this is a compile-time constant, which javac copies into
     * every class that reads it. Changing the value here means recompiling those readers too.
     */
    public static final int abc_menu_shift_shortcut_label = 2131886096;
    public static final int abc_searchview_description_search = 2131886103;
    public static final int abc_searchview_description_submit = 2131886104;
    public static final int abc_searchview_description_voice = 2131886105;
    public static final int abc_shareactionprovider_share_with = 2131886106;
    public static final int abc_action_bar_up_description = 2131886083;
    public static final int abc_searchview_description_query = 2131886102;
    public static final int abc_activity_chooser_view_see_all = 2131886086;
    public static final int abc_prepend_shortcut_label = 2131886099;
    public static final int abc_toolbar_collapse_description = 2131886108;
    public static final int abc_capital_on = 2131886089;
    public static final int tag_keyboard;
    public static final int abc_search_hint = 2131886100;
    public static final int abc_menu_function_shortcut_label = 2131886094;
    public static final int abc_menu_delete_shortcut_label = 2131886092;
    public static final int tag_preset;
    public static final int abc_menu_meta_shortcut_label = 2131886095;
    public static final int abc_action_menu_overflow_description = 2131886084;
    public static final int abc_activitychooserview_choose_application = 2131886087;
    public static final int abc_shareactionprovider_share_with_application = 2131886107;
    public static final int abc_action_mode_done = 2131886085;
    public static final int abc_menu_alt_shortcut_label = 2131886090;
    public static final int abc_menu_space_shortcut_label = 2131886097;
    public static final int abc_searchview_description_clear = 2131886101;
    public static final int status_bar_notification_info_overflow = 2131886770;
    public static final int search_menu_title = 2131886748;
    public static final int abc_menu_sym_shortcut_label = 2131886098;
    public static final int abc_capital_off = 2131886088;
    public static final int tag_key;
    public static final int language_name_pt_br;
    public static final int language_name_fr_fr;
    public static final int language_name_pt_pt;
    public static final int language_name_ru_ru;
    public static final int language_name_sv_se;
    public static final int language_name_ja_jp;
    public static final int language_name_mt_mt;
    public static final int language_name_nn_no;
    public static final int language_name_nl_nl;
    public static final int language_name_it_it;
    public static final int language_name_fr_ca;
    public static final int language_name_en_gb;
    public static final int language_name_es_es;
    public static final int language_name_de_de;
    public static final int tag_row;
    public static final int abc_menu_ctrl_shortcut_label = 2131886091;
    public static final int abc_action_bar_home_description = 2131886082;
    public static final int abc_menu_enter_shortcut_label = 2131886093;
    public static final int language_translation_de_de;
    public static final int language_translation_ja_jp;
    public static final int language_translation_sv_se;
    public static final int language_translation_es_es;
    public static final int language_translation_fr_fr;
    public static final int language_translation_ru_ru;
    public static final int language_translation_nn_no;
    public static final int language_translation_mt_mt;
    public static final int language_translation_en_gb;
    public static final int language_translation_nl_nl;
    public static final int language_translation_en_us;
    public static final int language_translation_pt_pt;
    public static final int language_translation_pt_br;
    public static final int language_translation_fr_ca;
    public static final int language_translation_it_it;

    static {
        // Within this group, values rise by one in alphabetical order of the suffix, from de_de
        // through sv_se, 15 entries in all.
        language_name_de_de = 2131886467;
        language_name_en_gb = 2131886468;
        language_name_en_us = 2131886469;
        language_name_es_es = 2131886470;
        language_name_fr_ca = 2131886471;
        language_name_fr_fr = 2131886472;
        language_name_it_it = 2131886473;
        language_name_ja_jp = 2131886474;
        language_name_mt_mt = 2131886475;
        language_name_nl_nl = 2131886476;
        language_name_nn_no = 2131886477;
        language_name_pt_br = 2131886478;
        language_name_pt_pt = 2131886479;
        language_name_ru_ru = 2131886480;
        language_name_sv_se = 2131886481;
        // The translation group continues directly after the name group with the same 15 suffixes
        // in the same order.
        language_translation_de_de = 2131886482;
        language_translation_en_gb = 2131886483;
        language_translation_en_us = 2131886484;
        language_translation_es_es = 2131886485;
        language_translation_fr_ca = 2131886486;
        language_translation_fr_fr = 2131886487;
        language_translation_it_it = 2131886488;
        language_translation_ja_jp = 2131886489;
        language_translation_mt_mt = 2131886490;
        language_translation_nl_nl = 2131886491;
        language_translation_nn_no = 2131886492;
        language_translation_pt_br = 2131886493;
        language_translation_pt_pt = 2131886494;
        language_translation_ru_ru = 2131886495;
        language_translation_sv_se = 2131886496;
        // The five tag_ values are consecutive and follow alphabetical order of their names.
        tag_key = 2131886780;
        tag_keyboard = 2131886781;
        tag_page = 2131886782;
        tag_preset = 2131886783;
        tag_row = 2131886784;
    }
}
