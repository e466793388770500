/*
 * Item copy that carries over the flagged mark and adds a mutable selected flag.
 */
package app.level.board;

public final class SelectableItem extends Item {
    public boolean selected;

    public SelectableItem(Item item) {
        super(item.label, item.startPos, item.length);
        this.flagged = item.flagged;
    }
}
