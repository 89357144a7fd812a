/*
 * ButterKnife binding for BottomDialogHeadingTextActivity. It assigns the empty region, the close
 * icon and the two text views from the given root. Each lookup checks the view's type, so the
 * layout must have all four ids with matching classes or construction throws. unbind leaves the
 * fields untouched.
 */
package com.zenbenex.professional.activities.util_activities.bottom_dialogs;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zenbenex.professional.R;

import butterknife.internal.Utils;

import net.steamcrafted.materialiconlib.MaterialIconView;

public class BottomDialogHeadingTextActivity_ViewBinding implements Unbinder {
    public BottomDialogHeadingTextActivity_ViewBinding(BottomDialogHeadingTextActivity target, View source) {
        target.linearLayoutEmptyPart = Utils.findRequiredViewAsType(source, R.id.linearLayoutEmptyPart, "field 'linearLayoutEmptyPart'", LinearLayout.class);
        target.materialIconViewClose = Utils.findRequiredViewAsType(source, R.id.materialIconViewClose, "field 'materialIconViewClose'", MaterialIconView.class);
        target.textViewHeading = Utils.findRequiredViewAsType(source, R.id.textViewHeading, "field 'textViewHeading'", TextView.class);
        target.textViewMessage = Utils.findRequiredViewAsType(source, R.id.textViewMessage, "field 'textViewMessage'", TextView.class);
    }

    /**
     * Empty, so the activity keeps its view references.
     */
    @Override
    public void unbind() {
    }
}
