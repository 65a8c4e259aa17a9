/*
 * Helpers that drive the app through Robolectric the way a user would. They launch the start
 * activity, click views, follow each started intent into a newly built activity, and read back web
 * view addresses and button colours. Clicks and screen changes drain the main looper afterwards,
 * so posted work has run before any assertion. The check methods bundle behaviour shared by the
 * search and deals screens (bookmarking, the compare gate and full-screen toggling) and write
 * bookmarks straight into the bookmark table through the page's context.
 */
package com.fenlerio.ezshopin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Runs the app as a user does: from the launcher screen, through the intents it sends. */
final class Screens {

	/**
	 * setup() moves the activity through create, start, resume and visible, so anything it does on
	 * opening has happened on return.
	 */
	static StartPage launch() {
		return Robolectric.buildActivity(StartPage.class).setup().get();
	}

	/** Creates and shows the activity that {@code from} started last, as the system would. */
	static Activity next(Activity from) throws ClassNotFoundException {
		// Consumes the next recorded intent and builds the class named in its component with that
		// same intent, so extras reach the new screen; if nothing was started, the call fails.
		Intent intent = shadowOf(from).getNextStartedActivity();
		Class<? extends Activity> page = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		Activity shown = Robolectric.buildActivity(page, intent).setup().get();
		// Drains the looper so that work the new page posts while loading has run.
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

	static String url(Activity page, int web) {
		// Returns null when the view has loaded nothing, which the empty-search test relies on.
		return ((WebView) page.findViewById(web)).getOriginalUrl();
	}

	static int colour(Activity page, int id) {
		// Expects the background to be a plain colour drawable; any other background fails the
		// cast.
		return ((ColorDrawable) page.findViewById(id).getBackground()).getColor();
	}

	static void doubleTap(View v) {
		// Two down-up pairs 100 ms apart at the same point, each pair lasting 10 ms, fall well
		// inside the usual double-tap timeout, so the view sees them as a double tap.
		for (long t : new long[] {0, 100}) {
			v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
			v.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, 10, 10, 0));
		}
	}

	static void bookmark(Activity on, String... urls) {
		// Writes directly through the table handler, skipping the page's button and its toasts.
		Databasehandler db = new Databasehandler(on);
		for (String url : urls) {
			db.addBookmarks(new Bookmarks(url));
		}
	}

	/** A double tap hides {@code hidden}, a second shows them again; Back also leaves full screen. */
	static void checkFullScreen(Activity page, int web, int... hidden) {
		View view = page.findViewById(web);
		doubleTap(view);
		checkVisibility(page, View.GONE, hidden);
		doubleTap(view);
		checkVisibility(page, View.VISIBLE, hidden);
		// The third double tap enters full screen again, so that Back is tested from full screen:
		// it must restore the layout without finishing the activity.
		doubleTap(view);
		page.onBackPressed();
		assertFalse(page.isFinishing());
		checkVisibility(page, View.VISIBLE, hidden);
	}

	private static void checkVisibility(Activity page, int visibility, int... ids) {
		for (int id : ids) {
			assertEquals(visibility, page.findViewById(id).getVisibility());
		}
	}

	/** Bookmarks the shown page twice, then a blank page, then another store's page with nine stored. */
	static void checkBookmarking(Activity page, int bookmark, int web, int otherStore) {
		String url = url(page, web);
		click(page, bookmark);
		assertEquals("Successfully Added:" + url, ShadowToast.getTextOfLatestToast());
		click(page, bookmark);
		assertEquals("Bookmark Already Exists", ShadowToast.getTextOfLatestToast());

		((WebView) page.findViewById(web)).loadUrl("about:blank");
		click(page, bookmark);
		assertEquals("Not Added! Blank Page", ShadowToast.getTextOfLatestToast());

		// With the first page already stored, these eight fill the table to nine. Another store's
		// page is then loaded, so the refusal comes from the cap and not from a duplicate.
		bookmark(page, "http://2/", "http://3/", "http://4/", "http://5/", "http://6/", "http://7/", "http://8/", "http://9/");
		click(page, otherStore);
		click(page, bookmark);
		assertEquals("Not Added! Book Marks Full! Delete To Add More", ShadowToast.getTextOfLatestToast());
	}

	/** Compare refuses with one bookmark and stays, then opens the compare page with two. */
	static void checkCompareGate(Activity page, int compare) throws ClassNotFoundException {
		bookmark(page, "http://a.example/");
		click(page, compare);
		assertEquals("Please Add Atleast Two Bookmarks And Try Again", ShadowToast.getTextOfLatestToast());
		assertFalse(page.isFinishing());
		assertNull(shadowOf(page).getNextStartedActivity());

		// With a second bookmark, the press opens the compare page and finishes the caller instead
		// of keeping it underneath.
		bookmark(page, "http://b.example/");
		click(page, compare);
		assertSame(ComparePage.class, next(page).getClass());
		assertTrue(page.isFinishing());
	}

	private Screens() {
	}
}
