/*
 * Robolectric tests for the deals screen. Each store button loads that store's offers page into
 * one web view, reveals the hidden web area and greys its own button. The tests cover history
 * navigation, the shared bookmarking, compare and full-screen checks in Screens, and the browser
 * hand-off. They also cover the deals table, which keeps one row holding the last page and a
 * button entry, so reopening the screen after Back restores both.
 */
package com.fenlerio.ezshopin;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class DealsPageTest {

	private static DealsPage openDeals() throws Exception {
		StartPage start = Screens.launch();
		Screens.click(start, R.id.btnStartDeals);
		return (DealsPage) Screens.next(start);
	}

	/**
	 * Opens the screen and presses one store button, leaving that store's offers page loaded.
	 */
	private static DealsPage deals(int store) throws Exception {
		DealsPage page = openDeals();
		Screens.click(page, store);
		return page;
	}

	private static String url(DealsPage page) {
		return Screens.url(page, R.id.webViewDeals);
	}

	@Test
	public void storeButtonLoadsItsDealsAndShowsWebArea() throws Exception {
		DealsPage page = openDeals();
		assertEquals(View.GONE, page.findViewById(R.id.dealswebviewlayout).getVisibility());
		// Pressing a second store replaces the first: only the last button pressed is grey, and
		// the one before it returns to the default colour.
		Screens.click(page, R.id.btnFlip);
		Screens.click(page, R.id.btnJab);

		assertEquals(View.VISIBLE, page.findViewById(R.id.dealswebviewlayout).getVisibility());
		assertEquals("http://m.jabong.com/online-sale/", url(page));
		assertEquals(Color.parseColor("#999999"), Screens.colour(page, R.id.btnJab));
		assertEquals(Color.parseColor("#008AB8"), Screens.colour(page, R.id.btnFlip));
	}

	@Test
	public void backAndForwardFollowHistory() throws Exception {
		DealsPage page = deals(R.id.btnAmaz);
		// Each loaded page is pushed into history by hand so back and forward have entries to move
		// between; after two pushes the view is on the second, and Forward only shows a toast.
		ShadowWebView engine = shadowOf((WebView) page.findViewById(R.id.webViewDeals));
		engine.pushEntryToHistory(url(page));
		Screens.click(page, R.id.btnSnap);
		engine.pushEntryToHistory(url(page));
		Screens.click(page, R.id.btnfwddeals);
		assertEquals("No History", ShadowToast.getTextOfLatestToast());
		Screens.click(page, R.id.btnbackdeals);
		assertEquals("http://www.amazon.in/gp/aw/gb/ref=aw_he_gb", url(page));
		Screens.click(page, R.id.btnfwddeals);
		assertEquals("http://m.snapdeal.com/offers", url(page));
	}

	@Test
	public void bookmarkStoresPageOnceAndNineAtMost() throws Exception {
		Screens.checkBookmarking(deals(R.id.btnEbay), R.id.btnBK, R.id.webViewDeals, R.id.btnMynt);
	}

	@Test
	public void compareNeedsTwoBookmarksAndSavesPage() throws Exception {
		DealsPage page = deals(R.id.btnHome);
		Screens.checkCompareGate(page, R.id.btncmp);
		// After the compare check has clicked the compare button, the table holds exactly one
		// saved button entry.
		assertEquals(Arrays.asList("4"), new dealsdbhandler(page).getAllDealsBtn());
	}

	@Test
	public void browserOpensPageAndSavesIt() throws Exception {
		DealsPage page = deals(R.id.btnTrade);
		Screens.click(page, R.id.btnbrowser);
		Intent view = shadowOf(page).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals("http://www.watchkart.com/offers", view.getDataString());
		// Opening the browser also saves the page into the deals table, even though Back was never
		// pressed.
		assertEquals(Arrays.asList("http://www.watchkart.com/offers"), new dealsdbhandler(page).getAllDealsBookmarks());
	}

	@Test
	public void doubleTapTogglesFullScreenAndBackLeavesIt() throws Exception {
		Screens.checkFullScreen(deals(R.id.btnFlip), R.id.webViewDeals,
				R.id.dealsbuttonlayout, R.id.borderlayout1, R.id.borderlayout2);
	}

	@Test
	public void backSavesPageAndReopeningRestoresIt() throws Exception {
		// Back saves the page and goes to the start page. A fresh deals screen opened from there
		// reloads the saved page, greys the saved store's button and shows the web area at once.
		DealsPage page = deals(R.id.btnSclues);
		page.onBackPressed();
		StartPage start = (StartPage) Screens.next(page);
		Screens.click(start, R.id.btnStartDeals);
		DealsPage again = (DealsPage) Screens.next(start);

		assertEquals("http://www.lenskart.com/offers", url(again));
		assertEquals(Color.parseColor("#999999"), Screens.colour(again, R.id.btnSclues));
		assertEquals(View.VISIBLE, again.findViewById(R.id.dealswebviewlayout).getVisibility());
	}

	@Test
	public void dealsTableKeepsOnlyLastRow() throws Exception {
		dealsdbhandler dh = new dealsdbhandler(Screens.launch());
		// An empty table reports -1, not 0, and each add replaces the earlier row, so after two
		// adds the count is 1 and only the second row's values remain.
		assertEquals(-1, dh.countdeals());
		dh.addDealsUrl("1", "http://a/");
		dh.addDealsUrl("9", "http://b/");
		assertEquals(1, dh.countdeals());
		assertEquals(Arrays.asList("http://b/"), dh.getAllDealsBookmarks());
		assertEquals(Arrays.asList("9"), dh.getAllDealsBtn());
	}
}
