/*
 * Base for the fast-scroll holder. It lazily builds one ScrollerVisibilityController for the
 * indicator view, using the default show and hide animators, a bottom-right pivot and a 1000 ms
 * hide delay.
 */
package app.fastscroll;

import android.content.Context;

import com.futuremind.recyclerviewfastscroll.FastScroller;
import com.zenbenex.professional.R;

public abstract class ScrollerBase {

    public FastScroller scroller;
    public ScrollerVisibilityController animationController;

    public ScrollerVisibilityController getAnimationController() {
        if (animationController == null) {
            // The cast requires this object to be a ScrollerViewHolder, and indicatorView must be
            // set before the first call because the animators target it.
            animationController = new ScrollerVisibilityController(
                    new ScrollerAnimations(((ScrollerViewHolder) this).indicatorView,
                            R.animator.fastscroll__default_show,
                            R.animator.fastscroll__default_hide,
                            1f, 1f,
                            1000
                    )
            );
        }
        return animationController;
    }

    public Context getContext() {
        // scroller must be assigned before this is called.
        return scroller.getContext();
    }

    public ScrollerVisibilityController getAnimationOverride() {
        return null;
    }
}
