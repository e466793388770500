// Part of the stand-ins of the mini-app runtime's image and video folder loaders: groups the rows of
// a media store cursor into an "all" folder plus one folder per directory.
package app.bridge;

import android.database.Cursor;

import com.tt.miniapp.entity.Folder;
import com.tt.miniapphost.entity.MediaEntity;

import java.io.File;
import java.util.ArrayList;

final class FolderCursorReader {
    static final String[] PROJECTION = {"_data", "_display_name", "date_added", "_size", "_id"};

    private FolderCursorReader() {
    }

    /** Rows without a file on disk or with no bytes are left out; the cursor is closed. */
    static ArrayList<Folder> read(BaseFolderLoader loader, Cursor cursor, String allName, int mediaType) {
        ArrayList<Folder> folders = new ArrayList<>();
        Folder all = new Folder(allName);
        folders.add(all);
        if (cursor == null) {
            return folders;
        }
        while (cursor.moveToNext()) {
            String path = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
            long size = cursor.getLong(cursor.getColumnIndexOrThrow("_size"));
            if (path == null || size < 1 || !new File(path).exists()) {
                continue;
            }
            String folderName = loader.getFolderName(path);
            MediaEntity entity = new MediaEntity(path, cursor.getString(cursor.getColumnIndexOrThrow("_display_name")),
                    cursor.getLong(cursor.getColumnIndexOrThrow("date_added")), mediaType, size,
                    cursor.getInt(cursor.getColumnIndexOrThrow("_id")), folderName);
            all.addMedia(entity);
            int index = loader.indexOfFolder(folders, folderName);
            Folder folder = index != -1 ? folders.get(index) : new Folder(folderName);
            if (index == -1) {
                folders.add(folder);
            }
            folder.addMedia(entity);
        }
        cursor.close();
        return folders;
    }
}
