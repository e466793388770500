package app.res.drawable2;

/**
 * String ids of the settings rows.
 */
public final class SettingsDialogStringIds {
    public static final int settings_dialog_sound_on = 0x7f0c0700;
    public static final int settings_dialog_sound_off = 0x7f0c0701;
    public static final int settings_dialog_music_on = 0x7f0c0702;
    public static final int settings_dialog_music_off = 0x7f0c0703;
    public static final int settings_dialog_privacy_policy = 0x7f0c0704;
    public static final int settings_dialog_user_agreement = 0x7f0c0705;
    public static final int settings_dialog_feedback = 0x7f0c0706;
    public static final int settings_dialog_unsubscribe = 0x7f0c0707;
}
