// Stand-in for the mini-app runtime's image folder loader: the media store's images, newest first,
// as an all-images folder plus one folder per directory. Called members only.
package app.bridge;

import android.app.LoaderManager;
import android.content.Context;
import android.content.CursorLoader;
import android.content.Loader;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;

import app.host.MiniAppStringIds;

public class ImageFolderLoaderCallbacks extends BaseFolderLoader implements LoaderManager.LoaderCallbacks<Cursor> {
    public final Context context;
    public final FolderListCallback callback;

    public ImageFolderLoaderCallbacks(Context context, FolderListCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        return new CursorLoader(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, FolderCursorReader.PROJECTION, null, null, "date_added DESC");
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
        callback.onFoldersLoaded(FolderCursorReader.read(this, cursor, context.getString(MiniAppStringIds.microapp_m_all_image), 1));
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
    }
}
