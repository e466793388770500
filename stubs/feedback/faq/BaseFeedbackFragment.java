// Stand-in for the mini-app runtime's feedback page base: a fragment that moves to the next page
// through its navigator (the hosting activity). Called members only.
package feedback.faq;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

public class BaseFeedbackFragment extends Fragment {
    public interface Navigator {
        void navigateTo(BaseFeedbackFragment from, BaseFeedbackFragment to);

        FragmentManager fragmentManager();
    }

    public Navigator navigator;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (navigator == null && context instanceof Navigator) {
            navigator = (Navigator) context;
        }
    }
}
