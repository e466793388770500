// Stand-in for the mini-app runtime's feedback image upload view: its dp-to-pixel helper. Called members only.
package com.tt.miniapp.feedback.entrance.image;

public class ImageUploadView {
    public static int a(android.content.Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
