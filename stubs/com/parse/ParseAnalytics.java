/*
 * Stand-in for Parse analytics: it counts the app opens it is told of. Nothing is sent.
 */
package com.parse;

import android.content.Intent;

public class ParseAnalytics {

	private static int appOpened;

	public static void trackAppOpened(Intent intent) {
		appOpened++;
	}

	public static int getAppOpenedCount() {
		return appOpened;
	}
}
