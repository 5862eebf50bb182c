package com.sky.icloudshop;

import static org.junit.Assert.assertEquals;

import android.support.v4.view.ViewPager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	private static ViewPager pager(MainActivity activity) {
		return (ViewPager) activity.findViewById(R.id.viewPager);
	}

	@Test
	public void firstRunShowsTheThreeGuidePages() {
		ViewPager pager = pager(Robolectric.setupActivity(MainActivity.class));
		assertEquals(0, pager.getCurrentItem());
		pager.setCurrentItem(2);
		assertEquals(3, pager.getChildCount());
	}
}
