/*
 * Holds drawable resource identifiers as static int constants in a final class with no behaviour
 * or state, so it is read only through its fields. Every value has the upper half 0x7f07, and the
 * lower half strictly rises down the list, which is sorted by name, so no two fields share an ID.
 * Values come in contiguous runs separated by holes, from 0x7f070028 up to 0x7f0701a6. Because the
 * fields are constant expressions, code compiled against them keeps its own copies of the numbers.
 */
package com.talvonia.common;

/** Drawable resources */
public final class R$drawable {
  /**
   * As the only constructor and a private one, it stops instantiation from outside; with the class
   * final, nothing can extend it.
   */
  private R$drawable() {}

  /**
   * This is the lowest ID here, 0x7f070028. The fields from this one through abc_vector_test form
   * one unbroken run of 0x76 - 0x28 + 1 = 79 values for 79 fields, so within that run each field
   * is the previous value plus one.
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
   * This ends the first run at 0x7f070076. The next field starts at 0x7f07007e, so 0x77 through
   * 0x7d match no field in this class, and stepping by one from here finds nothing.
   */
  public static final int abc_vector_test = 0x7f070076;

  public static final int avd_hide_password = 0x7f07007e;

  /**
   * avd_hide_password and this field hold the adjacent values 0x7e and 0x7f, a run of two.
   */
  public static final int avd_show_password = 0x7f07007f;

  /**
   * The lower half jumps from 0x007f to 0x00b3, a hole of 0xb3 - 0x7f - 1 = 51 values. That is the
   * widest gap between neighbouring fields anywhere in the class.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f0700b3;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0700b4;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f0700b5;

  /**
   * This ends a run of four, 0xb3 to 0xb6. The radio fields that follow restart at 0xb9, so 0xb7
   * and 0xb8 match no field here.
   */
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0700b6;

  public static final int btn_radio_off_mtrl = 0x7f0700b9;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0700ba;

  public static final int btn_radio_on_mtrl = 0x7f0700bb;

  /**
   * This closes the radio run 0xb9 to 0xbc. The next value, 0xcc, is 16 higher, which leaves 15
   * values unmatched.
   */
  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0700bc;

  /**
   * This starts a run of five, 0xcc through 0xd0, ending at design_snackbar_background.
   */
  public static final int design_fab_background = 0x7f0700cc;

  public static final int design_ic_visibility = 0x7f0700cd;

  public static final int design_ic_visibility_off = 0x7f0700ce;

  public static final int design_password_eye = 0x7f0700cf;

  public static final int design_snackbar_background = 0x7f0700d0;

  /**
   * This field stands alone at 0x7f0700de: its neighbours are 0xd0 below and 0xe3 above, so
   * neither 0xdd nor 0xdf is a field.
   */
  public static final int ic_arrow_back_black_24 = 0x7f0700de;

  /**
   * This begins a run of six consecutive values, 0xe3 through 0xe8, one per field down to
   * ic_call_decline_low.
   */
  public static final int ic_call_answer = 0x7f0700e3;

  public static final int ic_call_answer_low = 0x7f0700e4;

  public static final int ic_call_answer_video = 0x7f0700e5;

  public static final int ic_call_answer_video_low = 0x7f0700e6;

  public static final int ic_call_decline = 0x7f0700e7;

  public static final int ic_call_decline_low = 0x7f0700e8;

  /**
   * ic_clear_black_24 and ic_clock_black_24dp take 0xee and 0xef, a pair bounded by holes on both
   * sides. The next field, ic_keyboard_black_24dp, sits alone at 0xfc.
   */
  public static final int ic_clear_black_24 = 0x7f0700ee;

  public static final int ic_clock_black_24dp = 0x7f0700ef;

  public static final int ic_keyboard_black_24dp = 0x7f0700fc;

  /**
   * Here the lower half passes 0xff: 0x100 follows 0xfc with three values unused, and this run
   * continues to 0x102.
   */
  public static final int ic_m3_chip_check = 0x7f070100;

  public static final int ic_m3_chip_checked_circle = 0x7f070101;

  public static final int ic_m3_chip_close = 0x7f070102;

  /**
   * This opens a run of four, 0x109 to 0x10c. After it, ic_place_holder, ic_search_black_24 and
   * indeterminate_static each stand alone, at 0x112, 0x119 and 0x122.
   */
  public static final int ic_mtrl_checked_circle = 0x7f070109;

  public static final int ic_mtrl_chip_checked_black = 0x7f07010a;

  public static final int ic_mtrl_chip_checked_circle = 0x7f07010b;

  public static final int ic_mtrl_chip_close_circle = 0x7f07010c;

  public static final int ic_place_holder = 0x7f070112;

  public static final int ic_search_black_24 = 0x7f070119;

  public static final int indeterminate_static = 0x7f070122;

  /**
   * This opens a run of eleven fields, 0x126 through 0x130, ending at
   * m3_tabs_transparent_background. Since 0x130 - 0x126 + 1 = 11, there is no hole inside it.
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

  /**
   * This is a run of ten, 0x133 to 0x13c. The values 0x131 and 0x132 before it, and 0x13d to 0x140
   * after it, match no field.
   */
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

  /**
   * This starts the second-longest unbroken stretch in the class. From 0x141 the values rise by
   * one per field with no hole until notify_panel_notification_icon_bg at 0x173, which gives 0x173
   * - 0x141 + 1 = 51 fields.
   */
  public static final int mtrl_bottomsheet_drag_handle = 0x7f070141;

  /**
   * Like every field here it is a compile-time constant, so it may appear as a case label. Since
   * no value in the class repeats, a switch over these constants never holds duplicate labels.
   */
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
   * The value steps from 0x165 to 0x166 here, so the run that began at
   * mtrl_bottomsheet_drag_handle carries on unbroken from the mtrl_ names into the notification
   * names.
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

  /**
   * This is the top of the long run, 0x173. The next field jumps 0x30 higher, to 0x1a3, leaving 47
   * values unmatched.
   */
  public static final int notify_panel_notification_icon_bg = 0x7f070173;

  public static final int test_level_drawable = 0x7f0701a3;

  /**
   * This skips 0x1a4 after test_level_drawable, so test_level_drawable + 1 matches no field. This
   * field and tooltip_frame_light then form the closing pair.
   */
  public static final int tooltip_frame_dark = 0x7f0701a5;

  /**
   * This is the highest ID in the class, 0x7f0701a6. A range check over this class's values has it
   * as the upper bound and 0x7f070028 as the lower one.
   */
  public static final int tooltip_frame_light = 0x7f0701a6;
}
