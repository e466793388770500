package app.mini.host;

/**
 * Colour ids of the mini-app host pages, pinned in public_minigame.xml.
 */
public final class ColorIds {
    public static final int microapp_m_text_focus = 0x7f040d00;
}
