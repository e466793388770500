// Stand-in for the mini-app runtime's image load request (also imported as c.m.a.c_2).
package app.mini.image;

import android.widget.ImageView;

public class ImageRequest {
    public String url;
    public ImageView target;

    public ImageRequest(String url, ImageView target) {
        this.url = url;
        this.target = target;
    }
}
