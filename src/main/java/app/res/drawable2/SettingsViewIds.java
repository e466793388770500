package app.res.drawable2;

/**
 * View ids of the settings screen and its rows.
 */
public final class SettingsViewIds {
    public static final int settings_list = 0x7f070700;
    public static final int iv_settings_adapter_icon = 0x7f070701;
    public static final int iv_settings_adapter_content = 0x7f070702;
}
