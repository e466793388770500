// Stand-in for the mini-app runtime's FAQ detail page, which leads from the FAQ to the feedback form:
// it shows the chosen entry's title and the images chosen for the form through the project's
// ImageGridAdapter (its add slot opens the picker, delete removes an image, a tap previews it); its
// picker callback lets a nested FAQ list change that entry. Called members only.
package feedback.faq;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tt.miniapp.chooser.PickerActivity;
import com.tt.miniapp.feedback.entrance.image.ImageUploadView;
import com.tt.miniapp.feedback.entrance.vo.FAQItemVO;
import com.tt.miniapphost.entity.MediaEntity;

import feedback.faq.image.ImageGridAdapter;
import feedback.faq.image.ImageGridCallback;
import feedback.faq.image.ImageItem;
import feedback.faq.image.ImageLoadHookDefault;

import java.io.File;
import java.util.ArrayList;

public class FaqDetailFragment extends BaseFeedbackFragment implements ImageGridCallback {
    /** The picker's answer: the chosen media (MediaEntity list). */
    public static final String EXTRA_CHOSEN = "select_result";

    public FAQItemVO currentItem;
    public TextView titleText;
    public final ArrayList<ImageItem> images = new ArrayList<>();
    public ImageGridAdapter imageGrid;

    public static FaqDetailFragment newInstance(FAQItemVO item) {
        FaqDetailFragment fragment = new FaqDetailFragment();
        fragment.currentItem = item;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        titleText = new TextView(getContext());
        if (currentItem != null) {
            titleText.setText(currentItem.c());
        }
        imageGrid = new ImageGridAdapter(getContext(), images);
        imageGrid.loadHook = new ImageLoadHookDefault();
        imageGrid.showDelete = true;
        imageGrid.itemSize = ImageUploadView.a(getContext(), 84);
        imageGrid.addImageResId = app.host.MicroAppDrawableRefs.microapp_m_feedback_load_image_gray_bg;
        imageGrid.placeholderResId = app.host.MicroAppDrawableRefs.microapp_m_feedback_delete;
        imageGrid.clickListener = this;
        GridView grid = new GridView(getContext());
        grid.setNumColumns(4);
        grid.setAdapter(imageGrid);
        LinearLayout form = new LinearLayout(getContext());
        form.setOrientation(LinearLayout.VERTICAL);
        form.addView(titleText);
        form.addView(grid);
        return form;
    }

    @Override
    public void onAddClick() {
        startActivityForResult(new Intent(getContext(), PickerActivity.class).putExtra("select_mode", 101), 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK && data != null) {
            for (MediaEntity media : data.<MediaEntity>getParcelableArrayListExtra(EXTRA_CHOSEN)) {
                images.add(new ImageItem(images.size(), media.path, 2));
            }
            imageGrid.notifyDataSetChanged();
        }
    }

    @Override
    public void onDeleteClick(int position) {
        images.remove(position);
        imageGrid.notifyDataSetChanged();
    }

    @Override
    public void onPreviewClick(ArrayList<ImageItem> images, int position) {
        File file = new File(images.get(position).path);
        PickerActivity.preview(getActivity().getSupportFragmentManager(),
                new MediaEntity(file.getPath(), file.getName(), file.lastModified(), 1, file.length(), images.get(position).index, file.getParent()));
    }

    public static class Picker {
        public final FaqDetailFragment owner;

        public Picker(FaqDetailFragment owner) {
            this.owner = owner;
        }

        public static class Callback implements FeedbackFragment.Listener {
            public final Picker outerFragment;

            public Callback(Picker outerFragment) {
                this.outerFragment = outerFragment;
            }
        }
    }
}
