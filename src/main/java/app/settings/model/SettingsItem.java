/*
 * Holds the icon and text resource ids for one settings row.
 */
package app.settings.model;

public class SettingsItem {
    public int iconRes, textRes;

    public SettingsItem(int iconRes, int textRes) {
        this.iconRes = iconRes;
        this.textRes = textRes;
    }
}
