/*
 * Feeds a view pager from a prepared list of statistics fragments, returning the fragment stored
 * at each page index.
 */
package com.dalsabex.laundry.snlstore.offlinecash.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.dalsabex.laundry.snlstore.offlinecash.ui.fragment.StatisticsFragment;

import java.util.List;

public class StatisticsAdapter extends FragmentPagerAdapter {

    private List<StatisticsFragment> statisticsFragments;

    public StatisticsAdapter(FragmentManager fm, List<StatisticsFragment> statisticsFragments) {
        super(fm);

        this.statisticsFragments = statisticsFragments;
    }

    @Override
    public Fragment getItem(int position) {
        return statisticsFragments.get(position);
    }

    @Override
    public int getCount() {
        // The count is fixed at three whatever the list holds, so the list needs at least three
        // fragments, and any beyond the third are never shown.
        return 3;
    }
}
