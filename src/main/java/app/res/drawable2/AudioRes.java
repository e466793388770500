/*
 * Holds two consecutive int ID constants, 2131427328 and 2131427329 (0x7F0B0000 and 0x7F0B0001).
 */
package app.res.drawable2;

public final class AudioRes {
	public static final  int bgm_game = 2131427328;
	public static final  int bgm_home = 2131427329;
}
