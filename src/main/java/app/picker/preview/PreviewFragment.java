/*
 * Shows one picked item in the file-selection preview, read from the "media" argument. Videos
 * (type 3) get a cover and a play button that opens the file; other types load the file itself
 * through the host image loader. A video's cover is its stored thumbnail file when that exists and
 * an activity is attached. Otherwise it is a thumbnail from a shared LRU cache, generated
 * asynchronously on a miss. The lifecycle overrides report to ClickTracker before calling super.
 */
package app.picker.preview;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.bridge.VideoThumbLoader;
import app.host.LayoutIds;
import app.res2.ViewIds;
import app.host.helper.ImageLoadHelper;
import app.host.media.BitmapLoader;
import app.image.ImageRequest;
import app.tracking.ClickTracker;
import app.runtime.hostdepend.HostServices;

import com.tt.miniapphost.entity.MediaEntity;

import java.io.File;

/**
 * 文件选择预览页
 *
 */

public class PreviewFragment extends Fragment {

    public ImageView photoView;
    public ImageView playView;


    @Override
    public void onPause() {
        ClickTracker.trackPaused(this);
        super.onPause();
    }

    @Override
    public void onResume() {
        ClickTracker.trackResumed(this);
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The "media" argument is required; without it mediaEntity is null and the type check
        // below throws.
        final MediaEntity mediaEntity = getArguments().getParcelable("media");

        playView = view.findViewById(ViewIds.microapp_m_play_view);
        photoView = view.findViewById(ViewIds.microapp_m_photoview);

        // 3: 视频
        if (mediaEntity.mediaType == 3) {
            File videoCover = null;
            // A cover is used only when the resolved path exists on disk; otherwise videoCover
            // stays null and the generated-thumbnail path runs.
            String coverPath = BitmapLoader.resolvePath(getContext(), mediaEntity.thumbnailId);
            if (coverPath != null) {
                File file = new File(coverPath);
                if (file.exists()) {
                    videoCover = file;
                }
            }
            // The host loader needs an activity, so a detached fragment falls back to the
            // generated thumbnail even when a cover file exists.
            if (videoCover != null && getActivity() != null) {
                ImageRequest builder = new ImageRequest(videoCover);
                ImageLoadHelper.prepareActivity(getActivity());
                ImageLoadHelper.attachActivity(getActivity());
                builder.target = photoView;
                HostServices.Holder.instance.hostDepend.loadImage(getActivity(), builder);
            } else {
                // One quarter of the max heap; for example 268435456 gives 67108864. The cache is
                // static and created only once, so later fragments reuse it at its first size.
                int cacheSize = (int) Runtime.getRuntime().maxMemory() / 4;
                // 初始化缓存
                if (VideoThumbLoader.cache == null) {
                    VideoThumbLoader.cache = new VideoThumbLoader.BitmapLruCache(cacheSize);
                }

                String path = mediaEntity.path;

                // 如果缓存命中，使用缓存
                Bitmap imageBitmap = VideoThumbLoader.getCachedThumb(path);
                if (imageBitmap == null) {
                    // 利用tag标记View
                    photoView.setTag(ViewIds.microapp_m_video_tag, path);

                    // 异步获取缩略图
                    new VideoThumbLoader.VideoThumbTask(photoView, path).execute(new String[]{path});

                } else {
                    // On a cache hit the bitmap is set directly and no task starts.
                    photoView.setImageBitmap(VideoThumbLoader.getCachedThumb(path));
                }
            }
            playView.setVisibility(View.VISIBLE);
            playView.setOnClickListener(new OpenVideoClickListener(this, mediaEntity));

        } else {
            // Without an attached activity the image is not loaded, and the photo view stays
            // empty.
            if (getActivity() != null) {
                ImageRequest builder = new ImageRequest(new File(mediaEntity.path));
                ImageLoadHelper.prepareActivity(getActivity());
                ImageLoadHelper.attachActivity(getActivity());
                builder.target = photoView;
                HostServices.Holder.instance.hostDepend.loadImage(getActivity(), builder);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // 横竖屏切换或fragment重建不销毁该Fragment
        setRetainInstance(true);

        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is not attached here, because the fragment framework adds it to the
        // container itself.
        return inflater.inflate(LayoutIds.microapp_m_preview_fragment_item, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        ClickTracker.trackHidden(this, hidden);
        super.onHiddenChanged(hidden);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        ClickTracker.trackUserVisible(this, isVisibleToUser);
        super.setUserVisibleHint(isVisibleToUser);
    }
}
