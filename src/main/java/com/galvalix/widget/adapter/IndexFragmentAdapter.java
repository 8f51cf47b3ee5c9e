/*
 * Supplies ViewPager pages chosen by tag text, where the tags list gives the page count, each
 * title and each page's fragment. newInstance sets tags, which all three of those methods read.
 * Tags are matched by exact text, and any tag that does not match opens the bus ticket page.
 */
package com.galvalix.widget.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.galvalix.fragment.TabBusHotelFra;
import com.galvalix.fragment.TabBusTicketFra;
import com.galvalix.fragment.TabHotelFra;

import java.util.List;

public class IndexFragmentAdapter extends FragmentStatePagerAdapter {
    private List<String> tags;

    public static IndexFragmentAdapter newInstance(FragmentManager fm, List<String> tags) {
        IndexFragmentAdapter indexFragmentAdapter = new IndexFragmentAdapter(fm);
        indexFragmentAdapter.tags = tags;
        return indexFragmentAdapter;
    }

    public IndexFragmentAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * Each call builds a new fragment. For example, "Hotels" gives TabHotelFra and "Bus+Hotels"
     * gives TabBusHotelFra, and any unmatched tag falls through to TabBusTicketFra.
     */
    @Override
    public Fragment getItem(int i) {

        if ("Bus Tickets".equals(tags.get(i))) {
            return TabBusTicketFra.newInstance();

        } else if ("Hotels".equals(tags.get(i))) {
            return TabHotelFra.newInstance();

        } else if ("Bus+Hotels".equals(tags.get(i))) {
            return TabBusHotelFra.newInstance();
        }

        return TabBusTicketFra.newInstance();
    }


    @Override
    public int getCount() {
        return tags.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tags.get(position);
    }

}
