// Stand-in for the mini-app runtime's FAQ detail page: it shows the chosen entry's title; its
// picker callback lets a nested FAQ list change that entry. Called members only.
package feedback.faq;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tt.miniapp.feedback.entrance.vo.FAQItemVO;

public class FaqDetailFragment extends BaseFeedbackFragment {
    public FAQItemVO currentItem;
    public TextView titleText;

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
        return titleText;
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
