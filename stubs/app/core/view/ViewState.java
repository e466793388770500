// Stand-in for the mini-app runtime's view state: where a native view sits on the game page ({left, top, width, height}). Called members only.
package app.core.view;

public class ViewState {
    private final org.json.JSONObject data = new org.json.JSONObject();

    public ViewState(android.view.View view) {
        android.view.ViewGroup.LayoutParams params = view.getLayoutParams();
        try {
            if (params instanceof android.view.ViewGroup.MarginLayoutParams) {
                data.put("left", ((android.view.ViewGroup.MarginLayoutParams) params).leftMargin);
                data.put("top", ((android.view.ViewGroup.MarginLayoutParams) params).topMargin);
            }
            if (params != null) {
                data.put("width", params.width);
                data.put("height", params.height);
            }
        } catch (org.json.JSONException e) {
            // keys are never null
        }
    }

    public org.json.JSONObject getData() {
        return data;
    }
}
