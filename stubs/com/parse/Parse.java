/*
 * Stand-in for the Parse SDK's setup call, which the Parse push and analytics service needs.
 * It keeps the keys it is handed; no server is reached.
 */
package com.parse;

import android.content.Context;

public class Parse {

	private static String applicationId;
	private static String clientKey;

	public static void initialize(Context context, String appId, String key) {
		applicationId = appId;
		clientKey = key;
	}

	public static String getApplicationId() {
		return applicationId;
	}
}
