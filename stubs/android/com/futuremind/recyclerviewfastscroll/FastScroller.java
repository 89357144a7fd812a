// Stand-in for com.futuremind.recyclerviewfastscroll.FastScroller (the fast scroll library is not
// served here). The app only holds it as a view (app.fastscroll.ScrollerBase reads getContext());
// this is a simple working fast scroller: a vertical strip that draws a handle at the attached
// RecyclerView's scroll position and scrolls the list to the touched fraction when dragged.
package com.futuremind.recyclerviewfastscroll;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class FastScroller extends View {

    private final Paint handlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private RecyclerView recyclerView;
    private float scrollFraction;

    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView rv, int dx, int dy) {
            int range = rv.computeVerticalScrollRange() - rv.computeVerticalScrollExtent();
            scrollFraction = range > 0 ? rv.computeVerticalScrollOffset() / (float) range : 0f;
            invalidate();
        }
    };

    public FastScroller(Context context) {
        super(context);
        handlePaint.setColor(Color.GRAY);
    }

    public FastScroller(Context context, AttributeSet attrs) {
        super(context, attrs);
        handlePaint.setColor(Color.GRAY);
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        if (this.recyclerView != null) {
            this.recyclerView.removeOnScrollListener(scrollListener);
        }
        this.recyclerView = recyclerView;
        recyclerView.addOnScrollListener(scrollListener);
        invalidate();
    }

    private float handleHeight() {
        return Math.min(getHeight(), 48 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (recyclerView == null
                || (!recyclerView.canScrollVertically(1) && !recyclerView.canScrollVertically(-1))) {
            return;
        }
        float top = scrollFraction * (getHeight() - handleHeight());
        canvas.drawRect(0, top, getWidth(), top + handleHeight(), handlePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (recyclerView == null || recyclerView.getAdapter() == null) {
            return super.onTouchEvent(event);
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            if (getParent() != null) {
                getParent().requestDisallowInterceptTouchEvent(true);
            }
            float travel = getHeight() - handleHeight();
            float fraction = travel > 0 ? (event.getY() - handleHeight() / 2) / travel : 0f;
            scrollFraction = Math.max(0f, Math.min(1f, fraction));
            int count = recyclerView.getAdapter().getItemCount();
            if (count > 0) {
                recyclerView.scrollToPosition(Math.min(count - 1, (int) (scrollFraction * count)));
            }
            invalidate();
            return true;
        }
        return action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL
                || super.onTouchEvent(event);
    }
}
