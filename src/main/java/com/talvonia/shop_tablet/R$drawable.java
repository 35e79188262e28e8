/*
 * Declares integer handles for the app's drawable resources, one public static final int per
 * drawable, for code to pass to Android resource lookups instead of a file name. The values follow
 * the platform's packed resource ID layout 0xPPTTEEEE: a package byte, a type byte and a 16-bit
 * entry index. Every constant here has package byte 0x7f and type byte 0x07, and the entry indices
 * run upward by one from 0x0028 to 0x01ad with no gaps. No method reads or changes them. The class
 * holds no mutable state, and callers only read the fields.
 */
package com.talvonia.shop_tablet;

/**
 * Each field is a static final int set from a literal, so it is a compile-time constant that javac
 * copies into every class that reads it. A caller compiled against one set of values keeps those
 * numbers even after this file changes, so this class and its callers must be rebuilt together.
 * Being constants, the fields can also serve as case labels in a switch.
 */
public final class R$drawable {
    /**
     * Worked split of the first value 0x7f070028: package byte 0x7f, type byte 0x07, entry index
     * 0x0028 = 40. Each following field is exactly one higher, so the entry indices in this class
     * start at 40 and cover one contiguous block.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f070028;
    public static final int abc_action_bar_item_background_material = 0x7f070029;
    public static final int abc_btn_borderless_material = 0x7f07002a;
    public static final int abc_btn_check_material = 0x7f07002b;
    public static final int abc_btn_check_material_anim = 0x7f07002c;
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f07002d;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f07002e;
    public static final int abc_btn_colored_material = 0x7f07002f;
    public static final int abc_btn_default_mtrl_shape = 0x7f070030;
    public static final int abc_btn_radio_material = 0x7f070031;
    public static final int abc_btn_radio_material_anim = 0x7f070032;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f070033;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f070034;
    /**
     * Digits at the end of a name such as 00001 or 00012 are only part of the identifier. The ID
     * still comes from the field's place in the list, here 0x7f070035, entry 0x35 = 53.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f070035;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f070036;
    public static final int abc_cab_background_internal_bg = 0x7f070037;
    public static final int abc_cab_background_top_material = 0x7f070038;
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f070039;
    public static final int abc_control_background_material = 0x7f07003a;
    public static final int abc_dialog_material_background = 0x7f07003b;
    public static final int abc_edit_text_material = 0x7f07003c;
    public static final int abc_ic_ab_back_material = 0x7f07003d;
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f07003e;
    public static final int abc_ic_clear_material = 0x7f07003f;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f070040;
    public static final int abc_ic_go_search_api_material = 0x7f070041;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f070042;
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f070043;
    public static final int abc_ic_menu_overflow_material = 0x7f070044;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f070045;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f070046;
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f070047;
    public static final int abc_ic_search_api_material = 0x7f070048;
    public static final int abc_ic_voice_search_api_material = 0x7f070049;
    public static final int abc_item_background_holo_dark = 0x7f07004a;
    public static final int abc_item_background_holo_light = 0x7f07004b;
    public static final int abc_list_divider_material = 0x7f07004c;
    public static final int abc_list_divider_mtrl_alpha = 0x7f07004d;
    public static final int abc_list_focused_holo = 0x7f07004e;
    public static final int abc_list_longpressed_holo = 0x7f07004f;
    public static final int abc_list_pressed_holo_dark = 0x7f070050;
    public static final int abc_list_pressed_holo_light = 0x7f070051;
    /**
     * Long names cost nothing at run time. Only the int value travels through the code, so
     * renaming a field changes source references but not the number a compiled caller already
     * holds.
     */
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f070052;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f070053;
    public static final int abc_list_selector_disabled_holo_dark = 0x7f070054;
    public static final int abc_list_selector_disabled_holo_light = 0x7f070055;
    public static final int abc_list_selector_holo_dark = 0x7f070056;
    public static final int abc_list_selector_holo_light = 0x7f070057;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f070058;
    public static final int abc_popup_background_mtrl_mult = 0x7f070059;
    public static final int abc_ratingbar_indicator_material = 0x7f07005a;
    public static final int abc_ratingbar_material = 0x7f07005b;
    public static final int abc_ratingbar_small_material = 0x7f07005c;
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f07005d;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f07005e;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f07005f;
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f070060;
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f070061;
    public static final int abc_seekbar_thumb_material = 0x7f070062;
    public static final int abc_seekbar_tick_mark_material = 0x7f070063;
    public static final int abc_seekbar_track_material = 0x7f070064;
    public static final int abc_spinner_mtrl_am_alpha = 0x7f070065;
    public static final int abc_spinner_textfield_background_material = 0x7f070066;
    public static final int abc_star_black_48dp = 0x7f070067;
    public static final int abc_star_half_black_48dp = 0x7f070068;
    public static final int abc_switch_thumb_material = 0x7f070069;
    public static final int abc_switch_track_mtrl_alpha = 0x7f07006a;
    public static final int abc_tab_indicator_material = 0x7f07006b;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f07006c;
    public static final int abc_text_cursor_material = 0x7f07006d;
    public static final int abc_text_select_handle_left_mtrl = 0x7f07006e;
    public static final int abc_text_select_handle_middle_mtrl = 0x7f07006f;
    public static final int abc_text_select_handle_right_mtrl = 0x7f070070;
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f070071;
    public static final int abc_textfield_default_mtrl_alpha = 0x7f070072;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f070073;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f070074;
    public static final int abc_textfield_search_material = 0x7f070075;
    /**
     * Fields with the abc_ prefix share type byte 0x07 and the same run of indices as the
     * unprefixed fields below. Callers cannot tell the prefixed and unprefixed groups apart by
     * value, only by name.
     */
    public static final int abc_vector_test = 0x7f070076;
    public static final int allot_icon = 0x7f070077;
    public static final int arrival_icon = 0x7f070078;
    public static final int arrival_icon_b = 0x7f070079;
    public static final int arrow_left = 0x7f07007a;
    public static final int arrow_left_c = 0x7f07007b;
    public static final int arrow_right = 0x7f07007c;
    public static final int arrow_right_c = 0x7f07007d;
    public static final int avd_hide_password = 0x7f07007e;
    public static final int avd_show_password = 0x7f07007f;
    /**
     * Worked example: banner is 0x7f070080, so its entry index is 0x80 = 128. That is 88 places
     * after the first field's index 40, matching its position as the 89th constant in the list.
     */
    public static final int banner = 0x7f070080;
    public static final int bg_anls_calendar_item = 0x7f070081;
    public static final int bg_anls_month_active = 0x7f070082;
    public static final int bg_border = 0x7f070083;
    public static final int bg_border_bottom = 0x7f070084;
    public static final int bg_border_rounded_gray_cc = 0x7f070085;
    public static final int bg_border_rounded_gray_ee = 0x7f070086;
    public static final int bg_border_top = 0x7f070087;
    public static final int bg_button_gold_d2_normal = 0x7f070088;
    public static final int bg_button_gold_d2_pressed = 0x7f070089;
    public static final int bg_button_gold_e8_normal = 0x7f07008a;
    public static final int bg_button_gold_e8_pressed = 0x7f07008b;
    public static final int bg_check_gold_normal = 0x7f07008c;
    public static final int bg_check_gold_pressed = 0x7f07008d;
    public static final int bg_check_gold_pressed2 = 0x7f07008e;
    public static final int bg_coupon = 0x7f07008f;
    public static final int bg_coupon_gray = 0x7f070090;
    public static final int bg_edittext_outline_gray = 0x7f070091;
    public static final int bg_edittext_outline_gray_cc = 0x7f070092;
    public static final int bg_edittext_outline_gray_ee = 0x7f070093;
    public static final int bg_edittext_outline_white = 0x7f070094;
    public static final int bg_edittext_rect_gray = 0x7f070095;
    public static final int bg_gold_dark_pressed = 0x7f070096;
    public static final int bg_gold_dark_unpress = 0x7f070097;
    public static final int bg_gray_pop = 0x7f070098;
    public static final int bg_grayline_dark = 0x7f070099;
    public static final int bg_guide_member_list = 0x7f07009a;
    public static final int bg_mine_item_checked = 0x7f07009b;
    public static final int bg_mine_item_info_style1 = 0x7f07009c;
    public static final int bg_mine_item_info_style2 = 0x7f07009d;
    public static final int bg_outline_green = 0x7f07009e;
    public static final int bg_outline_red = 0x7f07009f;
    /**
     * Sizes or colours written into names, such as 10px, 22 or d2, are not checked or used by any
     * code here. The value is still one more than the field above, 0x7f0700a0 after 0x7f07009f.
     */
    public static final int bg_rect_black22 = 0x7f0700a0;
    public static final int bg_rect_gold_d2_10px = 0x7f0700a1;
    public static final int bg_rect_gray_ee_10px = 0x7f0700a2;
    public static final int bg_rect_oval_gold_d2 = 0x7f0700a3;
    public static final int bg_red_dot = 0x7f0700a4;
    public static final int bg_red_rect = 0x7f0700a5;
    public static final int bg_selector_outline_green_red = 0x7f0700a6;
    public static final int bg_selector_tag_gold_gray = 0x7f0700a7;
    public static final int bg_tag_black = 0x7f0700a8;
    public static final int bg_toggle_man = 0x7f0700a9;
    public static final int bg_toggle_woman = 0x7f0700aa;
    public static final int bg_white_card = 0x7f0700ab;
    public static final int black_rect_block = 0x7f0700ac;
    public static final int boder_code = 0x7f0700ad;
    public static final int border_ansl_listitem = 0x7f0700ae;
    public static final int border_full_gray_cc_radiu8 = 0x7f0700af;
    public static final int border_full_gray_ee_radiu8 = 0x7f0700b0;
    public static final int border_gray99_radiu4 = 0x7f0700b1;
    public static final int border_gray_dd_radiu6 = 0x7f0700b2;
    public static final int btn_checkbox_checked_mtrl = 0x7f0700b3;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0700b4;
    public static final int btn_checkbox_unchecked_mtrl = 0x7f0700b5;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0700b6;
    public static final int btn_gold2white_tv_selector = 0x7f0700b7;
    public static final int btn_gold_dark_selector = 0x7f0700b8;
    public static final int btn_radio_off_mtrl = 0x7f0700b9;
    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0700ba;
    public static final int btn_radio_on_mtrl = 0x7f0700bb;
    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0700bc;
    /**
     * Values rise strictly by one from field to field, so no two constants share a number. A
     * switch over several of these fields therefore never hits a duplicate-label compile error,
     * and a reverse map from value to name has exactly one entry per value.
     */
    public static final int cart_icon = 0x7f0700bd;
    public static final int cart_icon_b = 0x7f0700be;
    /**
     * cb_n, cb_p, cb_selector and cb_selector2 are four distinct IDs, 0x7f0700bf through
     * 0x7f0700c2. Choosing which one to show in a given state is left to the code that uses them.
     */
    public static final int cb_n = 0x7f0700bf;
    public static final int cb_p = 0x7f0700c0;
    public static final int cb_selector = 0x7f0700c1;
    public static final int cb_selector2 = 0x7f0700c2;
    public static final int check_icon = 0x7f0700c3;
    public static final int circle_red_3b = 0x7f0700c4;
    public static final int close_btn72 = 0x7f0700c5;
    /**
     * Every value lies between 0x7f070028 and 0x7f0701ad. Both bounds are below 0x80000000, so
     * each constant is a positive signed int, and a test such as id > 0 holds for all of them.
     */
    public static final int code = 0x7f0700c6;
    public static final int code_line = 0x7f0700c7;
    public static final int coupon_icon = 0x7f0700c8;
    public static final int current_icon_white = 0x7f0700c9;
    public static final int defulat_list_img_160 = 0x7f0700ca;
    public static final int del_icon = 0x7f0700cb;
    public static final int design_fab_background = 0x7f0700cc;
    public static final int design_ic_visibility = 0x7f0700cd;
    public static final int design_ic_visibility_off = 0x7f0700ce;
    public static final int design_password_eye = 0x7f0700cf;
    public static final int design_snackbar_background = 0x7f0700d0;
    public static final int display_icon = 0x7f0700d1;
    public static final int display_icon_b = 0x7f0700d2;
    public static final int divider_product_list = 0x7f0700d3;
    public static final int divider_series = 0x7f0700d4;
    public static final int dotted = 0x7f0700d5;
    public static final int dotted_line = 0x7f0700d6;
    public static final int earnest_icon = 0x7f0700d7;
    public static final int earnest_icon_gold = 0x7f0700d8;
    public static final int guide_current_icon = 0x7f0700d9;
    public static final int guide_icon = 0x7f0700da;
    public static final int home_current_icon = 0x7f0700db;
    public static final int home_icon = 0x7f0700dc;
    public static final int ic_add_black = 0x7f0700dd;
    public static final int ic_arrow_back_black_24 = 0x7f0700de;
    /**
     * Zero never appears among these values, because the package and type bytes are nonzero for
     * every field. A caller may therefore keep 0 in an int variable to mean "no drawable chosen"
     * without colliding with any constant here.
     */
    public static final int ic_arrow_down = 0x7f0700df;
    public static final int ic_arrow_right_gray = 0x7f0700e0;
    public static final int ic_arrow_right_gray_small = 0x7f0700e1;
    public static final int ic_back = 0x7f0700e2;
    public static final int ic_call_answer = 0x7f0700e3;
    public static final int ic_call_answer_low = 0x7f0700e4;
    public static final int ic_call_answer_video = 0x7f0700e5;
    public static final int ic_call_answer_video_low = 0x7f0700e6;
    public static final int ic_call_decline = 0x7f0700e7;
    public static final int ic_call_decline_low = 0x7f0700e8;
    public static final int ic_camera_small = 0x7f0700e9;
    public static final int ic_cb_checked_black = 0x7f0700ea;
    public static final int ic_cb_checked_gray = 0x7f0700eb;
    public static final int ic_checkbox_checked_big = 0x7f0700ec;
    public static final int ic_checkbox_unchecked_big = 0x7f0700ed;
    public static final int ic_clear_black_24 = 0x7f0700ee;
    public static final int ic_clock_black_24dp = 0x7f0700ef;
    public static final int ic_close_black = 0x7f0700f0;
    public static final int ic_close_gray = 0x7f0700f1;
    public static final int ic_divider_gray_cc_dp0_5 = 0x7f0700f2;
    public static final int ic_empty = 0x7f0700f3;
    public static final int ic_empty2 = 0x7f0700f4;
    public static final int ic_failed = 0x7f0700f5;
    public static final int ic_filter = 0x7f0700f6;
    public static final int ic_filter_down = 0x7f0700f7;
    public static final int ic_filter_normal = 0x7f0700f8;
    public static final int ic_filter_up = 0x7f0700f9;
    public static final int ic_gender_man = 0x7f0700fa;
    public static final int ic_gender_women = 0x7f0700fb;
    public static final int ic_keyboard_black_24dp = 0x7f0700fc;
    /**
     * Worked example: ic_launcher is 0x7f0700fd, entry 0xfd = 253. It is numbered like any other
     * field, with nothing in this class setting it apart.
     */
    public static final int ic_launcher = 0x7f0700fd;
    public static final int ic_launcher_background = 0x7f0700fe;
    public static final int ic_logo_login = 0x7f0700ff;
    public static final int ic_m3_chip_check = 0x7f070100;
    public static final int ic_m3_chip_checked_circle = 0x7f070101;
    public static final int ic_m3_chip_close = 0x7f070102;
    public static final int ic_mine_analysis = 0x7f070103;
    public static final int ic_mine_analysis_applet = 0x7f070104;
    public static final int ic_mine_guide = 0x7f070105;
    public static final int ic_mine_manager = 0x7f070106;
    public static final int ic_mine_setting = 0x7f070107;
    public static final int ic_mine_store = 0x7f070108;
    public static final int ic_mtrl_checked_circle = 0x7f070109;
    public static final int ic_mtrl_chip_checked_black = 0x7f07010a;
    public static final int ic_mtrl_chip_checked_circle = 0x7f07010b;
    public static final int ic_mtrl_chip_close_circle = 0x7f07010c;
    public static final int ic_pay_alipay = 0x7f07010d;
    public static final int ic_pay_cash = 0x7f07010e;
    public static final int ic_pay_other = 0x7f07010f;
    public static final int ic_pay_union = 0x7f070110;
    public static final int ic_pay_wechat = 0x7f070111;
    public static final int ic_place_holder = 0x7f070112;
    public static final int ic_pwd_checked = 0x7f070113;
    public static final int ic_pwd_invisible = 0x7f070114;
    public static final int ic_pwd_normal = 0x7f070115;
    public static final int ic_pwd_visible = 0x7f070116;
    public static final int ic_return = 0x7f070117;
    public static final int ic_search = 0x7f070118;
    public static final int ic_search_black_24 = 0x7f070119;
    /**
     * The numbers in names like uipx_30 and uipx_40 are not read by anything in this class. The
     * two fields hold the neighbouring IDs 0x7f07011a and 0x7f07011b.
     */
    public static final int ic_space_uipx_30 = 0x7f07011a;
    public static final int ic_space_uipx_40 = 0x7f07011b;
    public static final int ic_splash = 0x7f07011c;
    public static final int ic_toggle_drag = 0x7f07011d;
    public static final int ic_trangle_left = 0x7f07011e;
    public static final int ic_trangle_right = 0x7f07011f;
    public static final int icon_72 = 0x7f070120;
    public static final int icon_old_gold = 0x7f070121;
    public static final int indeterminate_static = 0x7f070122;
    public static final int integral_icon = 0x7f070123;
    public static final int item_img_add = 0x7f070124;
    public static final int layer_ripple = 0x7f070125;
    /**
     * Names beginning m3_, mtrl_ and material_ are ordinary fields of the same int type with the
     * same type byte. The class applies no grouping, so any grouping by prefix exists only in the
     * names.
     */
    public static final int m3_avd_hide_password = 0x7f070126;
    public static final int m3_avd_show_password = 0x7f070127;
    public static final int m3_bottom_sheet_drag_handle = 0x7f070128;
    public static final int m3_password_eye = 0x7f070129;
    public static final int m3_popupmenu_background_overlay = 0x7f07012a;
    public static final int m3_radiobutton_ripple = 0x7f07012b;
    public static final int m3_selection_control_ripple = 0x7f07012c;
    public static final int m3_tabs_background = 0x7f07012d;
    public static final int m3_tabs_line_indicator = 0x7f07012e;
    public static final int m3_tabs_rounded_line_indicator = 0x7f07012f;
    public static final int m3_tabs_transparent_background = 0x7f070130;
    public static final int mask_guide_member_list = 0x7f070131;
    public static final int mask_oval_black = 0x7f070132;
    public static final int material_cursor_drawable = 0x7f070133;
    public static final int material_ic_calendar_black_24dp = 0x7f070134;
    public static final int material_ic_clear_black_24dp = 0x7f070135;
    public static final int material_ic_edit_black_24dp = 0x7f070136;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f070137;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f070138;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f070139;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f07013a;
    public static final int material_ic_menu_arrow_down_black_24dp = 0x7f07013b;
    public static final int material_ic_menu_arrow_up_black_24dp = 0x7f07013c;
    public static final int member_icon = 0x7f07013d;
    public static final int member_icon_b = 0x7f07013e;
    public static final int mp_album_selected = 0x7f07013f;
    public static final int mp_switch_album = 0x7f070140;
    /**
     * The mtrl_switch_thumb fields from 0x7f070159 to 0x7f070162 are ten separate handles. Each
     * state-like word in a name yields its own constant rather than a flag on a shared one.
     */
    public static final int mtrl_bottomsheet_drag_handle = 0x7f070141;
    public static final int mtrl_checkbox_button = 0x7f070142;
    public static final int mtrl_checkbox_button_checked_unchecked = 0x7f070143;
    public static final int mtrl_checkbox_button_icon = 0x7f070144;
    public static final int mtrl_checkbox_button_icon_checked_indeterminate = 0x7f070145;
    public static final int mtrl_checkbox_button_icon_checked_unchecked = 0x7f070146;
    public static final int mtrl_checkbox_button_icon_indeterminate_checked = 0x7f070147;
    public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 0x7f070148;
    public static final int mtrl_checkbox_button_icon_unchecked_checked = 0x7f070149;
    public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 0x7f07014a;
    public static final int mtrl_checkbox_button_unchecked_checked = 0x7f07014b;
    public static final int mtrl_dialog_background = 0x7f07014c;
    public static final int mtrl_dropdown_arrow = 0x7f07014d;
    public static final int mtrl_ic_arrow_drop_down = 0x7f07014e;
    public static final int mtrl_ic_arrow_drop_up = 0x7f07014f;
    public static final int mtrl_ic_cancel = 0x7f070150;
    public static final int mtrl_ic_check_mark = 0x7f070151;
    public static final int mtrl_ic_checkbox_checked = 0x7f070152;
    public static final int mtrl_ic_checkbox_unchecked = 0x7f070153;
    public static final int mtrl_ic_error = 0x7f070154;
    public static final int mtrl_ic_indeterminate = 0x7f070155;
    public static final int mtrl_navigation_bar_item_background = 0x7f070156;
    public static final int mtrl_popupmenu_background = 0x7f070157;
    public static final int mtrl_popupmenu_background_overlay = 0x7f070158;
    public static final int mtrl_switch_thumb = 0x7f070159;
    public static final int mtrl_switch_thumb_checked = 0x7f07015a;
    public static final int mtrl_switch_thumb_checked_pressed = 0x7f07015b;
    public static final int mtrl_switch_thumb_checked_unchecked = 0x7f07015c;
    public static final int mtrl_switch_thumb_pressed = 0x7f07015d;
    public static final int mtrl_switch_thumb_pressed_checked = 0x7f07015e;
    public static final int mtrl_switch_thumb_pressed_unchecked = 0x7f07015f;
    public static final int mtrl_switch_thumb_unchecked = 0x7f070160;
    public static final int mtrl_switch_thumb_unchecked_checked = 0x7f070161;
    public static final int mtrl_switch_thumb_unchecked_pressed = 0x7f070162;
    public static final int mtrl_switch_track = 0x7f070163;
    public static final int mtrl_switch_track_decoration = 0x7f070164;
    public static final int mtrl_tabs_default_indicator = 0x7f070165;
    /**
     * The entry index stays far below the 16-bit limit of 0xFFFF, topping out at 0x1ad = 429, so
     * the low half of each value never carries into the type byte.
     */
    public static final int navigation_empty_icon = 0x7f070166;
    public static final int notification_action_background = 0x7f070167;
    public static final int notification_bg = 0x7f070168;
    public static final int notification_bg_low = 0x7f070169;
    public static final int notification_bg_low_normal = 0x7f07016a;
    public static final int notification_bg_low_pressed = 0x7f07016b;
    public static final int notification_bg_normal = 0x7f07016c;
    public static final int notification_bg_normal_pressed = 0x7f07016d;
    public static final int notification_icon_background = 0x7f07016e;
    public static final int notification_oversize_large_icon_bg = 0x7f07016f;
    public static final int notification_template_icon_bg = 0x7f070170;
    public static final int notification_template_icon_low_bg = 0x7f070171;
    public static final int notification_tile_bg = 0x7f070172;
    public static final int notify_panel_notification_icon_bg = 0x7f070173;
    public static final int old_gold_icon = 0x7f070174;
    public static final int order_icon = 0x7f070175;
    public static final int order_icon_b = 0x7f070176;
    public static final int personal_current_icon = 0x7f070177;
    public static final int personal_icon = 0x7f070178;
    public static final int product_current_icon = 0x7f070179;
    public static final int product_icon = 0x7f07017a;
    public static final int qrcode = 0x7f07017b;
    /**
     * Pairs like return_icon and return_icon_b, at 0x7f07017d and 0x7f07017e, are two independent
     * IDs. Nothing in this class links them, so swapping one for the other is purely the caller's
     * choice.
     */
    public static final int retract_menu = 0x7f07017c;
    public static final int return_icon = 0x7f07017d;
    public static final int return_icon_b = 0x7f07017e;
    public static final int scan_bg = 0x7f07017f;
    public static final int scan_line = 0x7f070180;
    public static final int search_empty_icon = 0x7f070181;
    public static final int selector_arrow_left = 0x7f070182;
    public static final int selector_arrow_right = 0x7f070183;
    public static final int selector_bg_menu = 0x7f070184;
    public static final int selector_bg_menu_gray = 0x7f070185;
    public static final int selector_bg_menu_white = 0x7f070186;
    public static final int selector_border_gray = 0x7f070187;
    public static final int selector_button_gold_d2 = 0x7f070188;
    public static final int selector_button_gold_e8 = 0x7f070189;
    public static final int selector_check_gold = 0x7f07018a;
    public static final int selector_checkbox_big = 0x7f07018b;
    public static final int selector_color_scan = 0x7f07018c;
    public static final int selector_home_arrow = 0x7f07018d;
    public static final int selector_home_mine = 0x7f07018e;
    public static final int selector_icon_guide = 0x7f07018f;
    public static final int selector_icon_home = 0x7f070190;
    public static final int selector_icon_product = 0x7f070191;
    public static final int selector_icon_stock = 0x7f070192;
    public static final int selector_icon_sweep = 0x7f070193;
    public static final int selector_item_mine = 0x7f070194;
    public static final int selector_item_series = 0x7f070195;
    public static final int selector_text_color = 0x7f070196;
    public static final int service_icon = 0x7f070197;
    public static final int service_icon_b = 0x7f070198;
    public static final int shape_circle_red = 0x7f070199;
    public static final int shopping_code_current_icon = 0x7f07019a;
    public static final int stock_code_current_icon = 0x7f07019b;
    public static final int stock_current_icon = 0x7f07019c;
    public static final int stock_icon = 0x7f07019d;
    public static final int stock_serch_icon = 0x7f07019e;
    public static final int stock_serch_icon_b = 0x7f07019f;
    public static final int sweep_current_icon = 0x7f0701a0;
    public static final int sweep_icon = 0x7f0701a1;
    public static final int switch_icon = 0x7f0701a2;
    /**
     * test_level_drawable is an ordinary constant like its neighbours, 0x7f0701a3, with no special
     * handling here.
     */
    public static final int test_level_drawable = 0x7f0701a3;
    public static final int tips_icon = 0x7f0701a4;
    public static final int tooltip_frame_dark = 0x7f0701a5;
    public static final int tooltip_frame_light = 0x7f0701a6;
    public static final int top_arrow_icon = 0x7f0701a7;
    public static final int uncheck_icon = 0x7f0701a8;
    public static final int unfold_icon = 0x7f0701a9;
    public static final int widget_wheel_bg = 0x7f0701aa;
    public static final int widget_wheel_val = 0x7f0701ab;
    public static final int wx_mini_app_icon = 0x7f0701ac;
    /**
     * Last entry: 0x7f0701ad gives index 0x1ad = 429. With indices running contiguously from 40,
     * the class declares 429 - 40 + 1 = 390 drawable constants.
     */
    public static final int zero_icon = 0x7f0701ad;

    /**
     * The private constructor keeps other classes from creating instances. Combined with final on
     * the class, this leaves the static fields as the only way to use it.
     */
    private R$drawable() {
    }
}
