package app.base.resources;

/**
 * Style ids of the mini-app host screens (values pinned in res/values/public_minigame.xml).
 */
public final class ResourceIdValues {
    public static final int bdpapp_m_DialogTheme = 0x7f0d0a00;
    public static final int bdpapp_m_popup_toast_text = 0x7f0d0a01;
    public static final int microapp_i_BottomDialogAnimation = 0x7f0d0a02;
    public static final int microapp_i_dialog_support_rtl = 0x7f0d0a03;
    public static final int microapp_i_mini_app_activity = 0x7f0d0a04;
    public static final int microapp_i_mini_app_activity_anim = 0x7f0d0a05;
    public static final int microapp_i_mini_app_activity_float = 0x7f0d0a06;
    public static final int microapp_i_mini_app_activity_float_anim = 0x7f0d0a07;
    public static final int microapp_i_mini_app_feedback_activity = 0x7f0d0a08;
    public static final int microapp_i_move_host_front_activity = 0x7f0d0a09;
    public static final int microapp_i_open_schema_activity = 0x7f0d0a0a;
    public static final int microapp_i_titlemenudialog = 0x7f0d0a0b;
    public static final int microapp_i_transparentWindow = 0x7f0d0a0c;
    public static final int microapp_i_unity_container_activity = 0x7f0d0a0d;
    public static final int microapp_m_BottomOptionsDialogTheme = 0x7f0d0a0e;
    public static final int microapp_m_ConcernGuideCustomDialog = 0x7f0d0a0f;
    public static final int microapp_m_ConcernGuideCustomDialogStyle = 0x7f0d0a10;
    public static final int microapp_m_DialogTheme = 0x7f0d0a11;
    public static final int microapp_m_FullScreenDialog = 0x7f0d0a12;
    public static final int microapp_m_alert_dialog_button = 0x7f0d0a13;
    public static final int microapp_m_common_delete_btn = 0x7f0d0a14;
    public static final int microapp_m_font_size_22 = 0x7f0d0a15;
    public static final int microapp_m_font_size_24 = 0x7f0d0a16;
    public static final int microapp_m_popup_toast_layout = 0x7f0d0a17;
    public static final int microapp_m_popup_toast_text = 0x7f0d0a18;
    public static final int microapp_other_activity_anim = 0x7f0d0a19;
}
