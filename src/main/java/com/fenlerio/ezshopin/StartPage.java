/*
 * Start menu that gives six buttons a font loaded from assets and sends each tap to its own
 * action. Help, Search and Deals open their screens and finish this one; Compare does so only when
 * the bookmark count is above one. Contact opens an email chooser and keeps this screen open.
 * Manage Bookmarks shows up to three chained multi-choice dialogs that delete the checked
 * bookmarks. Pressing back empties the stored deals and search rows, then finishes.
 */
package com.fenlerio.ezshopin;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.parse.ParseAnalytics;

import java.util.ArrayList;
import java.util.List;

public class StartPage extends Activity {

	/**
	 * All six are looked up in onCreate after setContentView, which must come first or
	 * findViewById finds no views.
	 */
	private Button btnSearch, btnDeals, btnCompare,btnContact, btnManageBK,btnHelp;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_start_page);
		
		AppRater.app_launched(this);
		
		// Parse records an app-open event for the intent that launched this activity.
		ParseAnalytics.trackAppOpened(getIntent());
		
		btnSearch=(Button)findViewById(R.id.btnStartSearch);
		btnDeals=(Button)findViewById(R.id.btnStartDeals);
		btnCompare=(Button)findViewById(R.id.btnStartCompare);
		btnContact=(Button)findViewById(R.id.btnStartContact);
		btnManageBK=(Button)findViewById(R.id.btnManageBK);
		btnHelp=(Button)findViewById(R.id.btnHelp);
		
		// One Typeface instance is shared by all six buttons; createFromAsset throws if the named
		// font is not in the assets folder.
		Typeface Segoe=Typeface.createFromAsset(getAssets(),
	            "segoescb.ttf");
		btnSearch.setTypeface(Segoe);
		btnDeals.setTypeface(Segoe);
		btnCompare.setTypeface(Segoe);
		btnContact.setTypeface(Segoe);
		btnManageBK.setTypeface(Segoe);
		btnHelp.setTypeface(Segoe);
		
		btnHelp.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				
				Intent help = new Intent(StartPage.this, HelpPage.class);
				StartPage.this.startActivity(help);
			    // Finishing right after starting the new screen removes this activity from the
			    // back stack, so back from HelpPage does not return to this instance; the Search
			    // and Deals buttons do the same.
			    StartPage.this.finish();
				
			}
		});
		
		btnSearch.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent search = new Intent(StartPage.this, MainPage.class);
				StartPage.this.startActivity(search);
			    StartPage.this.finish();
			    
			}
		});
		
		btnDeals.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent Deals = new Intent(StartPage.this, DealsPage.class);
				StartPage.this.startActivity(Deals);
			    StartPage.this.finish();
			    
			}
		});
		
		btnCompare.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				
				// A fresh handler is made on every tap, so the count reflects bookmarks added or
				// deleted since the last tap.
				Databasehandler db=new Databasehandler(StartPage.this);
				
				// Comparison needs at least two bookmarks: a count of 2 opens ComparePage, while 1
				// or less shows the centred toast and stays here.
				if(db.count()>1){
					
				Intent Compare = new Intent(StartPage.this, ComparePage.class);
				StartPage.this.startActivity(Compare);
			    StartPage.this.finish();
			}else{
				Toast toast=Toast.makeText(StartPage.this, "Please Add Atleast Two Bookmarks And Try Again", Toast.LENGTH_LONG);
				toast.setGravity(Gravity.CENTER,0,0);
				toast.show();
				
			}
			    
			}
		});
		
		btnContact.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				
				 // The message/rfc822 type limits the chooser to apps that handle email, and the
				 // body is a blank Name/Subject/Message template for the user to fill in.
				 Intent intent = new Intent(Intent.ACTION_SEND);
				 String message="\nName:"+"\nSubject:"+"\nMessage:";
		            intent.setType("message/rfc822");
		            intent.putExtra(Intent.EXTRA_EMAIL, new String[]{ "feedback@app-support.example"});
		            intent.putExtra(Intent.EXTRA_SUBJECT, "EZshopin Feedback");
		            intent.putExtra(Intent.EXTRA_TEXT,message );
		            startActivity(Intent.createChooser(intent, "Send Email"));
		        
			}
		});
		
		// Bookmarks are offered for deletion in pages: 3, then 3 more, then the rest
		btnManageBK.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				
					// Both are final so the nested dialog listeners can share this handler and
					// this count.
					final Databasehandler db=new Databasehandler(StartPage.this);
					// The count is read only once, so whether the later pages and their Next
					// buttons appear depends on this value, not on any deletions made in between.
					final long count=db.count();
					if(count>0){
						
						List<String> listbk =db.getAllBookmarks();
								
						List<String> newValues=new ArrayList<String>();
						
						int length;
						// The first page holds at most three entries: a count of 8 gives indices 0
						// to 2, while a count of 2 uses the list size and shows both.
						if(count>3){
							length=3;
						}else{
							length=listbk.size();
						}
						for (int i = 0; i < length; i++) {
							String item = listbk.get(i);
							newValues.add(item);

						}
						
						final CharSequence[] items =   newValues.toArray(new CharSequence[newValues.size()]);
						// The multi-choice listener sets these flags and the OK button reads them,
						// so both must use the same indices as items.
						final boolean[] itemsChecked = new boolean[items.length];
						final AlertDialog.Builder builder = new AlertDialog.Builder(StartPage.this);
						builder.setTitle("Select Bookmarks To Delete");
						// OK deletes each checked entry by building a Bookmarks from its text and
						// passing it to deleteurl, toasts each deletion and clears the flag.
						builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                             for(int i=0; i<items.length;i++) {
                            	 if (itemsChecked[i] == true) {

                                     String selectedUrl =(String) items[i];
                                     
                                     db.deleteurl(new Bookmarks(selectedUrl));
                                     Toast.makeText (StartPage.this,"Deleted:"+selectedUrl, Toast.LENGTH_SHORT).show();
                                     itemsChecked[i] = false;

                                                  }
                                       }

                                   }
                                });
						
						// Next is added only when more than three bookmarks were counted; as the
						// negative button it closes this page without deleting anything on it.
						if(count>3){
				builder.setNegativeButton("Next->", new DialogInterface.OnClickListener() {                 
                       public void onClick(DialogInterface dialog, int which) {
                    	   
                    	   // The list is read again when Next is tapped, so it reflects any rows
                    	   // removed since the first page was built.
                    	   List<String> listbk =db.getAllBookmarks();
                    	   
                    	   List<String> newValues=new ArrayList<String>();
							
							int length;
							if(count>6 ){
								length=6;
							}else{
								length=listbk.size();
							}
							// The second page covers indices 3 to 5: a count of 5 gives indices 3
							// and 4, and a count of 9 stops at index 5.
							for (int i = 3; i < length; i++) {
								String item = listbk.get(i);
								newValues.add(item);

							}
							
							// Collection.toArray returns a new array of the exact size when the
							// given one is too small, so items holds every collected entry.
							final CharSequence[] items =   newValues.toArray(new CharSequence[newValues.size()-1]);
							final boolean[] itemsChecked = new boolean[items.length];
							final AlertDialog.Builder builder = new AlertDialog.Builder(StartPage.this);
							builder.setTitle("Select Bookmarks To Delete");
							builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                           public void onClick(DialogInterface dialog, int which) {
                                for(int i=0; i<items.length;i++) {
                               	 if (itemsChecked[i] == true) {

                                        String selectedUrl =(String) items[i];
                                        
                                        db.deleteurl(new Bookmarks(selectedUrl));
                                        Toast.makeText (StartPage.this,"Deleted:"+selectedUrl, Toast.LENGTH_SHORT).show();
                                        itemsChecked[i] = false;

                                                     }
                                          }

                                      }
                                   });
                                  
							// A third page is offered only when the first count was above six.
							if(count>6){
							
							builder.setNegativeButton("Next->", new DialogInterface.OnClickListener() {                 
                                  public void onClick(DialogInterface dialog, int which) {
                               	   
                               	   List<String> listbk =db.getAllBookmarks();
                               	   
                               	   List<String> newValues=new ArrayList<String>();
								
								int length;
								
									// The last page has no upper limit and takes every bookmark
									// from index 6 to the end of the list.
									length=listbk.size();
								
								for (int i = 6; i < length; i++) {
									String item = listbk.get(i);
									newValues.add(item);

								}
								
								final CharSequence[] items =   newValues.toArray(new CharSequence[newValues.size()-1]);
								final boolean[] itemsChecked = new boolean[items.length];
								final AlertDialog.Builder builder = new AlertDialog.Builder(StartPage.this);
								builder.setTitle("Select Bookmarks To Delete");
								builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                              public void onClick(DialogInterface dialog, int which) {
                                   for(int i=0; i<items.length;i++) {
                                  	 if (itemsChecked[i] == true) {

                                           String selectedUrl =(String) items[i];
                                           
                                           db.deleteurl(new Bookmarks(selectedUrl));
                                           Toast.makeText (StartPage.this,"Deleted:"+selectedUrl, Toast.LENGTH_SHORT).show();
                                           itemsChecked[i] = false;

                                                        }
                                             }

                                         }
                                      });
            
								    // The fresh boolean array makes every entry start unchecked,
								    // matching the all-false itemsChecked.
								    builder.setMultiChoiceItems(items, new boolean[items.length],
                                     new DialogInterface.OnMultiChoiceClickListener() {

                                      public void onClick(DialogInterface dialog,
                                               int which, boolean isChecked) {
                                           itemsChecked[which] = isChecked;

                                       }
                                    });
								    
								// The previous dialog was dismissed by its button press, so only
								// this page is visible.
								builder.show();
                               	   
							}
							});
							}
							
						    // Passing three false values starts every entry unchecked; only the
						    // first items.length values are used.
						    builder.setMultiChoiceItems(items, new boolean[3],
                                     new DialogInterface.OnMultiChoiceClickListener() {

                                      public void onClick(DialogInterface dialog,
                                               int which, boolean isChecked) {
                                           itemsChecked[which] = isChecked;

                                       }
                                    });
							
						builder.show();
                        	   
                       }
                    });
						}
				    builder.setMultiChoiceItems(items, new boolean[3],
                     new DialogInterface.OnMultiChoiceClickListener() {

                      public void onClick(DialogInterface dialog,
                               int which, boolean isChecked) {
                           itemsChecked[which] = isChecked;

                       }
                    });
			
		builder.show();
                        
					}else{
						// Reached when the count is zero or less, so no dialog is built.
						Toast toast=Toast.makeText(StartPage.this, "Please Add Bookmarks From The Search Page/Deals Page And Try Again", Toast.LENGTH_LONG);
						toast.setGravity(Gravity.CENTER,0,0);
						toast.show();
						
					}
					
			}
		
	});
		
	}
	
	/**
	 * Each handler deletes every row of its table and closes its connection, then finish leaves
	 * the app from this screen without calling the superclass method.
	 */
	@Override
	public void onBackPressed() {
		
	    dealsdbhandler dh=new dealsdbhandler(this);
		dh.deletedealsurl();
		
		searchdbhandler ds=new searchdbhandler(this);
		ds.deletesearchurl();
		
		finish();
		
	}
	
	}
