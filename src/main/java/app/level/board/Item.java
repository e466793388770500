/*
 * Plain board item holding a label, its start position and length, plus a mutable flagged mark.
 */
package app.level.board;

public class Item {

    public boolean flagged;

    public final String label;
    public final int length;
    public final int startPos;

    public Item(String label, int startPos, int length) {
        this.label = label;
        this.startPos = startPos;
        this.length = length;
    }
}
