/*
 * Robolectric tests for the search screen: the user types text, and each store button turns it
 * into that store's search address, loads it in one web view and reveals the hidden web area.
 * Besides the per-store address forms, they check the refusal of empty text, back and forward
 * through history with their toasts, and the shared bookmark, compare and full-screen checks. They
 * also check the browser hand-off and the restore of the last search after Back. The last two
 * tests drive the bookmark table and the one-row search table directly.
 */
package com.fenlerio.ezshopin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MainPageTest {

	private static MainPage openSearch() throws Exception {
		StartPage start = Screens.launch();
		Screens.click(start, R.id.btnStartSearch);
		return (MainPage) Screens.next(start);
	}

	/**
	 * Sets the search box before the click, because the store button reads the text at the moment
	 * it is pressed.
	 */
	private static MainPage search(String text, int store) throws Exception {
		MainPage page = openSearch();
		((EditText) page.findViewById(R.id.editText1)).setText(text);
		Screens.click(page, store);
		return page;
	}

	private static String url(MainPage page) {
		return Screens.url(page, R.id.webViewCompare);
	}

	@Test
	public void storeButtonSearchesTypedTextAndShowsWebArea() throws Exception {
		MainPage page = openSearch();
		assertEquals(View.GONE, page.findViewById(R.id.weblayout).getVisibility());
		((EditText) page.findViewById(R.id.editText1)).setText("red shoes");
		Screens.click(page, R.id.btnQS);
		Screens.click(page, R.id.btnSnap);

		// Spaces in the typed text become plus signs in this store's query.
		assertEquals("http://m.snapdeal.com/search?keyword=red+shoes", url(page));
		assertEquals(View.VISIBLE, page.findViewById(R.id.weblayout).getVisibility());
		assertEquals(Color.parseColor("#999999"), Screens.colour(page, R.id.btnSnap));
		assertEquals(Color.parseColor("#AFFA86"), Screens.colour(page, R.id.btnQS));
		assertEquals(Color.parseColor("#008AB8"), Screens.colour(page, R.id.btnFlip));
	}

	@Test
	public void myntraJoinsWordsWithHyphens() throws Exception {
		assertEquals("http://www.myntra.com/red-shoes", url(search("red shoes", R.id.btnMynt)));
	}

	@Test
	public void emptySearchIsRefused() throws Exception {
		// Empty text only raises a toast: nothing is loaded, so the original URL is null, and the
		// web area stays hidden.
		MainPage page = search("", R.id.btnFlip);
		assertEquals("Please Enter Valid Search Text", ShadowToast.getTextOfLatestToast());
		assertNull(url(page));
		assertEquals(View.GONE, page.findViewById(R.id.weblayout).getVisibility());
	}

	@Test
	public void backAndForwardFollowHistory() throws Exception {
		MainPage page = search("tv", R.id.btnFlip);
		ShadowWebView engine = shadowOf((WebView) page.findViewById(R.id.webViewCompare));
		// Trace: the first search is pushed, so Forward has nothing ahead. The second store's
		// search is then pushed, so Back returns to the first. A second Back has nothing behind it
		// and shows a toast, and Forward then returns to the second search.
		engine.pushEntryToHistory(url(page));
		Screens.click(page, R.id.button6);
		assertEquals("Cannot Go Forward: No History", ShadowToast.getTextOfLatestToast());
		Screens.click(page, R.id.btnAmaz);
		engine.pushEntryToHistory(url(page));
		Screens.click(page, R.id.button5);
		assertEquals("http://m.flipkart.com/search?q=tv", url(page));
		Screens.click(page, R.id.button5);
		assertEquals("Cannot Go Back: No History", ShadowToast.getTextOfLatestToast());
		Screens.click(page, R.id.button6);
		assertEquals("http://www.amazon.in/gp/aw/s/ref=is_box_?k=tv", url(page));
	}

	@Test
	public void bookmarkStoresPageOnceAndNineAtMost() throws Exception {
		MainPage page = search("tv", R.id.btnEbay);
		Screens.checkBookmarking(page, R.id.button9, R.id.webViewCompare, R.id.btnJab);
		// The shared check ends with nine stored, which is the table's cap.
		assertEquals(9, new Databasehandler(page).count());
	}

	@Test
	public void compareNeedsTwoBookmarksAndSavesSearch() throws Exception {
		MainPage page = search("tv", R.id.btnHome);
		Screens.checkCompareGate(page, R.id.button10);
		// The compare button saves the current search page before the compare screen opens.
		assertEquals(Arrays.asList("http://m.homeshop18.com/search.mobi?keyword=tv"), new searchdbhandler(page).getAllSUrls());
	}

	@Test
	public void browserOpensPageAndSavesSearch() throws Exception {
		MainPage page = search("tv", R.id.btnTrade);
		Screens.click(page, R.id.btnbrowser);
		Intent view = shadowOf(page).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals("http://www.watchkart.com/catalogsearch/result/?cat=0&q=tv", view.getDataString());
		// The browser button also saves the typed text into the search table.
		assertEquals(Arrays.asList("tv"), new searchdbhandler(page).getAllSText());
	}

	@Test
	public void doubleTapTogglesFullScreenAndBackLeavesIt() throws Exception {
		Screens.checkFullScreen(search("tv", R.id.btnFlip), R.id.webViewCompare,
				R.id.buttonlayout1, R.id.buttonlayout2, R.id.searchtextlayout, R.id.textviewlayout, R.id.borderlayout1);
	}

	@Test
	public void backSavesSearchAndReopeningRestoresIt() throws Exception {
		// Back stores the page, the text and the button. A new search screen opened from the start
		// page refills the box, reloads the page, greys the same button and shows the web area.
		MainPage page = search("red shoes", R.id.btnSclues);
		page.onBackPressed();
		StartPage start = (StartPage) Screens.next(page);
		Screens.click(start, R.id.btnStartSearch);
		MainPage again = (MainPage) Screens.next(start);

		assertEquals("http://www.lenskart.com/catalogsearch/result/?cat=0&q=red+shoes&dispatch=products.search&cid=0", url(again));
		assertEquals("red shoes", ((EditText) again.findViewById(R.id.editText1)).getText().toString());
		assertEquals(Color.parseColor("#999999"), Screens.colour(again, R.id.btnSclues));
		assertEquals(View.VISIBLE, again.findViewById(R.id.weblayout).getVisibility());
	}

	@Test
	public void bookmarkTableCapsAtNineAndFindsExactUrls() throws Exception {
		Databasehandler db = new Databasehandler(Screens.launch());
		for (int i = 1; i <= 9; i++) {
			// Each add below the cap returns 3. Once nine are stored, the next add returns -1 and
			// stores nothing.
			assertEquals(3, db.addBookmarks(new Bookmarks("http://" + i + "/")));
		}
		assertEquals(-1, db.addBookmarks(new Bookmarks("http://10/")));
		assertEquals(9, db.count());
		// exists compares the whole string, so the same address without its trailing slash does
		// not match.
		assertTrue(db.exists("http://1/"));
		assertFalse(db.exists("http://1"));
		assertFalse(db.exists("http://10/"));
	}

	@Test
	public void searchTableKeepsOnlyLastRow() throws Exception {
		searchdbhandler ds = new searchdbhandler(Screens.launch());
		// Like the deals table, the search table reports -1 when empty and keeps only the last row
		// added.
		assertEquals(-1, ds.countsearch());
		ds.addSUrl("1", "http://a/", "tv");
		ds.addSUrl("10", "http://b/", "red shoes");
		assertEquals(1, ds.countsearch());
		assertEquals(Arrays.asList("http://b/"), ds.getAllSUrls());
		assertEquals(Arrays.asList("red shoes"), ds.getAllSText());
		assertEquals(Arrays.asList("10"), ds.getAllSBtn());
	}
}
