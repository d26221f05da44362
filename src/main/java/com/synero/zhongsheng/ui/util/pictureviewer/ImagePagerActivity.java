/*
 * A full-screen pager over a list of picture URLs, with one ImageDetailFragment per page and a
 * text indicator showing the current page number and the total. The start page comes from the
 * intent, or from saved state after recreation. The current page is saved again in
 * onSaveInstanceState.
 */
package com.synero.zhongsheng.ui.util.pictureviewer;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.junmu.zy.R;

import java.util.ArrayList;

/**
 * 图片文件详情Activity，包含了ViewPager和ImageDetailFragment
 */
public class ImagePagerActivity extends FragmentActivity {

	private HackyViewPager pager;
	private int index;
	private TextView indicator;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.image_detail_pager);

		// With no index in the intent, the pager starts at the first page. A null URL list gives a
		// pager with zero pages.
		index = getIntent().getIntExtra("image_index", 0);
		ArrayList<String> urls = getIntent().getStringArrayListExtra("image_urls");
		pager = (HackyViewPager) findViewById(R.id.pager);
		ImagePagerAdapter mAdapter = new ImagePagerAdapter(getSupportFragmentManager(), urls);
		pager.setAdapter(mAdapter);
		indicator = (TextView) findViewById(R.id.indicator);
		// The indicator starts at page 1. If the start index differs, setCurrentItem below fires
		// onPageSelected and corrects it; for example, index 3 makes it show page 4.
		CharSequence text = getString(R.string.viewpager_indicator, 1, pager.getAdapter().getCount());
		indicator.setText(text);
		pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageScrolled(int i, float v, int i2) {

			}

			@Override
			public void onPageScrollStateChanged(int i) {

			}

			@Override
			public void onPageSelected(int position) {
				CharSequence text = getString(R.string.viewpager_indicator, position + 1, pager.getAdapter().getCount());
				indicator.setText(text);
			}
		});
		// After the activity is recreated, the saved position overrides the intent's index.
		if (savedInstanceState != null) {
			index = savedInstanceState.getInt(STATE_POSITION);
		}
		pager.setCurrentItem(index);

	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putInt(STATE_POSITION, pager.getCurrentItem());
	}

	/**
	 * FragmentStatePagerAdapter builds a new fragment for each page from its URL. It may drop
	 * off-screen fragments and keep only their saved state.
	 */
	private class ImagePagerAdapter extends FragmentStatePagerAdapter {

		public ArrayList<String> urls;

		public ImagePagerAdapter(FragmentManager fm, ArrayList<String> urls) {
			super(fm);
			this.urls = urls;
		}

		@Override
		public int getCount() {
			return urls == null ? 0 : urls.size();
		}

		@Override
		public Fragment getItem(int position) {
			String url = urls.get(position);
			return ImageDetailFragment.newInstance(url);
		}

	}

	private static final String STATE_POSITION = "STATE_POSITION";
}
