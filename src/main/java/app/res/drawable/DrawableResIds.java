/*
 * Holds one fixed int ID for each named drawable resource, all as public static final fields read
 * through the class name. Most fields get their value in their declaration, which makes them
 * compile-time constants that the Java compiler copies into any class that uses them. Thirteen
 * fields are declared without a value and set once in the static block at the end, so they are not
 * constant expressions and are read from this class at run time. Across the whole class, the
 * values rise strictly in declaration order, with the static-block values fitting into the same
 * order, so no two fields share a value.
 */
package app.res.drawable;

/**
 * Being final, the class cannot be subclassed; it has no instance state, so callers use only its
 * static fields.
 */
public final class DrawableResIds
{
    /**
     * Starts a run of 83 fields, one per line through abc_vector_test, whose values go up by
     * exactly one each: 2131230726 here, 2131230808 at the end. Inserting a field in the middle of
     * this run without renumbering the ones after it would give two names the same value.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230726;
    public static final int abc_action_bar_item_background_material = 2131230727;
    public static final int abc_btn_borderless_material = 2131230728;
    public static final int abc_btn_check_material = 2131230729;
    /**
     * The _000 and _015 suffixes do not feed into the value; the two fields simply sit one apart,
     * 2131230730 and 2131230731, because they are next to each other in the sorted order.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230730;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230731;
    public static final int abc_btn_colored_material = 2131230732;
    public static final int abc_btn_default_mtrl_shape = 2131230733;
    public static final int abc_btn_radio_material = 2131230734;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230735;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230736;
    /**
     * The numeric suffixes 00001 and 00012 have no arithmetic link to the IDs, which differ by
     * one: 2131230737 and 2131230738.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230737;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230738;
    public static final int abc_cab_background_internal_bg = 2131230739;
    public static final int abc_cab_background_top_material = 2131230740;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230741;
    public static final int abc_control_background_material = 2131230742;
    public static final int abc_dialog_material_background = 2131230743;
    public static final int abc_edit_text_material = 2131230744;
    public static final int abc_ic_ab_back_material = 2131230745;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230746;
    public static final int abc_ic_clear_material = 2131230747;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230748;
    public static final int abc_ic_go_search_api_material = 2131230749;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230750;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230751;
    public static final int abc_ic_menu_overflow_material = 2131230752;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230753;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230754;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230755;
    public static final int abc_ic_search_api_material = 2131230756;
    public static final int abc_ic_star_black_16dp = 2131230757;
    public static final int abc_ic_star_black_36dp = 2131230758;
    public static final int abc_ic_star_black_48dp = 2131230759;
    public static final int abc_ic_star_half_black_16dp = 2131230760;
    public static final int abc_ic_star_half_black_36dp = 2131230761;
    public static final int abc_ic_star_half_black_48dp = 2131230762;
    public static final int abc_ic_voice_search_api_material = 2131230763;
    public static final int abc_item_background_holo_dark = 2131230764;
    public static final int abc_item_background_holo_light = 2131230765;
    public static final int abc_list_divider_mtrl_alpha = 2131230766;
    public static final int abc_list_focused_holo = 2131230767;
    public static final int abc_list_longpressed_holo = 2131230768;
    public static final int abc_list_pressed_holo_dark = 2131230769;
    public static final int abc_list_pressed_holo_light = 2131230770;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230771;
    public static final int abc_list_selector_background_transition_holo_light = 2131230772;
    public static final int abc_list_selector_disabled_holo_dark = 2131230773;
    public static final int abc_list_selector_disabled_holo_light = 2131230774;
    public static final int abc_list_selector_holo_dark = 2131230775;
    public static final int abc_list_selector_holo_light = 2131230776;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230777;
    public static final int abc_popup_background_mtrl_mult = 2131230778;
    public static final int abc_ratingbar_indicator_material = 2131230779;
    public static final int abc_ratingbar_material = 2131230780;
    public static final int abc_ratingbar_small_material = 2131230781;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230782;
    /**
     * Same pattern as the check and radio pairs above: the _000 and _005 fields are adjacent IDs,
     * 2131230783 and 2131230784.
     */
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230783;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230784;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230785;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230786;
    public static final int abc_seekbar_thumb_material = 2131230787;
    public static final int abc_seekbar_tick_mark_material = 2131230788;
    public static final int abc_seekbar_track_material = 2131230789;
    public static final int abc_spinner_mtrl_am_alpha = 2131230790;
    public static final int abc_spinner_textfield_background_material = 2131230791;
    public static final int abc_switch_thumb_material = 2131230792;
    public static final int abc_switch_track_mtrl_alpha = 2131230793;
    public static final int abc_tab_indicator_material = 2131230794;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230795;
    public static final int abc_text_cursor_material = 2131230796;
    public static final int abc_text_select_handle_left_mtrl_dark = 2131230797;
    public static final int abc_text_select_handle_left_mtrl_light = 2131230798;
    public static final int abc_text_select_handle_middle_mtrl_dark = 2131230799;
    public static final int abc_text_select_handle_middle_mtrl_light = 2131230800;
    public static final int abc_text_select_handle_right_mtrl_dark = 2131230801;
    public static final int abc_text_select_handle_right_mtrl_light = 2131230802;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230803;
    public static final int abc_textfield_default_mtrl_alpha = 2131230804;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230805;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230806;
    public static final int abc_textfield_search_material = 2131230807;
    /**
     * Last field of the consecutive run; the next declared value, 2131230853, is 45 higher, so no
     * field in this class holds the values in between.
     */
    public static final int abc_vector_test = 2131230808;
    /**
     * From here on the values still rise with the names but skip numbers, so the gap between two
     * neighbouring fields carries no meaning in this class.
     */
    public static final int app_home_gradual_bg = 2131230853;
    public static final int app_loading = 2131230903;
    public static final int app_normal_white_selector = 2131230918;
    public static final int app_order_gradual_bg = 2131230927;
    /**
     * Through app_radius_y_bg_2 the values are 2131230961 to 2131230964; the next field jumps to
     * 2131230966, so 2131230965 belongs to no field here.
     */
    public static final int app_radius_b_border_w_bg = 2131230961;
    public static final int app_radius_w_boorder = 2131230962;
    public static final int app_radius_y_bg = 2131230963;
    public static final int app_radius_y_bg_2 = 2131230964;
    public static final int app_radius_y_bg_w_bg_2dp = 2131230966;
    public static final int app_radius_y_border_p_bg = 2131230967;
    /**
     * Blank final: it gets 2131230968 in the static block, between its neighbours 2131230967 and
     * 2131230979. As it is not a constant expression, it cannot be used as a switch case label,
     * and any read from another class makes the JVM initialize this class first.
     */
    public static final int app_radius_y_border_w_bg;
    public static final int app_square_b_border_w_bg = 2131230979;
    public static final int app_square_g_border_w_bg = 2131230980;
    public static final int app_square_y_border_w_bg = 2131230981;
    /**
     * Adjacent IDs, 2131231002 and 2131231003, for the hide and show pair.
     */
    public static final int avd_hide_password = 2131231002;
    public static final int avd_show_password = 2131231003;
    /**
     * The three bg_btn_ fields that follow are consecutive, 2131231030 to 2131231032, while this
     * one is five lower at 2131231025.
     */
    public static final int bg_black_strokerect = 2131231025;
    public static final int bg_btn_dis = 2131231030;
    public static final int bg_btn_nor = 2131231031;
    public static final int bg_btn_pre = 2131231032;
    /**
     * Blank final, set to 2131231047 in the static block, which keeps the order between 2131231032
     * above and 2131231053 below.
     */
    public static final int bg_gray_strokerect;
    public static final int bg_green_stroke = 2131231053;
    /**
     * These three blank finals get 2131231088, 2131231090 and 2131231091 in the static block; the
     * two btn_ fields are adjacent, with bottom two below btn_pressed.
     */
    public static final int bottom;
    public static final int btn_pressed;
    public static final int btn_unpressed;
    /**
     * Set at declaration to 2131231096, above btn_unpressed (2131231091) and below delete_icon, so
     * the static-block values interleave with the declared ones.
     */
    public static final int common_toast_frame = 2131231096;
    public static final int delete_icon = 2131231109;
    /**
     * Six consecutive IDs, 2131231110 to 2131231115, for the design_ fields, one above delete_icon
     * at 2131231109.
     */
    public static final int design_bottom_navigation_item_background = 2131231110;
    public static final int design_fab_background = 2131231111;
    public static final int design_ic_visibility = 2131231112;
    public static final int design_ic_visibility_off = 2131231113;
    public static final int design_password_eye = 2131231114;
    public static final int design_snackbar_background = 2131231115;
    /**
     * Blank finals, assigned 2131231146 and 2131231149 in the static block, three apart.
     */
    public static final int error_picture;
    public static final int frame;
    /**
     * Four consecutive IDs, 2131231171 to 2131231174, less before more and 12dp before 16dp.
     */
    public static final int ic_expand_less_black_12dp = 2131231171;
    public static final int ic_expand_less_black_16dp = 2131231172;
    public static final int ic_expand_more_black_12dp = 2131231173;
    public static final int ic_expand_more_black_16dp = 2131231174;
    /**
     * The icon_ fields are widely spaced: 2131231251, then 2131231379, 2131231389, 2131231402 and
     * 2131231403; only the last two are adjacent.
     */
    public static final int icon_copy_link = 2131231251;
    public static final int icon_rotate = 2131231379;
    public static final int icon_saveqr = 2131231389;
    public static final int icon_sharelink = 2131231402;
    public static final int icon_shareqr = 2131231403;
    /**
     * The twelve loading fields take 2131231464 to 2131231475 in text order, not numeric order:
     * loading1, loading10, loading11, loading12, loading2 and so on. A frame number therefore
     * cannot be added to loading1 to reach another frame; loading1 + 1 gives the value of
     * loading10.
     */
    public static final int loading1 = 2131231464;
    public static final int loading10 = 2131231465;
    public static final int loading11 = 2131231466;
    public static final int loading12 = 2131231467;
    /**
     * Worked example of the text order: loading2 is 2131231468, four above loading1 (2131231464),
     * because loading10 to loading12 take the three values in between.
     */
    public static final int loading2 = 2131231468;
    public static final int loading3 = 2131231469;
    public static final int loading4 = 2131231470;
    public static final int loading5 = 2131231471;
    public static final int loading6 = 2131231472;
    public static final int loading7 = 2131231473;
    public static final int loading8 = 2131231474;
    /**
     * loading9 ends the run at 2131231475, the largest of the twelve.
     */
    public static final int loading9 = 2131231475;
    /**
     * Blank final, set to 2131231478 in the static block; mcv_action_next follows at 2131231480.
     */
    public static final int mask;
    public static final int mcv_action_next = 2131231480;
    public static final int mcv_action_previous = 2131231481;
    /**
     * Blank final, set to 2131231482, one below the similarly named myselecter at 2131231483;
     * mixing the two names gives a different resource ID.
     */
    public static final int my_selector;
    public static final int myselecter = 2131231483;
    public static final int navigation_empty_icon = 2131231484;
    /**
     * The notification_ run goes 2131231486 to 2131231493, then skips 2131231494 and carries on
     * from 2131231495 at notification_template_icon_bg.
     */
    public static final int notification_action_background = 2131231486;
    public static final int notification_bg = 2131231487;
    public static final int notification_bg_low = 2131231488;
    public static final int notification_bg_low_normal = 2131231489;
    public static final int notification_bg_low_pressed = 2131231490;
    public static final int notification_bg_normal = 2131231491;
    public static final int notification_bg_normal_pressed = 2131231492;
    public static final int notification_icon_background = 2131231493;
    public static final int notification_template_icon_bg = 2131231495;
    public static final int notification_template_icon_low_bg = 2131231496;
    public static final int notification_tile_bg = 2131231497;
    public static final int notify_panel_notification_icon_bg = 2131231498;
    /**
     * Isolated values: 2131231516 here and 2131231520 for red_point, with no fields in between.
     */
    public static final int ptr_rotate_arrow = 2131231516;
    public static final int red_point = 2131231520;
    /**
     * Four consecutive IDs, 2131231529 to 2131231532, for the selector_ fields.
     */
    public static final int selector_back_press = 2131231529;
    public static final int selector_grid_camera_bg = 2131231530;
    public static final int selector_item_checked = 2131231531;
    public static final int selector_top_ok = 2131231532;
    /**
     * Two consecutive pairs, 2131231536 to 2131231539 and then 2131231544 to 2131231545, so the
     * green and white shapes are not adjacent.
     */
    public static final int shape_button = 2131231536;
    public static final int shape_button_select = 2131231537;
    public static final int shape_green_range = 2131231538;
    public static final int shape_green_range_3 = 2131231539;
    public static final int shape_white_range = 2131231544;
    public static final int shape_white_range_3 = 2131231545;
    public static final int slide_button = 2131231551;
    /**
     * Blank final, set to 2131231555 in the static block, one below tab_data_icon_nor.
     */
    public static final int tab_circle_selector;
    /**
     * From here to tab_personal_selector the IDs run 2131231556 to 2131231566 without a gap. For
     * discover, index and person, each selector is one above its press icon: 2131231560,
     * 2131231563 and 2131231566. The data pair has no selector field here.
     */
    public static final int tab_data_icon_nor = 2131231556;
    public static final int tab_data_icon_press = 2131231557;
    public static final int tab_discover_icon_nor = 2131231558;
    public static final int tab_discover_icon_press = 2131231559;
    /**
     * Blank final, assigned 2131231560 in the static block.
     */
    public static final int tab_discover_selector;
    public static final int tab_index_icon_nor = 2131231561;
    public static final int tab_index_icon_press = 2131231562;
    /**
     * Blank final, assigned 2131231563 in the static block.
     */
    public static final int tab_index_selector;
    public static final int tab_person_icon_nor = 2131231564;
    public static final int tab_person_icon_press = 2131231565;
    /**
     * Blank final, assigned 2131231566; its name says personal while the icons above say person.
     */
    public static final int tab_personal_selector;
    /**
     * 2131231568 and 2131231569, after a skip of 2131231567; tips_bg then skips 2131231570.
     */
    public static final int textcolor_grayselect = 2131231568;
    public static final int textcolor_greenselect = 2131231569;
    public static final int tips_bg = 2131231571;
    /**
     * The dark and light tooltip frames are adjacent, 2131231572 and 2131231573.
     */
    public static final int tooltip_frame_dark = 2131231572;
    public static final int tooltip_frame_light = 2131231573;
    /**
     * Starts the final run of 106 consecutive IDs, 2131231577 through 2131231682, ending at
     * umeng_update_wifi_disable.
     */
    public static final int umeng_common_gradient_green = 2131231577;
    public static final int umeng_common_gradient_orange = 2131231578;
    public static final int umeng_common_gradient_red = 2131231579;
    /**
     * Most umeng_socialize_ pairs and triples sit next to each other. For example, action_back,
     * action_back_normal and action_back_selected are 2131231580 to 2131231582.
     */
    public static final int umeng_socialize_action_back = 2131231580;
    public static final int umeng_socialize_action_back_normal = 2131231581;
    public static final int umeng_socialize_action_back_selected = 2131231582;
    public static final int umeng_socialize_at_button = 2131231583;
    public static final int umeng_socialize_at_normal = 2131231584;
    public static final int umeng_socialize_at_selected = 2131231585;
    public static final int umeng_socialize_bind_bg = 2131231586;
    public static final int umeng_socialize_button_blue = 2131231587;
    public static final int umeng_socialize_button_grey = 2131231588;
    public static final int umeng_socialize_button_grey_blue = 2131231589;
    public static final int umeng_socialize_button_login = 2131231590;
    public static final int umeng_socialize_button_login_normal = 2131231591;
    public static final int umeng_socialize_button_login_pressed = 2131231592;
    public static final int umeng_socialize_button_red = 2131231593;
    public static final int umeng_socialize_button_red_blue = 2131231594;
    public static final int umeng_socialize_button_white = 2131231595;
    public static final int umeng_socialize_button_white_blue = 2131231596;
    public static final int umeng_socialize_default_avatar = 2131231597;
    /**
     * The off and on fields for each target are adjacent, with off one below on: douban 2131231598
     * and 2131231599.
     */
    public static final int umeng_socialize_douban_off = 2131231598;
    public static final int umeng_socialize_douban_on = 2131231599;
    public static final int umeng_socialize_facebook = 2131231600;
    public static final int umeng_socialize_fetch_image = 2131231601;
    public static final int umeng_socialize_follow_check = 2131231602;
    public static final int umeng_socialize_follow_off = 2131231603;
    public static final int umeng_socialize_follow_on = 2131231604;
    public static final int umeng_socialize_gmail_off = 2131231605;
    public static final int umeng_socialize_gmail_on = 2131231606;
    public static final int umeng_socialize_google = 2131231607;
    public static final int umeng_socialize_light_bar_bg = 2131231608;
    public static final int umeng_socialize_light_bar_bg_pad = 2131231609;
    public static final int umeng_socialize_location_ic = 2131231610;
    public static final int umeng_socialize_location_off = 2131231611;
    public static final int umeng_socialize_location_on = 2131231612;
    public static final int umeng_socialize_nav_bar_bg = 2131231613;
    public static final int umeng_socialize_nav_bar_bg_pad = 2131231614;
    public static final int umeng_socialize_oauth_check = 2131231615;
    public static final int umeng_socialize_oauth_check_off = 2131231616;
    public static final int umeng_socialize_oauth_check_on = 2131231617;
    public static final int umeng_socialize_qq_off = 2131231618;
    public static final int umeng_socialize_qq_on = 2131231619;
    public static final int umeng_socialize_qzone_off = 2131231620;
    public static final int umeng_socialize_qzone_on = 2131231621;
    public static final int umeng_socialize_refersh = 2131231622;
    public static final int umeng_socialize_renren_off = 2131231623;
    public static final int umeng_socialize_renren_on = 2131231624;
    public static final int umeng_socialize_search_icon = 2131231625;
    public static final int umeng_socialize_shape_solid_black = 2131231626;
    public static final int umeng_socialize_shape_solid_grey = 2131231627;
    public static final int umeng_socialize_share_music = 2131231628;
    public static final int umeng_socialize_share_pic = 2131231629;
    public static final int umeng_socialize_share_to_button = 2131231630;
    public static final int umeng_socialize_share_transparent_corner = 2131231631;
    public static final int umeng_socialize_share_video = 2131231632;
    public static final int umeng_socialize_shareboard_item_background = 2131231633;
    public static final int umeng_socialize_sidebar_normal = 2131231634;
    public static final int umeng_socialize_sidebar_selected = 2131231635;
    public static final int umeng_socialize_sidebar_selector = 2131231636;
    public static final int umeng_socialize_sina_off = 2131231637;
    public static final int umeng_socialize_sina_on = 2131231638;
    public static final int umeng_socialize_sms_off = 2131231639;
    public static final int umeng_socialize_sms_on = 2131231640;
    public static final int umeng_socialize_title_back_bt = 2131231641;
    public static final int umeng_socialize_title_back_bt_normal = 2131231642;
    public static final int umeng_socialize_title_back_bt_selected = 2131231643;
    public static final int umeng_socialize_title_right_bt = 2131231644;
    public static final int umeng_socialize_title_right_bt_normal = 2131231645;
    public static final int umeng_socialize_title_right_bt_selected = 2131231646;
    public static final int umeng_socialize_title_tab_button_left = 2131231647;
    public static final int umeng_socialize_title_tab_button_right = 2131231648;
    public static final int umeng_socialize_title_tab_left_normal = 2131231649;
    public static final int umeng_socialize_title_tab_left_pressed = 2131231650;
    public static final int umeng_socialize_title_tab_right_normal = 2131231651;
    public static final int umeng_socialize_title_tab_right_pressed = 2131231652;
    public static final int umeng_socialize_twitter = 2131231653;
    public static final int umeng_socialize_tx_off = 2131231654;
    public static final int umeng_socialize_tx_on = 2131231655;
    public static final int umeng_socialize_wechat = 2131231656;
    public static final int umeng_socialize_wechat_gray = 2131231657;
    public static final int umeng_socialize_window_shadow_pad = 2131231658;
    public static final int umeng_socialize_wxcircle = 2131231659;
    public static final int umeng_socialize_wxcircle_gray = 2131231660;
    public static final int umeng_socialize_x_button = 2131231661;
    /**
     * The umeng_update_ fields continue the same run from 2131231662, one above
     * umeng_socialize_x_button.
     */
    public static final int umeng_update_btn_check_off_focused_holo_light = 2131231662;
    public static final int umeng_update_btn_check_off_holo_light = 2131231663;
    public static final int umeng_update_btn_check_off_pressed_holo_light = 2131231664;
    public static final int umeng_update_btn_check_on_focused_holo_light = 2131231665;
    public static final int umeng_update_btn_check_on_holo_light = 2131231666;
    public static final int umeng_update_btn_check_on_pressed_holo_light = 2131231667;
    /**
     * The cancel button fields are in text order, focused, normal, selector, tap, at 2131231668 to
     * 2131231671; the ok button fields follow the same pattern at 2131231674 to 2131231677.
     */
    public static final int umeng_update_button_cancel_bg_focused = 2131231668;
    public static final int umeng_update_button_cancel_bg_normal = 2131231669;
    public static final int umeng_update_button_cancel_bg_selector = 2131231670;
    public static final int umeng_update_button_cancel_bg_tap = 2131231671;
    public static final int umeng_update_button_check_selector = 2131231672;
    public static final int umeng_update_button_close_bg_selector = 2131231673;
    public static final int umeng_update_button_ok_bg_focused = 2131231674;
    public static final int umeng_update_button_ok_bg_normal = 2131231675;
    public static final int umeng_update_button_ok_bg_selector = 2131231676;
    public static final int umeng_update_button_ok_bg_tap = 2131231677;
    public static final int umeng_update_close_bg_normal = 2131231678;
    public static final int umeng_update_close_bg_tap = 2131231679;
    public static final int umeng_update_dialog_bg = 2131231680;
    public static final int umeng_update_title_bg = 2131231681;
    /**
     * Last field and the largest value in the class, 2131231682.
     */
    public static final int umeng_update_wifi_disable = 2131231682;

    /**
     * Runs once, when the class is initialized, and must assign each of the 13 blank finals
     * declared above exactly once. Java rejects the class if one is left unassigned or is assigned
     * twice. The assignments are plain literals and none of them reads another field, so their
     * order does not change any result.
     */
    static
    {
        // Assignments follow declaration order, and each value fits between the values of its
        // declared neighbours.
        app_radius_y_border_w_bg = 2131230968;
        bg_gray_strokerect = 2131231047;
        bottom = 2131231088;
        btn_pressed = 2131231090;
        btn_unpressed = 2131231091;
        // error_picture and frame are three apart, 2131231146 and 2131231149, with no field on the
        // two values between them.
        error_picture = 2131231146;
        frame = 2131231149;
        mask = 2131231478;
        // One below myselecter (2131231483), so the two similar names keep distinct IDs.
        my_selector = 2131231482;
        // The last four assignments fill the selector slots in the consecutive tab_ run,
        // 2131231555, 2131231560, 2131231563 and 2131231566.
        tab_circle_selector = 2131231555;
        tab_discover_selector = 2131231560;
        tab_index_selector = 2131231563;
        tab_personal_selector = 2131231566;
    }
}
