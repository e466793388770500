package feedback.faq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.mini.host.event.EventHelper;
import app.res2.ViewIds;

import feedback.faq.image.ImageGridAdapter;
import feedback.faq.image.ImageGridCallback;
import feedback.faq.image.ImageItem;
import feedback.faq.image.ImageLoadHookDefault;

import org.json.JSONArray;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FeedbackFaqTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void faqListShowsItsEntriesAndOpensTheClickedOne() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        JSONArray entries = new JSONArray("[{\"id\":1,\"name\":\"账号问题\",\"children\":[{\"id\":3,\"name\":\"无法登录\"}]},"
                + "{\"id\":2,\"name\":\"游戏卡顿\"}]");
        FeedbackFragment list = FeedbackFragment.newInstance(entries, false, null);
        final List<BaseFeedbackFragment> opened = new ArrayList<>();
        list.navigator = new BaseFeedbackFragment.Navigator() {
            @Override
            public void navigateTo(BaseFeedbackFragment from, BaseFeedbackFragment to) {
                opened.add(to);
            }

            @Override
            public FragmentManager fragmentManager() {
                return activity.getSupportFragmentManager();
            }
        };
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();
        RecyclerView recycler = (RecyclerView) list.getView();
        recycler.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 480, 800);

        assertEquals(2, recycler.getChildCount());
        View first = recycler.getChildAt(0);
        View last = recycler.getChildAt(1);
        assertEquals("账号问题", ((TextView) first.findViewById(ViewIds.tv_faq_name)).getText().toString());
        assertEquals("游戏卡顿", ((TextView) last.findViewById(ViewIds.tv_faq_name)).getText().toString());
        assertEquals(View.VISIBLE, first.findViewById(ViewIds.split_view_bottom).getVisibility());
        assertEquals(View.INVISIBLE, last.findViewById(ViewIds.split_view_bottom).getVisibility());

        // an entry with children opens the next list level; a leaf opens its detail page
        first.performClick();
        last.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, opened.size());
        assertTrue(opened.get(0) instanceof FeedbackFragment);
        assertEquals(1, new JSONArray(opened.get(0).getArguments().getString("faq_list")).length());
        assertTrue(opened.get(1) instanceof FaqDetailFragment);
        assertEquals("游戏卡顿", ((FaqDetailFragment) opened.get(1)).currentItem.c());
        assertTrue(EventHelper.events.contains("mp_feedback_item_click"));
    }

    @Test
    public void imageGridShowsCroppedImagesAndAnAddSlotAndReportsTaps() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        File png = folder.newFile("shot.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<ImageItem> items = new ArrayList<>();
        items.add(new ImageItem(0, png.getPath(), 2));
        items.add(new ImageItem(1, png.getPath(), 1));
        ImageGridAdapter grid = new ImageGridAdapter(activity, items);
        grid.loadHook = new ImageLoadHookDefault();
        grid.showDelete = true;
        grid.itemSize = 100;
        grid.addImageResId = app.host.MicroAppDrawableRefs.microapp_m_feedback_load_image_gray_bg;
        final List<String> taps = new ArrayList<>();
        grid.clickListener = new ImageGridCallback() {
            @Override
            public void onAddClick() {
                taps.add("add");
            }

            @Override
            public void onDeleteClick(int position) {
                taps.add("delete " + position);
            }

            @Override
            public void onPreviewClick(ArrayList<ImageItem> images, int position) {
                taps.add("preview " + position);
            }
        };

        assertEquals(3, grid.getCount());
        FrameLayout loaded = (FrameLayout) grid.getView(0, null, null);
        ImageGridAdapter.GridItemHolder holder = (ImageGridAdapter.GridItemHolder) loaded.getTag();
        Bitmap shown = ((BitmapDrawable) holder.imageView.getDrawable()).getBitmap();
        assertEquals(shown.getWidth(), shown.getHeight());
        assertEquals(View.VISIBLE, holder.deleteButton.getVisibility());
        ImageGridAdapter.GridItemHolder loading = (ImageGridAdapter.GridItemHolder) grid.getView(1, null, null).getTag();
        assertEquals(View.VISIBLE, loading.progressBar.getVisibility());
        assertEquals(View.GONE, loading.deleteButton.getVisibility());
        ImageGridAdapter.GridItemHolder add = (ImageGridAdapter.GridItemHolder) grid.getView(2, null, null).getTag();
        assertNotNull(add.imageView.getDrawable());

        holder.imageView.performClick();
        holder.deleteButton.performClick();
        add.imageView.performClick();
        assertEquals("[preview 0, delete 0, add]", taps.toString());

        // a full grid has no add slot
        for (int i = 2; i < 9; i++) {
            items.add(new ImageItem(i, png.getPath(), 0));
        }
        assertEquals(9, grid.getCount());
    }
}
