// Stand-in for the mini-app runtime's FAQ category page (an entry with a category schema). Called members only.
package feedback.faq;

import com.tt.miniapp.feedback.entrance.vo.FAQItemVO;

public class FaqCategoryFragment extends BaseFeedbackFragment {
    public FAQItemVO item;

    public static FaqCategoryFragment newInstance(FAQItemVO item) {
        FaqCategoryFragment fragment = new FaqCategoryFragment();
        fragment.item = item;
        return fragment;
    }
}
