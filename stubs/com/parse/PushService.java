/*
 * Stand-in for the Parse push service: it keeps the activity that a push notification opens.
 * No push is ever received.
 */
package com.parse;

import android.app.Activity;
import android.content.Context;

public class PushService {

	private static Class<? extends Activity> defaultPushCallback;

	public static void setDefaultPushCallback(Context context, Class<? extends Activity> cls) {
		defaultPushCallback = cls;
	}

	public static Class<? extends Activity> getDefaultPushCallback() {
		return defaultPushCallback;
	}
}
