/*
 * Shows store deal pages in a WebView, with nine store buttons that each load one deals page and
 * gray themselves while the other eight go back to their own colors. The chosen button's code in
 * btn is saved through dealsdbhandler together with the current URL when the user leaves by back,
 * compare or browser. onCreate reads the first saved pair to reopen that page with its button
 * highlighted. showwebview moves the screen from a hidden-WebView start to a visible one, and a
 * double tap on the WebView hides or restores the button bar and borders.
 */
package com.fenlerio.ezshopin;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import java.util.List;

/**
 * Also acts as the GestureDetector's gesture listener; every boolean gesture callback below
 * returns false, so the activity itself consumes no gestures.
 */
public class DealsPage extends Activity implements GestureDetector.OnGestureListener {
	/**
	 * dealsbuttonlayout and both border layouts are hidden and shown together for fullscreen,
	 * while dealswebviewlayout is hidden only in showwebview's first state.
	 */
	private LinearLayout borderlayout1, borderlayout2, dealswebviewlayout,
			dealsbuttonlayout;
	/**
	 * Shows WebView load progress on a 0 to 100 scale, fed by MyWebChromeClient through setValue.
	 */
	private ProgressBar progress;
	/**
	 * btnFlip through btnSclues are the nine store buttons; btnBack, btnFwd, btnBK, btnCMP and
	 * btnbrowser act on the page currently shown.
	 */
	private Button btnBK, btnCMP, btnEbay, btnFwd, btnbrowser,
			btnTrade, btnSclues, btnFlip, btnHome, btnMynt, btnJab, btnBack,
			btnAmaz, btnSnap;

	/**
	 * Fed every touch on the WebView so that double taps can be detected.
	 */
	private GestureDetector gd;
	// flag is 128 while the button bar is hidden (fullscreen webview)
	private int flag = 0, show = 0, load = 0;
	/**
	 * Code of the selected store button as set by the click listeners, "1" for btnFlip up to "9"
	 * for btnSclues, or "0" before any choice; saved with the URL so the highlight can be
	 * restored.
	 */
	private String btn="0";
	/**
	 * Store for deal URLs paired with button codes, built with this activity as its context.
	 */
	final dealsdbhandler dh = new dealsdbhandler(this);

	private WebView webviewdealspageurl;
	/**
	 * Holds the URL last loaded by btnFlip, btnAmaz, btnSnap, btnHome, btnMynt or btnEbay.
	 */
	private String dealspageurl = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before the findViewById calls below, which search this layout.
		setContentView(R.layout.activity_deals_page);
		// Final so the btnBK listener can use it for bookmark checks and inserts.
		final Databasehandler db = new Databasehandler(this);

		webviewdealspageurl = (WebView) findViewById(R.id.webViewDeals);

		btnFlip = (Button) findViewById(R.id.btnFlip);
		btnAmaz = (Button) findViewById(R.id.btnAmaz);
		btnSnap = (Button) findViewById(R.id.btnSnap);
		btnHome = (Button) findViewById(R.id.btnHome);
		btnEbay = (Button) findViewById(R.id.btnEbay);
		btnMynt = (Button) findViewById(R.id.btnMynt);

		btnBack = (Button) findViewById(R.id.btnbackdeals);
		btnFwd = (Button) findViewById(R.id.btnfwddeals);
		btnBK = (Button) findViewById(R.id.btnBK);
		btnJab = (Button) findViewById(R.id.btnJab);
		btnSclues = (Button) findViewById(R.id.btnSclues);
		btnTrade = (Button) findViewById(R.id.btnTrade);
		btnCMP = (Button) findViewById(R.id.btncmp);
		btnbrowser = (Button) findViewById(R.id.btnbrowser);

		progress = (ProgressBar) findViewById(R.id.progressBarDeals);
		// Matches the 0 to 100 range that WebChromeClient reports.
		progress.setMax(100);

