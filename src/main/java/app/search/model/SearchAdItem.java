package app.search.model;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * One ad of the search-ad answer: its source, texts, image style ("no", "single", "multi") and images.
 */
public class SearchAdItem {

    /** One image of the ad. */
    public static class ImageBean {
        public String url;
    }

    public String source;
    public String title;
    public String desc;
    public String style;
    public List<ImageBean> images = new ArrayList<>();

    public List<ImageBean> imageBeans() {
        return images;
    }

    /**
     * The ads under "data" of the answer; null when the answer holds none.
     */
    public static List<SearchAdItem> parseList(String response) throws JSONException {
        JSONArray data = new JSONObject(response).optJSONArray("data");
        if (data == null || data.length() == 0) {
            return null;
        }
        List<SearchAdItem> items = new ArrayList<>(data.length());
        for (int i = 0; i < data.length(); i++) {
            JSONObject json = data.getJSONObject(i);
            SearchAdItem item = new SearchAdItem();
            item.source = json.optString("source");
            item.title = json.optString("title");
            item.desc = json.optString("desc");
            item.style = json.optString("style");
            JSONArray images = json.optJSONArray("images");
            for (int j = 0; images != null && j < images.length(); j++) {
                ImageBean image = new ImageBean();
                image.url = images.getJSONObject(j).optString("url");
                item.images.add(image);
            }
            items.add(item);
        }
        return items;
    }
}
