/*
 * Callback that receives the loaded list of Folder entities once loading completes.
 */
package app.bridge;

import com.tt.miniapp.entity.Folder;

import java.util.ArrayList;

public interface FolderListCallback {
    /**
     * 加载完成的回调
     */
    void onFoldersLoaded(ArrayList<Folder> folders);
}
