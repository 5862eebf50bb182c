/*
 * Robolectric tests of FirstPageActivity's button. With Robolectric's default connected network, a
 * click starts CenterActivity and finishes the landing screen. With no active network, the click
 * shows the offline toast, starts nothing and leaves the activity open.
 */
package com.sky.icloudshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FirstPageActivityTest {

	@Test
	public void onlineTheButtonOpensTheShop() {
		FirstPageActivity activity = Robolectric.setupActivity(FirstPageActivity.class);
		activity.findViewById(R.id.goHomeButton1).performClick();
		assertEquals(CenterActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void offlineTheButtonWarnsAndStays() {
		FirstPageActivity activity = Robolectric.setupActivity(FirstPageActivity.class);
		// The network is removed after setup, so only the click sees it, and a null active network
		// makes Util.isNetworkAvailable answer false.
		shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		activity.findViewById(R.id.goHomeButton1).performClick();
		assertEquals("无法通讯，请检查您的网络", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(activity).getNextStartedActivity());
		// Not finishing keeps the user on the landing screen to try again.
		assertFalse(activity.isFinishing());
	}
}
