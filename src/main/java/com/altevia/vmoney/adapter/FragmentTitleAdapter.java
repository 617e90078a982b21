/*
 * Pages a fixed list of fragments, with optional tab titles taken from a parallel list at the same
 * position.
 */
package com.altevia.vmoney.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment+title
 *
 */
public class FragmentTitleAdapter extends FragmentPagerAdapter{

	private List<Fragment> fragments;
	private ArrayList<String> titles;
	public FragmentTitleAdapter(FragmentManager fm,List<Fragment> fragments) {
		super(fm);
		this.fragments = fragments;
	}

	public FragmentTitleAdapter(FragmentManager fm,List<Fragment> fragments,ArrayList<String> titles) {
		super(fm);
		this.fragments = fragments;
		this.titles=titles;
	}

	
	@Override
	public CharSequence getPageTitle(int position) {
		// Reads titles by position, so it relies on the three-argument constructor and on titles
		// being as long as fragments.
		return titles.get(position);
	}
	
	@Override
	public int getCount() {
		
		// A null fragment list yields zero pages, and getItem then returns null.
		return fragments != null ? fragments.size() : 0;
	}

	@Override
	public Fragment getItem(int position) {
		
		return fragments != null ? fragments.get(position) : null;
	}

}
