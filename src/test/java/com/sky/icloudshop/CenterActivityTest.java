/*
 * Robolectric tests of CenterActivity and its JavaScript bridge. Each test gets a freshly set-up
 * activity and WebView from the field initialisers. It then fetches the MyJSInterface registered
 * under JS_NAME from the WebView's shadow and calls it as a page script would. The tests check the
 * loaded address and settings, showValue's toast, clipboard copying and the device id answer.
 */
package com.sky.icloudshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.telephony.TelephonyManager;
import android.webkit.WebView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CenterActivityTest {

	/**
	 * JUnit builds a new instance for each test method, so every test starts with its own activity
	 * and no state carries over.
	 */
	private final CenterActivity activity = Robolectric.setupActivity(CenterActivity.class);
	private final WebView webView = (WebView) activity.findViewById(R.id.webView1);

	/** The bridge as the page's script reaches it. */
	private MyJSInterface bridge() {
		return (MyJSInterface) shadowOf(webView).getJavascriptInterface(CenterActivity.JS_NAME);
	}

	@Test
	public void opensTheShopInItsWebView() {
		assertEquals(CenterActivity.HOME_URL, shadowOf(webView).getLastLoadedUrl());
		assertTrue(webView.getSettings().getJavaScriptEnabled());
		assertNotNull(shadowOf(webView).getWebViewClient());
		assertNotNull(bridge());
	}

	@Test
	public void showValueShowsAToast() {
		bridge().showValue("42");
		assertEquals("java value is =42", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void copyTextFillsTheClipboard() {
		assertTrue(bridge().copyText("http://example.org/app"));
		ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
		assertEquals("http://example.org/app", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
		assertEquals("下载地址已复制到剪贴板", ShadowToast.getTextOfLatestToast());
		// A bridge built with a service name other than the clipboard's, here the window service,
		// must make copyText answer false.
		assertFalse(new MyJSInterface(activity, Context.WINDOW_SERVICE).copyText("x"));
	}

	@Test
	public void getDeviceIdAnswersThePhonesIdOrNothingWhenRefused() {
		TelephonyManager phone = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
		shadowOf(phone).setDeviceId("356938035643809");
		assertEquals("356938035643809", bridge().getDeviceId());
		// Once read-phone-state permission is withdrawn, the bridge answers an empty string
		// instead of letting the refusal from Util.getIMEI escape to the page.
		shadowOf(phone).setReadPhoneStatePermission(false);
		assertEquals("", bridge().getDeviceId());
	}
}
