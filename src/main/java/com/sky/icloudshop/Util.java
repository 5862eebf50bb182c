/*
 * Two stateless static helpers that read Android system services through the given context: a
 * check for a connected network and the telephony device id. They can be called in any order.
 */
package com.sky.icloudshop;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

/**
 * Network check for the screens that open CenterActivity, and the device id for MyJSInterface.
 */
public class Util {

	/**
	 * True when the active network is connected.
	 */
	public static boolean isNetworkAvailable(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm.getActiveNetworkInfo();
		// A null info means there is no active network, which counts as offline rather than as an
		// error.
		return info != null && info.isConnected();
	}

	/**
	 * The phone's device id; a refusal such as a SecurityException goes up to the caller.
	 */
	public static String getIMEI(Context context) {
		TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		return tm.getDeviceId();
	}
}
