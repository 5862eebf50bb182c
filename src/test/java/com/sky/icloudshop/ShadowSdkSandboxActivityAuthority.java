/*
 * Robolectric shadow bound by class name, because its target lies outside the public SDK. Its one
 * method answers false for every context and intent without reading either one.
 */
package com.sky.icloudshop;

import android.content.Context;
import android.content.Intent;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Host set-up, not app code: at SDK 35 Robolectric never sets the system context that
 * LocalActivityManager.startActivity reaches through this class, so no intent is an SDK sandbox one.
 */
@Implements(className = "android.app.sdksandbox.sandboxactivity.SdkSandboxActivityAuthority", isInAndroidSdk = false)
public class ShadowSdkSandboxActivityAuthority {

	@Implementation
	protected static boolean isSdkSandboxActivityIntent(Context context, Intent intent) {
		return false;
	}
}
