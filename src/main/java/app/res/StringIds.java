/*
 * Holds a flat table of int identifiers, one public constant per name, with no methods and no
 * state. Other code refers to an entry by name and uses only the number. Every field is static
 * final with a literal initializer, so each is a compile-time constant that javac copies into the
 * class files of its callers. An edited value therefore reaches a caller only once that caller is
 * recompiled. Values are not declared in numeric order, so a name's position here says nothing
 * about its number.
 */
package app.res;

/**
 * Final, so no subclass can declare fields that hide these names; every member is static, so
 * callers read them as StringIds.name without an instance.
 */
public final class StringIds {

	/**
	 * app_name is exactly one above ad (2131689500 + 1 = 2131689501) yet is declared seventeen
	 * lines earlier, so numeric neighbours must be found by value, not by position.
	 */
	public static final int app_name = 2131689501;

	/**
	 * These seven take consecutive values 2131689558 through 2131689564, so an offset of 0 to 6
	 * from s1 reaches each one; for example, s1 + 3 = 2131689561 = s4. This holds only while the
	 * run stays unbroken.
	 */
	public final static int s1 = 2131689558;
	public final static int s2 = 2131689559;
	public final static int s3 = 2131689560;
	public final static int s4 = 2131689561;
	public final static int s5 = 2131689562;
	public final static int s6 = 2131689563;
	public final static int s7 = 2131689564;

	public final static int common_google_play_services_unknown_issue = 2131689513;

	/**
	 * Sits one above star_4_8 (2131689583) and three below tt_00_00 (2131689587).
	 */
	public final static int status_bar_notification_info_overflow = 2131689584;

	/**
	 * Declared side by side, but their values are 173 apart (2131689541 and 2131689714), so no
	 * arithmetic relates the two.
	 */
	public final static int no_thank_you = 2131689541;
	public final static int yes_i_agree = 2131689714;
	public final static int star_4_8 = 2131689583;
	public final static int ad = 2131689500;

