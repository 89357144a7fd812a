// Stand-in for net.steamcrafted.materialiconlib.MaterialIconView (the material icon library is not
// served here). Written from the app's calls (setIcon, setColorResource, setOnClickListener): an
// ImageView that shows a plain solid circle in the set colour instead of an icon glyph.
package net.steamcrafted.materialiconlib;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

public class MaterialIconView extends ImageView {

    private MaterialDrawableBuilder.IconValue icon;
    private int color = Color.BLACK;

    public MaterialIconView(Context context) {
        super(context);
        updateDrawable();
    }

    public MaterialIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
        updateDrawable();
    }

    public void setIcon(MaterialDrawableBuilder.IconValue iconValue) {
        icon = iconValue;
        updateDrawable();
    }

    public void setColorResource(int colorRes) {
        color = ContextCompat.getColor(getContext(), colorRes);
        updateDrawable();
    }

    private void updateDrawable() {
        GradientDrawable shape = new GradientDrawable();
        shape.setShape(GradientDrawable.OVAL);
        shape.setColor(color);
        int size = Math.round(24 * getResources().getDisplayMetrics().density);
        shape.setSize(size, size);
        setImageDrawable(shape);
    }
}
