/*
 * Lets an animator tween a view's background through a colour int. get reads the colour of a
 * ColorDrawable, and set replaces whatever background was there with a plain colour.
 */
package tj.buildforuse.tengerate.util;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.Property;
import android.view.View;

/**
 * A view's background colour as an animatable property. A background that is not a plain colour
 * reads as transparent.
 */
public class BackgroundColorProperty extends Property<View, Integer> {

    public BackgroundColorProperty(Class<Integer> type, String name) {
        super(type, name);
    }

    @Override
    public Integer get(View view) {
        Drawable background = view.getBackground();
        // 0 is fully transparent, so an animation that starts from a gradient or image background
        // starts from transparent.
        return background instanceof ColorDrawable ? ((ColorDrawable) background).getColor() : 0;
    }

    @Override
    public void set(View view, Integer color) {
        view.setBackgroundColor(color);
    }
}
