/*
 * ListView adapter that shows one row per media folder: a cover from the folder's first media
 * file, the folder name, its media count and a marker on the selected row. getView inflates a row
 * only when no recycled view is passed, and a ViewHolder stored as the row's tag keeps the child
 * views for reuse. Changing selectedIndex notifies no observers, so callers must refresh the list
 * themselves.
 */
package app.bridge;

import android.content.Context;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.host.LayoutIds;
import app.host.MicroAppDrawableRefs;
import app.host.MiniAppStringIds;
import app.res2.ViewIds;

import app.util2.CommonUtils;

import app.core.depend.HttpClient;
import app.device.DensityUtils;

import com.tt.miniapp.entity.Folder;
import com.tt.miniapphost.entity.MediaEntity;

import java.text.MessageFormat;
import java.util.ArrayList;

public class FolderAdapter extends BaseAdapter {

    public ArrayList<Folder> folders;
    public Context context;
    public LayoutInflater inflater;
    /**
     * Position of the row whose indicator is shown; the default 0 marks the first folder until it
     * is changed.
     */
    public int selectedIndex = 0;

    public FolderAdapter(ArrayList<Folder> folders, Context context) {
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.folders = folders;
        this.context = context;
    }

    @Override
    public int getCount() {
        return folders.size();
    }

    @Override
    public Object getItem(int position) {
        return folders.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Rows recycled from this adapter carry the ViewHolder their constructor tagged, so getTag
        // can be cast without looking the views up again.
        if (convertView == null) {
            convertView = inflater.inflate(LayoutIds.microapp_m_folders_view_item, parent, false);
            holder = new ViewHolder(convertView);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        Folder folder = folders.get(position);
        if (folder.getMedias().size() > 0) {
            MediaEntity mediaEntity = (MediaEntity) folder.getMedias().get(0);
            ((HttpClient) null).impl.loadImage(context, holder.cover, Uri.parse(CommonUtils.newBuilder("file://").append(mediaEntity.path).toString()));
        } else {
            holder.cover.setImageDrawable(ContextCompat.getDrawable(context, MicroAppDrawableRefs.microapp_m_default_image));
        }
        holder.name.setText(folder.name);
        // MessageFormat puts the count straight before the localized suffix and formats the number
        // with locale grouping, so 1234 items can show as 1,234.
        holder.size.setText(MessageFormat.format("{0}{1}", folder.getMedias().size(), DensityUtils.getString(MiniAppStringIds.microapp_m_count_string)));
        // INVISIBLE rather than GONE keeps the indicator's space, so selected and unselected rows
        // keep the same layout.
        holder.indicator.setVisibility(selectedIndex == position ? View.VISIBLE : View.INVISIBLE);
        return convertView;
    }

    public class ViewHolder {
        public ImageView cover;
        public TextView name;
        public TextView size;
        public ImageView indicator;

        public ViewHolder(View rootView) {
            this.cover = (ImageView) rootView.findViewById(ViewIds.microapp_m_cover);
            this.name = (TextView) rootView.findViewById(ViewIds.microapp_m_name);
            TextView dir = (TextView) rootView.findViewById(ViewIds.microapp_m_path);
            this.size = (TextView) rootView.findViewById(ViewIds.microapp_m_size);
            this.indicator = (ImageView) rootView.findViewById(ViewIds.microapp_m_indicator);
            // Tagging the root view is what lets getView recover this holder from a recycled row.
            rootView.setTag(this);
        }
    }
}
