/*
 * Supplies two ViewPager pages: position 0 is FragmentOngoingLeads and position 1 is
 * FragmentPastLeads, both created without arguments. The page count comes from the constructor.
 * POSITION_NONE forces the pages to be recreated on notifyDataSetChanged.
 */
package app.callbacks.leads;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.zenbenex.professional.activities.home.fragment.FragmentOngoingLeads;
import com.zenbenex.professional.activities.home.fragment.FragmentPastLeads;

public class OngoingLeadsPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Keep this at 2 or less, because any position past 1 falls to the default branch and getItem
     * returns null.
     */
    public int count;

    public OngoingLeadsPagerAdapter(FragmentManager fm, int count) {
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
