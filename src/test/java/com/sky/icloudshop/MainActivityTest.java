/*
 * Robolectric tests of MainActivity's first-run guide and its routing on later launches. The first
 * launch shows a three-page ViewPager that a main-looper timer advances every two seconds; the
 * tests drive that timer with ShadowLooper instead of waiting. The enter button, found by
 * searching each page, records the guide in the first_pref preferences and opens CenterActivity
 * when online. After setGuided, a new launch skips the guide: it opens CenterActivity, or, when
 * offline, shows a toast and opens FirstPageActivity.
 */
package com.sky.icloudshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	private static ViewPager pager(MainActivity activity) {
		return (ViewPager) activity.findViewById(R.id.viewPager);
	}

	/** Each page is an embedded activity's decor view, which findViewById does not enter from outside. */
	private static View enterButton(MainActivity activity) {
		View button = null;
		// The loop stops at the first page that holds the button; a null result means no page
		// holds it yet.
		for (int i = 0; button == null && i < pager(activity).getChildCount(); i++) {
			button = pager(activity).getChildAt(i).findViewById(R.id.goHomeButton);
		}
		return button;
	}

	@Test
	public void firstRunShowsTheThreeGuidePages() {
		ViewPager pager = pager(Robolectric.setupActivity(MainActivity.class));
		assertEquals(0, pager.getCurrentItem());
		pager.setCurrentItem(2);
		assertEquals(3, pager.getChildCount());
	}

	@Test
	public void guideMovesOnEveryTwoSeconds() {
		ViewPager pager = pager(Robolectric.setupActivity(MainActivity.class));
		// Each two-second idle raises the item by one, to 301, 302 and then 303, although the item
		// was 0 straight after setup.
		for (int position = 301; position <= 303; position++) {
			ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
			assertEquals(position, pager.getCurrentItem());
		}
	}

	@Test
	public void enterButtonReachedByTheTimerRecordsTheGuideAndOpensTheShop() {
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		// Two ticks of two seconds bring the item to 302, and the button is then looked up among
		// the pager's children.
		ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
		assertEquals(302, pager(activity).getCurrentItem());
		enterButton(activity).performClick();
		// The default of true makes this assert fail if the key was never written.
		assertFalse(activity.getSharedPreferences("first_pref", Context.MODE_PRIVATE).getBoolean("isFirstIn", true));
		assertEquals(CenterActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void backFinishesAndStopsTheAdvance() {
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		// Back goes straight to onKeyDown. Four seconds of idling must then leave the item at 0,
		// which shows the timer was stopped and not left ticking.
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(activity.isFinishing());
		ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
		assertEquals(0, pager(activity).getCurrentItem());
	}

	@Test
	public void laterLaunchGoesStraightToTheShop() {
		// setGuided on one activity writes the flag the next launch reads, since both use the
		// application's preferences.
		Robolectric.setupActivity(MainActivity.class).setGuided();
		MainActivity next = Robolectric.setupActivity(MainActivity.class);
		assertEquals(CenterActivity.class.getName(), shadowOf(next).getNextStartedActivity().getComponent().getClassName());
		assertTrue(next.isFinishing());
	}

	@Test
	public void offlineLaterLaunchWarnsAndOpensTheLandingScreen() {
		Robolectric.setupActivity(MainActivity.class).setGuided();
		// The shadow comes from the application's service, so the activity set up next already
		// sees no active network when it starts.
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(cm).setActiveNetworkInfo(null);
		MainActivity next = Robolectric.setupActivity(MainActivity.class);
		assertEquals("无法通讯，请检查您的网络", ShadowToast.getTextOfLatestToast());
		assertEquals(FirstPageActivity.class.getName(), shadowOf(next).getNextStartedActivity().getComponent().getClassName());
		assertTrue(next.isFinishing());
	}

	@Test
	public void offlineTheEnterButtonWarnsAndStays() {
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(cm).setActiveNetworkInfo(null);
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		pager(activity).setCurrentItem(2);
		enterButton(activity).performClick();
		assertEquals("无法通讯，请检查您的网络", ShadowToast.getTextOfLatestToast());
		// Offline, the enter button only warns: no intent is started and the guide stays open.
		assertNull(shadowOf(activity).getNextStartedActivity());
		assertFalse(activity.isFinishing());
	}
}
