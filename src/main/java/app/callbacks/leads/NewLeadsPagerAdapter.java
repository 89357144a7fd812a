package app.callbacks.leads;

import android.os.Bundle;

import c.i.a.d_2;
import c.i.a.i_2;
import c.i.a.q;

import com.zenbenex.professional.activities.home.fragment.FragmentNewLeads;

/**
 * Pager of new-lead lists: one FragmentNewLeads per page, each told its lead type through the
 * "leadType" argument.
 */
public class NewLeadsPagerAdapter extends q {

    public int count;

    public NewLeadsPagerAdapter(i_2 fm, int count) {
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
        Bundle args;
        // Page index n gets leadType n+1 as a string, e.g. position 2 gets "3"; any other position
        // returns null, so count must stay within 3.
        switch (position) {
            case 0:

                args = new Bundle();
                args.putString("leadType", "1");
                fragment = new FragmentNewLeads();
                fragment.m0(args);
                break;

            case 1:
                args = new Bundle();
                args.putString("leadType", "2");
                fragment = new FragmentNewLeads();
                fragment.m0(args);
                break;

            case 2:
                args = new Bundle();
                args.putString("leadType", "3");
                fragment = new FragmentNewLeads();
                fragment.m0(args);
                break;

            default:
                break;
        }

        return fragment;
    }

}
