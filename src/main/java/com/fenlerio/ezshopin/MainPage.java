/*
 * Runs a shopping search screen with one embedded WebView and ten shop buttons. Pressing a shop
 * button turns the typed search text into that shop's search URL, loads it, and highlights that
 * button while the others get their own colors back. The string btn records the selected button as
 * "1" to "10". It is passed with the page URL and the search text to ds.addSUrl before leaving for
 * the browser or the compare page, and on back once the web area has been shown; onCreate reads
 * the first returned entries back to restore the page. The counter show drives showwebview, which
 * keeps the web area hidden until the first search, while flag tracks a full-screen mode toggled
 * by double tap and undone by the back key.
 */
package com.fenlerio.ezshopin;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.GestureDetector.OnDoubleTapListener;
import android.view.GestureDetector.OnGestureListener;
import android.view.Gravity;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import java.util.List;

/**
 * The activity itself is the OnGestureListener given to the GestureDetector in onCreate, which is
 * why the empty gesture callbacks below must exist; only the separate double-tap listener does
 * real work.
 */
public class MainPage extends Activity implements OnGestureListener{
	/**
	 * Built in onCreate and fed every touch on the WebView by its touch listener.
	 */
	private GestureDetector gd;
	private WebView webviewsearch;
	private EditText  searchtext;
	private ProgressBar progress;
	private Button btnFlip,btnAmaz,btnSnap,btnHome,btnMynt,btnEbay,btnJab,btnSclues,btnTrade,btnBack,btnFwd,btnCMP,btnBK,btnQS,btnbrowser;
	/**
	 * Last search URL built by a shop button; each handler overwrites it before loading.
	 */
	private String search=null;
	private LinearLayout weblayout,buttonlayout1,buttonlayout2,searchtextlayout,textviewlayout,borderlayout1,borderlayout2;
	/**
	 * flag is 0 in normal view and 128 in full screen. show steps 0, 1, 2 through showwebview: at
	 * 0 the next call hides the web area, at 1 the next call reveals it, at 2 calls do nothing.
	 * load becomes 1 once the web area is revealed and gates the ds call in onBackPressed.
	 */
	private int flag=0,show=0,load=0;
	/**
	 * Selected shop button as text, "1" to "10", or "0" when none has been pressed or restored; it
	 * is the first argument to every ds.addSUrl call.
	 */
	private String btn="0";
	/**
	 * Created with the activity instance and shared by onCreate and the browser, compare and back
	 * handlers.
	 */
	final searchdbhandler ds=new searchdbhandler(this);
	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	
		// The layout must be set before the findViewById calls below, or they would return null.
		setContentView(R.layout.activity_main_page);
		//creating an instance of database handelr class
		Databasehandler db=new Databasehandler(this);
		//Finding layout iD's
		webviewsearch=(WebView) findViewById(R.id.webViewCompare);
		searchtext=(EditText)findViewById(R.id.editText1);
		btnFlip=(Button)findViewById(R.id.btnFlip);
		btnAmaz=(Button)findViewById(R.id.btnAmaz);
		btnSnap=(Button)findViewById(R.id.btnSnap);
		btnHome=(Button)findViewById(R.id.btnHome);
		btnBack=(Button)findViewById(R.id.button5);
		btnFwd=(Button)findViewById(R.id.button6);
		btnMynt=(Button)findViewById(R.id.btnMynt);
		btnEbay=(Button)findViewById(R.id.btnEbay);
		btnJab=(Button)findViewById(R.id.btnJab);
		btnSclues=(Button)findViewById(R.id.btnSclues);
		btnTrade=(Button)findViewById(R.id.btnTrade);
		btnBK=(Button)findViewById(R.id.button9);
		btnCMP=(Button)findViewById(R.id.button10);
		btnQS=(Button)findViewById(R.id.btnQS);
		btnbrowser=(Button) findViewById(R.id.btnbrowser);
		//button fonts
		btnFlip.setTypeface(Typeface.createFromAsset(getAssets(),"segoescb.ttf"));
		btnAmaz.setTypeface(Typeface.createFromAsset(getAssets(),"segoescb.ttf"));
		btnSnap.setTypeface(Typeface.createFromAsset(getAssets(),"segoescb.ttf"));
		btnHome.setTypeface(Typeface.createFromAsset(getAssets(),"segoescb.ttf"));
		btnMynt.setTypeface(Typeface.createFromAsset(getAssets(),"segoescb.ttf"));
		btnEbay.setTypeface(Typeface.createFromAsset(getAssets(),"segoescb.ttf"));
		btnJab.setTypeface(Typeface.createFromAsset(getAssets(),"segoescb.ttf"));
		btnSclues.setTypeface(Typeface.createFromAsset(getAssets(),"segoescb.ttf"));
		btnTrade.setTypeface(Typeface.createFromAsset(getAssets(),"segoescb.ttf"));
		btnQS.setTypeface(Typeface.createFromAsset(getAssets(),"segoescb.ttf"));
		//Finding the layouts
		weblayout=(LinearLayout) findViewById(R.id.weblayout);
		buttonlayout1=(LinearLayout) findViewById(R.id.buttonlayout1);
		buttonlayout2=(LinearLayout) findViewById(R.id.buttonlayout2);
		searchtextlayout=(LinearLayout) findViewById(R.id.searchtextlayout);
		textviewlayout=(LinearLayout) findViewById(R.id.textviewlayout);
		borderlayout1=(LinearLayout) findViewById(R.id.borderlayout1);
		borderlayout2=(LinearLayout) findViewById(R.id.borderlayout2);
		//Settings For The WebView
		webviewsearch.setWebChromeClient(new MyWebChromeClient());
		webviewsearch.getSettings().setJavaScriptEnabled(true);
		webviewsearch.getSettings().setBuiltInZoomControls(false);
		// A plain WebViewClient keeps link clicks and redirects inside this WebView instead of
		// handing them to an external browser app.
		webviewsearch.setWebViewClient(new WebViewClient());
		CookieManager.getInstance().setAcceptCookie(true);
		//Finding the Progress Bar ID
		progress=(ProgressBar) findViewById(R.id.progressBarSearch);
		// WebChromeClient reports progress from 0 to 100, so a max of 100 lets setValue pass the
		// value straight through.
		progress.setMax(100);
		// Restores the first returned search if there is one. Setting show to 1 here makes the
		// showwebview call below reveal the web area at once instead of hiding it.
		if(ds.countsearch()>0){
			List<String> listsu=ds.getAllSUrls();
				List<String> listst=ds.getAllSText();
				List<String> listsbtn=ds.getAllSBtn();
				// Both URL and text lists must be non-empty; the button list is read at index 0 as
				// well, and its value picks which button is highlighted.
				if(listsu.size()>0 && listst.size()>0){
					show=1;
					webviewsearch.loadUrl(listsu.get(0));
					searchtext.setText(listst.get(0));
					// matches takes a regular expression, but these patterns are plain digits, so
					// each acts as an exact comparison: a stored "10" fails the "1" test because
					// the whole string must match, and reaches the last branch. Any other value
					// leaves btn at "0" with no highlight.
					if(listsbtn.get(0).matches("1")){
						btn="1";
						btnFlip.setBackgroundColor(Color.parseColor("#999999"));
					}
					else if(listsbtn.get(0).matches("2")){
						btn="2";
						btnAmaz.setBackgroundColor(Color.parseColor("#999999"));
					}
					else if(listsbtn.get(0).matches("3")){
						btn="3";
						btnSnap.setBackgroundColor(Color.parseColor("#999999"));
					}
					else if(listsbtn.get(0).matches("4")){
						btn="4";
						btnHome.setBackgroundColor(Color.parseColor("#999999"));
					}
					else if(listsbtn.get(0).matches("5")){
						btn="5";
						btnMynt.setBackgroundColor(Color.parseColor("#999999"));
					}
					else if(listsbtn.get(0).matches("6")){
						btn="6";
						btnEbay.setBackgroundColor(Color.parseColor("#999999"));
					}
					else if(listsbtn.get(0).matches("7")){
						btn="7";
						btnJab.setBackgroundColor(Color.parseColor("#999999"));
					}
					else if(listsbtn.get(0).matches("8")){
						btn="8";
						btnTrade.setBackgroundColor(Color.parseColor("#999999"));
					}
					else if(listsbtn.get(0).matches("9")){
						btn="9";
						btnSclues.setBackgroundColor(Color.parseColor("#999999"));
					}
					else if(listsbtn.get(0).matches("10")){
						btn="10";
						btnQS.setBackgroundColor(Color.parseColor("#999999"));
					}
			}		
		}
		// With nothing restored, show is 0, so this call hides the web area and sets the larger
		// button text; the first shop click then calls showwebview with show 1 and reveals it.
		// After a restore, show is already 1, so this call reveals the web area directly.
		showwebview();
	    // The hint is built from HTML so it shows as small italic text; fromHtml(String) is the
	    // deprecated overload covered by the annotation on onCreate.
	    searchtext.setHint(Html.fromHtml("<small style=\"text-color: gray;\"><i>Type Here To Search</i></small>"));
	    //Filp For Search
	    btnFlip.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Every shop handler starts with this empty-text test. matches("") is true only
				// for an empty field, so text of only spaces passes and is searched.
				if(searchtext.getText().toString().matches("")){
					Toast toast= Toast.makeText(MainPage.this, "Please Enter Valid Search Text", Toast.LENGTH_SHORT);     
			          toast.setGravity(Gravity.CENTER, 0, 0);
			          toast.show(); 
				}
				else{
					// Called before loading so the first search reveals the web area; once show is
					// 2, later calls do nothing.
					showwebview();
					btn="1";
					// The pressed button gets #999999 and every other shop button gets back its
					// own color, so exactly one appears selected.
					btnFlip.setBackgroundColor(Color.parseColor("#999999"));
					btnAmaz.setBackgroundColor(Color.parseColor("#FFCC33"));
					btnSnap.setBackgroundColor(Color.parseColor("#279B61"));
					btnHome.setBackgroundColor(Color.parseColor("#CC3333"));
					btnMynt.setBackgroundColor(Color.parseColor("#95CAE4"));
					btnEbay.setBackgroundColor(Color.parseColor("#FFFF7A"));
					btnJab.setBackgroundColor(Color.parseColor("#993333"));
					btnSclues.setBackgroundColor(Color.parseColor("#CC8869"));
					btnTrade.setBackgroundColor(Color.parseColor("#B4E496"));
					btnQS.setBackgroundColor(Color.parseColor("#AFFA86"));		   
					// The query is encoded except for spaces, which are then replaced. For example,
					// "red shoes" becomes q=red+shoes and "a&b" becomes q=a%26b.
					search="http://m.flipkart.com/search?q="+Uri.encode(searchtext.getText().toString(), " ");
					search=search.replace(" ", "+");
					webviewsearch.loadUrl(search);
					// Only this handler resets the bar by hand; in the others it moves only
					// through onProgressChanged as the page loads.
					progress.setProgress(0);
				}
			}
		});
	    btnAmaz.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if(searchtext.getText().toString().matches("")){
					Toast toast= Toast.makeText(MainPage.this, "Please Enter Valid Search Text", Toast.LENGTH_SHORT);     
			          toast.setGravity(Gravity.CENTER, 0, 0);
			          toast.show(); 
				}
				else{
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
					btnQS.setBackgroundColor(Color.parseColor("#AFFA86"));
					// Same encoding and space-to-plus step as the previous handler; only the base
					// URL and the parameter name differ.
					search="http://www.amazon.in/gp/aw/s/ref=is_box_?k="+Uri.encode(searchtext.getText().toString(), " ");
					search=search.replace(" ", "+");
					webviewsearch.loadUrl(search);
				}
			}
		});
	    btnSnap.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if(searchtext.getText().toString().matches("")){
					Toast toast= Toast.makeText(MainPage.this, "Please Enter Valid Search Text", Toast.LENGTH_SHORT);     
			          toast.setGravity(Gravity.CENTER, 0, 0);
			          toast.show(); 
				}
				else{
					showwebview();
					btn="3";
					btnSnap.setBackgroundColor(Color.parseColor("#999999"));
					btnQS.setBackgroundColor(Color.parseColor("#AFFA86"));
					btnFlip.setBackgroundColor(Color.parseColor("#008AB8"));
					btnAmaz.setBackgroundColor(Color.parseColor("#FFCC33"));
					btnHome.setBackgroundColor(Color.parseColor("#CC3333"));
					btnMynt.setBackgroundColor(Color.parseColor("#95CAE4"));
					btnEbay.setBackgroundColor(Color.parseColor("#FFFF7A"));
					btnJab.setBackgroundColor(Color.parseColor("#993333"));
					btnSclues.setBackgroundColor(Color.parseColor("#CC8869"));
					btnTrade.setBackgroundColor(Color.parseColor("#B4E496"));					
				    search="http://m.snapdeal.com/search?keyword="+Uri.encode(searchtext.getText().toString(), " ");
					search=search.replace(" ", "+");
					webviewsearch.loadUrl(search);
				}
			}
		});
	    btnHome.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if(searchtext.getText().toString().matches("")){
					Toast toast= Toast.makeText(MainPage.this, "Please Enter Valid Search Text", Toast.LENGTH_SHORT);     
			          toast.setGravity(Gravity.CENTER, 0, 0);
			          toast.show(); 
				}
				else{
					showwebview();
					btn="4";
					btnHome.setBackgroundColor(Color.parseColor("#999999"));
					btnQS.setBackgroundColor(Color.parseColor("#AFFA86"));
					btnFlip.setBackgroundColor(Color.parseColor("#008AB8"));
					btnAmaz.setBackgroundColor(Color.parseColor("#FFCC33"));
					btnSnap.setBackgroundColor(Color.parseColor("#279B61"));
					btnMynt.setBackgroundColor(Color.parseColor("#95CAE4"));
					btnEbay.setBackgroundColor(Color.parseColor("#FFFF7A"));
					btnJab.setBackgroundColor(Color.parseColor("#993333"));
					btnSclues.setBackgroundColor(Color.parseColor("#CC8869"));
					btnTrade.setBackgroundColor(Color.parseColor("#B4E496"));					
				    search="http://m.homeshop18.com/search.mobi?keyword="+Uri.encode(searchtext.getText().toString(), " ");
					search=search.replace(" ", "+");
					webviewsearch.loadUrl(search);
				}
			}
		});
	    btnMynt.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if(searchtext.getText().toString().matches("")){
					Toast toast= Toast.makeText(MainPage.this, "Please Enter Valid Search Text", Toast.LENGTH_SHORT);     
			          toast.setGravity(Gravity.CENTER, 0, 0);
			          toast.show(); 				}
				else{
					showwebview();
					btn="5";
					btnMynt.setBackgroundColor(Color.parseColor("#999999"));
					btnQS.setBackgroundColor(Color.parseColor("#AFFA86"));
					btnFlip.setBackgroundColor(Color.parseColor("#008AB8"));
					btnAmaz.setBackgroundColor(Color.parseColor("#FFCC33"));
					btnSnap.setBackgroundColor(Color.parseColor("#279B61"));
					btnHome.setBackgroundColor(Color.parseColor("#CC3333"));
					btnEbay.setBackgroundColor(Color.parseColor("#FFFF7A"));
					btnJab.setBackgroundColor(Color.parseColor("#993333"));
					btnSclues.setBackgroundColor(Color.parseColor("#CC8869"));
					btnTrade.setBackgroundColor(Color.parseColor("#B4E496"));
				    
					// Here the text becomes a path segment, not a query parameter, and spaces turn
					// into hyphens: "red shoes" loads .../red-shoes.
					search="http://www.myntra.com/"+Uri.encode(searchtext.getText().toString(), " ");
					search=search.replace(" ", "-");
					webviewsearch.loadUrl(search);
				}
			}
		});
	    btnEbay.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if(searchtext.getText().toString().matches("")){
					Toast toast= Toast.makeText(MainPage.this, "Please Enter Valid Search Text", Toast.LENGTH_SHORT);     
			          toast.setGravity(Gravity.CENTER, 0, 0);
			          toast.show(); 				}
				else{
					showwebview();
					btn="6";
					btnEbay.setBackgroundColor(Color.parseColor("#999999"));
					btnQS.setBackgroundColor(Color.parseColor("#AFFA86"));
					btnFlip.setBackgroundColor(Color.parseColor("#008AB8"));
					btnAmaz.setBackgroundColor(Color.parseColor("#FFCC33"));
					btnSnap.setBackgroundColor(Color.parseColor("#279B61"));
					btnHome.setBackgroundColor(Color.parseColor("#CC3333"));
					btnMynt.setBackgroundColor(Color.parseColor("#95CAE4"));
					btnJab.setBackgroundColor(Color.parseColor("#993333"));
					btnSclues.setBackgroundColor(Color.parseColor("#CC8869"));
					btnTrade.setBackgroundColor(Color.parseColor("#B4E496"));				    
					search="http://m.ebay.in/sch/i.html?kw="+Uri.encode(searchtext.getText().toString(), " ");
					search=search.replace(" ", "+");
					webviewsearch.loadUrl(search);
				}
			}
		});
	    btnJab.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if(searchtext.getText().toString().matches("")){
					Toast toast= Toast.makeText(MainPage.this, "Please Enter Valid Search Text", Toast.LENGTH_SHORT);     
			          toast.setGravity(Gravity.CENTER, 0, 0);
			          toast.show(); 				}
				else{
					showwebview();
					btn="7";
					btnJab.setBackgroundColor(Color.parseColor("#999999"));
					btnQS.setBackgroundColor(Color.parseColor("#AFFA86"));
					btnEbay.setBackgroundColor(Color.parseColor("#FFFF7A"));
					btnFlip.setBackgroundColor(Color.parseColor("#008AB8"));
					btnAmaz.setBackgroundColor(Color.parseColor("#FFCC33"));
					btnSnap.setBackgroundColor(Color.parseColor("#279B61"));
					btnHome.setBackgroundColor(Color.parseColor("#CC3333"));
					btnMynt.setBackgroundColor(Color.parseColor("#95CAE4"));
					btnSclues.setBackgroundColor(Color.parseColor("#CC8869"));
					btnTrade.setBackgroundColor(Color.parseColor("#B4E496"));					
					search="http://m.jabong.com/find/gloves/?q="+Uri.encode(searchtext.getText().toString(), " ");
					search=search.replace(" ", "+");
					webviewsearch.loadUrl(search);
				}
			}
		});
	    btnTrade.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if(searchtext.getText().toString().matches("")){
					Toast toast= Toast.makeText(MainPage.this, "Please Enter Valid Search Text", Toast.LENGTH_SHORT);     
			          toast.setGravity(Gravity.CENTER, 0, 0);	        
			              toast.show(); 				}
				else{
					showwebview();
					btn="8";
					btnTrade.setBackgroundColor(Color.parseColor("#999999"));
					btnQS.setBackgroundColor(Color.parseColor("#AFFA86"));
					btnJab.setBackgroundColor(Color.parseColor("#993333"));
					btnEbay.setBackgroundColor(Color.parseColor("#FFFF7A"));
					btnFlip.setBackgroundColor(Color.parseColor("#008AB8"));
					btnAmaz.setBackgroundColor(Color.parseColor("#FFCC33"));
					btnSnap.setBackgroundColor(Color.parseColor("#279B61"));
					btnHome.setBackgroundColor(Color.parseColor("#CC3333"));
					btnMynt.setBackgroundColor(Color.parseColor("#95CAE4"));
					btnSclues.setBackgroundColor(Color.parseColor("#CC8869"));					
					search="http://www.watchkart.com/catalogsearch/result/?cat=0&q="+Uri.encode(searchtext.getText().toString(), " ");
					search=search.replace(" ", "+");
					webviewsearch.loadUrl(search);
				}
			}
		});
	    btnSclues.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if(searchtext.getText().toString().matches("")){
					Toast toast= Toast.makeText(MainPage.this, "Please Enter Valid Search Text", Toast.LENGTH_SHORT);     
			          toast.setGravity(Gravity.CENTER, 0, 0);
			          toast.show(); 
				}
					else{
						showwebview();		
						btn="9";
						btnSclues.setBackgroundColor(Color.parseColor("#999999"));
						btnQS.setBackgroundColor(Color.parseColor("#AFFA86"));
						btnTrade.setBackgroundColor(Color.parseColor("#B4E496"));
						btnJab.setBackgroundColor(Color.parseColor("#993333"));
						btnEbay.setBackgroundColor(Color.parseColor("#FFFF7A"));
						btnFlip.setBackgroundColor(Color.parseColor("#008AB8"));
						btnAmaz.setBackgroundColor(Color.parseColor("#FFCC33"));
						btnSnap.setBackgroundColor(Color.parseColor("#279B61"));
						btnHome.setBackgroundColor(Color.parseColor("#CC3333"));
						btnMynt.setBackgroundColor(Color.parseColor("#95CAE4"));
						// The text sits between the fixed base and extra trailing parameters; the
						// replace runs over the whole URL, but only the encoded text holds spaces.
						search="http://www.lenskart.com/catalogsearch/result/?cat=0&q="+Uri.encode(searchtext.getText().toString(), " ")+"&dispatch=products.search&cid=0";
						search=search.replace(" ", "+");
						webviewsearch.loadUrl(search);

				}
			}
		});
	    btnQS.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if(searchtext.getText().toString().matches("")){
					Toast toast= Toast.makeText(MainPage.this, "Please Enter Valid Search Text", Toast.LENGTH_SHORT);     
			          toast.setGravity(Gravity.CENTER, 0, 0);	        
			              toast.show(); 				}
				else{
					showwebview();
					btn="10";
					btnQS.setBackgroundColor(Color.parseColor("#999999"));
					btnSclues.setBackgroundColor(Color.parseColor("#CC8869"));
					btnTrade.setBackgroundColor(Color.parseColor("#B4E496"));
					btnJab.setBackgroundColor(Color.parseColor("#993333"));
					btnEbay.setBackgroundColor(Color.parseColor("#FFFF7A"));
					btnFlip.setBackgroundColor(Color.parseColor("#008AB8"));
					btnAmaz.setBackgroundColor(Color.parseColor("#FFCC33"));
					btnSnap.setBackgroundColor(Color.parseColor("#279B61"));
					btnHome.setBackgroundColor(Color.parseColor("#CC3333"));
					btnMynt.setBackgroundColor(Color.parseColor("#95CAE4"));
					search="http://m.mysmartprice.com/search/?q="+Uri.encode(searchtext.getText().toString(), " ");
					search=search.replace(" ", "+");
					webviewsearch.loadUrl(search);
				}
			}
		});
	    //Save the current search and open the page in an external browser
	    btnbrowser.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// getOriginalUrl is the URL first requested for the current page, before any
				// redirects; the same value goes to ds.addSUrl and then to the browser.
				ds.addSUrl(btn,webviewsearch.getOriginalUrl().toString(), searchtext.getText().toString());
				String url=webviewsearch.getOriginalUrl();
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse(url));
				// This activity is not finished, so returning from the browser comes back to the
				// same page and WebView state.
				startActivity(i);
			}
		});
	    btnBack.setOnClickListener(new OnClickListener() {	 
			@Override
			public void onClick(View v) {
				// Steps back through this WebView's own history; the back key does not, since
				// onBackPressed leaves the page instead.
				if(webviewsearch.canGoBack())
					webviewsearch.goBack();	 
				else{
					Toast toast= Toast.makeText(MainPage.this, "Cannot Go Back: No History", Toast.LENGTH_SHORT);     
			          toast.setGravity(Gravity.CENTER, 0, 0);
			   	    	toast.show(); 		
					}
				}
			});
	    //Adding to Compare
	    btnCMP.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				//DataBase Handler Instance
				Databasehandler db=new Databasehandler(MainPage.this);
				// A count above 1 is required; with one entry or none, only the toast is shown and
				// the page stays.
				if(db.count()>1){
					// Passes the current search to ds with the same arguments as the browser
					// button before switching pages.
					ds.addSUrl(btn,webviewsearch.getOriginalUrl().toString(),searchtext.getText().toString());
					btnFlip.setBackgroundColor(Color.parseColor("#008AB8"));
					btnAmaz.setBackgroundColor(Color.parseColor("#FFCC33"));
					btnSnap.setBackgroundColor(Color.parseColor("#279B61"));
					btnHome.setBackgroundColor(Color.parseColor("#CC3333"));
					btnMynt.setBackgroundColor(Color.parseColor("#95CAE4"));
					btnEbay.setBackgroundColor(Color.parseColor("#FFFF7A"));
					btnJab.setBackgroundColor(Color.parseColor("#993333"));
					btnSclues.setBackgroundColor(Color.parseColor("#CC8869"));
					btnTrade.setBackgroundColor(Color.parseColor("#B4E496"));
					btnQS.setBackgroundColor(Color.parseColor("#AFFA86"));
					Intent Compare= new Intent(MainPage.this, ComparePage.class);
					startActivity(Compare);
					// finish() removes this page, so it is not left beneath ComparePage; coming
					// back means a new onCreate, which restores through ds.
					finish();
				}else{
					Toast toast= Toast.makeText(MainPage.this, "Please Add Atleast Two Bookmarks And Try Again", Toast.LENGTH_LONG);     
			          toast.setGravity(Gravity.CENTER, 0, 0);	        
			              toast.show(); 	
				}
					}
	    });
	   //On Click Forward Button Forward Current Web View
	    btnFwd.setOnClickListener(new OnClickListener() {	 
			@Override
			public void onClick(View v) {
				// Mirror of the back button, using this WebView's forward history.
				if(webviewsearch.canGoForward())
					webviewsearch.goForward();	 
				else{
					Toast toast= Toast.makeText(MainPage.this, "Cannot Go Forward: No History", Toast.LENGTH_SHORT);     
			          toast.setGravity(Gravity.CENTER, 0, 0);
			   	    	toast.show(); 
				}
				}
		});
	    //Add Bookmarks Of Current URL
	    btnBK.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Only an addBookmarks result equal to added gives the success toast; any other
				// value shows the full-list message.
				int added=3;
				// Read once so the same string serves the exists check, the blank-page check and
				// the new Bookmarks.
				String url=webviewsearch.getOriginalUrl().toString();
				// The exists check runs first, so a blank page already present reports that the
				// bookmark exists; only a new URL reaches the about:blank test, which ignores
				// case.
				if(db.exists(url)==false){
					if(url.equalsIgnoreCase("about:blank")){
						Toast toast= Toast.makeText(MainPage.this, "Not Added! Blank Page", Toast.LENGTH_SHORT);     
				          toast.setGravity(Gravity.CENTER, 0, 0);
				   	    	toast.show(); 
					}
					else if(db.addBookmarks(new Bookmarks(url))==added){
						Toast toast= Toast.makeText(MainPage.this, "Successfully Added:"+url, Toast.LENGTH_SHORT);     
				          toast.setGravity(Gravity.CENTER, 0, 0);
				   	    	toast.show(); 					}
					else{
						Toast toast= Toast.makeText(MainPage.this, "Not Added! Book Marks Full! Delete To Add More", Toast.LENGTH_SHORT);     
				          toast.setGravity(Gravity.CENTER, 0, 0);
				   	    	toast.show(); 
					}
				}
				else{
					Toast toast= Toast.makeText(MainPage.this, "Bookmark Already Exists", Toast.LENGTH_SHORT);     
			          toast.setGravity(Gravity.CENTER, 0, 0);
			   	    	toast.show(); 
				}
				
			}
		});
	    
	    //Double Tap For Full Screen and Go Back From Full Screen
	    gd = new GestureDetector(this);
	    // The double-tap listener is attached apart from the activity's gesture callbacks;
	    // onDoubleTap fires on the second tap of a quick pair.
	    gd.setOnDoubleTapListener(new OnDoubleTapListener() {
			
			@Override
			@SuppressWarnings("deprecation")
			public boolean onDoubleTap(MotionEvent e) {
				 // flag toggles between 0 and 128. Going to 128 hides the two button rows, the
				 // search box, the text row and the first border row; any nonzero value leads to
				 // the branch that shows all six rows again.
				 if(flag==0){
				 flag=128;
				 webviewsearch=(WebView)findViewById(R.id.webViewCompare);
				 buttonlayout1.setVisibility(View.GONE);
				 buttonlayout2.setVisibility(View.GONE);
				 searchtextlayout.setVisibility(View.GONE);
				 textviewlayout.setVisibility(View.GONE);
				 borderlayout1.setVisibility(View.GONE);
				 }
				 else{
					 flag=0;
					 // Zoom controls stay off on leaving full screen, matching the setting from
					 // onCreate.
					 webviewsearch.getSettings().setBuiltInZoomControls(false);
					 buttonlayout1.setVisibility(View.VISIBLE);
					 buttonlayout2.setVisibility(View.VISIBLE);
					 searchtextlayout.setVisibility(View.VISIBLE);
					 textviewlayout.setVisibility(View.VISIBLE);
					 borderlayout1.setVisibility(View.VISIBLE);
					 borderlayout2.setVisibility(View.VISIBLE);
				 }
				// Returning false does not mark the double tap as handled, so the touch listener
				// can report false and the WebView still gets the event.
				return false;
			}
			
			@Override
			public boolean onDoubleTapEvent(MotionEvent e) {
				return false;
			}
			
			@Override
			public boolean onSingleTapConfirmed(MotionEvent e) {
				return false;
			}
		});
	    //Converting TouchEvent to Double Tap Listener
	    webviewsearch.setOnTouchListener(new OnTouchListener() {
	    	@Override
	    	public boolean onTouch(View v, MotionEvent event) {
	    		// Every touch goes through the detector first. When it returns false, the
	    		// WebView's own touch handling still runs, so scrolling and link taps keep working
	    		// alongside the double tap.
	    		return gd.onTouchEvent(event);
	    	}
	    	});
	}
	@SuppressWarnings("deprecation")
	public void onBackPressed() {
		// From full screen the back key only restores the hidden rows, doing the same steps as the
		// second branch of onDoubleTap; it does not leave the page.
		if(flag==128){
			flag=0;
			buttonlayout1=(LinearLayout) findViewById(R.id.buttonlayout1);
			buttonlayout2=(LinearLayout) findViewById(R.id.buttonlayout2);
			searchtextlayout=(LinearLayout) findViewById(R.id.searchtextlayout);
			textviewlayout=(LinearLayout) findViewById(R.id.textviewlayout);
			borderlayout1=(LinearLayout) findViewById(R.id.borderlayout1);
			borderlayout2 = (LinearLayout) findViewById(R.id.borderlayout2);
			webviewsearch=(WebView) findViewById(R.id.webViewCompare);
			webviewsearch.getSettings().setBuiltInZoomControls(false);
			buttonlayout1.setVisibility(View.VISIBLE);
			buttonlayout2.setVisibility(View.VISIBLE);
			searchtextlayout.setVisibility(View.VISIBLE);
			textviewlayout.setVisibility(View.VISIBLE);
			borderlayout1.setVisibility(View.VISIBLE);
			borderlayout2.setVisibility(View.VISIBLE);
		}
		else{
			// load is 1 only after showwebview has revealed the web area, so backing out before
			// any search or restore passes nothing to ds.
			if(load==1){
				ds.addSUrl(btn,webviewsearch.getOriginalUrl().toString(),searchtext.getText().toString());
			}
			// Colors are reset before leaving for StartPage. super.onBackPressed is never called,
			// so finish() below is what ends this page.
			btnFlip.setBackgroundColor(Color.parseColor("#008AB8"));
			btnAmaz.setBackgroundColor(Color.parseColor("#FFCC33"));
			btnSnap.setBackgroundColor(Color.parseColor("#279B61"));
			btnHome.setBackgroundColor(Color.parseColor("#CC3333"));
			btnMynt.setBackgroundColor(Color.parseColor("#95CAE4"));
			btnEbay.setBackgroundColor(Color.parseColor("#FFFF7A"));
			btnJab.setBackgroundColor(Color.parseColor("#993333"));
			btnSclues.setBackgroundColor(Color.parseColor("#CC8869"));
			btnTrade.setBackgroundColor(Color.parseColor("#B4E496"));
			btnQS.setBackgroundColor(Color.parseColor("#AFFA86"));
			Intent Start= new Intent(this, StartPage.class);
			startActivity(Start);
			finish();
		}
	}
	 
	/**
	 * Stubs required by OnGestureListener; returning false keeps gd.onTouchEvent from reporting
	 * the down event as handled, so the WebView still receives it.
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
	/**
	 * Forwards WebView loading progress to the activity's bar through setValue; onProgressChanged
	 * is called repeatedly as a page loads, up to 100.
	 */
	private class MyWebChromeClient extends WebChromeClient {
		
		@Override
		public void onProgressChanged(WebView view, int newProgress) {
			//Setting ProgressBar Of WebView Client
			//Passing newProgress parameter to setValue() function of parent class
			setValue(newProgress);
			// The base call runs after the bar is updated so WebChromeClient's default handling
			// still takes place.
			super.onProgressChanged(view, newProgress);
		}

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
	 * Returns true without adding any items to the menu.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return true;
	}
	
	/**
	 * Called from MyWebChromeClient with values from 0 to 100, matching the max set in onCreate.
	 */
	public void setValue(int progress) {
		this.progress.setProgress(progress);
	}
	
	/**
	 * Each call moves show one step. At 0 it hides the web area and sets larger button text; at 1
	 * it reveals the area, sets load, shows the double-tap hint and sets smaller text; at 2 it
	 * does nothing.
	 */
	public void showwebview(){
		if(show==0){
			show=1;
			weblayout.setVisibility(View.GONE);
			// The screen density bucket picks the text size, given to setTextSize(int) in scaled
			// pixels. A density other than low, medium or high matches no case and keeps the
			// current size. A medium-density screen, for example, gets 18 here and 16 after the
			// reveal.
			DisplayMetrics metrics = new DisplayMetrics();
			getWindowManager().getDefaultDisplay().getMetrics(metrics);
			
			switch(metrics.densityDpi){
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
			}
		}
		else if(show==1){
			// Setting load here is what later lets onBackPressed pass the page to ds.
			show=2;
			load=1;
			weblayout.setVisibility(View.VISIBLE);
			// The hint appears only on the reveal, since show then moves to 2 and this branch is
			// not reached again.
			Toast toast= Toast.makeText(MainPage.this, "Double Tap On WebViews To Go Fullscreen And Back", Toast.LENGTH_LONG);     
	          toast.setGravity(Gravity.CENTER, 0, 0);
	          toast.show();
			
			DisplayMetrics metrics = new DisplayMetrics();
			getWindowManager().getDefaultDisplay().getMetrics(metrics);
			
			switch(metrics.densityDpi){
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
			}
		}
	}

}
