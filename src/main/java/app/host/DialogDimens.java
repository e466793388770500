/*
 * Ten dialog dimension resource ids, in two prefixed groups, each re-exported from DimenIds under
 * the same name so code in this package can use them without importing the base resources class.
 * Each field is set once when the class is initialized and never changes.
 */
package app.host;

import app.base.resources.DimenIds;

/**
 * Final, with static fields only, so it is never subclassed and is only read through its static
 * fields.
 */
public final class DialogDimens {
    /**
     * These five bdpapp_ ids cover two dialogs, the modal one (max height, max width, screen
     * width) and the permission one (max height, max width).
     */
    public static final int bdpapp_m_modal_dialog_base_max_height = DimenIds.bdpapp_m_modal_dialog_base_max_height;
    public static final int bdpapp_m_modal_dialog_base_max_width = DimenIds.bdpapp_m_modal_dialog_base_max_width;
    public static final int bdpapp_m_modal_dialog_base_screen_width = DimenIds.bdpapp_m_modal_dialog_base_screen_width;
    public static final int bdpapp_m_permission_dialog_base_max_height = DimenIds.bdpapp_m_permission_dialog_base_max_height;
    public static final int bdpapp_m_permission_dialog_base_max_width = DimenIds.bdpapp_m_permission_dialog_base_max_width;
    /**
     * The microapp_ group repeats the same five suffixes as the bdpapp_ group above, so a
     * dimension added to one group has no counterpart in the other unless added there too.
     */
    public static final int microapp_m_modal_dialog_base_max_height = DimenIds.microapp_m_modal_dialog_base_max_height;
    public static final int microapp_m_modal_dialog_base_max_width = DimenIds.microapp_m_modal_dialog_base_max_width;
    public static final int microapp_m_modal_dialog_base_screen_width = DimenIds.microapp_m_modal_dialog_base_screen_width;
    public static final int microapp_m_permission_dialog_base_max_height = DimenIds.microapp_m_permission_dialog_base_max_height;
    public static final int microapp_m_permission_dialog_base_max_width = DimenIds.microapp_m_permission_dialog_base_max_width;
}
