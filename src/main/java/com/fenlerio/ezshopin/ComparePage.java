/*
 * Shows two web panes, each driven by a spinner listing the stored bookmark URLs, so two shop
 * pages can be viewed together. Picking a spinner item loads that URL into its pane and resets the
 * pane's progress bar, which the pane's WebChromeClient then advances. A double tap on a pane,
 * caught by that pane's GestureDetector, toggles a full view that hides the other pane and the
 * middle bar. flag1 and flag2 record which pane is enlarged, and onBackPressed reads them to
 * restore the split view before it returns to StartPage. Each pane's button sends the URL first
 * requested for its current page to an outside browser.
 */
package com.fenlerio.ezshopin;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;

import java.util.ArrayList;
import java.util.List;

public class ComparePage extends Activity implements GestureDetector.OnGestureListener
{
	 private Spinner spinnerbk1,spinnerbk2;
	 private WebView webviewcompare, webviewcompare2;
	 private Button btnbrowser1,btnbrowser2;
	 private LinearLayout borderlayout1,viewlayout1,viewlayout2,borderlayout2,middlebarlayout;
	 private GestureDetector gd1,gd2;
	 /**
	  * A value of 0 means both panes are shown, and 128 marks that pane's full view; the
	  * double-tap listeners and onBackPressed set and clear these flags.
	  */
	 private int flag1=0,flag2=0;
	 private ProgressBar progress1,progress2;
	 
	 
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_compare_page);
		// Used only to read the bookmark list that fills both spinners below.
		Databasehandler db = new Databasehandler(this);
		webviewcompare =(WebView)findViewById(R.id.webViewCompare);
		webviewcompare2 =(WebView)findViewById(R.id.webViewCompare2);
		btnbrowser1 = (Button)findViewById(R.id.btnbrowser1);
		btnbrowser2 = (Button)findViewById(R.id.btnbrowser2);
		webviewcompare.getSettings().setJavaScriptEnabled(true);
		webviewcompare.getSettings().setBuiltInZoomControls(false);
		
		// Setting a plain WebViewClient keeps link navigation inside this pane instead of passing
		// it to another app, and the chrome client reports load progress.
		webviewcompare.setWebViewClient(new WebViewClient());
		webviewcompare.setWebChromeClient(new MyWebChromeClient1());
		
		webviewcompare2.getSettings().setJavaScriptEnabled(true);
		webviewcompare2.getSettings().setBuiltInZoomControls(false);
		webviewcompare2.setWebChromeClient(new MyWebChromeClient2());
		webviewcompare2.setWebViewClient(new WebViewClient());
		// Cookie acceptance is process-wide, so both panes share it.
		CookieManager.getInstance().setAcceptCookie(true);
		
		progress1 = (ProgressBar)findViewById(R.id.progressBarCompare1);
		// A maximum of 100 matches the 0 to 100 progress values that WebChromeClient reports.
		progress1.setMax(100);
		progress2 = (ProgressBar)findViewById(R.id.ProgressBarCompare2);
		progress2.setMax(100);
		
		borderlayout1 = (LinearLayout)findViewById(R.id.borderlayout1);
		borderlayout2 = (LinearLayout)findViewById(R.id.borderlayout2);
		viewlayout1 = (LinearLayout)findViewById(R.id.view1);
		viewlayout2 = (LinearLayout)findViewById(R.id.view2);
		middlebarlayout = (LinearLayout)findViewById(R.id.middlebarlayout);
		
		spinnerbk1 = (Spinner)findViewById(R.id.spinnerbk1);
		spinnerbk2 = (Spinner)findViewById(R.id.spinnerbk2);
		
		
		
		spinnerbk1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,int position, long id) {
				String url = parent.getItemAtPosition(position).toString();
				// Any item other than this exact text is treated as a URL and loaded.
				if(!url.equals("-Select"))
				{
					webviewcompare.loadUrl(url);
					// The bar empties at the start of each load, and MyWebChromeClient1 then
					// raises it.
					progress1.setProgress(0);
				}
				
				
				
				
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
				
			}
					 
		});
		
		spinnerbk2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			
			public void onItemSelected(AdapterView<?> parent, View view,int position, long id) {
				String url = parent.getItemAtPosition(position).toString();
				if(!url.equals("-Select"))
				{
					
					webviewcompare2.loadUrl(url);
					progress2.setProgress(0);
				}
						
						
						
						
			}

			public void onNothingSelected(AdapterView<?> parent) {
			
			}
					 
		});

		List<String> bks = new ArrayList<String>();
		bks.add("-Select-");
		bks = db.getAllBookmarks();
		
		// The list holds the result of getAllBookmarks, one stored URL per item, and both spinners
		// share this adapter, so they offer the same URLs.
		ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item, bks);

		dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);


		spinnerbk1.setAdapter(dataAdapter);
		spinnerbk2.setAdapter(dataAdapter);
		// Selects position 1, the second stored URL, so pane 2 starts on a different bookmark from
		// pane 1, which stays at position 0; true animates the change.
		spinnerbk2.setSelection(1, true);
		
		
		//double tap on the first web view toggles its full view
		gd1 = new GestureDetector(this);
		// The activity itself is passed in as the detector's OnGestureListener, and those
		// callbacks do nothing, so only double taps have an effect here.
		gd1.setOnDoubleTapListener(new GestureDetector.OnDoubleTapListener() {	
					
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
						// Entering full view hides pane 2's border and view, spinner 1 and the
						// middle bar; the else branch shows them again and also sets borderlayout1
						// visible.
						if(flag1 == 0)
						{
							flag1 = 128;
							borderlayout2.setVisibility(View.GONE);
							viewlayout2.setVisibility(View.GONE);
							spinnerbk1.setVisibility(View.GONE);
							middlebarlayout.setVisibility(View.GONE);
						}
						else
						{
							flag1 = 0;
							borderlayout1.setVisibility(View.VISIBLE);
							borderlayout2.setVisibility(View.VISIBLE);
							viewlayout2.setVisibility(View.VISIBLE);
							spinnerbk1.setVisibility(View.VISIBLE);
							middlebarlayout.setVisibility(View.VISIBLE);
							
							webviewcompare.getSettings().setBuiltInZoomControls(false); 
							
						}
						// Returning false does not consume the gesture.
						return false;
					}
				});
		
		//double tap on the second web view toggles its full view
		gd2 = new GestureDetector(this);
				gd2.setOnDoubleTapListener(new GestureDetector.OnDoubleTapListener() {
					
					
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
						// This mirrors pane 1: entering full view hides pane 1's border and view,
						// spinner 2 and the middle bar.
						if(flag2 == 0)
						{
							flag2 = 128;
							borderlayout1.setVisibility(View.GONE);
							viewlayout1.setVisibility(View.GONE);
							spinnerbk2.setVisibility(View.GONE);
							middlebarlayout.setVisibility(View.GONE);
						}
						else
						{
							flag2 = 0;
							borderlayout1.setVisibility(View.VISIBLE);
							viewlayout1.setVisibility(View.VISIBLE);
							spinnerbk2.setVisibility(View.VISIBLE);
							middlebarlayout.setVisibility(View.VISIBLE);
							webviewcompare2.getSettings().setBuiltInZoomControls(false);
							
						}
						return false;
					}
				});
				
		btnbrowser1.setOnClickListener( new View.OnClickListener() {
					

					public void onClick(View v) {
								
								// getOriginalUrl gives the URL first requested for the current
								// page, before any redirects, or null before the pane loads one.
								String url = webviewcompare.getOriginalUrl();
								if(url == null) return;
								
								Intent i = new Intent(Intent.ACTION_VIEW);
								
								i.setData(Uri.parse(url));
											
								startActivity(i);
					}
				});
				
		btnbrowser2.setOnClickListener( new View.OnClickListener() {
						
						
						public void onClick(View v) {
								
								// As for pane 1, there is nothing to open until this pane has
								// loaded a page.
								String url = webviewcompare2.getOriginalUrl();
								if(url == null) return;
								
								Intent i = new Intent(Intent.ACTION_VIEW);
								
								i.setData(Uri.parse(url));
											
								startActivity(i);
						
						}
					});
		
		// Every touch goes to the detector, and its result is returned; a false result leaves the
		// event to the WebView, so scrolling and tapping links still work.
		webviewcompare.setOnTouchListener( new View.OnTouchListener() {
					
				
				public boolean onTouch(View v, MotionEvent event) {
					return gd1.onTouchEvent(event);
				}
			});
				
			
		webviewcompare2.setOnTouchListener(new View.OnTouchListener() {
		
		
		public boolean onTouch(View v, MotionEvent event) {
		return gd2.onTouchEvent(event);
		}
		});

				
				
	}//oncreate

	/**
	 * Forwards each 0 to 100 progress value to setValue1, which drives pane 1's bar.
	 */
	private class MyWebChromeClient1 extends WebChromeClient
	{
		public void onProgressChanged (WebView view, int newProgress) {
		      setValue1(newProgress);
		        super.onProgressChanged(view, newProgress);
		         }
		
	}
	
	private class MyWebChromeClient2 extends WebChromeClient
	{
		public void onProgressChanged (WebView view, int newProgress) {
		      setValue2(newProgress);
		        super.onProgressChanged(view, newProgress);
		         }
		
	}
	
	/**
	 * Back first leaves pane 1's full view, then pane 2's; only when neither pane is enlarged does
	 * it open StartPage and finish this activity.
	 */
	public void onBackPressed()
	{
		if(flag1 == 128)
		{
			
			flag1 = 0;
			borderlayout1.setVisibility(View.VISIBLE);
			borderlayout2.setVisibility(View.VISIBLE);
			viewlayout2.setVisibility(View.VISIBLE);
			spinnerbk1.setVisibility(View.VISIBLE);
			middlebarlayout.setVisibility(View.VISIBLE);
			webviewcompare.getSettings().setBuiltInZoomControls(false);
			
		}
		else if(flag2 == 128)
		{
			flag2 = 0;
			borderlayout1.setVisibility(View.VISIBLE);
			borderlayout2.setVisibility(View.VISIBLE);
			viewlayout1.setVisibility(View.VISIBLE);
			spinnerbk2.setVisibility(View.VISIBLE);
			middlebarlayout.setVisibility(View.VISIBLE);
			webviewcompare2.getSettings().setBuiltInZoomControls(false);
			
		}
		else if(flag1 == 0 && flag2 == 0)
		{
		// For example, after a double tap on pane 1 sets flag1 to 128, the first Back restores the
		// split view and resets flag1 to 0, and a second Back reaches this point.
		Intent Start = new Intent(this, StartPage.class);
		startActivity(Start);
		finish();
		}
	}

	/**
	 * The OnGestureListener callbacks below exist because the detectors are built with this
	 * activity as their listener; none of them handles anything.
	 */
	@Override
	public boolean onDown(MotionEvent e) {
		return false;
	}

	@Override
	public void onLongPress(MotionEvent e) {
		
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
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY) {
		return false;
	}

	/**
	 * Called from the chrome clients on each progress change.
	 */
	public void setValue1(int newvalue) {
	    progress1.setProgress(newvalue);
	         }
	public void setValue2(int newvalue) {
	    progress2.setProgress(newvalue);
	         }
	
}
