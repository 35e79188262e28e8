/*
 * Holds 839 int constants that identify color resources by number, in the packed form Android's
 * resource APIs take as a color resource ID. Each value has three fields: the top byte 0x7f, the
 * next byte 0x05, and a 16-bit entry index in the low half. Names run in ascending character-code
 * order, the order String.compareTo gives for these ASCII names, and indices run from 0x0000 to
 * 0x0346 with no gaps or repeats. As a result, a constant's position in the list equals its low 16
 * bits. The class has no state and no methods; callers only read the fields.
 */
package com.talvonia.shop_tablet;

/**
 * 颜色资源的 ID 常量。
 */
public final class R$color {
    /**
     * With a private constructor on a final class, ordinary code can neither create an instance
     * nor subclass it, so fields are read only as R$color.NAME. The body is empty because there is
     * nothing to set up. Every field is a static final int with a literal initializer, so Java
     * treats it as a compile-time constant. A reference is therefore inlined as the number into
     * the calling class, and the field may be used as a switch case label or an annotation value.
     */
    private R$color() {}

    /**
     * This is the first entry, 0x7f050000, which is 127 × 16777216 + 5 × 65536 = 2131034112.
     * Splitting it into fields, (id >>> 24) & 0xff gives 0x7f, (id >>> 16) & 0xff gives 0x05, and
     * id & 0xffff gives 0, the lowest index. The top byte is below 0x80, so every value here is a
     * positive int. None is 0, so an int field left at its default value can't match any of these
     * constants.
     */
    public static final int BLUE_27 = 0x7f050000;
    /**
     * Each constant is exactly one more than the one above it, so BLUE_47 has entry index 1. Only
     * the low 16 bits vary across the class, so plain int comparison between two of these IDs
     * gives the same order as comparing their names. If two names ever shared a value, Java would
     * still accept both fields. However, a switch that used both as case labels would fail to
     * compile with a duplicate label.
     */
    public static final int BLUE_47 = 0x7f050001;
    public static final int BLUE_55 = 0x7f050002;
    /**
     * BLUE_5C (index 3) comes before BLUE_8F (index 4) because the names first differ at '5' (code
     * 53) against '8' (code 56). The letters after those digits are never compared. This
     * first-difference rule decides every neighboring pair in the class.
     */
    public static final int BLUE_5C = 0x7f050003;
    public static final int BLUE_8F = 0x7f050004;
    /**
     * The lowercase names start here at index 5, after the five BLUE_ entries. In character-code
     * order, uppercase letters (65–90) come before the underscore (95), which comes before
     * lowercase letters (97–122), and digits (48–57) come before all three. This is why BLUE_
     * sorts ahead of abc_, and why names that share a prefix split on whichever of these classes
     * of character comes next.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 0x7f050005;
    public static final int abc_background_cache_hint_selector_material_light = 0x7f050006;
    public static final int abc_btn_colored_borderless_text_material = 0x7f050007;
    public static final int abc_btn_colored_text_material = 0x7f050008;
    public static final int abc_color_highlight_material = 0x7f050009;
    /**
     * abc_decor_view_status_guard is a prefix of the name below it, so it sorts first at 0x0a (10)
     * and the _light form follows at 0x0b (11). A shorter name always sorts before a longer name
     * that begins with it. The same rule places abc_tint_default, abc_search_url_text and many
     * later base names ahead of their suffixed forms.
     */
    public static final int abc_decor_view_status_guard = 0x7f05000a;
    public static final int abc_decor_view_status_guard_light = 0x7f05000b;
    public static final int abc_hint_foreground_material_dark = 0x7f05000c;
    public static final int abc_hint_foreground_material_light = 0x7f05000d;
    public static final int abc_primary_text_disable_only_material_dark = 0x7f05000e;
    public static final int abc_primary_text_disable_only_material_light = 0x7f05000f;
    public static final int abc_primary_text_material_dark = 0x7f050010;
    public static final int abc_primary_text_material_light = 0x7f050011;
    /**
     * abc_search_url_text is 0x12 (18). Its three suffixed forms follow at 19, 20 and 21, ordered
     * by the first letter after the shared underscore: 'n' (110) < 'p' (112) < 's' (115). Reading
     * id & 0xffff on any of them recovers these small integers directly.
     */
    public static final int abc_search_url_text = 0x7f050012;
    public static final int abc_search_url_text_normal = 0x7f050013;
    public static final int abc_search_url_text_pressed = 0x7f050014;
    public static final int abc_search_url_text_selected = 0x7f050015;
    public static final int abc_secondary_text_material_dark = 0x7f050016;
    public static final int abc_secondary_text_material_light = 0x7f050017;
    public static final int abc_tint_btn_checkable = 0x7f050018;
    public static final int abc_tint_default = 0x7f050019;
    public static final int abc_tint_edittext = 0x7f05001a;
    public static final int abc_tint_seek_thumb = 0x7f05001b;
    public static final int abc_tint_spinner = 0x7f05001c;
    public static final int abc_tint_switch_track = 0x7f05001d;
    /**
     * accent_material_dark is 0x1e (30). All 25 abc_ entries at indices 5 to 29 sort before it
     * because the names differ at the second character, 'b' (98) against 'c' (99). The _dark form
     * comes before _light here and throughout the class because 'd' < 'l'.
     */
    public static final int accent_material_dark = 0x7f05001e;
    public static final int accent_material_light = 0x7f05001f;
    public static final int androidx_core_ripple_material_light = 0x7f050020;
    public static final int androidx_core_secondary_text_default_material_light = 0x7f050021;
    public static final int background_floating_material_dark = 0x7f050022;
    public static final int background_floating_material_light = 0x7f050023;
    public static final int background_material_dark = 0x7f050024;
    public static final int background_material_light = 0x7f050025;
    /**
     * black is 0x26 (38). The numeric suffixes that follow sort as text, not as numbers. black_1
     * (39) sorts first because it is a prefix of black_15 (40). black_15 comes before black_2 (41)
     * because '1' < '2' at the first difference, and the second digit is never looked at.
     */
    public static final int black = 0x7f050026;
    public static final int black_1 = 0x7f050027;
    public static final int black_15 = 0x7f050028;
    public static final int black_2 = 0x7f050029;
    public static final int black_22 = 0x7f05002a;
    public static final int black_3 = 0x7f05002b;
    public static final int black_33 = 0x7f05002c;
    public static final int black_4 = 0x7f05002d;
    public static final int black_66 = 0x7f05002e;
    /**
     * black_99 is 0x2f (47), the last of the black_ run. It sorts after black_66 because '9' >
     * '6'. The run spans indices 38 to 47, which is ten constants, each an exact successor of the
     * one above it.
     */
    public static final int black_99 = 0x7f05002f;
    public static final int bright_foreground_disabled_material_dark = 0x7f050030;
    public static final int bright_foreground_disabled_material_light = 0x7f050031;
    public static final int bright_foreground_inverse_material_dark = 0x7f050032;
    public static final int bright_foreground_inverse_material_light = 0x7f050033;
    public static final int bright_foreground_material_dark = 0x7f050034;
    public static final int bright_foreground_material_light = 0x7f050035;
    /**
     * btn_anls_calendar_item is 0x36 (54). It follows the bright_ names because 'r' (114) < 't'
     * (116) at the second character. It comes before button_material_dark because "btn" and "but"
     * differ at 'n' (110) against 'u' (117).
     */
    public static final int btn_anls_calendar_item = 0x7f050036;
    public static final int button_material_dark = 0x7f050037;
    public static final int button_material_light = 0x7f050038;
    public static final int call_notification_answer_color = 0x7f050039;
    public static final int call_notification_decline_color = 0x7f05003a;
    public static final int cardview_dark_background = 0x7f05003b;
    public static final int cardview_light_background = 0x7f05003c;
    public static final int cardview_shadow_end_color = 0x7f05003d;
    public static final int cardview_shadow_start_color = 0x7f05003e;
    /**
     * colorAccent, colorPrimary and colorPrimaryDark take indices 63, 64 and 65, ahead of
     * color_anls_active at 66. After the shared "color", the letters 'A' (65) and 'P' (80) are
     * both below '_' (95). colorPrimary precedes colorPrimaryDark because it is a prefix of that
     * name.
     */
    public static final int colorAccent = 0x7f05003f;
    public static final int colorPrimary = 0x7f050040;
    public static final int colorPrimaryDark = 0x7f050041;
    public static final int color_anls_active = 0x7f050042;
    public static final int color_gray1 = 0x7f050043;
    public static final int color_text1 = 0x7f050044;
    public static final int color_text1_active = 0x7f050045;
    /**
     * The design_ run begins at 0x46 (70) and ends with design_snackbar_background_color at 0x6b
     * (107), which is 107 − 70 + 1 = 38 constants. The design_dark_default_ names fill indices 72
     * to 84 because "da" sorts before "de".
     */
    public static final int design_bottom_navigation_shadow_color = 0x7f050046;
    public static final int design_box_stroke_color = 0x7f050047;
    public static final int design_dark_default_color_background = 0x7f050048;
    public static final int design_dark_default_color_error = 0x7f050049;
    public static final int design_dark_default_color_on_background = 0x7f05004a;
    public static final int design_dark_default_color_on_error = 0x7f05004b;
    public static final int design_dark_default_color_on_primary = 0x7f05004c;
    public static final int design_dark_default_color_on_secondary = 0x7f05004d;
    public static final int design_dark_default_color_on_surface = 0x7f05004e;
    public static final int design_dark_default_color_primary = 0x7f05004f;
    public static final int design_dark_default_color_primary_dark = 0x7f050050;
    public static final int design_dark_default_color_primary_variant = 0x7f050051;
    public static final int design_dark_default_color_secondary = 0x7f050052;
    public static final int design_dark_default_color_secondary_variant = 0x7f050053;
    public static final int design_dark_default_color_surface = 0x7f050054;
    /**
     * design_default_color_background is 0x55 (85). Every plain design_default_ name comes after
     * all thirteen design_dark_default_ names. The dark and plain series have the same thirteen
     * suffixes in the same order, so each plain entry is its dark twin plus 13. For example, 0x48
     * (72) + 13 = 0x55 (85).
     */
    public static final int design_default_color_background = 0x7f050055;
    public static final int design_default_color_error = 0x7f050056;
    public static final int design_default_color_on_background = 0x7f050057;
    public static final int design_default_color_on_error = 0x7f050058;
    public static final int design_default_color_on_primary = 0x7f050059;
    public static final int design_default_color_on_secondary = 0x7f05005a;
    public static final int design_default_color_on_surface = 0x7f05005b;
    public static final int design_default_color_primary = 0x7f05005c;
    public static final int design_default_color_primary_dark = 0x7f05005d;
    public static final int design_default_color_primary_variant = 0x7f05005e;
    public static final int design_default_color_secondary = 0x7f05005f;
    public static final int design_default_color_secondary_variant = 0x7f050060;
    public static final int design_default_color_surface = 0x7f050061;
    public static final int design_error = 0x7f050062;
    public static final int design_fab_shadow_end_color = 0x7f050063;
    public static final int design_fab_shadow_mid_color = 0x7f050064;
    public static final int design_fab_shadow_start_color = 0x7f050065;
    public static final int design_fab_stroke_end_inner_color = 0x7f050066;
    public static final int design_fab_stroke_end_outer_color = 0x7f050067;
    public static final int design_fab_stroke_top_inner_color = 0x7f050068;
    public static final int design_fab_stroke_top_outer_color = 0x7f050069;
    public static final int design_icon_tint = 0x7f05006a;
    public static final int design_snackbar_background_color = 0x7f05006b;
    public static final int dim_foreground_disabled_material_dark = 0x7f05006c;
    public static final int dim_foreground_disabled_material_light = 0x7f05006d;
    public static final int dim_foreground_material_dark = 0x7f05006e;
    public static final int dim_foreground_material_light = 0x7f05006f;
    public static final int error_color_material_dark = 0x7f050070;
    public static final int error_color_material_light = 0x7f050071;
    public static final int foreground_material_dark = 0x7f050072;
    public static final int foreground_material_light = 0x7f050073;
    /**
     * gold_D2 (116), gold_E8 (117) and gold_ED (118) come before gold_cc (119) because uppercase
     * 'D' and 'E' (68, 69) are below lowercase 'c' (99). gold_E8 comes before gold_ED because the
     * digit '8' (56) is below 'D' (68). Mixed-case suffixes therefore don't sort the way a
     * case-insensitive comparison would.
     */
    public static final int gold_D2 = 0x7f050074;
    public static final int gold_E8 = 0x7f050075;
    public static final int gold_ED = 0x7f050076;
    public static final int gold_cc = 0x7f050077;
    /**
     * The gray_ run covers 0x78 (120) to 0x80 (128). Suffixes that start with a digit come first,
     * then those that start with a lowercase letter. gray_c7 precedes gray_cc because '7' (55) <
     * 'c' (99).
     */
    public static final int gray_4B = 0x7f050078;
    public static final int gray_66 = 0x7f050079;
    public static final int gray_99 = 0x7f05007a;
    public static final int gray_c7 = 0x7f05007b;
    public static final int gray_cc = 0x7f05007c;
    public static final int gray_dd = 0x7f05007d;
    public static final int gray_e4 = 0x7f05007e;
    public static final int gray_ee = 0x7f05007f;
    public static final int gray_f5 = 0x7f050080;
    public static final int green_1a = 0x7f050081;
    public static final int highlighted_text_material_dark = 0x7f050082;
    public static final int highlighted_text_material_light = 0x7f050083;
    /**
     * The m3_ names start at 0x84 (132). They sort after highlighted_ because 'h' < 'm'. They sort
     * before mask_black because the digit '3' (51) at the second character is below 'a' (97).
     */
    public static final int m3_appbar_overlay_color = 0x7f050084;
    public static final int m3_assist_chip_icon_tint_color = 0x7f050085;
    public static final int m3_assist_chip_stroke_color = 0x7f050086;
    public static final int m3_bottom_sheet_drag_handle_color = 0x7f050087;
    public static final int m3_button_background_color_selector = 0x7f050088;
    public static final int m3_button_foreground_color_selector = 0x7f050089;
    public static final int m3_button_outline_color_selector = 0x7f05008a;
    /**
     * m3_button_ripple_color (139) is a prefix of m3_button_ripple_color_selector, so the two sit
     * side by side at 139 and 140. The same prefix rule pairs m3_slider_active_track_color with
     * its _legacy form further down.
     */
    public static final int m3_button_ripple_color = 0x7f05008b;
    public static final int m3_button_ripple_color_selector = 0x7f05008c;
    public static final int m3_calendar_item_disabled_text = 0x7f05008d;
    public static final int m3_calendar_item_stroke_color = 0x7f05008e;
    public static final int m3_card_foreground_color = 0x7f05008f;
    public static final int m3_card_ripple_color = 0x7f050090;
    public static final int m3_card_stroke_color = 0x7f050091;
    public static final int m3_checkbox_button_icon_tint = 0x7f050092;
    public static final int m3_checkbox_button_tint = 0x7f050093;
    public static final int m3_chip_assist_text_color = 0x7f050094;
    public static final int m3_chip_background_color = 0x7f050095;
    public static final int m3_chip_ripple_color = 0x7f050096;
    public static final int m3_chip_stroke_color = 0x7f050097;
    public static final int m3_chip_text_color = 0x7f050098;
    /**
     * m3_dark_default_color_primary_text is 0x99 (153). The m3_dark_ names occupy 153 to 157,
     * ahead of m3_default_ at 158, because "da" < "de". The m3_dynamic_ names come after both
     * because 'e' (101) < 'y' (121).
     */
    public static final int m3_dark_default_color_primary_text = 0x7f050099;
    public static final int m3_dark_default_color_secondary_text = 0x7f05009a;
    public static final int m3_dark_highlighted_text = 0x7f05009b;
    public static final int m3_dark_hint_foreground = 0x7f05009c;
    public static final int m3_dark_primary_text_disable_only = 0x7f05009d;
    public static final int m3_default_color_primary_text = 0x7f05009e;
    public static final int m3_default_color_secondary_text = 0x7f05009f;
    /**
     * m3_dynamic_dark_default_color_primary_text is 0xa0 (160). The dynamic series has the same
     * ten suffixes as indices 153 to 159 and 158 onward. Its entries run from 160 to 169, so there
     * are ten constants between 0x99 and 0xa9 inclusive of the dynamic block.
     */
    public static final int m3_dynamic_dark_default_color_primary_text = 0x7f0500a0;
    public static final int m3_dynamic_dark_default_color_secondary_text = 0x7f0500a1;
    public static final int m3_dynamic_dark_highlighted_text = 0x7f0500a2;
    public static final int m3_dynamic_dark_hint_foreground = 0x7f0500a3;
    public static final int m3_dynamic_dark_primary_text_disable_only = 0x7f0500a4;
    public static final int m3_dynamic_default_color_primary_text = 0x7f0500a5;
    public static final int m3_dynamic_default_color_secondary_text = 0x7f0500a6;
    public static final int m3_dynamic_highlighted_text = 0x7f0500a7;
    public static final int m3_dynamic_hint_foreground = 0x7f0500a8;
    public static final int m3_dynamic_primary_text_disable_only = 0x7f0500a9;
    public static final int m3_efab_ripple_color_selector = 0x7f0500aa;
    public static final int m3_elevated_chip_background_color = 0x7f0500ab;
    public static final int m3_fab_efab_background_color_selector = 0x7f0500ac;
    public static final int m3_fab_efab_foreground_color_selector = 0x7f0500ad;
    public static final int m3_fab_ripple_color_selector = 0x7f0500ae;
    public static final int m3_filled_icon_button_container_color_selector = 0x7f0500af;
    public static final int m3_highlighted_text = 0x7f0500b0;
    public static final int m3_hint_foreground = 0x7f0500b1;
    public static final int m3_icon_button_icon_color_selector = 0x7f0500b2;
    public static final int m3_navigation_bar_item_with_indicator_icon_tint = 0x7f0500b3;
    public static final int m3_navigation_bar_item_with_indicator_label_tint = 0x7f0500b4;
    public static final int m3_navigation_bar_ripple_color_selector = 0x7f0500b5;
    public static final int m3_navigation_item_background_color = 0x7f0500b6;
    public static final int m3_navigation_item_icon_tint = 0x7f0500b7;
    public static final int m3_navigation_item_ripple_color = 0x7f0500b8;
    public static final int m3_navigation_item_text_color = 0x7f0500b9;
    public static final int m3_navigation_rail_item_with_indicator_icon_tint = 0x7f0500ba;
    public static final int m3_navigation_rail_item_with_indicator_label_tint = 0x7f0500bb;
    public static final int m3_navigation_rail_ripple_color_selector = 0x7f0500bc;
    public static final int m3_popupmenu_overlay_color = 0x7f0500bd;
    public static final int m3_primary_text_disable_only = 0x7f0500be;
    public static final int m3_radiobutton_button_tint = 0x7f0500bf;
    public static final int m3_radiobutton_ripple_tint = 0x7f0500c0;
    /**
     * m3_ref_palette_black is 0xc1 (193). It sorts before every dynamic_ palette entry because the
     * names differ at 'b' against 'd', not because of any grouping by meaning.
     */
    public static final int m3_ref_palette_black = 0x7f0500c1;
    /**
     * The tone numbers sort as text. neutral0 is 194, then neutral10 is 195, neutral100 is 196,
     * and neutral12 is 197. neutral4 lands at 203, just before neutral40 at 204. Walking indices
     * upward from 194 therefore does not visit tones in numeric order, and each tone has to be
     * reached by its own field.
     */
    public static final int m3_ref_palette_dynamic_neutral0 = 0x7f0500c2;
    public static final int m3_ref_palette_dynamic_neutral10 = 0x7f0500c3;
    public static final int m3_ref_palette_dynamic_neutral100 = 0x7f0500c4;
    public static final int m3_ref_palette_dynamic_neutral12 = 0x7f0500c5;
    public static final int m3_ref_palette_dynamic_neutral17 = 0x7f0500c6;
    public static final int m3_ref_palette_dynamic_neutral20 = 0x7f0500c7;
    public static final int m3_ref_palette_dynamic_neutral22 = 0x7f0500c8;
    public static final int m3_ref_palette_dynamic_neutral24 = 0x7f0500c9;
    public static final int m3_ref_palette_dynamic_neutral30 = 0x7f0500ca;
    public static final int m3_ref_palette_dynamic_neutral4 = 0x7f0500cb;
    public static final int m3_ref_palette_dynamic_neutral40 = 0x7f0500cc;
    public static final int m3_ref_palette_dynamic_neutral50 = 0x7f0500cd;
    public static final int m3_ref_palette_dynamic_neutral6 = 0x7f0500ce;
    public static final int m3_ref_palette_dynamic_neutral60 = 0x7f0500cf;
    public static final int m3_ref_palette_dynamic_neutral70 = 0x7f0500d0;
    public static final int m3_ref_palette_dynamic_neutral80 = 0x7f0500d1;
    public static final int m3_ref_palette_dynamic_neutral87 = 0x7f0500d2;
    public static final int m3_ref_palette_dynamic_neutral90 = 0x7f0500d3;
    public static final int m3_ref_palette_dynamic_neutral92 = 0x7f0500d4;
    public static final int m3_ref_palette_dynamic_neutral94 = 0x7f0500d5;
    public static final int m3_ref_palette_dynamic_neutral95 = 0x7f0500d6;
    public static final int m3_ref_palette_dynamic_neutral96 = 0x7f0500d7;
    public static final int m3_ref_palette_dynamic_neutral98 = 0x7f0500d8;
    public static final int m3_ref_palette_dynamic_neutral99 = 0x7f0500d9;
    /**
     * neutral_variant0 is 0xda (218), directly after neutral99 at 217. The underscore (95) is
     * above every digit (57 for '9'), so all _variant names trail every plain neutral tone instead
     * of interleaving with it. The same split appears in every palette family below.
     */
    public static final int m3_ref_palette_dynamic_neutral_variant0 = 0x7f0500da;
    public static final int m3_ref_palette_dynamic_neutral_variant10 = 0x7f0500db;
    public static final int m3_ref_palette_dynamic_neutral_variant100 = 0x7f0500dc;
    public static final int m3_ref_palette_dynamic_neutral_variant12 = 0x7f0500dd;
    public static final int m3_ref_palette_dynamic_neutral_variant17 = 0x7f0500de;
    public static final int m3_ref_palette_dynamic_neutral_variant20 = 0x7f0500df;
    public static final int m3_ref_palette_dynamic_neutral_variant22 = 0x7f0500e0;
    public static final int m3_ref_palette_dynamic_neutral_variant24 = 0x7f0500e1;
    public static final int m3_ref_palette_dynamic_neutral_variant30 = 0x7f0500e2;
    public static final int m3_ref_palette_dynamic_neutral_variant4 = 0x7f0500e3;
    public static final int m3_ref_palette_dynamic_neutral_variant40 = 0x7f0500e4;
    public static final int m3_ref_palette_dynamic_neutral_variant50 = 0x7f0500e5;
    public static final int m3_ref_palette_dynamic_neutral_variant6 = 0x7f0500e6;
    public static final int m3_ref_palette_dynamic_neutral_variant60 = 0x7f0500e7;
    public static final int m3_ref_palette_dynamic_neutral_variant70 = 0x7f0500e8;
    public static final int m3_ref_palette_dynamic_neutral_variant80 = 0x7f0500e9;
    public static final int m3_ref_palette_dynamic_neutral_variant87 = 0x7f0500ea;
    public static final int m3_ref_palette_dynamic_neutral_variant90 = 0x7f0500eb;
    public static final int m3_ref_palette_dynamic_neutral_variant92 = 0x7f0500ec;
    public static final int m3_ref_palette_dynamic_neutral_variant94 = 0x7f0500ed;
    public static final int m3_ref_palette_dynamic_neutral_variant95 = 0x7f0500ee;
    public static final int m3_ref_palette_dynamic_neutral_variant96 = 0x7f0500ef;
    public static final int m3_ref_palette_dynamic_neutral_variant98 = 0x7f0500f0;
    public static final int m3_ref_palette_dynamic_neutral_variant99 = 0x7f0500f1;
    /**
     * The dynamic primary tones take 0xf2 (242) to 0xfe (254), which is thirteen constants. The
     * dynamic neutral families above list 24 tones each, so the spacing between families is not
     * uniform. Offsets from one family's first entry to another's depend on how many names each
     * one has.
     */
    public static final int m3_ref_palette_dynamic_primary0 = 0x7f0500f2;
    public static final int m3_ref_palette_dynamic_primary10 = 0x7f0500f3;
    public static final int m3_ref_palette_dynamic_primary100 = 0x7f0500f4;
    public static final int m3_ref_palette_dynamic_primary20 = 0x7f0500f5;
    public static final int m3_ref_palette_dynamic_primary30 = 0x7f0500f6;
    public static final int m3_ref_palette_dynamic_primary40 = 0x7f0500f7;
    public static final int m3_ref_palette_dynamic_primary50 = 0x7f0500f8;
    public static final int m3_ref_palette_dynamic_primary60 = 0x7f0500f9;
    public static final int m3_ref_palette_dynamic_primary70 = 0x7f0500fa;
    public static final int m3_ref_palette_dynamic_primary80 = 0x7f0500fb;
    public static final int m3_ref_palette_dynamic_primary90 = 0x7f0500fc;
    public static final int m3_ref_palette_dynamic_primary95 = 0x7f0500fd;
    public static final int m3_ref_palette_dynamic_primary99 = 0x7f0500fe;
    /**
     * The value 0x7f0500ff is followed by 0x7f050100. The entry index passes 255 and carries into
     * the upper byte of the low half, while the 0x05 byte above it stays the same. The index field
     * is 16 bits wide (up to 65535), and this class uses 839 of those values, so the type byte is
     * never touched.
     */
    public static final int m3_ref_palette_dynamic_secondary0 = 0x7f0500ff;
    public static final int m3_ref_palette_dynamic_secondary10 = 0x7f050100;
    public static final int m3_ref_palette_dynamic_secondary100 = 0x7f050101;
    public static final int m3_ref_palette_dynamic_secondary20 = 0x7f050102;
    public static final int m3_ref_palette_dynamic_secondary30 = 0x7f050103;
    public static final int m3_ref_palette_dynamic_secondary40 = 0x7f050104;
    public static final int m3_ref_palette_dynamic_secondary50 = 0x7f050105;
    public static final int m3_ref_palette_dynamic_secondary60 = 0x7f050106;
    public static final int m3_ref_palette_dynamic_secondary70 = 0x7f050107;
    public static final int m3_ref_palette_dynamic_secondary80 = 0x7f050108;
    public static final int m3_ref_palette_dynamic_secondary90 = 0x7f050109;
    public static final int m3_ref_palette_dynamic_secondary95 = 0x7f05010a;
    public static final int m3_ref_palette_dynamic_secondary99 = 0x7f05010b;
    public static final int m3_ref_palette_dynamic_tertiary0 = 0x7f05010c;
    public static final int m3_ref_palette_dynamic_tertiary10 = 0x7f05010d;
    public static final int m3_ref_palette_dynamic_tertiary100 = 0x7f05010e;
    public static final int m3_ref_palette_dynamic_tertiary20 = 0x7f05010f;
    public static final int m3_ref_palette_dynamic_tertiary30 = 0x7f050110;
    public static final int m3_ref_palette_dynamic_tertiary40 = 0x7f050111;
    public static final int m3_ref_palette_dynamic_tertiary50 = 0x7f050112;
    public static final int m3_ref_palette_dynamic_tertiary60 = 0x7f050113;
    public static final int m3_ref_palette_dynamic_tertiary70 = 0x7f050114;
    public static final int m3_ref_palette_dynamic_tertiary80 = 0x7f050115;
    public static final int m3_ref_palette_dynamic_tertiary90 = 0x7f050116;
    public static final int m3_ref_palette_dynamic_tertiary95 = 0x7f050117;
    public static final int m3_ref_palette_dynamic_tertiary99 = 0x7f050118;
    /**
     * m3_ref_palette_error0 is 0x119 (281). The non-dynamic error family sorts after every
     * dynamic_ family because the names differ at 'd' against 'e'. The plain neutral, primary,
     * secondary and tertiary families then follow in letter order.
     */
    public static final int m3_ref_palette_error0 = 0x7f050119;
    public static final int m3_ref_palette_error10 = 0x7f05011a;
    public static final int m3_ref_palette_error100 = 0x7f05011b;
    public static final int m3_ref_palette_error20 = 0x7f05011c;
    public static final int m3_ref_palette_error30 = 0x7f05011d;
    public static final int m3_ref_palette_error40 = 0x7f05011e;
    public static final int m3_ref_palette_error50 = 0x7f05011f;
    public static final int m3_ref_palette_error60 = 0x7f050120;
    public static final int m3_ref_palette_error70 = 0x7f050121;
    public static final int m3_ref_palette_error80 = 0x7f050122;
    public static final int m3_ref_palette_error90 = 0x7f050123;
    public static final int m3_ref_palette_error95 = 0x7f050124;
    public static final int m3_ref_palette_error99 = 0x7f050125;
    /**
     * m3_ref_palette_neutral0 is 0x126 (294). This plain neutral family lists the same 24 tones as
     * the dynamic one at 194, so each entry here equals its dynamic twin plus 100. For example,
     * neutral4 is 0x12f (303), which is 203 + 100. That sum holds only for the names as listed
     * here.
     */
    public static final int m3_ref_palette_neutral0 = 0x7f050126;
    public static final int m3_ref_palette_neutral10 = 0x7f050127;
    public static final int m3_ref_palette_neutral100 = 0x7f050128;
    public static final int m3_ref_palette_neutral12 = 0x7f050129;
    public static final int m3_ref_palette_neutral17 = 0x7f05012a;
    public static final int m3_ref_palette_neutral20 = 0x7f05012b;
    public static final int m3_ref_palette_neutral22 = 0x7f05012c;
    public static final int m3_ref_palette_neutral24 = 0x7f05012d;
    public static final int m3_ref_palette_neutral30 = 0x7f05012e;
    public static final int m3_ref_palette_neutral4 = 0x7f05012f;
    public static final int m3_ref_palette_neutral40 = 0x7f050130;
    public static final int m3_ref_palette_neutral50 = 0x7f050131;
    public static final int m3_ref_palette_neutral6 = 0x7f050132;
    public static final int m3_ref_palette_neutral60 = 0x7f050133;
    public static final int m3_ref_palette_neutral70 = 0x7f050134;
    public static final int m3_ref_palette_neutral80 = 0x7f050135;
    public static final int m3_ref_palette_neutral87 = 0x7f050136;
    public static final int m3_ref_palette_neutral90 = 0x7f050137;
    public static final int m3_ref_palette_neutral92 = 0x7f050138;
    public static final int m3_ref_palette_neutral94 = 0x7f050139;
    public static final int m3_ref_palette_neutral95 = 0x7f05013a;
    public static final int m3_ref_palette_neutral96 = 0x7f05013b;
    public static final int m3_ref_palette_neutral98 = 0x7f05013c;
    public static final int m3_ref_palette_neutral99 = 0x7f05013d;
    /**
     * m3_ref_palette_neutral_variant0 is 0x13e (318). This plain variant family has thirteen tones
     * and ends at 0x14a (330). The dynamic variant family has 24, so index arithmetic between the
     * two breaks down after the tones they share.
     */
    public static final int m3_ref_palette_neutral_variant0 = 0x7f05013e;
    public static final int m3_ref_palette_neutral_variant10 = 0x7f05013f;
    public static final int m3_ref_palette_neutral_variant100 = 0x7f050140;
    public static final int m3_ref_palette_neutral_variant20 = 0x7f050141;
    public static final int m3_ref_palette_neutral_variant30 = 0x7f050142;
    public static final int m3_ref_palette_neutral_variant40 = 0x7f050143;
    public static final int m3_ref_palette_neutral_variant50 = 0x7f050144;
    public static final int m3_ref_palette_neutral_variant60 = 0x7f050145;
    public static final int m3_ref_palette_neutral_variant70 = 0x7f050146;
    public static final int m3_ref_palette_neutral_variant80 = 0x7f050147;
    public static final int m3_ref_palette_neutral_variant90 = 0x7f050148;
    public static final int m3_ref_palette_neutral_variant95 = 0x7f050149;
    public static final int m3_ref_palette_neutral_variant99 = 0x7f05014a;
    public static final int m3_ref_palette_primary0 = 0x7f05014b;
    public static final int m3_ref_palette_primary10 = 0x7f05014c;
    public static final int m3_ref_palette_primary100 = 0x7f05014d;
    public static final int m3_ref_palette_primary20 = 0x7f05014e;
    public static final int m3_ref_palette_primary30 = 0x7f05014f;
    public static final int m3_ref_palette_primary40 = 0x7f050150;
    public static final int m3_ref_palette_primary50 = 0x7f050151;
    public static final int m3_ref_palette_primary60 = 0x7f050152;
    public static final int m3_ref_palette_primary70 = 0x7f050153;
    public static final int m3_ref_palette_primary80 = 0x7f050154;
    public static final int m3_ref_palette_primary90 = 0x7f050155;
    public static final int m3_ref_palette_primary95 = 0x7f050156;
    public static final int m3_ref_palette_primary99 = 0x7f050157;
    public static final int m3_ref_palette_secondary0 = 0x7f050158;
    public static final int m3_ref_palette_secondary10 = 0x7f050159;
    public static final int m3_ref_palette_secondary100 = 0x7f05015a;
    public static final int m3_ref_palette_secondary20 = 0x7f05015b;
    public static final int m3_ref_palette_secondary30 = 0x7f05015c;
    public static final int m3_ref_palette_secondary40 = 0x7f05015d;
    public static final int m3_ref_palette_secondary50 = 0x7f05015e;
    public static final int m3_ref_palette_secondary60 = 0x7f05015f;
    public static final int m3_ref_palette_secondary70 = 0x7f050160;
    public static final int m3_ref_palette_secondary80 = 0x7f050161;
    public static final int m3_ref_palette_secondary90 = 0x7f050162;
    public static final int m3_ref_palette_secondary95 = 0x7f050163;
    public static final int m3_ref_palette_secondary99 = 0x7f050164;
    public static final int m3_ref_palette_tertiary0 = 0x7f050165;
    public static final int m3_ref_palette_tertiary10 = 0x7f050166;
    public static final int m3_ref_palette_tertiary100 = 0x7f050167;
    public static final int m3_ref_palette_tertiary20 = 0x7f050168;
    public static final int m3_ref_palette_tertiary30 = 0x7f050169;
    public static final int m3_ref_palette_tertiary40 = 0x7f05016a;
    public static final int m3_ref_palette_tertiary50 = 0x7f05016b;
    public static final int m3_ref_palette_tertiary60 = 0x7f05016c;
    public static final int m3_ref_palette_tertiary70 = 0x7f05016d;
    public static final int m3_ref_palette_tertiary80 = 0x7f05016e;
    public static final int m3_ref_palette_tertiary90 = 0x7f05016f;
    public static final int m3_ref_palette_tertiary95 = 0x7f050170;
    public static final int m3_ref_palette_tertiary99 = 0x7f050171;
    /**
     * m3_ref_palette_white is 0x172 (370). It closes the palette block because 'w' sorts after 't'
     * of tertiary, just as black opened the block at 193.
     */
    public static final int m3_ref_palette_white = 0x7f050172;
    public static final int m3_selection_control_ripple_color_selector = 0x7f050173;
    public static final int m3_simple_item_ripple_color = 0x7f050174;
    public static final int m3_slider_active_track_color = 0x7f050175;
    public static final int m3_slider_active_track_color_legacy = 0x7f050176;
    /**
     * m3_slider_halo_color_legacy (375) has no plain counterpart, so it falls between
     * active_track_color_legacy (374) and inactive_track_color (376), ordered by 'a' < 'h' < 'i'.
     * The slider names from 373 to 379 alternate between plain and _legacy forms, except at this
     * one.
     */
    public static final int m3_slider_halo_color_legacy = 0x7f050177;
    public static final int m3_slider_inactive_track_color = 0x7f050178;
    public static final int m3_slider_inactive_track_color_legacy = 0x7f050179;
    public static final int m3_slider_thumb_color = 0x7f05017a;
    public static final int m3_slider_thumb_color_legacy = 0x7f05017b;
    public static final int m3_switch_thumb_tint = 0x7f05017c;
    public static final int m3_switch_track_tint = 0x7f05017d;
    /**
     * The m3_sys_color_dark_ block runs from 0x17e (382) to 0x19f (415), which is 34 constants.
     * The dynamic_dark_ block at 426 and the dynamic_light_ block at 460 list the same 34 suffixes
     * in the same order. As a result, a dark_ entry plus 34 gives its dynamic_dark_ twin, and a
     * dynamic_dark_ entry plus 34 gives its dynamic_light_ twin.
     */
    public static final int m3_sys_color_dark_background = 0x7f05017e;
    public static final int m3_sys_color_dark_error = 0x7f05017f;
    public static final int m3_sys_color_dark_error_container = 0x7f050180;
    public static final int m3_sys_color_dark_inverse_on_surface = 0x7f050181;
    public static final int m3_sys_color_dark_inverse_primary = 0x7f050182;
    public static final int m3_sys_color_dark_inverse_surface = 0x7f050183;
    public static final int m3_sys_color_dark_on_background = 0x7f050184;
    public static final int m3_sys_color_dark_on_error = 0x7f050185;
    public static final int m3_sys_color_dark_on_error_container = 0x7f050186;
    public static final int m3_sys_color_dark_on_primary = 0x7f050187;
    public static final int m3_sys_color_dark_on_primary_container = 0x7f050188;
    public static final int m3_sys_color_dark_on_secondary = 0x7f050189;
    public static final int m3_sys_color_dark_on_secondary_container = 0x7f05018a;
    public static final int m3_sys_color_dark_on_surface = 0x7f05018b;
    public static final int m3_sys_color_dark_on_surface_variant = 0x7f05018c;
    public static final int m3_sys_color_dark_on_tertiary = 0x7f05018d;
    public static final int m3_sys_color_dark_on_tertiary_container = 0x7f05018e;
    public static final int m3_sys_color_dark_outline = 0x7f05018f;
    public static final int m3_sys_color_dark_outline_variant = 0x7f050190;
    public static final int m3_sys_color_dark_primary = 0x7f050191;
    public static final int m3_sys_color_dark_primary_container = 0x7f050192;
    public static final int m3_sys_color_dark_secondary = 0x7f050193;
    public static final int m3_sys_color_dark_secondary_container = 0x7f050194;
    public static final int m3_sys_color_dark_surface = 0x7f050195;
    public static final int m3_sys_color_dark_surface_bright = 0x7f050196;
    public static final int m3_sys_color_dark_surface_container = 0x7f050197;
    /**
     * The surface_container entries show the prefix rule at depth. surface_container (407)
     * precedes _high (408), which precedes _highest (409). Then _low (410) and _lowest (411)
     * follow because 'h' < 'l'. surface_dim (412) comes after all of them because 'c' < 'd'.
     */
    public static final int m3_sys_color_dark_surface_container_high = 0x7f050198;
    public static final int m3_sys_color_dark_surface_container_highest = 0x7f050199;
    public static final int m3_sys_color_dark_surface_container_low = 0x7f05019a;
    public static final int m3_sys_color_dark_surface_container_lowest = 0x7f05019b;
    public static final int m3_sys_color_dark_surface_dim = 0x7f05019c;
    public static final int m3_sys_color_dark_surface_variant = 0x7f05019d;
    public static final int m3_sys_color_dark_tertiary = 0x7f05019e;
    public static final int m3_sys_color_dark_tertiary_container = 0x7f05019f;
    /**
     * m3_sys_color_dynamic_dark_background is 0x1a0 (416), which is 0x17e (382) + 34. The dark_
     * names sort ahead because "dar" < "dyn". This pairing lets a worked check on any row confirm
     * that the two blocks line up.
     */
    public static final int m3_sys_color_dynamic_dark_background = 0x7f0501a0;
    public static final int m3_sys_color_dynamic_dark_error = 0x7f0501a1;
    public static final int m3_sys_color_dynamic_dark_error_container = 0x7f0501a2;
    public static final int m3_sys_color_dynamic_dark_inverse_on_surface = 0x7f0501a3;
    public static final int m3_sys_color_dynamic_dark_inverse_primary = 0x7f0501a4;
    public static final int m3_sys_color_dynamic_dark_inverse_surface = 0x7f0501a5;
    public static final int m3_sys_color_dynamic_dark_on_background = 0x7f0501a6;
    public static final int m3_sys_color_dynamic_dark_on_error = 0x7f0501a7;
    public static final int m3_sys_color_dynamic_dark_on_error_container = 0x7f0501a8;
    public static final int m3_sys_color_dynamic_dark_on_primary = 0x7f0501a9;
    public static final int m3_sys_color_dynamic_dark_on_primary_container = 0x7f0501aa;
    public static final int m3_sys_color_dynamic_dark_on_secondary = 0x7f0501ab;
    public static final int m3_sys_color_dynamic_dark_on_secondary_container = 0x7f0501ac;
    public static final int m3_sys_color_dynamic_dark_on_surface = 0x7f0501ad;
    public static final int m3_sys_color_dynamic_dark_on_surface_variant = 0x7f0501ae;
    public static final int m3_sys_color_dynamic_dark_on_tertiary = 0x7f0501af;
    public static final int m3_sys_color_dynamic_dark_on_tertiary_container = 0x7f0501b0;
    public static final int m3_sys_color_dynamic_dark_outline = 0x7f0501b1;
    public static final int m3_sys_color_dynamic_dark_outline_variant = 0x7f0501b2;
    public static final int m3_sys_color_dynamic_dark_primary = 0x7f0501b3;
    public static final int m3_sys_color_dynamic_dark_primary_container = 0x7f0501b4;
    public static final int m3_sys_color_dynamic_dark_secondary = 0x7f0501b5;
    public static final int m3_sys_color_dynamic_dark_secondary_container = 0x7f0501b6;
    public static final int m3_sys_color_dynamic_dark_surface = 0x7f0501b7;
    public static final int m3_sys_color_dynamic_dark_surface_bright = 0x7f0501b8;
    public static final int m3_sys_color_dynamic_dark_surface_container = 0x7f0501b9;
    public static final int m3_sys_color_dynamic_dark_surface_container_high = 0x7f0501ba;
    public static final int m3_sys_color_dynamic_dark_surface_container_highest = 0x7f0501bb;
    public static final int m3_sys_color_dynamic_dark_surface_container_low = 0x7f0501bc;
    public static final int m3_sys_color_dynamic_dark_surface_container_lowest = 0x7f0501bd;
    public static final int m3_sys_color_dynamic_dark_surface_dim = 0x7f0501be;
    public static final int m3_sys_color_dynamic_dark_surface_variant = 0x7f0501bf;
    public static final int m3_sys_color_dynamic_dark_tertiary = 0x7f0501c0;
    public static final int m3_sys_color_dynamic_dark_tertiary_container = 0x7f0501c1;
    public static final int m3_sys_color_dynamic_light_background = 0x7f0501c2;
    public static final int m3_sys_color_dynamic_light_error = 0x7f0501c3;
    public static final int m3_sys_color_dynamic_light_error_container = 0x7f0501c4;
    public static final int m3_sys_color_dynamic_light_inverse_on_surface = 0x7f0501c5;
    public static final int m3_sys_color_dynamic_light_inverse_primary = 0x7f0501c6;
    public static final int m3_sys_color_dynamic_light_inverse_surface = 0x7f0501c7;
    public static final int m3_sys_color_dynamic_light_on_background = 0x7f0501c8;
    public static final int m3_sys_color_dynamic_light_on_error = 0x7f0501c9;
    public static final int m3_sys_color_dynamic_light_on_error_container = 0x7f0501ca;
    public static final int m3_sys_color_dynamic_light_on_primary = 0x7f0501cb;
    public static final int m3_sys_color_dynamic_light_on_primary_container = 0x7f0501cc;
    public static final int m3_sys_color_dynamic_light_on_secondary = 0x7f0501cd;
    public static final int m3_sys_color_dynamic_light_on_secondary_container = 0x7f0501ce;
    public static final int m3_sys_color_dynamic_light_on_surface = 0x7f0501cf;
    public static final int m3_sys_color_dynamic_light_on_surface_variant = 0x7f0501d0;
    public static final int m3_sys_color_dynamic_light_on_tertiary = 0x7f0501d1;
    public static final int m3_sys_color_dynamic_light_on_tertiary_container = 0x7f0501d2;
    public static final int m3_sys_color_dynamic_light_outline = 0x7f0501d3;
    public static final int m3_sys_color_dynamic_light_outline_variant = 0x7f0501d4;
    public static final int m3_sys_color_dynamic_light_primary = 0x7f0501d5;
    public static final int m3_sys_color_dynamic_light_primary_container = 0x7f0501d6;
    public static final int m3_sys_color_dynamic_light_secondary = 0x7f0501d7;
    public static final int m3_sys_color_dynamic_light_secondary_container = 0x7f0501d8;
    public static final int m3_sys_color_dynamic_light_surface = 0x7f0501d9;
    public static final int m3_sys_color_dynamic_light_surface_bright = 0x7f0501da;
    public static final int m3_sys_color_dynamic_light_surface_container = 0x7f0501db;
    public static final int m3_sys_color_dynamic_light_surface_container_high = 0x7f0501dc;
    public static final int m3_sys_color_dynamic_light_surface_container_highest = 0x7f0501dd;
    public static final int m3_sys_color_dynamic_light_surface_container_low = 0x7f0501de;
    public static final int m3_sys_color_dynamic_light_surface_container_lowest = 0x7f0501df;
    public static final int m3_sys_color_dynamic_light_surface_dim = 0x7f0501e0;
    public static final int m3_sys_color_dynamic_light_surface_variant = 0x7f0501e1;
    public static final int m3_sys_color_dynamic_light_tertiary = 0x7f0501e2;
    public static final int m3_sys_color_dynamic_light_tertiary_container = 0x7f0501e3;
    /**
     * Twelve entries from 0x1e4 (484) to 0x1ef (495) sit between the dynamic_light_ block and the
     * light_ block. They are the dynamic_ names whose next word starts with 'o', 'p', 's' or 't',
     * all of which sort after "light". This is why the light_ block is not simply dynamic_light_
     * plus 34.
     */
    public static final int m3_sys_color_dynamic_on_primary_fixed = 0x7f0501e4;
    public static final int m3_sys_color_dynamic_on_primary_fixed_variant = 0x7f0501e5;
    public static final int m3_sys_color_dynamic_on_secondary_fixed = 0x7f0501e6;
    public static final int m3_sys_color_dynamic_on_secondary_fixed_variant = 0x7f0501e7;
    public static final int m3_sys_color_dynamic_on_tertiary_fixed = 0x7f0501e8;
    public static final int m3_sys_color_dynamic_on_tertiary_fixed_variant = 0x7f0501e9;
    public static final int m3_sys_color_dynamic_primary_fixed = 0x7f0501ea;
    public static final int m3_sys_color_dynamic_primary_fixed_dim = 0x7f0501eb;
    public static final int m3_sys_color_dynamic_secondary_fixed = 0x7f0501ec;
    public static final int m3_sys_color_dynamic_secondary_fixed_dim = 0x7f0501ed;
    public static final int m3_sys_color_dynamic_tertiary_fixed = 0x7f0501ee;
    public static final int m3_sys_color_dynamic_tertiary_fixed_dim = 0x7f0501ef;
    /**
     * m3_sys_color_light_background is 0x1f0 (496), which is the dynamic_light_ twin at 0x1c2
     * (450) plus 46. That 46 is the 34 dynamic_light_ entries plus the 12 dynamic_ fixed entries
     * between them. The light_ block again holds 34 names, ending at 0x211 (529).
     */
    public static final int m3_sys_color_light_background = 0x7f0501f0;
    public static final int m3_sys_color_light_error = 0x7f0501f1;
    public static final int m3_sys_color_light_error_container = 0x7f0501f2;
    public static final int m3_sys_color_light_inverse_on_surface = 0x7f0501f3;
    public static final int m3_sys_color_light_inverse_primary = 0x7f0501f4;
    public static final int m3_sys_color_light_inverse_surface = 0x7f0501f5;
    public static final int m3_sys_color_light_on_background = 0x7f0501f6;
    public static final int m3_sys_color_light_on_error = 0x7f0501f7;
    public static final int m3_sys_color_light_on_error_container = 0x7f0501f8;
    public static final int m3_sys_color_light_on_primary = 0x7f0501f9;
    public static final int m3_sys_color_light_on_primary_container = 0x7f0501fa;
    public static final int m3_sys_color_light_on_secondary = 0x7f0501fb;
    public static final int m3_sys_color_light_on_secondary_container = 0x7f0501fc;
    public static final int m3_sys_color_light_on_surface = 0x7f0501fd;
    public static final int m3_sys_color_light_on_surface_variant = 0x7f0501fe;
    public static final int m3_sys_color_light_on_tertiary = 0x7f0501ff;
    public static final int m3_sys_color_light_on_tertiary_container = 0x7f050200;
    public static final int m3_sys_color_light_outline = 0x7f050201;
    public static final int m3_sys_color_light_outline_variant = 0x7f050202;
    public static final int m3_sys_color_light_primary = 0x7f050203;
    public static final int m3_sys_color_light_primary_container = 0x7f050204;
    public static final int m3_sys_color_light_secondary = 0x7f050205;
    public static final int m3_sys_color_light_secondary_container = 0x7f050206;
    public static final int m3_sys_color_light_surface = 0x7f050207;
    public static final int m3_sys_color_light_surface_bright = 0x7f050208;
    public static final int m3_sys_color_light_surface_container = 0x7f050209;
    public static final int m3_sys_color_light_surface_container_high = 0x7f05020a;
    public static final int m3_sys_color_light_surface_container_highest = 0x7f05020b;
    public static final int m3_sys_color_light_surface_container_low = 0x7f05020c;
    public static final int m3_sys_color_light_surface_container_lowest = 0x7f05020d;
    public static final int m3_sys_color_light_surface_dim = 0x7f05020e;
    public static final int m3_sys_color_light_surface_variant = 0x7f05020f;
    public static final int m3_sys_color_light_tertiary = 0x7f050210;
    public static final int m3_sys_color_light_tertiary_container = 0x7f050211;
    /**
     * m3_sys_color_on_primary_fixed is 0x212 (530). These plain fixed names come after the light_
     * block because "li" < "on" and "li" < "pr". Each _fixed name is directly followed by its
     * _fixed_variant or _fixed_dim form through the prefix rule.
     */
    public static final int m3_sys_color_on_primary_fixed = 0x7f050212;
    public static final int m3_sys_color_on_primary_fixed_variant = 0x7f050213;
    public static final int m3_sys_color_on_secondary_fixed = 0x7f050214;
    public static final int m3_sys_color_on_secondary_fixed_variant = 0x7f050215;
    public static final int m3_sys_color_on_tertiary_fixed = 0x7f050216;
    public static final int m3_sys_color_on_tertiary_fixed_variant = 0x7f050217;
    public static final int m3_sys_color_primary_fixed = 0x7f050218;
    public static final int m3_sys_color_primary_fixed_dim = 0x7f050219;
    public static final int m3_sys_color_secondary_fixed = 0x7f05021a;
    public static final int m3_sys_color_secondary_fixed_dim = 0x7f05021b;
    public static final int m3_sys_color_tertiary_fixed = 0x7f05021c;
    public static final int m3_sys_color_tertiary_fixed_dim = 0x7f05021d;
    /**
     * m3_tabs_icon_color is 0x21e (542). Each _secondary form follows its base name directly, as a
     * longer name with the same prefix, which gives the alternating pattern from 542 to 547.
     */
    public static final int m3_tabs_icon_color = 0x7f05021e;
    public static final int m3_tabs_icon_color_secondary = 0x7f05021f;
    public static final int m3_tabs_ripple_color = 0x7f050220;
    public static final int m3_tabs_ripple_color_secondary = 0x7f050221;
    public static final int m3_tabs_text_color = 0x7f050222;
    public static final int m3_tabs_text_color_secondary = 0x7f050223;
    public static final int m3_text_button_background_color_selector = 0x7f050224;
    public static final int m3_text_button_foreground_color_selector = 0x7f050225;
    public static final int m3_text_button_ripple_color_selector = 0x7f050226;
    /**
     * m3_textfield_filled_background_color is 0x227 (551). It follows the m3_text_button_ names
     * because, after "text", '_' (95) is below 'f' (102). m3_timepicker_ then follows because 'e'
     * < 'i' at the third character of the word.
     */
    public static final int m3_textfield_filled_background_color = 0x7f050227;
    public static final int m3_textfield_indicator_text_color = 0x7f050228;
    public static final int m3_textfield_input_text_color = 0x7f050229;
    public static final int m3_textfield_label_color = 0x7f05022a;
    public static final int m3_textfield_stroke_color = 0x7f05022b;
    public static final int m3_timepicker_button_background_color = 0x7f05022c;
    public static final int m3_timepicker_button_ripple_color = 0x7f05022d;
    public static final int m3_timepicker_button_text_color = 0x7f05022e;
    public static final int m3_timepicker_clock_text_color = 0x7f05022f;
    public static final int m3_timepicker_display_background_color = 0x7f050230;
    public static final int m3_timepicker_display_ripple_color = 0x7f050231;
    public static final int m3_timepicker_display_text_color = 0x7f050232;
    public static final int m3_timepicker_secondary_text_button_ripple_color = 0x7f050233;
    public static final int m3_timepicker_secondary_text_button_text_color = 0x7f050234;
    public static final int m3_timepicker_time_input_stroke_color = 0x7f050235;
    public static final int m3_tonal_button_ripple_color_selector = 0x7f050236;
    /**
     * mask_black is 0x237 (567). It separates the m3_ block from the material_ block: 'a' (97)
     * after '3' (51) puts it after m3_, and "mas" against "mat" puts it before material_.
     */
    public static final int mask_black = 0x7f050237;
    public static final int material_blue_grey_800 = 0x7f050238;
    public static final int material_blue_grey_900 = 0x7f050239;
    public static final int material_blue_grey_950 = 0x7f05023a;
    public static final int material_cursor_color = 0x7f05023b;
    public static final int material_deep_teal_200 = 0x7f05023c;
    public static final int material_deep_teal_500 = 0x7f05023d;
    public static final int material_divider_color = 0x7f05023e;
    /**
     * material_dynamic_color_dark_error is 0x23f (575). The eight material_dynamic_color_ names
     * precede the material_dynamic_ tone families because 'c' < 'n'. The dark_ forms come before
     * the light_ forms within them.
     */
    public static final int material_dynamic_color_dark_error = 0x7f05023f;
    public static final int material_dynamic_color_dark_error_container = 0x7f050240;
    public static final int material_dynamic_color_dark_on_error = 0x7f050241;
    public static final int material_dynamic_color_dark_on_error_container = 0x7f050242;
    public static final int material_dynamic_color_light_error = 0x7f050243;
    public static final int material_dynamic_color_light_error_container = 0x7f050244;
    public static final int material_dynamic_color_light_on_error = 0x7f050245;
    public static final int material_dynamic_color_light_on_error_container = 0x7f050246;
    /**
     * material_dynamic_neutral0 is 0x247 (583). Each material_dynamic_ tone family here has
     * thirteen tones. Families with the same name fragment under m3_ref_palette_dynamic_ have 24
     * or thirteen, so their indices cannot be mapped to each other by a single offset.
     */
    public static final int material_dynamic_neutral0 = 0x7f050247;
    public static final int material_dynamic_neutral10 = 0x7f050248;
    public static final int material_dynamic_neutral100 = 0x7f050249;
    public static final int material_dynamic_neutral20 = 0x7f05024a;
    public static final int material_dynamic_neutral30 = 0x7f05024b;
    public static final int material_dynamic_neutral40 = 0x7f05024c;
    public static final int material_dynamic_neutral50 = 0x7f05024d;
    public static final int material_dynamic_neutral60 = 0x7f05024e;
    public static final int material_dynamic_neutral70 = 0x7f05024f;
    public static final int material_dynamic_neutral80 = 0x7f050250;
    public static final int material_dynamic_neutral90 = 0x7f050251;
    public static final int material_dynamic_neutral95 = 0x7f050252;
    public static final int material_dynamic_neutral99 = 0x7f050253;
    public static final int material_dynamic_neutral_variant0 = 0x7f050254;
    public static final int material_dynamic_neutral_variant10 = 0x7f050255;
    public static final int material_dynamic_neutral_variant100 = 0x7f050256;
    public static final int material_dynamic_neutral_variant20 = 0x7f050257;
    public static final int material_dynamic_neutral_variant30 = 0x7f050258;
    public static final int material_dynamic_neutral_variant40 = 0x7f050259;
    public static final int material_dynamic_neutral_variant50 = 0x7f05025a;
    public static final int material_dynamic_neutral_variant60 = 0x7f05025b;
    public static final int material_dynamic_neutral_variant70 = 0x7f05025c;
    public static final int material_dynamic_neutral_variant80 = 0x7f05025d;
    public static final int material_dynamic_neutral_variant90 = 0x7f05025e;
    public static final int material_dynamic_neutral_variant95 = 0x7f05025f;
    public static final int material_dynamic_neutral_variant99 = 0x7f050260;
    public static final int material_dynamic_primary0 = 0x7f050261;
    public static final int material_dynamic_primary10 = 0x7f050262;
    public static final int material_dynamic_primary100 = 0x7f050263;
    public static final int material_dynamic_primary20 = 0x7f050264;
    public static final int material_dynamic_primary30 = 0x7f050265;
    public static final int material_dynamic_primary40 = 0x7f050266;
    public static final int material_dynamic_primary50 = 0x7f050267;
    public static final int material_dynamic_primary60 = 0x7f050268;
    public static final int material_dynamic_primary70 = 0x7f050269;
    public static final int material_dynamic_primary80 = 0x7f05026a;
    public static final int material_dynamic_primary90 = 0x7f05026b;
    public static final int material_dynamic_primary95 = 0x7f05026c;
    public static final int material_dynamic_primary99 = 0x7f05026d;
    public static final int material_dynamic_secondary0 = 0x7f05026e;
    public static final int material_dynamic_secondary10 = 0x7f05026f;
    public static final int material_dynamic_secondary100 = 0x7f050270;
    public static final int material_dynamic_secondary20 = 0x7f050271;
    public static final int material_dynamic_secondary30 = 0x7f050272;
    public static final int material_dynamic_secondary40 = 0x7f050273;
    public static final int material_dynamic_secondary50 = 0x7f050274;
    public static final int material_dynamic_secondary60 = 0x7f050275;
    public static final int material_dynamic_secondary70 = 0x7f050276;
    public static final int material_dynamic_secondary80 = 0x7f050277;
    public static final int material_dynamic_secondary90 = 0x7f050278;
    public static final int material_dynamic_secondary95 = 0x7f050279;
    public static final int material_dynamic_secondary99 = 0x7f05027a;
    public static final int material_dynamic_tertiary0 = 0x7f05027b;
    public static final int material_dynamic_tertiary10 = 0x7f05027c;
    public static final int material_dynamic_tertiary100 = 0x7f05027d;
    public static final int material_dynamic_tertiary20 = 0x7f05027e;
    public static final int material_dynamic_tertiary30 = 0x7f05027f;
    public static final int material_dynamic_tertiary40 = 0x7f050280;
    public static final int material_dynamic_tertiary50 = 0x7f050281;
    public static final int material_dynamic_tertiary60 = 0x7f050282;
    public static final int material_dynamic_tertiary70 = 0x7f050283;
    public static final int material_dynamic_tertiary80 = 0x7f050284;
    public static final int material_dynamic_tertiary90 = 0x7f050285;
    public static final int material_dynamic_tertiary95 = 0x7f050286;
    public static final int material_dynamic_tertiary99 = 0x7f050287;
    /**
     * material_grey_100 is 0x288 (648). Because the grey shade numbers sort as text,
     * material_grey_50 (650) lands between 300 and 600, and 800 is followed by 850 and then 900.
     */
    public static final int material_grey_100 = 0x7f050288;
    public static final int material_grey_300 = 0x7f050289;
    public static final int material_grey_50 = 0x7f05028a;
    public static final int material_grey_600 = 0x7f05028b;
    public static final int material_grey_800 = 0x7f05028c;
    public static final int material_grey_850 = 0x7f05028d;
    public static final int material_grey_900 = 0x7f05028e;
    public static final int material_harmonized_color_error = 0x7f05028f;
    public static final int material_harmonized_color_error_container = 0x7f050290;
    public static final int material_harmonized_color_on_error = 0x7f050291;
    public static final int material_harmonized_color_on_error_container = 0x7f050292;
    public static final int material_on_background_disabled = 0x7f050293;
    public static final int material_on_background_emphasis_high_type = 0x7f050294;
    public static final int material_on_background_emphasis_medium = 0x7f050295;
    public static final int material_on_primary_disabled = 0x7f050296;
    public static final int material_on_primary_emphasis_high_type = 0x7f050297;
    public static final int material_on_primary_emphasis_medium = 0x7f050298;
    public static final int material_on_surface_disabled = 0x7f050299;
    public static final int material_on_surface_emphasis_high_type = 0x7f05029a;
    public static final int material_on_surface_emphasis_medium = 0x7f05029b;
    public static final int material_on_surface_stroke = 0x7f05029c;
    /**
     * material_personalized__highlighted_text is 0x29d (669) and has a double underscore. The
     * second '_' (95) is below 'c' (99), so this name and its _inverse form come before every
     * material_personalized_color_ entry.
     */
    public static final int material_personalized__highlighted_text = 0x7f05029d;
    public static final int material_personalized__highlighted_text_inverse = 0x7f05029e;
    public static final int material_personalized_color_background = 0x7f05029f;
    public static final int material_personalized_color_control_activated = 0x7f0502a0;
    public static final int material_personalized_color_control_highlight = 0x7f0502a1;
    public static final int material_personalized_color_control_normal = 0x7f0502a2;
    public static final int material_personalized_color_error = 0x7f0502a3;
    public static final int material_personalized_color_error_container = 0x7f0502a4;
    public static final int material_personalized_color_on_background = 0x7f0502a5;
    public static final int material_personalized_color_on_error = 0x7f0502a6;
    public static final int material_personalized_color_on_error_container = 0x7f0502a7;
    public static final int material_personalized_color_on_primary = 0x7f0502a8;
    public static final int material_personalized_color_on_primary_container = 0x7f0502a9;
    public static final int material_personalized_color_on_secondary = 0x7f0502aa;
    public static final int material_personalized_color_on_secondary_container = 0x7f0502ab;
    public static final int material_personalized_color_on_surface = 0x7f0502ac;
    public static final int material_personalized_color_on_surface_inverse = 0x7f0502ad;
    public static final int material_personalized_color_on_surface_variant = 0x7f0502ae;
    public static final int material_personalized_color_on_tertiary = 0x7f0502af;
    public static final int material_personalized_color_on_tertiary_container = 0x7f0502b0;
    public static final int material_personalized_color_outline = 0x7f0502b1;
    public static final int material_personalized_color_outline_variant = 0x7f0502b2;
    public static final int material_personalized_color_primary = 0x7f0502b3;
    public static final int material_personalized_color_primary_container = 0x7f0502b4;
    public static final int material_personalized_color_primary_inverse = 0x7f0502b5;
    public static final int material_personalized_color_primary_text = 0x7f0502b6;
    public static final int material_personalized_color_primary_text_inverse = 0x7f0502b7;
    public static final int material_personalized_color_secondary = 0x7f0502b8;
    public static final int material_personalized_color_secondary_container = 0x7f0502b9;
    public static final int material_personalized_color_secondary_text = 0x7f0502ba;
    public static final int material_personalized_color_secondary_text_inverse = 0x7f0502bb;
    public static final int material_personalized_color_surface = 0x7f0502bc;
    public static final int material_personalized_color_surface_bright = 0x7f0502bd;
    public static final int material_personalized_color_surface_container = 0x7f0502be;
    public static final int material_personalized_color_surface_container_high = 0x7f0502bf;
    public static final int material_personalized_color_surface_container_highest = 0x7f0502c0;
    public static final int material_personalized_color_surface_container_low = 0x7f0502c1;
    public static final int material_personalized_color_surface_container_lowest = 0x7f0502c2;
    public static final int material_personalized_color_surface_dim = 0x7f0502c3;
    public static final int material_personalized_color_surface_inverse = 0x7f0502c4;
    public static final int material_personalized_color_surface_variant = 0x7f0502c5;
    public static final int material_personalized_color_tertiary = 0x7f0502c6;
    public static final int material_personalized_color_tertiary_container = 0x7f0502c7;
    /**
     * material_personalized_color_text_hint_foreground_inverse is 0x2c8 (712). It follows
     * tertiary_container because "ter" and "tex" differ at 'r' (114) against 'x' (120). The two
     * text_ names after it show the prefix rule: text_primary_inverse comes before
     * text_primary_inverse_disable_only.
     */
    public static final int material_personalized_color_text_hint_foreground_inverse = 0x7f0502c8;
    public static final int material_personalized_color_text_primary_inverse = 0x7f0502c9;
    public static final int material_personalized_color_text_primary_inverse_disable_only = 0x7f0502ca;
    public static final int material_personalized_color_text_secondary_and_tertiary_inverse = 0x7f0502cb;
    public static final int material_personalized_color_text_secondary_and_tertiary_inverse_disabled = 0x7f0502cc;
    public static final int material_personalized_hint_foreground = 0x7f0502cd;
    public static final int material_personalized_hint_foreground_inverse = 0x7f0502ce;
    /**
     * material_personalized_primary_inverse_text_disable_only (719) precedes
     * primary_text_disable_only (720) because, after "primary_", 'i' (105) is below 't' (116).
     */
    public static final int material_personalized_primary_inverse_text_disable_only = 0x7f0502cf;
    public static final int material_personalized_primary_text_disable_only = 0x7f0502d0;
    public static final int material_slider_active_tick_marks_color = 0x7f0502d1;
    public static final int material_slider_active_track_color = 0x7f0502d2;
    public static final int material_slider_halo_color = 0x7f0502d3;
    public static final int material_slider_inactive_tick_marks_color = 0x7f0502d4;
    public static final int material_slider_inactive_track_color = 0x7f0502d5;
    public static final int material_slider_thumb_color = 0x7f0502d6;
    public static final int material_timepicker_button_background = 0x7f0502d7;
    public static final int material_timepicker_button_stroke = 0x7f0502d8;
    public static final int material_timepicker_clock_text_color = 0x7f0502d9;
    public static final int material_timepicker_clockface = 0x7f0502da;
    public static final int material_timepicker_modebutton_tint = 0x7f0502db;
    /**
     * mtrl_btn_bg_color_selector is 0x2dc (732). Every mtrl_ name follows every material_ name
     * because the names differ at the second character, 'a' against 't'.
     */
    public static final int mtrl_btn_bg_color_selector = 0x7f0502dc;
    public static final int mtrl_btn_ripple_color = 0x7f0502dd;
    public static final int mtrl_btn_stroke_color_selector = 0x7f0502de;
    public static final int mtrl_btn_text_btn_bg_color_selector = 0x7f0502df;
    public static final int mtrl_btn_text_btn_ripple_color = 0x7f0502e0;
    /**
     * The mtrl_btn_text_ entries show text ordering within one word. text_btn_ (735, 736) comes
     * before text_color_ (737, 738) because 'b' < 'c'. mtrl_btn_transparent_bg_color (739) follows
     * because "te" < "tr".
     */
    public static final int mtrl_btn_text_color_disabled = 0x7f0502e1;
    public static final int mtrl_btn_text_color_selector = 0x7f0502e2;
    public static final int mtrl_btn_transparent_bg_color = 0x7f0502e3;
    public static final int mtrl_calendar_item_stroke_color = 0x7f0502e4;
    public static final int mtrl_calendar_selected_range = 0x7f0502e5;
    public static final int mtrl_card_view_foreground = 0x7f0502e6;
    public static final int mtrl_card_view_ripple = 0x7f0502e7;
    public static final int mtrl_chip_background_color = 0x7f0502e8;
    public static final int mtrl_chip_close_icon_tint = 0x7f0502e9;
    public static final int mtrl_chip_surface_color = 0x7f0502ea;
    public static final int mtrl_chip_text_color = 0x7f0502eb;
    public static final int mtrl_choice_chip_background_color = 0x7f0502ec;
    public static final int mtrl_choice_chip_ripple_color = 0x7f0502ed;
    public static final int mtrl_choice_chip_text_color = 0x7f0502ee;
    public static final int mtrl_error = 0x7f0502ef;
    public static final int mtrl_fab_bg_color_selector = 0x7f0502f0;
    public static final int mtrl_fab_icon_text_color_selector = 0x7f0502f1;
    public static final int mtrl_fab_ripple_color = 0x7f0502f2;
    public static final int mtrl_filled_background_color = 0x7f0502f3;
    public static final int mtrl_filled_icon_tint = 0x7f0502f4;
    public static final int mtrl_filled_stroke_color = 0x7f0502f5;
    public static final int mtrl_indicator_text_color = 0x7f0502f6;
    public static final int mtrl_navigation_bar_colored_item_tint = 0x7f0502f7;
    public static final int mtrl_navigation_bar_colored_ripple_color = 0x7f0502f8;
    public static final int mtrl_navigation_bar_item_tint = 0x7f0502f9;
    public static final int mtrl_navigation_bar_ripple_color = 0x7f0502fa;
    public static final int mtrl_navigation_item_background_color = 0x7f0502fb;
    public static final int mtrl_navigation_item_icon_tint = 0x7f0502fc;
    public static final int mtrl_navigation_item_text_color = 0x7f0502fd;
    public static final int mtrl_on_primary_text_btn_text_color_selector = 0x7f0502fe;
    public static final int mtrl_on_surface_ripple_color = 0x7f0502ff;
    public static final int mtrl_outlined_icon_tint = 0x7f050300;
    public static final int mtrl_outlined_stroke_color = 0x7f050301;
    public static final int mtrl_popupmenu_overlay_color = 0x7f050302;
    public static final int mtrl_scrim_color = 0x7f050303;
    public static final int mtrl_switch_thumb_icon_tint = 0x7f050304;
    public static final int mtrl_switch_thumb_tint = 0x7f050305;
    public static final int mtrl_switch_track_decoration_tint = 0x7f050306;
    public static final int mtrl_switch_track_tint = 0x7f050307;
    public static final int mtrl_tabs_colored_ripple_color = 0x7f050308;
    public static final int mtrl_tabs_icon_color_selector = 0x7f050309;
    public static final int mtrl_tabs_icon_color_selector_colored = 0x7f05030a;
    public static final int mtrl_tabs_legacy_text_color_selector = 0x7f05030b;
    public static final int mtrl_tabs_ripple_color = 0x7f05030c;
    public static final int mtrl_text_btn_text_color_selector = 0x7f05030d;
    /**
     * mtrl_textinput_default_box_stroke_color is 0x30e (782). It follows
     * mtrl_text_btn_text_color_selector (781) because, after "text", '_' (95) is below 'i' (105).
     * The five textinput_ names then run to 786.
     */
    public static final int mtrl_textinput_default_box_stroke_color = 0x7f05030e;
    public static final int mtrl_textinput_disabled_color = 0x7f05030f;
    public static final int mtrl_textinput_filled_box_default_background_color = 0x7f050310;
    public static final int mtrl_textinput_focused_box_stroke_color = 0x7f050311;
    public static final int mtrl_textinput_hovered_box_stroke_color = 0x7f050312;
    public static final int notification_action_color_filter = 0x7f050313;
    public static final int notification_icon_bg_color = 0x7f050314;
    public static final int primary_dark_material_dark = 0x7f050315;
    public static final int primary_dark_material_light = 0x7f050316;
    public static final int primary_material_dark = 0x7f050317;
    public static final int primary_material_light = 0x7f050318;
    public static final int primary_text_default_material_dark = 0x7f050319;
    public static final int primary_text_default_material_light = 0x7f05031a;
    public static final int primary_text_disabled_material_dark = 0x7f05031b;
    public static final int primary_text_disabled_material_light = 0x7f05031c;
    /**
     * red_3B to red_FC take 0x31d (797) to 0x325 (805), which is nine constants. Suffixes starting
     * with the digits '3' and '4' come before those starting with uppercase 'E' and 'F'. Within
     * each leading character, the second character decides the order: red_40 comes before red_4A
     * because '0' < 'A'.
     */
    public static final int red_3B = 0x7f05031d;
    public static final int red_40 = 0x7f05031e;
    public static final int red_4A = 0x7f05031f;
    public static final int red_4D = 0x7f050320;
    public static final int red_EE = 0x7f050321;
    public static final int red_F3 = 0x7f050322;
    public static final int red_F6 = 0x7f050323;
    public static final int red_F9 = 0x7f050324;
    public static final int red_FC = 0x7f050325;
    public static final int ripple_material_dark = 0x7f050326;
    public static final int ripple_material_light = 0x7f050327;
    public static final int secondary_text_default_material_dark = 0x7f050328;
    public static final int secondary_text_default_material_light = 0x7f050329;
    public static final int secondary_text_disabled_material_dark = 0x7f05032a;
    public static final int secondary_text_disabled_material_light = 0x7f05032b;
    /**
     * selector_black_gray_check is 0x32c (812). The selector_ names follow the secondary_ names
     * because "sec" < "sel". selector_green_red (819) precedes selector_green_red_gold (820)
     * because it is a prefix of that name.
     */
    public static final int selector_black_gray_check = 0x7f05032c;
    public static final int selector_black_gray_enable = 0x7f05032d;
    public static final int selector_black_gray_focus = 0x7f05032e;
    public static final int selector_button_gold_d2 = 0x7f05032f;
    public static final int selector_button_gold_e8 = 0x7f050330;
    public static final int selector_color_check_gold = 0x7f050331;
    public static final int selector_gold_d2_e8 = 0x7f050332;
    public static final int selector_green_red = 0x7f050333;
    public static final int selector_green_red_gold = 0x7f050334;
    public static final int switch_thumb_disabled_material_dark = 0x7f050335;
    public static final int switch_thumb_disabled_material_light = 0x7f050336;
    public static final int switch_thumb_material_dark = 0x7f050337;
    public static final int switch_thumb_material_light = 0x7f050338;
    public static final int switch_thumb_normal_material_dark = 0x7f050339;
    public static final int switch_thumb_normal_material_light = 0x7f05033a;
    public static final int tooltip_background_dark = 0x7f05033b;
    public static final int tooltip_background_light = 0x7f05033c;
    /**
     * translucent is 0x33d (829). It comes before transparent (830) because the names first differ
     * at the sixth character, 'l' (108) against 'p' (112).
     */
    public static final int translucent = 0x7f05033d;
    public static final int transparent = 0x7f05033e;
    /**
     * The transparent_ suffixes take 831 to 837 in three groups. First come those starting with a
     * digit (10, 66, 7f, 80, 99), then the one in uppercase (CC), then the lowercase word
     * (nearly). Within the digit group, 7f precedes 80 because '7' < '8', and the 'f' is never
     * compared.
     */
    public static final int transparent_10 = 0x7f05033f;
    public static final int transparent_66 = 0x7f050340;
    public static final int transparent_7f = 0x7f050341;
    public static final int transparent_80 = 0x7f050342;
    public static final int transparent_99 = 0x7f050343;
    public static final int transparent_CC = 0x7f050344;
    public static final int transparent_nearly = 0x7f050345;
    /**
     * This is the last entry: 0x7f050346 = 2131034112 + 838 = 2131034950. Its index 0x346 (838) is
     * the highest in the class. Indices 0 through 838 with none skipped account for exactly 839
     * constants, and every name in the class has exactly one of them.
     */
    public static final int white = 0x7f050346;
}
