/*
 * Handles a tap in the picker's folder list. It marks the tapped folder as selected, shows its
 * name and replaces the selector's media with that folder's media. It then closes the folder
 * popup.
 */
package app.picker;

import android.view.View;
import android.widget.AdapterView;

import app.tracking.ClickTracker;

import com.tt.miniapp.chooser.PickerActivity;

public class PickerItemClickListener implements AdapterView.OnItemClickListener {

    public final PickerActivity pickerActivity;

    public PickerItemClickListener(PickerActivity pickerActivity) {
        this.pickerActivity = pickerActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
        ClickTracker.track(v);
        //更新FolderAdapter选中状态
        if (pickerActivity.folderAdapter.selectedIndex != position) {
            pickerActivity.folderAdapter.selectedIndex = position;
            pickerActivity.folderAdapter.notifyDataSetChanged();
        }

        // 更新目录名
        pickerActivity.folderNameView.setText(pickerActivity.folderAdapter.folders.get(position).name);

        // 更新当前目录的媒体列表
        pickerActivity.selectorAdapter.medias = pickerActivity.folderAdapter.folders.get(pickerActivity.folderAdapter.selectedIndex).getMedias();
        // selectedIndex now equals position, so this shows the media of the folder that was just
        // tapped.
        pickerActivity.selectorAdapter.notifyDataSetChanged();

        // 关闭目录列表
        pickerActivity.folderPopup.dismiss();
    }
}
