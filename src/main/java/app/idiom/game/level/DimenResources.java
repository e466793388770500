package app.idiom.game.level;

/**
 * Dimension ids of the game board.
 */
public final class DimenResources {
    public static final int word_padding_bottom = 0x7f050500;
}
