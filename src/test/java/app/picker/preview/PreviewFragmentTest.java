package app.picker.preview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertSame;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ImageView;

import app.bridge.VideoThumbLoader;

import com.tt.miniapphost.entity.MediaEntity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class PreviewFragmentTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private PreviewFragment show(MediaEntity media) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PreviewFragment preview = new PreviewFragment();
        Bundle args = new Bundle();
        args.putParcelable("media", media);
        preview.setArguments(args);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, preview).commitNow();
        return preview;
    }

    @Test
    public void previewShowsTheChosenImageAndAVideoWithItsPlayButton() throws Exception {
        File png = folder.newFile("photo.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        PreviewFragment image = show(new MediaEntity(png.getPath(), "photo.png", 1L, 1, png.length(), 7, "tmp"));
        Bitmap shown = ((BitmapDrawable) image.photoView.getDrawable()).getBitmap();
        assertEquals(60, shown.getWidth());
        assertEquals(View.GONE, image.playView.getVisibility());

        // a video without a cover file shows its cached thumbnail and a play button
        Bitmap thumb = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        String video = new File(folder.getRoot(), "clip.mp4").getPath();
        VideoThumbLoader.cache = new VideoThumbLoader.BitmapLruCache(1 << 20);
        VideoThumbLoader.cache.put(video, thumb);
        PreviewFragment clip = show(new MediaEntity(video, "clip.mp4", 2L, 3, 100L, 8, "tmp"));
        assertSame(thumb, ((BitmapDrawable) clip.photoView.getDrawable()).getBitmap());
        assertEquals(View.VISIBLE, clip.playView.getVisibility());
        assertTrue(clip.playView.hasOnClickListeners());
    }

    @Test
    public void anEarlierVideosThumbnailTaskLeavesTheCachedThumbnailAskedForLast() {
        Bitmap thumb = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        String cached = new File(folder.getRoot(), "cached.mp4").getPath();
        VideoThumbLoader.cache = new VideoThumbLoader.BitmapLruCache(1 << 20);
        VideoThumbLoader.cache.put(cached, thumb);
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        ImageView view = new ImageView(RuntimeEnvironment.getApplication());

        VideoThumbLoader loader = new VideoThumbLoader();
        loader.loadThumb(new File(folder.getRoot(), "earlier.mp4").getPath(), view);
        loader.loadThumb(cached, view);
        ShadowLooper.idleMainLooper();

        assertSame(thumb, ((BitmapDrawable) view.getDrawable()).getBitmap());
    }
}
