/*
 * An ImageView that loads a drawable, resource id, url, file or path through Glide, each time by
 * building a request and pointing it at this view. Only the url loader uses the view's options
 * (aspect ratio, placeholder resource and corner radius), so their setters must be called before
 * setImageByUrl for them to apply. The url loader also turns the request into a BitmapTypeRequest
 * and applies the request manager's default options to it.
 */
package app.ui.image;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.BitmapTypeRequest;
import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.signature.ApplicationVersionSignature;

import com.qihoo360.image_loader.transformations.RoundedCorners;

import java.io.File;

@SuppressLint("AppCompatCustomView")
public class ImageLoadView extends ImageView {

    /**
     * A value of zero or below leaves the view's height untouched.
     */
    public float aspectRatio;              // 图片宽高比
    /**
     * Drawable resource id used as the url placeholder; 0 means unset.
     */
    public int placeholderImage;
    public int roundRadius;

    protected ImageLoadView() {
        super(null);
    }

    public void setAspectRatio(final float aspectRatio) {
        this.aspectRatio = aspectRatio;
    }

    /**
     * 加载 Drawable
     */
    public void setImageByDrawable(Drawable drawable) {
        RequestManager requestManager = Glide.with(getContext());
        // A null drawable passes a null class to the request manager instead of failing here.
        DrawableTypeRequest requestBuilder = requestManager.a(drawable != null ? drawable.getClass() : null);
        requestBuilder.h = drawable;
        requestBuilder.j = true;
        requestBuilder.into(this);
    }

    /**
     * 根据 ResourceId 加载图片资源
     */
    public void setImageByResourceId(int resId) {
        RequestManager requestManager = Glide.with(this.getContext());
        Integer resourceId = resId;
        DrawableTypeRequest requestBuilder = requestManager.a(Integer.class);
        // Tying the signature to the application version keeps cached results for this resource id
        // from being reused after the app version changes.
        requestBuilder.signature(ApplicationVersionSignature.obtain(requestManager.a));
        requestBuilder.h = resourceId;
        requestBuilder.j = true;
        requestBuilder.into(this);
    }

    /**
     * 根据Url加载图片，未设置 placeholderImage 时使用纯色占位图
     */
    public void setImageByUrl(String url) {
        int roundRadius = this.roundRadius;

        // A null or empty url returns at once, so the view keeps whatever it already shows and no
        // options are applied.
        if (TextUtils.isEmpty(url)) {
            return;
        }

        final Context context = getContext();
        try {
            ColorDrawable colorDrawable = new ColorDrawable(0x99E8E8E8);
            DrawableTypeRequest request = Glide.with(context).a(String.class);
            request.h = url;
            request.j = true;
            RequestManager.OptionsApplier optionsApplier = request.x;
            // The options below are set on this new request built from the string request and its
            // option applier, not on the original request.
            BitmapTypeRequest builder = new BitmapTypeRequest<>(request, request.v, request.w, optionsApplier);
            // 应用 RequestManager 的默认选项
            RequestManager.DefaultOptions defaultOptions = optionsApplier.this$0.f;
            if (defaultOptions != null) {
                defaultOptions.apply(builder);
            }
            if (aspectRatio > 0) {
                // Height is derived from the current layout width, which needs layout params
                // already set. For example, a width of 300 with a ratio of 1.5 gives a height of
                // 200.
                getLayoutParams().height = (int) (getLayoutParams().width / aspectRatio);
            }

            // Exactly one placeholder is set, and a placeholder resource takes priority over the
            // color drawable.
            if (placeholderImage != 0) {
                builder.k = placeholderImage;
            } else {
                builder.m = colorDrawable;
            }
            // A radius of zero or below loads the image without the RoundedCorners transform.
            if (roundRadius > 0) {
                builder.transform(new RoundedCorners(context, roundRadius));
            }
            builder.into(this);
        } catch (OutOfMemoryError e) {
            Glide.with(context).a();
        }
    }


    public void setPlaceholderImage(final int placeholderImage) {
        this.placeholderImage = placeholderImage;
    }

    public void setRoundRadius(final int roundRadius) {
        this.roundRadius = roundRadius;
    }


    /**
     * 加载文件
     */
    public void setImageByFile(File file) {
        // Like the drawable and resource loaders, both file loaders ignore aspect ratio,
        // placeholder and corner radius.
        DrawableTypeRequest requestBuilder = Glide.with(getContext()).a(File.class);
        requestBuilder.h = file;
        requestBuilder.j = true;
        requestBuilder.into(this);
    }

    /**
     * 加载文件
     */
    public void setImageByFile(String path) {
        DrawableTypeRequest requestBuilder = Glide.with(getContext()).a(String.class);
        requestBuilder.h = path;
        requestBuilder.j = true;
        requestBuilder.into(this);
    }

}