		// Only the nine store buttons get this asset font; the navigation and action buttons keep
		// the layout's font.
		btnFlip.setTypeface(Typeface.createFromAsset(getAssets(),
				"segoescb.ttf"));
		btnAmaz.setTypeface(Typeface.createFromAsset(getAssets(),
				"segoescb.ttf"));
		btnSnap.setTypeface(Typeface.createFromAsset(getAssets(),
				"segoescb.ttf"));
		btnHome.setTypeface(Typeface.createFromAsset(getAssets(),
				"segoescb.ttf"));
		btnMynt.setTypeface(Typeface.createFromAsset(getAssets(),
				"segoescb.ttf"));
		btnEbay.setTypeface(Typeface.createFromAsset(getAssets(),
				"segoescb.ttf"));
		btnJab.setTypeface(Typeface.createFromAsset(getAssets(),
				"segoescb.ttf"));
		btnSclues.setTypeface(Typeface.createFromAsset(getAssets(),
				"segoescb.ttf"));
		btnTrade.setTypeface(Typeface.createFromAsset(getAssets(),
				"segoescb.ttf"));

	
		dealswebviewlayout = (LinearLayout) findViewById(R.id.dealswebviewlayout);
		dealsbuttonlayout = (LinearLayout) findViewById(R.id.dealsbuttonlayout);
		borderlayout1 = (LinearLayout) findViewById(R.id.borderlayout1);
		borderlayout2 = (LinearLayout) findViewById(R.id.borderlayout2);

		// With a plain WebViewClient set, links open inside this WebView instead of being handed
		// to another app.
		webviewdealspageurl.getSettings().setJavaScriptEnabled(true);
		webviewdealspageurl.setWebChromeClient(new MyWebChromeClient());
		webviewdealspageurl.getSettings().setBuiltInZoomControls(false);
		webviewdealspageurl.setWebViewClient(new WebViewClient());
		// Cookies are accepted so that pages can keep their sessions across loads.
		CookieManager.getInstance().setAcceptCookie(true);

		List<String> listd;
		List<String> listsbtn;
		// Only the first saved pair is used: its URL is loaded and show is set to 1, so the
		// showwebview call below makes the WebView visible at once. For example, a saved code "3"
		// sets btn to "3" and grays btnSnap. Any code outside "1" to "9" leaves btn at "0" with no
		// button grayed.
		if (dh.countdeals() > 0) {
			listd = dh.getAllDealsBookmarks();
			listsbtn = dh.getAllDealsBtn();
			if (listd.size() > 0) {
				show=1;
				webviewdealspageurl.loadUrl(listd.get(0));
				// matches needs the whole string to fit the pattern, so only the exact text "1"
				// takes this branch.
				if(listsbtn.get(0).matches("1"))
				{
					btn="1";
					btnFlip.setBackgroundColor(Color.parseColor("#999999"));
					
				}
				else if(listsbtn.get(0).matches("2"))
				{
					btn="2";
					btnAmaz.setBackgroundColor(Color.parseColor("#999999"));
				}
				else if(listsbtn.get(0).matches("3"))
				{
					btn="3";
					btnSnap.setBackgroundColor(Color.parseColor("#999999"));
				}
				else if(listsbtn.get(0).matches("4"))
				{
					btn="4";
					btnHome.setBackgroundColor(Color.parseColor("#999999"));
				}
				else if(listsbtn.get(0).matches("5"))
				{
					btn="5";
					btnMynt.setBackgroundColor(Color.parseColor("#999999"));
				}
				else if(listsbtn.get(0).matches("6"))
				{
					btn="6";
					btnEbay.setBackgroundColor(Color.parseColor("#999999"));
				}
				else if(listsbtn.get(0).matches("7"))
				{
					btn="7";
					btnJab.setBackgroundColor(Color.parseColor("#999999"));
				}
				else if(listsbtn.get(0).matches("8"))
				{
					btn="8";
					btnTrade.setBackgroundColor(Color.parseColor("#999999"));
				}
				else if(listsbtn.get(0).matches("9"))
				{
					btn="9";
					btnSclues.setBackgroundColor(Color.parseColor("#999999"));
				}
				
			}
		}
	      // With no saved deal, show is still 0, so this call hides the WebView and enlarges the
	      // button text until a store is chosen; with one, show is 1 and the page appears straight
	      // away.
	      showwebview(); 

		btnFlip.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				
			
				 // Called before loading so that the first store choice reveals the WebView; once
				 // show is 2 the call changes nothing.
				 showwebview();
				 btn="1";
				 
