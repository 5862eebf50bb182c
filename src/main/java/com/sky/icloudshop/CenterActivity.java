/*
 * Shows the shop in a WebView: onCreate turns on JavaScript, registers a MyJSInterface built from
 * this activity and the clipboard service name under JS_NAME, sets a WebViewClient, then loads
 * HOME_URL. The bridge is added before the first load, so the home page's scripts can already
 * reach it.
 */
package com.sky.icloudshop;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shop screen: a WebView on the shop's pages, whose scripts reach MyJSInterface as JS_NAME.
 */
public class CenterActivity extends Activity {

	/** The shop's home address. */
	static final String HOME_URL = "http://localhost:8080/";
	/** The name under which the shop's pages call MyJSInterface. */
	static final String JS_NAME = "android";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.center_activity);
		WebView webView = (WebView) findViewById(R.id.webView1);
		// Without JavaScript the page's scripts never run, so the bridge would never be called.
		webView.getSettings().setJavaScriptEnabled(true);
		webView.addJavascriptInterface(new MyJSInterface(this, Context.CLIPBOARD_SERVICE), JS_NAME);
		// Links open inside the WebView, so the shop's pages keep the bridge.
		webView.setWebViewClient(new WebViewClient());
		webView.loadUrl(HOME_URL);
	}
}
