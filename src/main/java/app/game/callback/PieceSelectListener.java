/*
 * Callback receiving a tapped view with its row and column.
 */
package app.game.callback;

public interface PieceSelectListener<V> {
  void onPieceSelected(V view, int row, int col);
}
