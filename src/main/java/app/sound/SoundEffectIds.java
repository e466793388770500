package app.sound;

import java.util.HashMap;

/**
 * Raw ids of the sound effects, by the keys that SoundEffectPlayer.play is called with. The map is
 * what init2 takes at the start of the app.
 */
public final class SoundEffectIds {
    public static final int sound_pass = 0x7f0b0002;
    public static final int sound_fail = 0x7f0b0003;
    public static final int sound_select = 0x7f0b0004;
    public static final int sound_finish = 0x7f0b0005;
    public static final int sound_right = 0x7f0b0006;
    public static final int sound_wrong = 0x7f0b0007;
    public static final int sound_cell = 0x7f0b0008;
    public static final int sound_dismiss = 0x7f0b0009;
    public static final int sound_click = 0x7f0b000a;
    public static final int sound_combo = 0x7f0b000b;
    public static final int sound_error = 0x7f0b000c;

    /** Key 0 level passed, 1 level failed, 2 answer picked, 3 board finished, 4 idiom right,
     *  5 idiom wrong, 6 cell tapped, 7 dialog closed, 8 button tapped, 9 combo pass, 10 network error. */
    public static HashMap<Integer, Integer> soundResIds() {
        HashMap<Integer, Integer> ids = new HashMap<>();
        int[] raw = {sound_pass, sound_fail, sound_select, sound_finish, sound_right, sound_wrong,
                sound_cell, sound_dismiss, sound_click, sound_combo, sound_error};
        for (int key = 0; key < raw.length; key++) {
            ids.put(key, raw[key]);
        }
        return ids;
    }
}
