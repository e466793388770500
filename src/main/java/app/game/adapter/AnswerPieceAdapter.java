/*
 * Feeds the answer pieces to an AdapterView as one text item per piece, reusing inflated views
 * through a ViewHolder kept in each view's tag. A piece already placed on the board stays in the
 * list but is hidden.
 */
package app.game.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import app.res2.LayoutIds;
import app.res2.ViewIds;
import app.level.board.SelectableItem;

import java.util.List;

public class AnswerPieceAdapter extends BaseAdapter {
  public List<SelectableItem> pieces;

  @Override
  public int getCount() {
    // A null list shows as empty, so the view can be attached before pieces are set.
    return pieces != null ? pieces.size() : 0;
  }

  @Override
  public Object getItem(int position) {
    return pieces != null ? pieces.get(position) : null;
  }

  @Override
  public long getItemId(int position) {
    return position;
  }

  @Override
  public View getView(int position, View view, ViewGroup parent) {
    ViewHolder holder;
    if (view == null) {
      view = View.inflate(parent.getContext(), LayoutIds.item_answer_piece, null);
      holder = new ViewHolder(view);
      view.setTag(holder);
    } else holder = (ViewHolder) view.getTag();

    SelectableItem piece = pieces.get(position);
    holder.text.setText(piece.label);
    // INVISIBLE rather than GONE keeps the slot's space, so the other pieces do not shift.
    holder.text.setVisibility(piece.selected ? View.INVISIBLE : View.VISIBLE);
    return view;
  }

  public static class ViewHolder {
    public final TextView text;

    public ViewHolder(View view) {
      text = (TextView) view.findViewById(ViewIds.itemAnswer);
    }
  }
}
