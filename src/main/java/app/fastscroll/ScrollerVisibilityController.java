/*
 * Reveals the fast-scroll view. show cancels any pending hide; only a view that is INVISIBLE is
 * made visible, given a new pivot and animated in.
 */
package app.fastscroll;

import android.view.View;

public class ScrollerVisibilityController {

	public final ScrollerAnimations animations;

	public void show() {
		animations.hideAnimator.cancel();
		if (animations.view.getVisibility() == View.INVISIBLE) {
			animations.view.setVisibility(View.VISIBLE);
			animations.updatePivot();
			animations.showAnimator.start();
		}
	}

	public ScrollerVisibilityController(ScrollerAnimations animations) {
		this.animations = animations;
	}
}
