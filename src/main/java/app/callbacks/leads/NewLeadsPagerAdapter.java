/*
 * Supplies ViewPager pages for new leads. Positions 0, 1 and 2 each get a new FragmentNewLeads
 * whose "leadType" argument is "1", "2" or "3". The page count comes from the constructor's count.
 * Returning POSITION_NONE from getItemPosition makes the pager rebuild its pages whenever
 * notifyDataSetChanged is called.
 */
package app.callbacks.leads;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.zenbenex.professional.activities.home.fragment.FragmentNewLeads;

public class NewLeadsPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Keep this at 3 or less, because getItem has no page beyond position 2 and returns null
     * there.
     */
    public int count;

    public NewLeadsPagerAdapter(FragmentManager fm, int count) {
        super(fm);
        this.count = count;
    }

    @Override
    public int getCount() {
        return count;
    }

    // POSITION_NONE: pages are always recreated
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;
        Bundle args;
        switch (position) {
            case 0:

                // The lead type goes in an arguments Bundle so the fragment gets it back after the
                // system recreates it.
                args = new Bundle();
                args.putString("leadType", "1");
                fragment = new FragmentNewLeads();
                fragment.setArguments(args);
                break;

            case 1:
                args = new Bundle();
                args.putString("leadType", "2");
                fragment = new FragmentNewLeads();
                fragment.setArguments(args);
                break;

            case 2:
                args = new Bundle();
                args.putString("leadType", "3");
                fragment = new FragmentNewLeads();
                fragment.setArguments(args);
                break;

            default:
                break;
        }

        return fragment;
    }

}
