/*
 * Loads device images from the media store and groups them into folders for a callback. The loader
 * queries external images newest first with a fixed projection. When the cursor arrives, each row
 * of nonzero size whose file exists becomes a media entity. That entity is added to an all-images
 * folder and to a folder for its folder name, which is created on first use. The all-images folder
 * is always first, and other folders follow in the order their first image is met.
 */
package app.bridge;

import android.app.LoaderManager;
import android.content.Context;
import android.content.CursorLoader;
import android.content.Loader;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;

import app.host.MiniAppStringIds;

import com.tt.miniapp.entity.Folder;
import com.tt.miniapphost.entity.MediaEntity;

import java.io.File;
import java.util.ArrayList;

public class MediaFolderLoaderCallbacks extends BaseFolderLoader implements LoaderManager.LoaderCallbacks<Cursor> {
    public Context context;
    public FolderListCallback callback;
    /**
     * Columns are looked up by name when reading, so their order here does not matter.
     */
    public String[] projection = {"_data", "_display_name", "date_added", "mime_type", "_size", "_id"};

    public MediaFolderLoaderCallbacks(Context context2, FolderListCallback folderListCallback) {
        this.context = context2;
        this.callback = folderListCallback;
    }

    @Override
    public Loader<Cursor> onCreateLoader(int i, Bundle bundle) {
        return new CursorLoader(this.context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, this.projection, null, null, "date_added DESC");
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
        Folder media;
        ArrayList arrayList = new ArrayList();
        Folder folder = new Folder(this.context.getResources().getString(MiniAppStringIds.microapp_m_all_image));
        arrayList.add(folder);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                String path = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
                String displayName = cursor.getString(cursor.getColumnIndexOrThrow("_display_name"));
                long dateAdded = cursor.getLong(cursor.getColumnIndexOrThrow("date_added"));
                int mimeType = cursor.getInt(cursor.getColumnIndexOrThrow("mime_type"));
                long size = cursor.getLong(cursor.getColumnIndexOrThrow("_size"));
                int id = cursor.getInt(cursor.getColumnIndexOrThrow("_id"));
                // Rows with zero size, or whose file is no longer on disk, are skipped and appear
                // in no folder.
                if (size >= 1 && new File(path).exists()) {
                    String folderName = getFolderName(path);
                    MediaEntity mediaEntity = new MediaEntity(path, displayName, dateAdded, mimeType, size, id, folderName);
                    folder.addMedia(mediaEntity);
                    // A result of -1 means no folder with this name is in the list yet. For
                    // example, two images from the same directory yield one new folder holding
                    // both, and the all-images folder holds them too.
                    int index = indexOfFolder(arrayList, folderName);
                    if (index != -1) {
                        media = (Folder) arrayList.get(index);
                        media.addMedia(mediaEntity);
                    } else {
                        media = new Folder(folderName);
                        media.addMedia(mediaEntity);
                        arrayList.add(media);
                    }
                }
            }
            // The cursor is closed after the last row. With a null cursor, the callback still gets
            // a list holding only the empty all-images folder.
            cursor.close();
        }
        this.callback.onFoldersLoaded(arrayList);
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
    }
}
