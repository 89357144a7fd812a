/*
 * Holds the show and hide animator sets for one fast-scroll view, both inflated from animator
 * resources and targeted at that view. The hide animator waits hideDelay milliseconds before it
 * starts. It makes the view INVISIBLE only when it ends without being cancelled, and
 * ScrollerVisibilityController.show depends on that state to reveal the view again.
 */
package app.fastscroll;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.view.View;

public class ScrollerAnimations {

	public final View view;
	public AnimatorSet showAnimator;
	public AnimatorSet hideAnimator;
	/**
	 * Pivots are fractions of the view size; 1f and 1f put the pivot at the bottom-right corner.
	 */
	public float pivotX;
	public float pivotY;

	public void updatePivot() {
		// Uses the measured size, so before measurement the pivot is 0,0; show calls this again
		// just before animating.
		view.setPivotX(pivotX * view.getMeasuredWidth());
		view.setPivotY(pivotY * view.getMeasuredHeight());
	}
	
	public ScrollerAnimations(View view, int showAnimatorRes, int hideAnimatorRes, float pivotX,
			float pivotY, int hideDelay) {
		
		this.view = view;
		this.pivotX = pivotX;
		this.pivotY = pivotY;
		hideAnimator = (AnimatorSet)AnimatorInflater.loadAnimator(view.getContext(), hideAnimatorRes);
		hideAnimator.setStartDelay(hideDelay);
		hideAnimator.setTarget(view);
		showAnimator = (AnimatorSet)AnimatorInflater.loadAnimator(view.getContext(), showAnimatorRes);
		showAnimator.setTarget(view);

		hideAnimator.addListener(new AnimatorListenerAdapter() {
			// This flag is reset at the end of each run, so a cancel suppresses hiding for that
			// run only.
			boolean cancelled;

			@Override
			public void onAnimationCancel(Animator animation) {
				super.onAnimationCancel(animation);
				cancelled = true;
			}

			@Override
			public void onAnimationEnd(Animator animation) {
				super.onAnimationEnd(animation);
				if (!cancelled) {
					view.setVisibility(View.INVISIBLE);
				}
				cancelled = false;
			}
		});
		updatePivot();
	}
}
