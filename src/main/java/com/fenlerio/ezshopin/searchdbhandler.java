package com.fenlerio.ezshopin;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

//for storing search Items
public class searchdbhandler extends SQLiteOpenHelper{
	// All Static variables
		// Database Version
		private static final int SEARCHDB_VERSION = 1;

		// Database Name
		private static final String SEARCHDB_NAME = "EZsearch";

		// Search table name
		private static final String TABLE_EZSEARCH = "searchtable";

		// Search Table Columns names
		private static final String KEY_ID = "id";
		private static final String KEY_URL = "url";
		private static final String KEY_TEXT = "text";
		

		public searchdbhandler(Context context) {
			super(context, SEARCHDB_NAME,null , SEARCHDB_VERSION);
			
		}
		
		@Override
		public void onCreate(SQLiteDatabase db) {
			// Same shape as the deals table plus a text column. There is no key, and only the row
			// from the last addSUrl survives.
			String CREATE_EZSEARCH_TABLE = "CREATE TABLE " + TABLE_EZSEARCH + "("
					+ KEY_ID + " TEXT," + KEY_URL + " TEXT," + KEY_TEXT +" TEXT"+")";
			
			db.execSQL(CREATE_EZSEARCH_TABLE);
			
		}
		
		/**
		 * Any version bump drops the table, so stored search rows are lost rather than migrated.
		 */
		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
			// Drop older table if existed
			db.execSQL("DROP TABLE IF EXISTS " + TABLE_EZSEARCH);
			 
	        // Create tables again
	        onCreate(db);
			
		}
		
		/**
		 * Replaces the single stored row: btn goes into id, surl into url and stext into text. The
		 * delete runs first, so older rows never accumulate.
		 */
		public void addSUrl(String btn, String surl, String stext){
			SQLiteDatabase db = this.getWritableDatabase();
		    
		     ContentValues values = new ContentValues();
		  
		     values.put(KEY_ID, btn);
		     values.put(KEY_URL, surl);
		     values.put(KEY_TEXT, stext);
		    // Keep only the latest row
		     db.execSQL("delete from "+TABLE_EZSEARCH);
		     db.insert(TABLE_EZSEARCH, null, values);
		     db.close(); // Closing database connection
			
		}
		
		
	
		public List<String> getAllSUrls() {
			
			List<String> bList = new ArrayList<String>();
	        // Select All Query
	        String selectQuery = "SELECT  * FROM " + TABLE_EZSEARCH ;
	     
	        SQLiteDatabase db = this.getWritableDatabase();
	        Cursor cursor = db.rawQuery(selectQuery, null);
	     
	        // looping through all rows and adding to list
	        if (cursor.moveToFirst()) {
	            do {
	                Bookmarks bk = new Bookmarks();
	                
	                // Integer.parseInt throws NumberFormatException unless the id column holds a
	                // decimal integer string.
	                bk.setID(Integer.parseInt(cursor.getString(0)));
	                bk.seturl(cursor.getString(1));
	               
	                // Adding url to list
	                bList.add(bk._url);
	            } while (cursor.moveToNext());
	        }
	        cursor.close();
	      
	        // return bList
	        return bList;
		}
		
		

		 public List<String> getAllSText() {
				
				List<String> bList = new ArrayList<String>();
		        // Select All Query
		        String selectQuery = "SELECT  * FROM " + TABLE_EZSEARCH ;
		     
		        SQLiteDatabase db = this.getWritableDatabase();
		        Cursor cursor = db.rawQuery(selectQuery, null);
		     
		        // looping through all rows and adding the text column to list
		        if (cursor.moveToFirst()) {
		            do {
		                Bookmarks bk = new Bookmarks();
		                
		                bk.setID(Integer.parseInt(cursor.getString(0)));
		                // Column 2 is the text column. It goes into the url field only as a
		                // holder, and the id above must still parse or the whole read throws.
		                bk.seturl(cursor.getString(2));
		               
		                bList.add(bk._url);
		            } while (cursor.moveToNext());
		        }
		        cursor.close();
		      
		        // return bList
		        return bList;
			}
		
		
		public List<String> getAllSBtn() {
			
			List<String> bList = new ArrayList<String>();
	        // Select All Query
	        String selectQuery = "SELECT  * FROM " + TABLE_EZSEARCH ;
	     
	        SQLiteDatabase db = this.getWritableDatabase();
	        Cursor cursor = db.rawQuery(selectQuery, null);
	     
	        // looping through all rows and adding the id column to list
	        if (cursor.moveToFirst()) {
	            do {
	                // Column 0 is the id. It is returned as stored, unparsed, so a non-numeric id
	                // is fine here.
	                bList.add(cursor.getString(0));
	            } while (cursor.moveToNext());
	        }
	        cursor.close();
	      
	        // return bList
	        return bList;
		}
		
	/**
	 * Counts search rows. It gives -1 for an empty table and never returns 0.
	 */
	public long countsearch() {
			
			SQLiteDatabase db = this.getWritableDatabase();
		
			long cnt  = DatabaseUtils.queryNumEntries(db, TABLE_EZSEARCH);
			
			if (cnt>0){
				return cnt;
			}else{
			
			return -1;
			}
		}

	/**
	 * Clears the search row. The table stays, and the connection is closed afterwards.
	 */
	public void deletesearchurl() {
		
		SQLiteDatabase db = this.getWritableDatabase();
		db.execSQL("delete from "+TABLE_EZSEARCH);
		db.close(); // Closing database connection
		
	}
	
}
