package com.fenlerio.ezshopin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import org.robolectric.Robolectric;

/** Runs the app as a user does: from the launcher screen, through the intents it sends. */
final class Screens {

	static StartPage launch() {
		return Robolectric.buildActivity(StartPage.class).setup().get();
	}

	/** Creates and shows the activity that {@code from} started last, as the system would. */
	static Activity next(Activity from) throws ClassNotFoundException {
		Intent intent = shadowOf(from).getNextStartedActivity();
		Class<? extends Activity> page = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		Activity shown = Robolectric.buildActivity(page, intent).setup().get();
		idle();
		return shown;
	}

	static void click(Activity on, int id) {
		on.findViewById(id).performClick();
		idle();
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	static void doubleTap(View v) {
		for (long t : new long[] {0, 100}) {
			v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
			v.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, 10, 10, 0));
		}
	}

	static void bookmark(Activity on, String... urls) {
		Databasehandler db = new Databasehandler(on);
		for (String url : urls) {
			db.addBookmarks(new Bookmarks(url));
		}
	}

	private Screens() {
	}
}
