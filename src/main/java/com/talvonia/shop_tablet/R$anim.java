/*
 * Holds int identifiers for animation and interpolator resources, one public static final constant
 * per resource, which other code passes to Android calls that load an animation by its resource
 * id. Because the fields are static final ints with constant initializers, Java inlines their
 * values into any code that references them instead of reading this class at run time. Every
 * constant shares the upper sixteen bits 0x7f01. The low bits count up by one in declaration
 * order, from 0x7f010000 for abc_fade_in to 0x7f010033 for scan_line, giving fifty-two distinct
 * values.
 */
package com.talvonia.shop_tablet;

public final class R$anim {
  /**
   * Android finds a resource by this int alone, so each value must stay unique across all resource
   * constants. Two names with the same value would load the same resource.
   */
  public static final int abc_fade_in = 0x7f010000;
  public static final int abc_fade_out = 0x7f010001;
  public static final int abc_grow_fade_in_from_bottom = 0x7f010002;
  public static final int abc_popup_enter = 0x7f010003;
  public static final int abc_popup_exit = 0x7f010004;
  public static final int abc_shrink_fade_out_from_bottom = 0x7f010005;
  public static final int abc_slide_in_bottom = 0x7f010006;
  public static final int abc_slide_in_top = 0x7f010007;
  public static final int abc_slide_out_bottom = 0x7f010008;
  public static final int abc_slide_out_top = 0x7f010009;
  public static final int abc_tooltip_enter = 0x7f01000a;
  public static final int abc_tooltip_exit = 0x7f01000b;
  public static final int activity_close_enter = 0x7f01000c;
  public static final int activity_close_exit = 0x7f01000d;
  public static final int activity_open_enter = 0x7f01000e;
  public static final int activity_open_exit = 0x7f01000f;
  public static final int btn_checkbox_to_checked_box_inner_merged_animation = 0x7f010010;
  public static final int btn_checkbox_to_checked_box_outer_merged_animation = 0x7f010011;
  public static final int btn_checkbox_to_checked_icon_null_animation = 0x7f010012;
  public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 0x7f010013;
  public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 0x7f010014;
  public static final int btn_checkbox_to_unchecked_icon_null_animation = 0x7f010015;
  public static final int btn_radio_to_off_mtrl_dot_group_animation = 0x7f010016;
  public static final int btn_radio_to_off_mtrl_ring_outer_animation = 0x7f010017;
  public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 0x7f010018;
  public static final int btn_radio_to_on_mtrl_dot_group_animation = 0x7f010019;
  public static final int btn_radio_to_on_mtrl_ring_outer_animation = 0x7f01001a;
  public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 0x7f01001b;
  public static final int design_bottom_sheet_slide_in = 0x7f01001c;
  public static final int design_bottom_sheet_slide_out = 0x7f01001d;
  public static final int design_snackbar_in = 0x7f01001e;
  public static final int design_snackbar_out = 0x7f01001f;
  public static final int fragment_fast_out_extra_slow_in = 0x7f010020;
  public static final int linear_indeterminate_line1_head_interpolator = 0x7f010021;
  public static final int linear_indeterminate_line1_tail_interpolator = 0x7f010022;
  public static final int linear_indeterminate_line2_head_interpolator = 0x7f010023;
  public static final int linear_indeterminate_line2_tail_interpolator = 0x7f010024;
  public static final int m3_bottom_sheet_slide_in = 0x7f010025;
  public static final int m3_bottom_sheet_slide_out = 0x7f010026;
  public static final int m3_motion_fade_enter = 0x7f010027;
  public static final int m3_motion_fade_exit = 0x7f010028;
  public static final int m3_side_sheet_enter_from_left = 0x7f010029;
  public static final int m3_side_sheet_enter_from_right = 0x7f01002a;
  public static final int m3_side_sheet_exit_to_left = 0x7f01002b;
  public static final int m3_side_sheet_exit_to_right = 0x7f01002c;
  public static final int mtrl_bottom_sheet_slide_in = 0x7f01002d;
  public static final int mtrl_bottom_sheet_slide_out = 0x7f01002e;
  public static final int mtrl_card_lowers_interpolator = 0x7f01002f;
  public static final int num_in = 0x7f010030;
  public static final int num_out = 0x7f010031;
  public static final int pop_date_pick_enter = 0x7f010032;
  /**
   * As the last entry, 0x7f010033 has low bits 0x33, which is 51. Counting from 0x00, that makes
   * this the fifty-second constant in the run.
   */
  public static final int scan_line = 0x7f010033;

  /**
   * The private constructor blocks instances, and the final class blocks subclasses, so the class
   * only groups its static constants.
   */
  private R$anim() {}
}
