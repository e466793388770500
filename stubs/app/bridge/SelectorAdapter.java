// Stand-in for the mini-app runtime's media grid of the picker: one cell per media of the shown
// folder, its name. Called members only.
package app.bridge;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.tt.miniapphost.entity.MediaEntity;

import java.util.ArrayList;
import java.util.List;

public class SelectorAdapter extends BaseAdapter {
    /** Told of the grid's selection; the picker's holder takes no calls of its own. */
    public interface SelectorListener {
    }

    public final Context context;
    public final SelectorListener listener;
    public List<MediaEntity> medias = new ArrayList<>();

    public SelectorAdapter(Context context, SelectorListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return medias.size();
    }

    @Override
    public Object getItem(int position) {
        return medias.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        view.setText(medias.get(position).name);
        return view;
    }
}
