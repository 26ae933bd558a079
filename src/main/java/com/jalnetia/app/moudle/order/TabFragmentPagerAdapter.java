/*
 * Pages over a list of fragments with optional titles, and can swap the whole set at runtime.
 * updateData removes the old fragments from the manager, runs that removal at once, then installs
 * the new list. getItemPosition reports POSITION_NONE, so after notifyDataSetChanged the pager
 * drops and re-fetches every page.
 */
package com.jalnetia.app.moudle.order;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.view.ViewGroup;

import java.util.ArrayList;

public class TabFragmentPagerAdapter extends FragmentPagerAdapter {

    private ArrayList<Fragment> fragments;
    private String[] titles;
    private FragmentManager fragmentManager;

    public TabFragmentPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments, String[] titles) {
        super(fm);

        this.fragments = fragments;
        this.titles = titles;
        this.fragmentManager = fm;
    }

    /**
     * Without titles, getPageTitle returns an empty string.
     */
    public TabFragmentPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
        super(fm);

        this.fragments = fragments;
        this.fragmentManager = fm;
    }

    @Override
    public Fragment getItem(int index) {

        return fragments.get(index);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
    }

    @Override
    public int getCount() {

        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public int getItemPosition(Object object) {

        return FragmentPagerAdapter.POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {

        // When titles are given, they need an entry for every position up to getCount.
        return titles == null ? "" : titles[position];
    }

    public void updateData(ArrayList<Fragment> fragments, String[] titles) {

        if (this.fragments != null) {

            FragmentTransaction ft = fragmentManager.beginTransaction();

            for (Fragment f : this.fragments) {

                ft.remove(f);
            }

            ft.commit();

            // Running pending transactions here completes the removal before the new fragments can
            // be added.
            fragmentManager.executePendingTransactions();
        }

        this.fragments = fragments;
        this.titles = titles;

        notifyDataSetChanged();
    }

}
