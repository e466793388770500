/*
 * Feeds a list of SettingsItem rows to an AdapterView. Each row shows one icon and one text
 * resource taken from the shared items list. Row views are inflated once and reused through a
 * ViewHolder stored as their tag.
 */
package app.settings.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.res.drawable2.LayoutRes;
import app.res.drawable2.SettingsViewIds;
import app.settings.model.SettingsItem;

import java.util.ArrayList;

public class SettingsAdapter extends BaseAdapter {
    /**
     * The list is kept by reference, not copied, so changes made to it later show on the next
     * getView.
     */
    public final ArrayList<SettingsItem> items;
    public final Context context;

    public SettingsAdapter(ArrayList<SettingsItem> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable if items are reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means there is no row to recycle, so a new one is inflated and its
        // child views are looked up once. A recycled row returns its cached holder from getTag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context)
                    .inflate(LayoutRes.view_settings_adapter_view, null);
            holder = new ViewHolder();
            holder.icon = convertView.findViewById(SettingsViewIds.iv_settings_adapter_icon);
            holder.content = convertView.findViewById(SettingsViewIds.iv_settings_adapter_content);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Both fields are rebound on every call, because a recycled view still shows whatever item
        // it displayed before.
        holder.icon.setImageResource(items.get(position).iconRes);
        holder.content.setText(items.get(position).textRes);
        return convertView;
    }

    public class ViewHolder {
        public ImageView icon;
        public TextView content;
    }
}
