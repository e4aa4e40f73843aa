package tj.buildforuse.tengerate.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import b.a.a.d.c.n;
import b.a.a.k;

import tj.buildforuse.tengerate.R;

public class ImageLoader {

    /**
     * Static, so every ImageLoader and its url loader share one cache.
     */
    private static final n<String, b.a.a.d.c.e_2> CACHE = new n<>(75);

    /**
     * Every buildRequest call configures and returns this same builder object.
     */
    private final b.a.a.c_2<String> requestBuilder;
    private final b.a.a.d.d.a.e_2 bitmapPoolTransform;

    /**
     * -1 means no resource id. An explicit placeholder drawable takes precedence over it.
     */
    private int placeholderId = -1;

    public ImageLoader(Context context) {
        VariableWidthImageLoader urlLoader = new VariableWidthImageLoader(context);
        requestBuilder = k.b(context).a(urlLoader).a(String.class).f();
        bitmapPoolTransform = new b.a.a.d.d.a.e_2(k.a(context).a());
    }

    public void load(String url, ImageView imageView) {
        load(url, imageView, false);
    }

    public void load(String url, ImageView imageView, boolean needShadow) {
        load(url, imageView, null, null, needShadow);
    }

    public void load(String url, ImageView imageView,
                     b.a.a.h.d_2<String, Bitmap> listener,
                     Drawable placeholder,
                     boolean needShadow) {
        b.a.a.b_2 builder = buildRequest(url, listener, needShadow);
        builder.c(R.anim.fade_in);

        // A drawable passed in wins over placeholderId; with neither, no placeholder is set.
        if (placeholder != null) {
            builder.b(placeholder);
        } else if (placeholderId != -1) {
            builder.d(placeholderId);
        }
        builder.a(imageView);
    }

    public b.a.a.b_2 buildRequest(String url, b.a.a.h.d_2<String, Bitmap> listener, boolean needShadow) {
        if (needShadow) {
            requestBuilder.b(url);
            requestBuilder.b(b.a.a.d.b.b_2.ALL);
            requestBuilder.b(listener);
            requestBuilder.a(bitmapPoolTransform);
            return requestBuilder;
        } else {
            requestBuilder.b(url);
            requestBuilder.b(b.a.a.d.b.b_2.ALL);
            requestBuilder.b(listener);
            return requestBuilder;
        }
    }

    private static class VariableWidthImageLoader extends b.a.a.d.c.b.a_2 {

        public VariableWidthImageLoader(Context context) {
            super(context, CACHE);
        }

        /**
         * The url itself is the key, so different widths and heights do not produce separate keys.
         */
        protected String getResourceKey(String model, int width, int height) {
            return model;
        }

        @Override
        protected String b(Object model, int width, int height) {
            // The model must be a String; any other type fails here with ClassCastException.
            String url = (String) model;
            getResourceKey(url, width, height);
            return url;
        }
    }

}
