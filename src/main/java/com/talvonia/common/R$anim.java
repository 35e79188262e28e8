/*
 * Holds animation resource identifiers as compile-time int constants in a class that cannot be
 * instantiated, so callers only read its static fields. Every value has the upper half 0x7f01. The
 * lower half rises down the list, which is sorted by name, so no two fields share a value. The
 * class has no methods or state beyond these constants; a caller hands one of these ints to
 * whatever loads the resource.
 */
package com.talvonia.common;

/** Animation resources */
public final class R$anim {
  /**
   * The only constructor is private, so no instance can be made from outside; with the class
   * final, nothing can subclass it either.
   */
  private R$anim() {}

  /**
   * Static final ints set from constant expressions are copied into every class that reads them
   * when that class is compiled. Changing a number here without recompiling those readers leaves
   * them holding the old value.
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

  /**
   * The lower half jumps from 0x000b on the previous field to 0x0010 here, so the values are not
   * one contiguous run. For example, abc_tooltip_exit + 1 is 0x7f01000c, which matches no field in
   * this class, so one ID must not be derived from another by adding an offset.
   */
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

  /**
   * This is the highest value in the class. From 0x0010 up to here there are no holes: 0x2f - 0x10
   * + 1 = 32 values for 32 fields.
   */
  public static final int mtrl_card_lowers_interpolator = 0x7f01002f;
}
