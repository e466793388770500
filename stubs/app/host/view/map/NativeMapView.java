// Stand-in for the mini-app runtime's native map component: a page view that keeps the points it must show. Called members only.
package app.host.view.map;

public class NativeMapView extends android.view.View {
    /** The points the map was last asked to include; null until asked. */
    public org.json.JSONArray includedPoints;

    public NativeMapView(android.content.Context context) {
        super(context);
    }

    public void includePoints(org.json.JSONArray points) {
        includedPoints = points;
        invalidate();
    }
}