					// The pressed button turns gray and the other eight get back their own colors,
					// so exactly one store is highlighted.
					btnFlip.setBackgroundColor(Color.parseColor("#999999"));
					btnAmaz.setBackgroundColor(Color.parseColor("#FFCC33"));
					btnSnap.setBackgroundColor(Color.parseColor("#279B61"));
					btnHome.setBackgroundColor(Color.parseColor("#CC3333"));
					btnMynt.setBackgroundColor(Color.parseColor("#95CAE4"));
					btnEbay.setBackgroundColor(Color.parseColor("#FFFF7A"));
					btnJab.setBackgroundColor(Color.parseColor("#993333"));
					btnSclues.setBackgroundColor(Color.parseColor("#CC8869"));
					btnTrade.setBackgroundColor(Color.parseColor("#B4E496"));
					dealspageurl="http://m.flipkart.com/offers/deal-of-the-day";
                    webviewdealspageurl.loadUrl(dealspageurl);
                    // Clears the bar so that the new page's progress starts from 0.
                    progress.setProgress(0);
                    
			}
		});
		
		btnAmaz.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Same steps as btnFlip: reveal the WebView, record code "2", highlight, then
				// load.
				showwebview();
				 btn="2";
					btnAmaz.setBackgroundColor(Color.parseColor("#999999"));
					btnFlip.setBackgroundColor(Color.parseColor("#008AB8"));
					btnSnap.setBackgroundColor(Color.parseColor("#279B61"));
					btnHome.setBackgroundColor(Color.parseColor("#CC3333"));
					btnMynt.setBackgroundColor(Color.parseColor("#95CAE4"));
					btnEbay.setBackgroundColor(Color.parseColor("#FFFF7A"));
					btnJab.setBackgroundColor(Color.parseColor("#993333"));
					btnSclues.setBackgroundColor(Color.parseColor("#CC8869"));
					btnTrade.setBackgroundColor(Color.parseColor("#B4E496"));
					dealspageurl="http://www.amazon.in/gp/aw/gb/ref=aw_he_gb";
                    webviewdealspageurl.loadUrl(dealspageurl);

				
			}
		});
		
		btnSnap.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				showwebview();
				 btn="3";
					btnSnap.setBackgroundColor(Color.parseColor("#999999"));
					btnFlip.setBackgroundColor(Color.parseColor("#008AB8"));
					btnAmaz.setBackgroundColor(Color.parseColor("#FFCC33"));
					btnHome.setBackgroundColor(Color.parseColor("#CC3333"));
					btnMynt.setBackgroundColor(Color.parseColor("#95CAE4"));
					btnEbay.setBackgroundColor(Color.parseColor("#FFFF7A"));
					btnJab.setBackgroundColor(Color.parseColor("#993333"));
					btnSclues.setBackgroundColor(Color.parseColor("#CC8869"));
					btnTrade.setBackgroundColor(Color.parseColor("#B4E496"));
					// Page loaded for code "3".
					dealspageurl="http://m.snapdeal.com/offers";
                    webviewdealspageurl.loadUrl(dealspageurl);
				
			}
		});
		
		btnHome.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				showwebview();
				 btn="4";
				btnHome.setBackgroundColor(Color.parseColor("#999999"));
				btnFlip.setBackgroundColor(Color.parseColor("#008AB8"));
				btnAmaz.setBackgroundColor(Color.parseColor("#FFCC33"));
				btnSnap.setBackgroundColor(Color.parseColor("#279B61"));
				btnMynt.setBackgroundColor(Color.parseColor("#95CAE4"));
				btnEbay.setBackgroundColor(Color.parseColor("#FFFF7A"));
				btnJab.setBackgroundColor(Color.parseColor("#993333"));
				btnSclues.setBackgroundColor(Color.parseColor("#CC8869"));
				btnTrade.setBackgroundColor(Color.parseColor("#B4E496"));
				// Page loaded for code "4"; the query string is sent as written.
				dealspageurl="http://m.homeshop18.com/promo/deals.mobi?tabBar=homeView&offerPage=1&promoCode=TSV";
                webviewdealspageurl.loadUrl(dealspageurl);
				
			}
		});
		btnMynt.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				showwebview();
				 btn="5";
				btnMynt.setBackgroundColor(Color.parseColor("#999999"));
				btnFlip.setBackgroundColor(Color.parseColor("#008AB8"));
				btnAmaz.setBackgroundColor(Color.parseColor("#FFCC33"));
				btnSnap.setBackgroundColor(Color.parseColor("#279B61"));
				btnHome.setBackgroundColor(Color.parseColor("#CC3333"));
				btnEbay.setBackgroundColor(Color.parseColor("#FFFF7A"));
				btnJab.setBackgroundColor(Color.parseColor("#993333"));
				btnSclues.setBackgroundColor(Color.parseColor("#CC8869"));
				btnTrade.setBackgroundColor(Color.parseColor("#B4E496"));
				// Page loaded for code "5".
				dealspageurl="http://www.myntra.com/deal-of-the-day";
                webviewdealspageurl.loadUrl(dealspageurl);
			}
		});

		btnEbay.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				showwebview();
				 btn="6";
				btnEbay.setBackgroundColor(Color.parseColor("#999999"));
				btnFlip.setBackgroundColor(Color.parseColor("#008AB8"));
				btnAmaz.setBackgroundColor(Color.parseColor("#FFCC33"));
				btnSnap.setBackgroundColor(Color.parseColor("#279B61"));
				btnHome.setBackgroundColor(Color.parseColor("#CC3333"));
				btnMynt.setBackgroundColor(Color.parseColor("#95CAE4"));
				btnJab.setBackgroundColor(Color.parseColor("#993333"));
				btnSclues.setBackgroundColor(Color.parseColor("#CC8869"));
				btnTrade.setBackgroundColor(Color.parseColor("#B4E496"));
				// Page loaded for code "6".
				dealspageurl="http://deals.ebay.in/m/";
                webviewdealspageurl.loadUrl(dealspageurl);
				
			}
		});
		btnJab.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				showwebview();
				 btn="7";
					btnJab.setBackgroundColor(Color.parseColor("#999999"));
					btnEbay.setBackgroundColor(Color.parseColor("#FFFF7A"));
					btnFlip.setBackgroundColor(Color.parseColor("#008AB8"));
					btnAmaz.setBackgroundColor(Color.parseColor("#FFCC33"));
					btnSnap.setBackgroundColor(Color.parseColor("#279B61"));
					btnHome.setBackgroundColor(Color.parseColor("#CC3333"));
					btnMynt.setBackgroundColor(Color.parseColor("#95CAE4"));
					btnSclues.setBackgroundColor(Color.parseColor("#CC8869"));
					btnTrade.setBackgroundColor(Color.parseColor("#B4E496"));
                    // Loaded directly without being kept in dealspageurl; btn still records "7"
                    // for saving.
                    webviewdealspageurl.loadUrl("http://m.jabong.com/online-sale/");
			
			}
		});
		
		btnTrade.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				showwebview();
				 btn="8";
					btnTrade.setBackgroundColor(Color.parseColor("#999999"));
					btnJab.setBackgroundColor(Color.parseColor("#993333"));
					btnEbay.setBackgroundColor(Color.parseColor("#FFFF7A"));
					btnFlip.setBackgroundColor(Color.parseColor("#008AB8"));
					btnAmaz.setBackgroundColor(Color.parseColor("#FFCC33"));
					btnSnap.setBackgroundColor(Color.parseColor("#279B61"));
					btnHome.setBackgroundColor(Color.parseColor("#CC3333"));
					btnMynt.setBackgroundColor(Color.parseColor("#95CAE4"));
					btnSclues.setBackgroundColor(Color.parseColor("#CC8869"));
			
                    // Loaded directly for code "8", again without touching dealspageurl.
                    webviewdealspageurl.loadUrl("http://www.watchkart.com/offers");
			
			}
		});
		
		
		btnSclues.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				showwebview();
				 btn="9";
					btnSclues.setBackgroundColor(Color.parseColor("#999999"));
					btnTrade.setBackgroundColor(Color.parseColor("#B4E496"));
					btnJab.setBackgroundColor(Color.parseColor("#993333"));
					btnEbay.setBackgroundColor(Color.parseColor("#FFFF7A"));
					btnFlip.setBackgroundColor(Color.parseColor("#008AB8"));
					btnAmaz.setBackgroundColor(Color.parseColor("#FFCC33"));
					btnSnap.setBackgroundColor(Color.parseColor("#279B61"));
					btnHome.setBackgroundColor(Color.parseColor("#CC3333"));
					btnMynt.setBackgroundColor(Color.parseColor("#95CAE4"));
			
                    // Loaded directly for code "9".
                    webviewdealspageurl.loadUrl("http://www.lenskart.com/offers");
			
			}
		});

		btnBack.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				
			

				// Steps back through this WebView's own history, or shows a centered toast when
				// there is nothing earlier.
				if (webviewdealspageurl.canGoBack() == true) {
					webviewdealspageurl.goBack();
				} else {
					Toast toast = Toast.makeText(DealsPage.this,
							"No History", Toast.LENGTH_SHORT);
					toast.setGravity(Gravity.CENTER, 0, 0);
					toast.show();
				}
			}
		});

		btnFwd.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				
				
				// Mirrors btnBack, moving forward in the WebView history.
				if (webviewdealspageurl.canGoForward() == true) {
					webviewdealspageurl.goForward();
				} else {
					Toast toast = Toast.makeText(DealsPage.this,
							"No History", Toast.LENGTH_SHORT);
					toast.setGravity(Gravity.CENTER, 0, 0);
					toast.show();
				}
			}
		});

		btnCMP.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Databasehandler db=new Databasehandler(DealsPage.this);

				// count() must be above 1, so at least two bookmarks are needed; with zero or one,
				// only the toast appears.
				if(db.count()>1)
				{
					
					// Saves the current page with its button code, the pair that onCreate reads
					// back later.
					dh.addDealsUrl(btn , webviewdealspageurl.getOriginalUrl().toString());
					
					// Highlights are cleared before leaving, and finish removes this screen so
					// that back from ComparePage does not land here.
					btnFlip.setBackgroundColor(Color.parseColor("#008AB8"));
					btnAmaz.setBackgroundColor(Color.parseColor("#FFCC33"));
					btnSnap.setBackgroundColor(Color.parseColor("#279B61"));
					btnHome.setBackgroundColor(Color.parseColor("#CC3333"));
					btnMynt.setBackgroundColor(Color.parseColor("#95CAE4"));
					btnEbay.setBackgroundColor(Color.parseColor("#FFFF7A"));
					btnJab.setBackgroundColor(Color.parseColor("#993333"));
					btnSclues.setBackgroundColor(Color.parseColor("#CC8869"));
					btnTrade.setBackgroundColor(Color.parseColor("#B4E496"));
							
					Intent Compare = new Intent(DealsPage.this, ComparePage.class);
					startActivity(Compare);
					finish();
					
				}
				else
				{
					Toast toast = Toast.makeText(DealsPage.this,
							"Please Add Atleast Two Bookmarks And Try Again", Toast.LENGTH_LONG);
					toast.setGravity(Gravity.CENTER, 0, 0);
					toast.show();
				}
				
			}

		});

		btnbrowser.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
			
				
				// The page is saved before being handed to another app, as on the other exits.
				dh.addDealsUrl(btn , webviewdealspageurl.getOriginalUrl().toString() );
				
				String url = webviewdealspageurl.getOriginalUrl();
	            // ACTION_VIEW lets the system choose an app able to open the URL.
	            Intent i = new Intent(Intent.ACTION_VIEW);
	            i.setData(Uri.parse(url));
	            startActivity(i);
			}
		});

		btnBK.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				

				// Rejects a URL that is already bookmarked first, then a blank page (compared
				// ignoring case), and only then tries to add it.
				final String url = webviewdealspageurl.getOriginalUrl().toString();
				if (db.exists(url) == false) {
					if(url.equalsIgnoreCase("about:blank")){
						Toast toast = Toast.makeText(DealsPage.this,
								"Not Added! Blank Page", Toast.LENGTH_SHORT);
						toast.setGravity(Gravity.CENTER, 0, 0);
						toast.show();
					}
					else{
						// a result of 3 means the bookmark was stored
						long result = db.addBookmarks(new Bookmarks(url));
						if (result == 3) {
							Toast toast = Toast.makeText(DealsPage.this,
									"Successfully Added:" + url, Toast.LENGTH_SHORT);
							toast.setGravity(Gravity.CENTER, 0, 0);
							toast.show();

						} else {
							// Every result other than 3 is reported to the user as a full bookmark
							// list.
							Toast toast = Toast.makeText(DealsPage.this,
									"Not Added! Book Marks Full! Delete To Add More", Toast.LENGTH_SHORT);
							toast.setGravity(Gravity.CENTER, 0, 0);
							toast.show();
						}
					}
				} else {
					Toast toast = Toast.makeText(DealsPage.this,
							"Bookmark Already Exists", Toast.LENGTH_SHORT);
					toast.setGravity(Gravity.CENTER, 0, 0);
					toast.show();
				}
			}

		});

		// Uses this activity as the OnGestureListener; the double-tap listener is attached
		// separately on the next line.
		gd = new GestureDetector(this);
		gd.setOnDoubleTapListener(new GestureDetector.OnDoubleTapListener() {
			
			@Override
			public boolean onSingleTapConfirmed(MotionEvent e) {
				return false;
			}
			
			@Override
			public boolean onDoubleTapEvent(MotionEvent e) {
				return false;
			}
			
			@Override
			public boolean onDoubleTap(MotionEvent e) {
	
			// Toggles fullscreen: the first double tap sets flag from 0 to 128 and hides the three
			// layouts, and the next one restores them and sets flag back to 0.
			if (flag == 0) {
				flag = 128;
				dealsbuttonlayout.setVisibility(View.GONE);
				borderlayout1.setVisibility(View.GONE);
				borderlayout2.setVisibility(View.GONE);
			} else {
				flag = 0;

				dealsbuttonlayout.setVisibility(View.VISIBLE);
				borderlayout1.setVisibility(View.VISIBLE);
				borderlayout2.setVisibility(View.VISIBLE);
				webviewdealspageurl.getSettings().setBuiltInZoomControls(false);

			}
				// Returning false leaves the tap unconsumed, so the WebView still receives it.
				return false;
			}
		});
		
		
		webviewdealspageurl.setOnTouchListener(new View.OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Every WebView touch goes through gd, and gd's result decides whether the
				// WebView's own touch handling is skipped.
				return gd.onTouchEvent(event);
			}
		});
	

	}

	@Override
	public void onBackPressed() {
		// In fullscreen, back only restores the bars and stays on this screen.
		if (flag == 128) {
			flag = 0;

		
			dealsbuttonlayout = (LinearLayout) findViewById(R.id.dealsbuttonlayout);
			borderlayout1 = (LinearLayout) findViewById(R.id.borderlayout1);
			borderlayout2 = (LinearLayout) findViewById(R.id.borderlayout2);
			dealsbuttonlayout.setVisibility(View.VISIBLE);
			borderlayout1.setVisibility(View.VISIBLE);
			borderlayout2.setVisibility(View.VISIBLE);
			webviewdealspageurl.getSettings().setBuiltInZoomControls(false);

		} else {
			// load becomes 1 only once showwebview has made the WebView visible, so a page the
			// user never saw is not saved.
			if (load == 1) {
			dh.addDealsUrl(btn , webviewdealspageurl.getOriginalUrl().toString());
			}
			btnFlip.setBackgroundColor(Color.parseColor("#008AB8"));
			btnAmaz.setBackgroundColor(Color.parseColor("#FFCC33"));
			btnSnap.setBackgroundColor(Color.parseColor("#279B61"));
			btnHome.setBackgroundColor(Color.parseColor("#CC3333"));
			btnMynt.setBackgroundColor(Color.parseColor("#95CAE4"));
			btnEbay.setBackgroundColor(Color.parseColor("#FFFF7A"));
			btnJab.setBackgroundColor(Color.parseColor("#993333"));
			btnSclues.setBackgroundColor(Color.parseColor("#CC8869"));
			btnTrade.setBackgroundColor(Color.parseColor("#B4E496"));
			// Leaving by back always goes to StartPage and finishes this activity rather than
			// returning to whatever opened it.
			Intent Start = new Intent(DealsPage.this, StartPage.class);
			startActivity(Start);
			finish();
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// No menu items are added, yet returning true still lets the menu be shown.
		return true;
	}
	/**
	 * Returns false like the other gesture callbacks below, so no gesture is consumed here.
	 */
	@Override
    public boolean onDown(MotionEvent e) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
            float distanceY) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {

    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
            float velocityY) {
        return false;
    }
	/**
	 * Passes load progress on to setValue.
	 */
	private class MyWebChromeClient extends WebChromeClient {
		/**
		 * Progress reaches the bar before the default handling runs.
		 */
		@Override
		public void onProgressChanged(WebView view, int newProgress) {
			setValue(newProgress);
			super.onProgressChanged(view, newProgress);
		}
	}
	/**
	 * Receives values from 0 to 100, the range set on the bar in onCreate.
	 */
	public void setValue(int progress) {
		this.progress.setProgress(progress);
	}
	/**
	 * Runs through three states held in show: 0 hides the WebView and uses large button text, 1
	 * reveals it, sets load and shows a hint toast, and 2 does nothing. onCreate sets show to 1
	 * when a saved deal exists, which skips the hidden state.
	 */
	public void showwebview()
	{
		 if(show==0){
			 dealswebviewlayout.setVisibility(View.GONE);
		 // Set before the density check, so on densities other than low, medium and high only
		 // btnFlip changes size.
		 btnFlip.setTextSize(18);
				DisplayMetrics metrics = new DisplayMetrics();
				getWindowManager().getDefaultDisplay().getMetrics(metrics);
				// High and medium densities get 18 and low gets 13; any other density leaves the
				// sizes unchanged.
				switch (metrics.densityDpi) {

				case DisplayMetrics.DENSITY_HIGH:
					btnFlip.setTextSize(18);
					btnAmaz.setTextSize(18);
					btnEbay.setTextSize(18);
					btnHome.setTextSize(18);
					btnMynt.setTextSize(18);
					btnSnap.setTextSize(18);
					btnJab.setTextSize(18);
					btnSclues.setTextSize(18);
					btnTrade.setTextSize(18);
					break;
				case DisplayMetrics.DENSITY_LOW:
					btnFlip.setTextSize(13);
					btnAmaz.setTextSize(13);
					btnEbay.setTextSize(13);
					btnHome.setTextSize(13);
					btnMynt.setTextSize(13);
					btnSnap.setTextSize(13);
					btnJab.setTextSize(13);
					btnSclues.setTextSize(13);
					btnTrade.setTextSize(13);
					break;
				case DisplayMetrics.DENSITY_MEDIUM:
					btnFlip.setTextSize(18);
					btnAmaz.setTextSize(18);
					btnEbay.setTextSize(18);
					btnHome.setTextSize(18);
					btnMynt.setTextSize(18);
					btnSnap.setTextSize(18);
					btnJab.setTextSize(18);
					btnSclues.setTextSize(18);
					btnTrade.setTextSize(18);
					break;
				default:
					break;
				}
				// The next call, from the first store button, moves on to the visible state.
				show = 1; 
		 }	
		 else if(show==1)
		 {
			 // Setting load to 1 lets onBackPressed save the page from now on.
			 show=2;  
			 load=1;
			 dealswebviewlayout.setVisibility(View.VISIBLE);
			 Toast toast = Toast.makeText(DealsPage.this,
						"Double Tap On WebViews To Go Fullscreen And Back", Toast.LENGTH_LONG);
			 toast.setGravity(Gravity.CENTER, 0, 0);
				toast.show();
				DisplayMetrics metrics = new DisplayMetrics();
				getWindowManager().getDefaultDisplay().getMetrics(metrics);
				// Smaller text once the WebView takes up room: 16 for high and medium, 10 for low,
				// and other densities unchanged.
				switch (metrics.densityDpi) {

				case DisplayMetrics.DENSITY_HIGH:
					btnFlip.setTextSize(16);
					btnAmaz.setTextSize(16);
					btnEbay.setTextSize(16);
					btnHome.setTextSize(16);
					btnMynt.setTextSize(16);
					btnSnap.setTextSize(16);
					btnJab.setTextSize(16);
					btnSclues.setTextSize(16);
					btnTrade.setTextSize(16);
					break;
				case DisplayMetrics.DENSITY_LOW:
					btnFlip.setTextSize(10);
					btnAmaz.setTextSize(10);
					btnEbay.setTextSize(10);
					btnHome.setTextSize(10);
					btnMynt.setTextSize(10);
					btnSnap.setTextSize(10);
					btnJab.setTextSize(10);
					btnSclues.setTextSize(10);
					btnTrade.setTextSize(10);
					break;
				case DisplayMetrics.DENSITY_MEDIUM:
					btnFlip.setTextSize(16);
					btnAmaz.setTextSize(16);
					btnEbay.setTextSize(16);
					btnHome.setTextSize(16);
					btnMynt.setTextSize(16);
					btnSnap.setTextSize(16);
					btnJab.setTextSize(16);
					btnSclues.setTextSize(16);
					btnTrade.setTextSize(16);
					break;
				default:
					break;
				}
			 }
		
	}
}
