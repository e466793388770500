// Stand-in for the mini-app runtime's feedback FAQ list page: it shows its entries through the
// project's FaqAdapter and hands row clicks to FaqItemClickHandler. Called members only.
package feedback.faq;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tt.miniapp.feedback.entrance.vo.FAQItemVO;
import com.tt.miniapphost.entity.AppInfoEntity;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

public class FeedbackFragment extends BaseFeedbackFragment {
    public interface Listener {
    }

    public AppInfoEntity appInfo = app.host.MiniAppContext.getInstance().appInfo;
    public List<FAQItemVO> items = new ArrayList<>();
    public boolean isRoot;
    public Listener listener;
    public FaqAdapter adapter;

    public static FeedbackFragment newInstance(JSONArray entries, boolean isRoot, Listener listener) {
        FeedbackFragment fragment = new FeedbackFragment();
        Bundle args = new Bundle();
        args.putString("faq_list", entries.toString());
        fragment.setArguments(args);
        fragment.isRoot = isRoot;
        fragment.listener = listener;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        items.clear();
        try {
            JSONArray entries = new JSONArray(getArguments().getString("faq_list"));
            for (int i = 0; i < entries.length(); i++) {
                items.add(new FAQItemVO(entries.getJSONObject(i)));
            }
        } catch (JSONException e) {
            com.tt.miniapphost.AppBrandLogger.e("FeedbackFragment", e);
        }
        RecyclerView list = new RecyclerView(getContext());
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new FaqAdapter(getContext());
        adapter.itemClickListener = new FaqItemClickHandler(this);
        adapter.setItems(items);
        list.setAdapter(adapter);
        return list;
    }
}
