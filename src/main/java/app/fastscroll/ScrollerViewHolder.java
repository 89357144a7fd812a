/*
 * Carries the indicator and handle views; ScrollerBase builds the indicator's animations.
 */
package app.fastscroll;

import android.view.View;

public class ScrollerViewHolder extends ScrollerBase {

    public View indicatorView;
    public View handleView;

}
