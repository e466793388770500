/*
 * Mutable state for one board: score, pause and finish flags, the item grid, found and hint words,
 * and selectable items keyed by position, with a word limit that starts at 7.
 */
package app.level.board.ui;

import app.level.board.Item;
import app.level.board.SelectableItem;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public class BoardState {

    public boolean finished;

    public Item[][] grid;

    public List<String> hintWords;

    public final List<String> foundWords;

    public final TreeMap<Integer, SelectableItem> itemsByPosition;
    public boolean paused;
    public int score;

    public int wordLimit;

    public BoardState() {
        this.score = 0;
        this.paused = false;
        this.finished = false;
        this.wordLimit = 7;
        this.foundWords = new ArrayList<>();
        // Orders keys ascending, the same as natural Integer order; equality goes through equals
        // because boxed Integers outside the small cache are distinct objects.
        this.itemsByPosition = new TreeMap<>((integer, integer1) -> {
            if (integer.equals(integer1)) {
                return 0;
            }
            return integer < integer1 ? -1 : 1;
        });
        this.hintWords = new ArrayList<>();
    }
}
