/*
 * Scroll listener for the ongoing leads grid that asks FragmentOngoingLeads for more leads near
 * the end of the list and shows its footer loader.
 */
package app.home.listeners;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenbenex.professional.activities.home.fragment.FragmentOngoingLeads;

public class OngoingLeadsScrollListener extends androidx.recyclerview.widget.RecyclerView.OnScrollListener {
    public final GridLayoutManager layoutManager;
    public final FragmentOngoingLeads fragment;

    public OngoingLeadsScrollListener(FragmentOngoingLeads ongoingLeads, GridLayoutManager gridLayoutManager) {
        this.fragment = ongoingLeads;
        layoutManager = gridLayoutManager;
    }

    // loads the next page once a downward scroll reaches the end of the list
    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Upward or zero scrolls are ignored, and so is any scroll while fragment.loading is true,
        // so a second request is not started while that flag stays set.
        if (dy > 0 && !fragment.loading) {
            final int visibleItemCount = layoutManager.getChildCount();
            final int totalItemCount = layoutManager.getItemCount();
            // Example: 5 visible children from first position 10 gives 15, which is at least the
            // 15 items held, so loadLeads("1") runs.
            if (visibleItemCount + layoutManager.findFirstVisibleItemPosition() >= totalItemCount) {
                fragment.loadLeads("1");
                fragment.linearLayoutFooterLoader.setVisibility(View.VISIBLE);
            }
        }
    }
}
