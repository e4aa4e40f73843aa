/*
 * Loads image URLs into ImageViews as bitmaps through Glide. Each instance holds one request
 * builder, created with a custom URL loader. buildRequest reconfigures that same builder on every
 * call: the URL, full disk caching, the listener, and either center-crop or no transform. It
 * returns that same shared object, so each request must be built and started before the next one
 * is built. load adds a fade-in animation and a placeholder, then starts the request into the
 * view.
 */
package tj.buildforuse.tengerate.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.BitmapRequestBuilder;
import com.bumptech.glide.BitmapTypeRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelCache;
import com.bumptech.glide.load.model.stream.BaseGlideUrlLoader;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestListener;

import tj.buildforuse.tengerate.R;

public class ImageLoader {

    /**
     * Shared by all instances and their URL loaders; holds up to 75 mappings from a model string
     * to its GlideUrl.
     */
    private static final ModelCache<String, GlideUrl> CACHE = new ModelCache<>(75);

    private final BitmapTypeRequest<String> requestBuilder;
    private final CenterCrop bitmapPoolTransform;

    /**
     * The value -1 marks that no default placeholder resource is set, so load uses a passed
     * drawable or none.
     */
    private int placeholderId = -1;

    public ImageLoader(Context context) {
        VariableWidthImageLoader urlLoader = new VariableWidthImageLoader(context);
        requestBuilder = Glide.with(context).using(urlLoader).from(String.class).asBitmap();
        bitmapPoolTransform = new CenterCrop(Glide.get(context).getBitmapPool());
    }

    public void load(String url, ImageView imageView) {
        load(url, imageView, false);
    }

    public void load(String url, ImageView imageView, boolean needShadow) {
        load(url, imageView, null, null, needShadow);
    }

    public void load(String url, ImageView imageView,
                     RequestListener<String, Bitmap> listener,
                     Drawable placeholder,
                     boolean needShadow) {
        BitmapRequestBuilder<String, Bitmap> builder = buildRequest(url, listener, needShadow);
        builder.animate(R.anim.fade_in);

        // Order is a passed drawable, then placeholderId, then an explicit null. The null stops a
        // placeholder set on the shared builder by an earlier load from applying to this one.
        if (placeholder != null) {
            builder.placeholder(placeholder);
        } else if (placeholderId != -1) {
            builder.placeholder(placeholderId);
        } else {
            builder.placeholder((Drawable) null);
        }
        builder.into(imageView);
    }

    public BitmapRequestBuilder<String, Bitmap> buildRequest(String url, RequestListener<String, Bitmap> listener, boolean needShadow) {
        // Both branches set the same URL, caching and listener; needShadow chooses only between a
        // bitmap-pool-backed CenterCrop and no transform.
        if (needShadow) {
            requestBuilder.load(url);
            requestBuilder.diskCacheStrategy(DiskCacheStrategy.ALL);
            requestBuilder.listener(listener);
            requestBuilder.transform(bitmapPoolTransform);
            return requestBuilder;
        } else {
            requestBuilder.load(url);
            requestBuilder.diskCacheStrategy(DiskCacheStrategy.ALL);
            requestBuilder.listener(listener);
            requestBuilder.dontTransform();
            return requestBuilder;
        }
    }

    /**
     * Maps the model string straight to the URL for any requested size, so width and height have
     * no effect on what is fetched.
     */
    private static class VariableWidthImageLoader extends BaseGlideUrlLoader<String> {

        public VariableWidthImageLoader(Context context) {
            super(context, CACHE);
        }

        protected String getResourceKey(String model, int width, int height) {
            return model;
        }

        @Override
        protected String getUrl(String model, int width, int height) {
            getResourceKey(model, width, height);
            return model;
        }
    }

}
