/*
 * Holds int identifier constants, some given as literals and some computed by adding 1 to 4 to a
 * base constant. The computed ones are still compile-time constants, so javac folds each sum and
 * copies the result into callers.
 */
package app.res;

public final class StyleIds {

	public final static int TextAppearance_Compat_Notification = 2131755257;
	/**
	 * Computed from the base, so this is 2131755258 and Title (+4) is 2131755261; changing the
	 * base moves all four.
	 */
	public final static int TextAppearance_Compat_Notification_Info = TextAppearance_Compat_Notification + 1;
	public final static int TextAppearance_Compat_Notification_Line2 = TextAppearance_Compat_Notification + 2;
	public final static int TextAppearance_Compat_Notification_Time = TextAppearance_Compat_Notification + 3;
	public final static int TextAppearance_Compat_Notification_Title = TextAppearance_Compat_Notification + 4;
	public final static int Theme_IAPTheme = 2131755289;
	public final static int Widget_Compat_NotificationActionContainer = 2131755372;
	public final static int Widget_Compat_NotificationActionText = Widget_Compat_NotificationActionContainer + 1;
	/**
	 * Resolves to 2131755372 + 2 = 2131755374, although its name shares no prefix with the base.
	 */
	public final static int Widget_Support_CoordinatorLayout = Widget_Compat_NotificationActionContainer + 2;

	public final static int EditTextStyle = 2131755175;

	public final static int tt_dislikeDialogAnimation = 2131755408;
	public final static int Theme_Dialog_TTDownload = 2131755287;
	public final static int Theme_Dialog_TTDownloadOld = 2131755288;

	/**
	 * The annotation applies to every declarator in this single declaration, all eleven names.
	 */
	@SuppressWarnings("unused")
	public final static int tt_privacy_dialogTheme = 2131755411,
			tt_ss_popup_toast_anim = 2131755412,
			tt_dislikeDialog_new = 2131755409,
			tt_Widget_ProgressBar_Horizontal = 2131755404,
			tt_widget_gifView = 2131755414,
			tt_wg_insert_dialog = 2131755413,
			tt_full_screen = 2131755410,
			tt_custom_dialog = 2131755406,
			tt_dislikeDialog = 2131755407,
			tt_back_view = 2131755405,
			quick_option_dialog = 2131755401;
}
