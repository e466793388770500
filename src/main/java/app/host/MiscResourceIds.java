/*
 * Re-exposes the int values held in app.base.resources.ResourceIdValues under identical names in
 * package app.host. Each field is a public static final int copied from the same-named source
 * field. No method reads or changes them, and blank lines split the fields into groups by name
 * prefix.
 */
package app.host;

/**
 * The class is final and holds no instance state; it keeps the implicit public constructor, but
 * every field is static, so an instance adds nothing.
 */
public final class MiscResourceIds {
    /**
     * If the source field is a constant variable, javac folds its value into this field and into
     * every class that reads it here, so such callers keep the old number until they are
     * recompiled; otherwise the value is read once, when this class initializes.
     */
    public static final int bdpapp_m_DialogTheme = app.base.resources.ResourceIdValues.bdpapp_m_DialogTheme;
    public static final int bdpapp_m_popup_toast_text = app.base.resources.ResourceIdValues.bdpapp_m_popup_toast_text;

    /**
     * Inside each group names run in ASCII order: BottomDialogAnimation precedes
     * dialog_support_rtl because uppercase letters sort before lowercase, and
     * mini_app_activity_float precedes mini_app_feedback_activity because a precedes f.
     */
    public static final int microapp_i_BottomDialogAnimation = app.base.resources.ResourceIdValues.microapp_i_BottomDialogAnimation;
    public static final int microapp_i_dialog_support_rtl = app.base.resources.ResourceIdValues.microapp_i_dialog_support_rtl;
    public static final int microapp_i_mini_app_activity = app.base.resources.ResourceIdValues.microapp_i_mini_app_activity;
    public static final int microapp_i_mini_app_activity_anim = app.base.resources.ResourceIdValues.microapp_i_mini_app_activity_anim;
    public static final int microapp_i_mini_app_activity_float = app.base.resources.ResourceIdValues.microapp_i_mini_app_activity_float;
    public static final int microapp_i_mini_app_activity_float_anim = app.base.resources.ResourceIdValues.microapp_i_mini_app_activity_float_anim;
    public static final int microapp_i_mini_app_feedback_activity = app.base.resources.ResourceIdValues.microapp_i_mini_app_feedback_activity;
    public static final int microapp_i_move_host_front_activity = app.base.resources.ResourceIdValues.microapp_i_move_host_front_activity;
    public static final int microapp_i_open_schema_activity = app.base.resources.ResourceIdValues.microapp_i_open_schema_activity;
    public static final int microapp_i_titlemenudialog = app.base.resources.ResourceIdValues.microapp_i_titlemenudialog;
    public static final int microapp_i_transparentWindow = app.base.resources.ResourceIdValues.microapp_i_transparentWindow;
    public static final int microapp_i_unity_container_activity = app.base.resources.ResourceIdValues.microapp_i_unity_container_activity;

    public static final int microapp_m_BottomOptionsDialogTheme = app.base.resources.ResourceIdValues.microapp_m_BottomOptionsDialogTheme;
    public static final int microapp_m_ConcernGuideCustomDialog = app.base.resources.ResourceIdValues.microapp_m_ConcernGuideCustomDialog;
    public static final int microapp_m_ConcernGuideCustomDialogStyle = app.base.resources.ResourceIdValues.microapp_m_ConcernGuideCustomDialogStyle;
    public static final int microapp_m_DialogTheme = app.base.resources.ResourceIdValues.microapp_m_DialogTheme;
    public static final int microapp_m_FullScreenDialog = app.base.resources.ResourceIdValues.microapp_m_FullScreenDialog;

    /**
     * Lowercase names follow the capitalized block above, and microapp_other_activity_anim comes
     * last because o sorts after m.
     */
    public static final int microapp_m_alert_dialog_button = app.base.resources.ResourceIdValues.microapp_m_alert_dialog_button;
    public static final int microapp_m_common_delete_btn = app.base.resources.ResourceIdValues.microapp_m_common_delete_btn;
    public static final int microapp_m_font_size_22 = app.base.resources.ResourceIdValues.microapp_m_font_size_22;
    public static final int microapp_m_font_size_24 = app.base.resources.ResourceIdValues.microapp_m_font_size_24;
    public static final int microapp_m_popup_toast_layout = app.base.resources.ResourceIdValues.microapp_m_popup_toast_layout;
    public static final int microapp_m_popup_toast_text = app.base.resources.ResourceIdValues.microapp_m_popup_toast_text;
    public static final int microapp_other_activity_anim = app.base.resources.ResourceIdValues.microapp_other_activity_anim;
}
