package app.device;

import android.content.Context;

/**
 * Screen-density conversions, app strings, and the Kotlin result check that Kotlin-compiled callers use.
 */
public class DensityUtils {

    public static int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static float dipToPx(Context context, float dip) {
        return dip * context.getResources().getDisplayMetrics().density;
    }

    public static String getString(int id) {
        return AppContext.appContext.getString(id);
    }

    public static void setVisibility(android.view.View view, int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    /** Throws the failure a kotlin.Result holds; returns normally for a success. */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** The array as a fixed-size list (Kotlin's asList). */
    public static <T> java.util.List<T> asList(T[] array) {
        return java.util.Arrays.asList(array);
    }
}
