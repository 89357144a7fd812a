package app.callbacks.leads;

import c.i.a.d_2;
import c.i.a.i_2;
import c.i.a.q;

import com.zenbenex.professional.activities.home.fragment.FragmentOngoingLeads;
import com.zenbenex.professional.activities.home.fragment.FragmentPastLeads;

/**
 * Two-page pager: ongoing leads first, past leads second.
 */
public class OngoingLeadsPagerAdapter extends q {

    public int count;

    public OngoingLeadsPagerAdapter(i_2 fm, int count) {
        super(fm);
        this.count = count;
    }

    @Override
    public int c() {
        return count;
    }

    // POSITION_NONE: pages are always recreated
    @Override
    public int d(Object object) {
        return -2;
    }

    @Override
    public d_2 g(int position) {
        d_2 fragment = null;
        // Only positions 0 and 1 have a page; any other position returns null, so count should be
        // at most 2.
        switch (position) {

            case 0:
                fragment = new FragmentOngoingLeads();
                break;

            case 1:
                fragment = new FragmentPastLeads();
                break;

            default:
                break;
        }


        return fragment;
    }
}
