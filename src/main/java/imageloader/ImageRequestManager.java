package imageloader;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestOptions;

import imagerequest.ImageOptions;
import imagetarget.EngineJobListener;

/**
 * One image request over Glide: with(view or context), then the source, placeholder and options,
 * then into a view or target, or preload.
 */
public class ImageRequestManager {

    private final RequestManager glide;
    private boolean gif;
    private Object source;
    private RequestOptions options = new RequestOptions();

    private ImageRequestManager(RequestManager glide) {
        this.glide = glide;
    }

    public static ImageRequestManager with(View view) {
        return new ImageRequestManager(Glide.with(view));
    }

    public static ImageRequestManager with(Context context) {
        return new ImageRequestManager(Glide.with(context));
    }

    public ImageRequestManager asGif() {
        gif = true;
        return this;
    }

    public ImageRequestManager load(String url) {
        source = url;
        return this;
    }

    public ImageRequestManager placeholder(int resourceId) {
        options = options.placeholder(resourceId);
        return this;
    }

    public ImageRequestManager placeholder(Drawable drawable) {
        options = options.placeholder(drawable);
        return this;
    }

    public ImageRequestManager apply(ImageOptions imageOptions) {
        options = options.apply(imageOptions.toRequestOptions());
        return this;
    }

    /** Without a source the view shows the placeholder. */
    public void into(ImageView view) {
        RequestBuilder<Drawable> builder = glide.load(source).apply(options);
        builder.into(view);
    }

    public void into(EngineJobListener target) {
        RequestBuilder<GifDrawable> builder = glide.asGif().load(source).apply(options);
        builder.into(target);
    }

    public void preload() {
        if (gif) {
            glide.asGif().load(source).apply(options).preload();
        } else {
            glide.load(source).apply(options).preload();
        }
    }
}
