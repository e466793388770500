// Stand-in for the mini-app runtime's absolute-position container for native views. Called members only.
package mini.host.view.layout;

public class ContainerView extends android.view.ViewGroup {
    public static class LayoutParams extends android.view.ViewGroup.LayoutParams {
        public int x;
        public int y;

        public LayoutParams(int width, int height, int x, int y) {
            super(width, height);
            this.x = x;
            this.y = y;
        }
    }

    public ContainerView(android.content.Context context) {
        super(context);
    }

    public int getCurScrollX() {
        return getScrollX();
    }

    public int getCurScrollY() {
        return getScrollY();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            android.view.View child = getChildAt(i);
            android.view.ViewGroup.LayoutParams params = child.getLayoutParams();
            int x = params instanceof LayoutParams ? ((LayoutParams) params).x : 0;
            int y = params instanceof LayoutParams ? ((LayoutParams) params).y : 0;
            child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        for (int i = 0; i < getChildCount(); i++) {
            android.view.View child = getChildAt(i);
            android.view.ViewGroup.LayoutParams params = child.getLayoutParams();
            child.measure(android.view.View.MeasureSpec.makeMeasureSpec(Math.max(params.width, 0), android.view.View.MeasureSpec.EXACTLY),
                    android.view.View.MeasureSpec.makeMeasureSpec(Math.max(params.height, 0), android.view.View.MeasureSpec.EXACTLY));
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