	/**
	 * The tt_ names span 2131689587 (tt_00_00) to 2131689708 (tt_will_play) and are listed out of
	 * numeric order. A new entry needs a number that no existing name here uses, because two names
	 * with equal values cannot be told apart by any code that compares them.
	 */
	public final static int tt_ad_logo_txt = 2131689592;
	public final static int tt_reward_msg = 2131689676;
	public final static int tt_comment_num = 2131689604;
	public final static int tt_reward_feedback = 2131689675;
	public final static int tt_comment_num_backup = 2131689605;
	public final static int tt_comment_score = 2131689606;
	public final static int tt_negtive_txt = 2131689651;
	public final static int tt_reward_screen_skip_tx = 2131689677;
	public final static int tt_dislike_header_tv_back = 2131689611;
	public final static int tt_dislike_header_tv_title = 2131689612;
	public final static int tt_tip = 2131689688;
	public final static int tt_playable_btn_play = 2131689658;
	public final static int tt_unlike = 2131689695;
	public final static int tt_banner_ad_load_image_error = 2131689601;
	public final static int tt_sys_error = 2131689686;
	public final static int tt_insert_ad_load_image_error = 2131689641;
	public final static int tt_toast_no_ad = 2131689691;
	public final static int tt_splash_skip_tv = 2131689685;
	public final static int tt_get_reward = 2131689639;
	public final static int tt_txt_skip = 2131689694;
	public final static int tt_splash_ad_load_image_error = 2131689681;
	public final static int tt_load_success_text = 2131689648;
	public final static int tt_render_fail_unknown = 2131689667;
	public final static int tt_load_failed_text = 2131689647;
	public final static int tt_reder_ad_load_timeout = 2131689662;
	public final static int tt_render_diff_template_invalid = 2131689663;
	public final static int tt_render_fail_meta_invalid = 2131689664;
	public final static int tt_render_fail_template_parse_error = 2131689665;
	public final static int tt_render_fail_timeout = 2131689666;
	public final static int tt_render_main_template_invalid = 2131689668;
	public final static int tt_render_render_parse_error = 2131689669;
	public final static int tt_skip_ad_time_text = 2131689680;
	public final static int tt_template_load_fail = 2131689687;
	public final static int tt_toast_later_download = 2131689690;
	public final static int tt_toast_start_loading = 2131689692;
	public final static int tt_toast_tiktok_ad_failed = 2131689693;
	public final static int tt_ad = 2131689588;
	public final static int tt_app_name = 2131689599;
	public final static int tt_ad_clicked_text = 2131689589;
	public final static int tt_ad_close_text = 2131689590;
	public final static int tt_ad_data_error = 2131689591;
	public final static int tt_ad_showed_text = 2131689593;
	public final static int tt_adslot_empty = 2131689594;
	public final static int tt_adslot_id_error = 2131689595;
	public final static int tt_adslot_size_empty = 2131689596;
	public final static int tt_adtype_not_match_rit = 2131689597;
	public final static int tt_app_empty = 2131689598;
	public final static int tt_auto_play_cancel_text = 2131689600;
	public final static int tt_click_to_replay = 2131689603;
	public final static int tt_confirm_download = 2131689607;
	public final static int tt_confirm_download_have_app_name = 2131689608;
	public final static int tt_content_type = 2131689609;
	public final static int tt_count_down_view = 2131689610;
	/**
	 * The tt_error_ names run without a gap from 2131689613 to 2131689633, rising by one per name
	 * in declaration order, which makes 21 entries.
	 */
	public final static int tt_error_access_method_pass = 2131689613;
	public final static int tt_error_ad_able_false_msg = 2131689614;
	public final static int tt_error_ad_type = 2131689615;
	public final static int tt_error_adtype_differ = 2131689616;
	public final static int tt_error_apk_sign_check_error = 2131689617;
	public final static int tt_error_code_adcount_error = 2131689618;
	public final static int tt_error_code_click_event_error = 2131689619;
	public final static int tt_error_image_size = 2131689620;
	public final static int tt_error_media_id = 2131689621;
	public final static int tt_error_media_type = 2131689622;
	public final static int tt_error_new_register_limit = 2131689623;
	public final static int tt_error_origin_ad_error = 2131689624;
	public final static int tt_error_package_name = 2131689625;
	public final static int tt_error_redirect = 2131689626;
	public final static int tt_error_request_invalid = 2131689627;
	public final static int tt_error_slot_id_app_id_differ = 2131689628;
	public final static int tt_error_splash_ad_type = 2131689629;
	public final static int tt_error_union_os_error = 2131689630;
	public final static int tt_error_union_sdk_too_old = 2131689631;
	public final static int tt_error_unknow = 2131689632;
	public final static int tt_error_verify_reward = 2131689633;
	public final static int tt_feedback_experience_text = 2131689634;
	public final static int tt_feedback_submit_text = 2131689635;
	public final static int tt_feedback_thank_text = 2131689636;
	public final static int tt_frequent_call_erroe = 2131689637;
	public final static int tt_full_screen_skip_tx = 2131689638;
	public final static int tt_init_setting_config_not_complete = 2131689640;
	public final static int tt_lack_android_manifest_configuration = 2131689644;
	public final static int tt_load_creative_icon_error = 2131689645;
	public final static int tt_load_creative_icon_response_error = 2131689646;
	public final static int tt_msgPlayable = 2131689649;
	public final static int tt_negtiveBtnBtnText = 2131689650;
	public final static int tt_net_error = 2131689652;
	public final static int tt_no_ad = 2131689653;
	public final static int tt_no_ad_parse = 2131689654;
	public final static int tt_no_network = 2131689655;
	public final static int tt_parse_fail = 2131689656;
	public final static int tt_permission_denied = 2131689657;
	public final static int tt_postiveBtnText = 2131689659;
	public final static int tt_postiveBtnTextPlayable = 2131689660;
	public final static int tt_postive_txt = 2131689661;
	public final static int tt_request_body_error = 2131689670;
	public final static int tt_request_pb_error = 2131689671;
	public final static int tt_reward_video_show_error = 2131689678;
	public final static int tt_ror_code_show_event_error = 2131689679;
	public final static int tt_splash_cache_expired_error = 2131689682;
	public final static int tt_splash_cache_parse_error = 2131689683;
	public final static int tt_splash_not_have_cache_error = 2131689684;
	public final static int tt_toast_ad_on_rewarded = 2131689689;
	/**
	 * These three take consecutive values, 2131689696 to 2131689698.
	 */
	public final static int tt_video_bytesize = 2131689696;
	public final static int tt_video_bytesize_M = 2131689697;
	public final static int tt_video_bytesize_MB = 2131689698;
	public final static int tt_video_continue_play = 2131689699;
	public final static int tt_video_dial_phone = 2131689700;
	public final static int tt_video_download_apk = 2131689701;
	public final static int tt_video_mobile_go_detail = 2131689702;
	public final static int tt_video_without_wifi_tips = 2131689705;
	public final static int tt_wap_empty = 2131689706;
	public final static int tt_web_title_default = 2131689707;
	/**
	 * These two (2131689703 and 2131689704) fill the gap between tt_video_mobile_go_detail
	 * (2131689702) and tt_video_without_wifi_tips (2131689705), which are declared above them.
	 */
	public final static int tt_video_retry_des = 2131689703;
	public final static int tt_video_retry_des_txt = 2131689704;
	public final static int tt_will_play = 2131689708;
	/**
	 * tt_label_cancel and tt_label_ok are adjacent in value (2131689642, 2131689643), but
	 * tt_cancel, declared next, is 2131689602, so similar names are not grouped by number.
	 */
	public final static int tt_label_cancel = 2131689642;
	public final static int tt_label_ok = 2131689643;
	public final static int tt_cancel = 2131689602;
	/**
	 * 2131689587 is the lowest value of any tt_ name here, one below tt_ad (2131689588).
	 */
	public final static int tt_00_00 = 2131689587;
}
