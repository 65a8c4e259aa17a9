/*
 * Robolectric tests for the two-pane compare screen, reached from the start page after three
 * bookmarks are stored, so the panes and spinners read from the bookmark table. They check that
 * each pane opens on one of the first two bookmarks and then follows its own spinner. They check
 * that each browser button hands its pane's address to a view intent and starts nothing when no
 * page is loaded. They also check that a double tap on a pane hides the other pane and the middle
 * bar until it is tapped again or Back is pressed, and that Back from the split view returns to
 * the start page.
 */
package com.fenlerio.ezshopin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ComparePageTest {

	/**
	 * Bookmarks are written through the start page's context before Compare is clicked, so the
	 * compare page sees all three when it is created.
	 */
	private static ComparePage compare() throws Exception {
		StartPage start = Screens.launch();
		Screens.bookmark(start, "http://a.example/", "http://b.example/", "http://c.example/");
		Screens.click(start, R.id.btnStartCompare);
		return (ComparePage) Screens.next(start);
	}

	@Test
	public void panesOpenOnFirstTwoBookmarksAndFollowTheirSpinner() throws Exception {
		ComparePage page = compare();
		Spinner first = (Spinner) page.findViewById(R.id.spinnerbk1);
		Spinner second = (Spinner) page.findViewById(R.id.spinnerbk2);
		// Both spinners list every bookmark in insertion order, so index 2 is the third one
		// stored.
		assertEquals(3, first.getCount());
		assertEquals("http://c.example/", second.getItemAtPosition(2));
		assertEquals("http://a.example/", Screens.url(page, R.id.webViewCompare));
		assertEquals("http://b.example/", Screens.url(page, R.id.webViewCompare2));

		first.setSelection(2);
		second.setSelection(0);
		// Selection listeners may run from the main looper, so it is drained before the panes are
		// read.
		Screens.idle();
		assertEquals("http://c.example/", Screens.url(page, R.id.webViewCompare));
		assertEquals("http://a.example/", Screens.url(page, R.id.webViewCompare2));
	}

	@Test
	public void browserButtonsOpenTheirPane() throws Exception {
		ComparePage page = compare();
		Screens.click(page, R.id.btnbrowser1);
		Intent view = shadowOf(page).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals("http://a.example/", view.getDataString());
		Screens.click(page, R.id.btnbrowser2);
		assertEquals("http://b.example/", shadowOf(page).getNextStartedActivity().getDataString());
	}

	@Test
	public void browserButtonsWaitForAPage() {
		// Built directly, with no launching intent and no bookmarks, so neither pane has loaded a
		// page and the buttons must start nothing.
		ComparePage page = Robolectric.buildActivity(ComparePage.class).setup().get();
		Screens.click(page, R.id.btnbrowser1);
		Screens.click(page, R.id.btnbrowser2);
		assertNull(shadowOf(page).getNextStartedActivity());
	}

	@Test
	public void doubleTapEnlargesPaneAndBackRestoresSplit() throws Exception {
		ComparePage page = compare();
		Screens.doubleTap(page.findViewById(R.id.webViewCompare));
		assertEquals(View.GONE, page.findViewById(R.id.view2).getVisibility());
		assertEquals(View.GONE, page.findViewById(R.id.middlebarlayout).getVisibility());
		Screens.doubleTap(page.findViewById(R.id.webViewCompare));
		assertEquals(View.VISIBLE, page.findViewById(R.id.view2).getVisibility());

		Screens.doubleTap(page.findViewById(R.id.webViewCompare2));
		assertEquals(View.GONE, page.findViewById(R.id.view1).getVisibility());
		// Back while one pane is enlarged only restores the split, and the activity stays open.
		page.onBackPressed();
		assertFalse(page.isFinishing());
		assertEquals(View.VISIBLE, page.findViewById(R.id.view1).getVisibility());
		assertEquals(View.VISIBLE, page.findViewById(R.id.middlebarlayout).getVisibility());
	}

	@Test
	public void backFromSplitReturnsToStart() throws Exception {
		ComparePage page = compare();
		page.onBackPressed();
		assertSame(StartPage.class, Screens.next(page).getClass());
	}
}
