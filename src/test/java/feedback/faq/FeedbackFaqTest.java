package feedback.faq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import app.mini.host.event.EventHelper;
import app.picker.preview.PreviewFragment;
import app.res2.ViewIds;

import com.tt.miniapp.chooser.PickerActivity;
import com.tt.miniapp.feedback.entrance.vo.FAQItemVO;
import com.tt.miniapphost.entity.MediaEntity;

import feedback.faq.image.ImageGridAdapter;
import feedback.faq.image.ImageItem;

import org.json.JSONArray;
import org.json.JSONObject;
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

    private File png(String name, int width, int height) throws Exception {
        File png = folder.newFile(name);
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return png;
    }

    private static ImageGridAdapter.GridItemHolder cell(FaqDetailFragment form, int position) {
        return (ImageGridAdapter.GridItemHolder) form.imageGrid.getView(position, null, null).getTag();
    }

    @Test
    public void theFormShowsTwoChosenImagesCroppedAndDeletesOrPreviewsThem() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FaqDetailFragment form = FaqDetailFragment.newInstance(new FAQItemVO(new JSONObject("{\"id\":2,\"name\":\"游戏卡顿\"}")));
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, form).commitNow();
        assertEquals(1, form.imageGrid.getCount());

        // the add slot opens the picker; the images it answers show, cropped square, with delete buttons
        cell(form, 0).imageView.performClick();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(PickerActivity.class.getName(), pick.getComponent().getClassName());
        File wide = png("wide.png", 120, 80);
        File tall = png("tall.png", 40, 90);
        ArrayList<MediaEntity> chosen = new ArrayList<>();
        chosen.add(new MediaEntity(wide.getPath(), "wide.png", 1L, 1, wide.length(), 1, "tmp"));
        chosen.add(new MediaEntity(tall.getPath(), "tall.png", 2L, 1, tall.length(), 2, "tmp"));
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra(FaqDetailFragment.EXTRA_CHOSEN, chosen));
        assertEquals(3, form.imageGrid.getCount());
        ImageGridAdapter.GridItemHolder first = cell(form, 0);
        Bitmap shown = ((BitmapDrawable) first.imageView.getDrawable()).getBitmap();
        assertEquals(shown.getWidth(), shown.getHeight());
        assertEquals(View.VISIBLE, first.deleteButton.getVisibility());
        assertNotNull(cell(form, 2).imageView.getDrawable());

        first.deleteButton.performClick();
        assertEquals(2, form.imageGrid.getCount());
        assertEquals(tall.getPath(), form.images.get(0).path);
        cell(form, 0).imageView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        PreviewFragment preview = (PreviewFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertEquals(40, ((BitmapDrawable) preview.photoView.getDrawable()).getBitmap().getWidth());

        // an image still loading shows its spinner and no delete; a full grid has no add slot
        form.images.add(new ImageItem(1, tall.getPath(), 1));
        ImageGridAdapter.GridItemHolder loading = cell(form, 1);
        assertEquals(View.VISIBLE, loading.progressBar.getVisibility());
        assertEquals(View.GONE, loading.deleteButton.getVisibility());
        for (int i = 2; i < 10; i++) {
            form.images.add(new ImageItem(i, tall.getPath(), 0));
        }
        assertEquals(9, form.imageGrid.getCount());
    }
}
