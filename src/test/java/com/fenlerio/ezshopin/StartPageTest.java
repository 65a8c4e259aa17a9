/*
 * Robolectric tests for the launcher screen and the app-wide setup it triggers. They check the
 * application class and its Parse setup, the custom font on every menu button, the rating prompt's
 * five-launch rule and its three buttons, and each menu button's destination or intent. They also
 * check the compare gate, the paged bookmark-deletion dialog, and that Back empties the stored
 * deals and search rows before finishing. Within one test, each launch shares the same preferences
 * and databases, which the launch-counting tests rely on.
 */
package com.fenlerio.ezshopin;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.parse.Parse;
import com.parse.ParseAnalytics;
import com.parse.PushService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class StartPageTest {

	@Test
	public void appStartsOnStartPageWithParseAndItsFont() {
		// The open counter is static, so the test compares against its value before this launch
		// rather than a fixed number.
		int opened = ParseAnalytics.getAppOpenedCount();
		StartPage start = Screens.launch();

		assertTrue(RuntimeEnvironment.getApplication() instanceof EZshopapplication);
		assertEquals("YOUR_PARSE_APPLICATION_ID", Parse.getApplicationId());
		assertSame(StartPage.class, PushService.getDefaultPushCallback());
		assertEquals(opened + 1, ParseAnalytics.getAppOpenedCount());
		// The search button's face is the reference, and every other menu button must share that
		// exact Typeface instance, not merely an equal one.
		Typeface segoe = ((Button) start.findViewById(R.id.btnStartSearch)).getTypeface();
		assertNotSame(Typeface.DEFAULT, segoe);
		for (int id : new int[] {R.id.btnStartDeals, R.id.btnStartCompare, R.id.btnStartContact, R.id.btnManageBK, R.id.btnHelp}) {
			assertSame(segoe, ((Button) start.findViewById(id)).getTypeface());
		}
	}

	@Test
	public void ratingPromptComesOnFifthLaunchAndNotAfterNoThanks() {
		// Launches one to four only raise the stored count and create no dialog.
		for (int i = 1; i < 5; i++) {
			Screens.launch();
			assertNull(ShadowAlertDialog.getLatestAlertDialog());
		}
		Screens.launch();
		AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(prompt.isShowing());
		prompt.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		Screens.idle();
		// After No Thanks, a further launch creates no new dialog, so the latest dialog is still
		// the one dismissed.
		Screens.launch();
		assertSame(prompt, ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void ratingLaterAsksAgainFiveLaunchesOnAndRateOpensTheStore() {
		for (int i = 1; i < 5; i++) {
			Screens.launch();
		}
		Screens.launch();
		AlertDialog later = ShadowAlertDialog.getLatestAlertDialog();
		later.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
		Screens.idle();
		// Later zeroed the count, so the next four launches show nothing new and the fifth after
		// it prompts again.
		for (int i = 1; i < 5; i++) {
			Screens.launch();
			assertSame(later, ShadowAlertDialog.getLatestAlertDialog());
		}
		StartPage start = Screens.launch();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		Screens.idle();
		// The store address is built from the package name of the running app.
		Intent rate = shadowOf(start).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, rate.getAction());
		assertEquals("market://details?id=com.fenlerio.ezshopin", rate.getDataString());
	}

	@Test
	public void searchDealsAndHelpOpenTheirPageAndCloseStart() throws Exception {
		int[] buttons = {R.id.btnStartSearch, R.id.btnStartDeals, R.id.btnHelp};
		Class<?>[] pages = {MainPage.class, DealsPage.class, HelpPage.class};
		for (int i = 0; i < buttons.length; i++) {
			StartPage start = Screens.launch();
			Screens.click(start, buttons[i]);
			// Each of these buttons finishes the start page as it opens the next screen.
			assertTrue(start.isFinishing());
			assertSame(pages[i], Screens.next(start).getClass());
		}
	}

	@Test
	public void helpShowsItsTextAndBackReturnsToStart() throws Exception {
		StartPage start = Screens.launch();
		Screens.click(start, R.id.btnHelp);
		HelpPage help = (HelpPage) Screens.next(start);
		String text = ((TextView) help.findViewById(R.id.textView1)).getText().toString();
		assertTrue(text.contains("Compare"));
		// HelpPage's Back starts a new start page instead of just returning to the old one.
		help.onBackPressed();
		assertSame(StartPage.class, Screens.next(help).getClass());
	}

	@Test
	public void compareNeedsTwoBookmarks() throws Exception {
		Screens.checkCompareGate(Screens.launch(), R.id.btnStartCompare);
	}

	@Test
	public void contactSendsFeedbackEmail() {
		StartPage start = Screens.launch();
		Screens.click(start, R.id.btnStartContact);
		Intent chooser = shadowOf(start).getNextStartedActivity();
		// Contact wraps an email send intent in a chooser so the user picks the mail app, and the
		// body is a blank form with name, subject and message lines.
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals("Send Email", chooser.getStringExtra(Intent.EXTRA_TITLE));
		Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, mail.getAction());
		assertEquals("message/rfc822", mail.getType());
		assertArrayEquals(new String[] {"feedback@app-support.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
		assertEquals("EZshopin Feedback", mail.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals("\nName:\nSubject:\nMessage:", mail.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void manageBookmarksWithNoneStoredSaysSo() {
		StartPage start = Screens.launch();
		Screens.click(start, R.id.btnManageBK);
		// With no bookmarks, only a toast appears and no dialog is built.
		assertEquals("Please Add Bookmarks From The Search Page/Deals Page And Try Again", ShadowToast.getTextOfLatestToast());
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void manageBookmarksDeletesTickedOnesPageByPage() {
		StartPage start = Screens.launch();
		String[] urls = {"http://1.example/", "http://2.example/", "http://3.example/", "http://4.example/",
				"http://5.example/", "http://6.example/", "http://7.example/"};
		Screens.bookmark(start, urls);
		Screens.click(start, R.id.btnManageBK);
		// The dialog lists bookmarks three at a time, and its negative button moves to the next
		// page, so seven stored give pages of 3, 3 and 1, the last holding only the seventh.
		assertEquals(3, dialogItems().getCount());
		next();
		assertEquals(3, dialogItems().getCount());
		assertEquals("http://4.example/", dialogItems().getItemAtPosition(0));
		next();
		ListView third = dialogItems();
		assertEquals(1, third.getCount());
		assertEquals("http://7.example/", third.getItemAtPosition(0));
		// Ticking the single row and pressing the positive button deletes it, leaving the first
		// six in order.
		shadowOf(third).performItemClick(0);
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		Screens.idle();

		assertEquals("Deleted:http://7.example/", ShadowToast.getTextOfLatestToast());
		assertEquals(Arrays.asList(urls).subList(0, 6), new Databasehandler(start).getAllBookmarks());
	}

	@Test
	public void backEmptiesStoredDealsAndSearchAndCloses() {
		StartPage start = Screens.launch();
		new dealsdbhandler(start).addDealsUrl("1", "http://deals.example/");
		new searchdbhandler(start).addSUrl("1", "http://search.example/", "shoes");
		// Back clears both one-row tables, each then reporting -1 as when empty, and finishes the
		// start page.
		start.onBackPressed();
		assertEquals(-1, new dealsdbhandler(start).countdeals());
		assertEquals(-1, new searchdbhandler(start).countsearch());
		assertTrue(start.isFinishing());
	}

	/**
	 * Reads the list of whichever alert dialog was created last.
	 */
	private static ListView dialogItems() {
		return ShadowAlertDialog.getLatestAlertDialog().getListView();
	}

	/**
	 * The negative button pages forward in the bookmark dialog, and the looper is drained so the
	 * next page is showing before it is read.
	 */
	private static void next() {
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		Screens.idle();
	}
}
