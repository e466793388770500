package app.picker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.TextView;

import app.picker.preview.PreviewFragment;

import com.tt.miniapp.chooser.PickerActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class PickerFolderListTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    static Object[][] rows = new Object[0][];

    /** The media store on this machine: the rows the test gives, each mime type as text like the device's. */
    public static class MediaStoreProvider extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(new String[]{"_data", "_display_name", "date_added", "mime_type", "_size", "_id"}) {
                @Override
                public int getInt(int column) {
                    // a text column read as a number gives 0 on a device
                    try {
                        return super.getInt(column);
                    } catch (NumberFormatException e) {
                        return 0;
                    }
                }
            };
            for (Object[] row : rows) {
                cursor.addRow(row);
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    private String file(String dir, String name) throws Exception {
        File d = new File(folder.getRoot(), dir);
        d.mkdirs();
        File f = new File(d, name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(new byte[]{1, 2, 3});
        }
        return f.getPath();
    }

    private PickerActivity open(int selectMode) throws Exception {
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PickerActivity.class).putExtra("select_mode", selectMode);
        PickerActivity activity = Robolectric.buildActivity(PickerActivity.class, intent).setup().get();
        for (int i = 0; i < 200 && activity.folderAdapter.folders.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return activity;
    }

    @Test
    public void grantedPickerListsMediaByFolderAndATapShowsThatFolder() throws Exception {
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        rows = new Object[][]{
                {file("Camera", "b.jpg"), "b.jpg", 30L, "image/jpeg", 3L, 3},
                {file("Screenshots", "s.png"), "s.png", 20L, "image/png", 3L, 2},
                {file("Camera", "a.jpg"), "a.jpg", 10L, "image/jpeg", 3L, 1},
                {new File(folder.getRoot(), "Camera/gone.jpg").getPath(), "gone.jpg", 5L, "image/jpeg", 3L, 4},
                {file("Camera", "empty.jpg"), "empty.jpg", 4L, "image/jpeg", 0L, 5},
        };
        PickerActivity activity = open(100);

        // all images first, then one folder per directory in the order first met; missing and empty files left out
        assertEquals(3, activity.folderAdapter.getCount());
        assertEquals("所有图片", activity.folderNameView.getText().toString());
        assertEquals(3, activity.selectorAdapter.getCount());
        View row = activity.folderAdapter.getView(1, null, new FrameLayout(activity));
        assertEquals("Camera", ((TextView) row.findViewById(app.res2.ViewIds.microapp_m_name)).getText().toString());
        assertEquals("2张", ((TextView) row.findViewById(app.res2.ViewIds.microapp_m_size)).getText().toString());
        assertEquals(View.INVISIBLE, row.findViewById(app.res2.ViewIds.microapp_m_indicator).getVisibility());
        assertEquals("b.jpg", activity.folderAdapter.folders.get(1).getMedias().get(0).name);

        new PickerItemClickListener(activity).onItemClick(null, row, 2, 0);
        assertEquals(2, activity.folderAdapter.selectedIndex);
        assertEquals("Screenshots", activity.folderNameView.getText().toString());
        assertEquals(1, activity.selectorAdapter.getCount());
        assertEquals("s.png", activity.selectorAdapter.medias.get(0).name);
        View tapped = activity.folderAdapter.getView(2, null, new FrameLayout(activity));
        assertEquals(View.VISIBLE, tapped.findViewById(app.res2.ViewIds.microapp_m_indicator).getVisibility());
    }

    @Test
    public void aTapOnAGridItemOpensItsPreviewWhoseVideoPlaysInAPlayer() throws Exception {
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // a video in the cache the program's file provider shares (its roots are cached per class
        // loader, and an earlier test's Application had other folders)
        java.lang.reflect.Field roots = android.support.v4.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
        File clip = new File(RuntimeEnvironment.getApplication().getCacheDir(), "clip.mp4");
        new FileOutputStream(clip).close();
        rows = new Object[][]{{clip.getPath(), "clip.mp4", 10L, "video/mp4", 3L, 1}};
        PickerActivity activity = open(102);
        GridView grid = (GridView) ((ViewGroup) activity.folderNameView.getParent()).getChildAt(1);
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        shadowOf(Looper.getMainLooper()).idle();

        PreviewFragment preview = (PreviewFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertEquals(View.VISIBLE, preview.playView.getVisibility());
        preview.playView.performClick();
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, play.getAction());
        assertEquals("video/*", play.getType());
    }

    @Test
    public void anUnknownSelectModeOrADeniedPermissionLoadsNoFolders() throws Exception {
        rows = new Object[][]{{file("Camera", "a.jpg"), "a.jpg", 10L, "image/jpeg", 3L, 1}};
        // no permission: the request is asked of the user and denied
        PickerActivity denied = open(100);
        denied.onRequestPermissionsResult(1, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, new int[]{-1});
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(denied.folderAdapter.folders.isEmpty());

        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        PickerActivity unknown = open(7);
        assertTrue(unknown.folderAdapter.folders.isEmpty());
    }
}
