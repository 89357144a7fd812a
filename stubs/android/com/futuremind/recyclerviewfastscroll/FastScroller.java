// Stand-in for com.futuremind.recyclerviewfastscroll.FastScroller (the fast scroll library is not
// served here). The app only holds it as a view (app.fastscroll.ScrollerBase reads getContext()).
package com.futuremind.recyclerviewfastscroll;

import android.content.Context;
import android.view.View;

public class FastScroller extends View {

    public FastScroller(Context context) {
        super(context);
    }
}
