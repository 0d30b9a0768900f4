/*
 * Holds a fixed table of named int constants, whose values rise in declaration order, mostly by
 * one. Most constants carry their value in the declaration, which makes them compile-time
 * constants that the compiler copies into every class that reads them. Twelve are declared blank
 * and set once in the static initializer instead. Reads of those twelve go through the field at
 * runtime and first cause this class to be initialized. Their values fill the holes left in the
 * rising run of the inline constants.
 */
package app.resource;

/**
 * Final with only static constants, so it serves purely as a named holder for these numbers; no
 * method or state depends on anything here.
 */
public final class DimenIds
{
	/**
	 * Inline values are constant expressions, so editing one only reaches classes compiled
	 * afterward, because classes compiled earlier keep their own copy of the old number.
	 */
	public static final int abc_action_bar_content_inset_material = 2131165844;
	public static final int abc_action_bar_content_inset_with_nav = 2131165845;
	public static final int abc_action_bar_default_height_material = 2131165846;
	public static final int abc_action_bar_default_padding_end_material = 2131165847;
	public static final int abc_action_bar_default_padding_start_material = 2131165848;
	public static final int abc_action_bar_elevation_material = 2131165849;
	public static final int abc_action_bar_icon_vertical_padding_material = 2131165850;
	public static final int abc_action_bar_overflow_padding_end_material = 2131165851;
	public static final int abc_action_bar_overflow_padding_start_material = 2131165852;
	/**
	 * Blank final: Java demands exactly one assignment in the static block, where this gets
	 * 2131165853 and the next line gets 2131165854, filling the gap between 2131165852 above and
	 * 2131165855 below.
	 */
	public static final int abc_action_bar_stacked_max_height;
	public static final int abc_action_bar_stacked_tab_max_width;
	public static final int abc_action_bar_subtitle_bottom_margin_material = 2131165855;
	public static final int abc_action_bar_subtitle_top_margin_material = 2131165856;
	public static final int abc_action_button_min_height_material = 2131165857;
	public static final int abc_action_button_min_width_material = 2131165858;
	public static final int abc_action_button_min_width_overflow_material = 2131165859;
	public static final int abc_alert_dialog_button_bar_height = 2131165860;
	public static final int abc_alert_dialog_button_dimen = 2131165861;
	public static final int abc_button_inset_horizontal_material = 2131165862;
	public static final int abc_button_inset_vertical_material = 2131165863;
	public static final int abc_button_padding_horizontal_material = 2131165864;
	public static final int abc_button_padding_vertical_material = 2131165865;
	/**
	 * Set in the static block to 2131165866 and, on the next line, 2131165867, which fill the gap
	 * between 2131165865 and 2131165868.
	 */
	public static final int abc_cascading_menus_min_smallest_width;
	public static final int abc_config_prefDialogWidth;
	public static final int abc_control_corner_material = 2131165868;
	public static final int abc_control_inset_material = 2131165869;
	public static final int abc_control_padding_material = 2131165870;
	public static final int abc_dialog_corner_radius_material = 2131165871;
	public static final int abc_dialog_fixed_height_major = 2131165872;
	public static final int abc_dialog_fixed_height_minor = 2131165873;
	public static final int abc_dialog_fixed_width_major = 2131165874;
	public static final int abc_dialog_fixed_width_minor = 2131165875;
	public static final int abc_dialog_list_padding_bottom_no_buttons = 2131165876;
	public static final int abc_dialog_list_padding_top_no_title = 2131165877;
	public static final int abc_dialog_min_width_major = 2131165878;
	public static final int abc_dialog_min_width_minor = 2131165879;
	public static final int abc_dialog_padding_material = 2131165880;
	public static final int abc_dialog_padding_top_material = 2131165881;
	public static final int abc_dialog_title_divider_material = 2131165882;
	public static final int abc_disabled_alpha_material_dark = 2131165883;
	public static final int abc_disabled_alpha_material_light = 2131165884;
	/**
	 * Set in the static block to 2131165885 and, on the next line, 2131165886, sitting between
	 * 2131165884 and 2131165887.
	 */
	public static final int abc_dropdownitem_icon_width;
	public static final int abc_dropdownitem_text_padding_left;
	public static final int abc_dropdownitem_text_padding_right = 2131165887;
	public static final int abc_edit_text_inset_bottom_material = 2131165888;
	public static final int abc_edit_text_inset_horizontal_material = 2131165889;
	public static final int abc_edit_text_inset_top_material = 2131165890;
	public static final int abc_floating_window_z = 2131165891;
	public static final int abc_list_item_height_large_material = 2131165892;
	public static final int abc_list_item_height_material = 2131165893;
	public static final int abc_list_item_height_small_material = 2131165894;
	public static final int abc_list_item_padding_horizontal_material = 2131165895;
	public static final int abc_panel_menu_list_width = 2131165896;
	public static final int abc_progress_bar_height_material = 2131165897;
	/**
	 * Set in the static block to 2131165898 and, on the next line, 2131165899, between 2131165897
	 * and 2131165900.
	 */
	public static final int abc_search_view_preferred_height;
	public static final int abc_search_view_preferred_width;
	public static final int abc_seekbar_track_background_height_material = 2131165900;
	public static final int abc_seekbar_track_progress_height_material = 2131165901;
	public static final int abc_select_dialog_padding_start_material = 2131165902;
	public static final int abc_switch_padding = 2131165903;
	public static final int abc_text_size_body_1_material = 2131165904;
	public static final int abc_text_size_body_2_material = 2131165905;
	public static final int abc_text_size_button_material = 2131165906;
	public static final int abc_text_size_caption_material = 2131165907;
	public static final int abc_text_size_display_1_material = 2131165908;
	public static final int abc_text_size_display_2_material = 2131165909;
	public static final int abc_text_size_display_3_material = 2131165910;
	public static final int abc_text_size_display_4_material = 2131165911;
	public static final int abc_text_size_headline_material = 2131165912;
	public static final int abc_text_size_large_material = 2131165913;
	public static final int abc_text_size_medium_material = 2131165914;
	public static final int abc_text_size_menu_header_material = 2131165915;
	public static final int abc_text_size_menu_material = 2131165916;
	public static final int abc_text_size_small_material = 2131165917;
	public static final int abc_text_size_subhead_material = 2131165918;
	public static final int abc_text_size_subtitle_material_toolbar = 2131165919;
	public static final int abc_text_size_title_material = 2131165920;
	public static final int abc_text_size_title_material_toolbar = 2131165921;
	/**
	 * The run jumps here from 2131165921 to 2131165932, so values stay ordered but are not
	 * contiguous across groups, and nothing in this class relies on the skipped numbers.
	 */
	public static final int compat_button_inset_horizontal_material = 2131165932;
	public static final int compat_button_inset_vertical_material = 2131165933;
	public static final int compat_button_padding_horizontal_material = 2131165934;
	public static final int compat_button_padding_vertical_material = 2131165935;
	public static final int compat_control_corner_material = 2131165936;
	public static final int compat_notification_large_icon_max_height = 2131165937;
	public static final int compat_notification_large_icon_max_width = 2131165938;
	/**
	 * Another jump, from 2131165938 to 2131165988; within this group the values still rise by one
	 * except where a number is skipped, as 2131165990 to 2131165992 are.
	 */
	public static final int disabled_alpha_material_dark = 2131165988;
	public static final int disabled_alpha_material_light = 2131165989;
	public static final int highlight_alpha_material_colored = 2131165993;
	public static final int highlight_alpha_material_dark = 2131165994;
	public static final int highlight_alpha_material_light = 2131165995;
	public static final int hint_alpha_material_dark = 2131165996;
	public static final int hint_alpha_material_light = 2131165997;
	public static final int hint_pressed_alpha_material_dark = 2131165998;
	public static final int hint_pressed_alpha_material_light = 2131165999;
	/**
	 * The run jumps from 2131165999 to 2131166170, the widest gap in the table.
	 */
	public static final int notification_action_icon_size = 2131166170;
	public static final int notification_action_text_size = 2131166171;
	public static final int notification_big_circle_margin = 2131166172;
	public static final int notification_content_margin_start = 2131166173;
	public static final int notification_large_icon_height = 2131166174;
	public static final int notification_large_icon_width = 2131166175;
	public static final int notification_main_column_padding_top = 2131166176;
	public static final int notification_media_narrow_margin = 2131166177;
	public static final int notification_right_icon_size = 2131166178;
	public static final int notification_right_side_padding_top = 2131166179;
	public static final int notification_small_icon_background_padding = 2131166180;
	public static final int notification_small_icon_size_as_large = 2131166181;
	public static final int notification_subtext_size = 2131166182;
	public static final int notification_top_pad = 2131166183;
	public static final int notification_top_pad_large_text = 2131166184;
	/**
	 * 2131166187 through 2131166194 form one unbroken run across this group, half inline and half
	 * assigned in the static block.
	 */
	public static final int tooltip_corner_radius = 2131166187;
	public static final int tooltip_horizontal_padding = 2131166188;
	public static final int tooltip_margin = 2131166189;
	/**
	 * Set in the static block to 2131166190 and, on the next line, 2131166191, between the inline
	 * 2131166189 and 2131166192.
	 */
	public static final int tooltip_precise_anchor_extra_offset;
	public static final int tooltip_precise_anchor_threshold;
	public static final int tooltip_vertical_padding = 2131166192;
	/**
	 * Set in the static block to 2131166193 and, on the next line, 2131166194, the two largest
	 * values in the table, both after the inline 2131166192.
	 */
	public static final int tooltip_y_offset_non_touch;
	public static final int tooltip_y_offset_touch;

	/**
	 * Runs once when the class is initialized, before any read of a blank field returns; dropping
	 * an assignment or adding a second one for the same field fails to compile.
	 */
	static
	{
		// Each right side is a plain literal and no line reads another field, so reordering these
		// assignments changes no value.
		abc_action_bar_stacked_max_height = 2131165853;
		abc_action_bar_stacked_tab_max_width = 2131165854;
		abc_cascading_menus_min_smallest_width = 2131165866;
		abc_config_prefDialogWidth = 2131165867;
		abc_dropdownitem_icon_width = 2131165885;
		abc_dropdownitem_text_padding_left = 2131165886;
		abc_search_view_preferred_height = 2131165898;
		abc_search_view_preferred_width = 2131165899;
		tooltip_precise_anchor_extra_offset = 2131166190;
		tooltip_precise_anchor_threshold = 2131166191;
		tooltip_y_offset_non_touch = 2131166193;
		tooltip_y_offset_touch = 2131166194;
	}
}
