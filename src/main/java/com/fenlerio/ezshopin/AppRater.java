/*
 * Counts app launches in a private preferences file and, from the fifth launch on, shows a
 * three-button rating dialog on each launch until the user picks Rate or No Thanks. app_launched
 * reads and bumps the count, and showRateDialog is its only route to the dialog. The dialog's
 * buttons write back to the same preferences, either setting the stop flag or zeroing the count.
 */
package com.fenlerio.ezshopin;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

/**
 * Asks the user to rate the app once it has been launched five times. Rate and No Thanks stop the
 * asking for good; Later starts the count again.
 */
public class AppRater {

	private static final int LAUNCHES_UNTIL_PROMPT = 5;

	public static void app_launched(final Context mContext) {
		SharedPreferences prefs = mContext.getSharedPreferences("apprater", Context.MODE_PRIVATE);
		if (prefs.getBoolean("dontshowagain", false)) {
			return;
		}
		// The count is raised and committed before the check, so the fifth call (stored 4, now 5)
		// is the first to prompt.
		long launch_count = prefs.getLong("launch_count", 0) + 1;
		prefs.edit().putLong("launch_count", launch_count).commit();
		if (launch_count >= LAUNCHES_UNTIL_PROMPT) {
			showRateDialog(mContext, prefs);
		}
	}

	private static void showRateDialog(final Context mContext, final SharedPreferences prefs) {
		AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
		builder.setTitle("Rate EZshopin");
		builder.setMessage("If you enjoy using EZshopin, please take a moment to rate it. Thanks for your support!");
		builder.setPositiveButton("Rate", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				// The stop flag is committed before the store view starts, so the prompt stays off
				// even if starting the activity throws.
				prefs.edit().putBoolean("dontshowagain", true).commit();
				mContext.startActivity(new Intent(Intent.ACTION_VIEW,
						Uri.parse("market://details?id=" + mContext.getPackageName())));
			}
		});
		builder.setNeutralButton("Later", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				// Zeroing the count means the next prompt comes on the fifth launch after this
				// one.
				prefs.edit().putLong("launch_count", 0).commit();
			}
		});
		builder.setNegativeButton("No Thanks", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				prefs.edit().putBoolean("dontshowagain", true).commit();
			}
		});
		builder.show();
	}
}
