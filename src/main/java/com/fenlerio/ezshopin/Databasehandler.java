/*
 * Stores bookmark URLs in one SQLite table with an integer id and a url column, capped at 9 rows
 * when adding. Callers add URLs, list them, count them, delete by URL and test whether a URL is
 * present. Each method opens the database through the helper. An upgrade drops the table and
 * recreates it empty.
 */
package com.fenlerio.ezshopin;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

public class Databasehandler extends SQLiteOpenHelper {

	// database version
	 private static final int DATABASE_VERSION = 1; 

	// database name
	 private static final String DATABASE_NAME = "EZshopin"; 

	// bookmarks table name
	private static final String  TABLE_EZSHOPIN = "favtable";

	// bookmarks Table Columns names
	 private static final String KEY_ID = "id";
	 private static final String KEY_URL = "url"; 
	
	public Databasehandler(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// An INTEGER PRIMARY KEY column aliases SQLite's rowid, so an insert that supplies only a
		// url gets the next id automatically.
		String CREATE_EZSHOPIN_TABLE = "CREATE TABLE " + TABLE_EZSHOPIN + "("
                + KEY_ID + " INTEGER PRIMARY KEY," + KEY_URL + " TEXT"+ ")";
        db.execSQL(CREATE_EZSHOPIN_TABLE);
        

	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		
		// Every stored bookmark is lost on upgrade.
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_EZSHOPIN);
		
		 // Create tables again
        onCreate(db);

	}
	//add bookmarks; returns 3 on insert, -1 when the table already holds 9 entries
	public int addBookmarks(Bookmarks bk)
	{
		
		 SQLiteDatabase db = this.getWritableDatabase();
		  long count = DatabaseUtils.queryNumEntries(db, TABLE_EZSHOPIN);
		  // For example, with 8 rows the count of 8 is below 9, so the ninth URL is inserted and 3
		  // is returned; the next call sees 9 and returns -1 without inserting. The url column has
		  // no uniqueness rule, so callers must use exists to avoid duplicates.
		  if(count < 9)
		  {
		        ContentValues values = new ContentValues();
		        values.put(KEY_URL, bk.geturl());

		        // Inserting Row
		         db.insert(TABLE_EZSHOPIN, null, values);
		        db.close(); // Closing database connection
		        return 3;
		  
		  }
		  else
		  {
			  return -1;
		  }
		  
	}
	 
	public List<String> getAllBookmarks() {
	     List<String> bList = new ArrayList<String>();
		 // Select All Query
	 String selectQuery = "SELECT  * FROM " + TABLE_EZSHOPIN;

	 SQLiteDatabase db = this.getWritableDatabase();
	 Cursor cursor = db.rawQuery(selectQuery, null);

	 // looping through all rows and adding to list
	 if (cursor.moveToFirst()) {
	        do {
	    Bookmarks bk = new Bookmarks();
	             // Column 0 is id and column 1 is url, following the CREATE TABLE order; the id is
	             // parsed, but only the URL goes into the list.
	             bk.setID(Integer.parseInt(cursor.getString(0)));
	             bk.seturl(cursor.getString(1));
	   // Adding bookmarks to list
	               bList.add(bk._url);
	          } while (cursor.moveToNext());
	  }
	 cursor.close();

	 // return bookmarks list
	 return bList;
	     }
		 
		
	  //count
	  public long count()
	  {
		  SQLiteDatabase db = this.getWritableDatabase();
		  return DatabaseUtils.queryNumEntries(db, TABLE_EZSHOPIN);
	  }
	 
	//delete url
		public void deleteurl(Bookmarks bk) {
					SQLiteDatabase db = this.getWritableDatabase();
					// Removes every row whose url matches, so duplicates are all deleted together.
					db.delete(TABLE_EZSHOPIN, KEY_URL + " = ?",new String[] { String.valueOf(bk.geturl()) });
					db.close();
		} 

			
		//check if url exists
			public boolean exists(String url)
			{
				
				SQLiteDatabase db = this.getReadableDatabase();
				// The URL is bound as a parameter, and the method returns true when at least one
				// row matches; the cursor is closed on both paths.
				Cursor mCursor = db.rawQuery("SELECT * FROM " + TABLE_EZSHOPIN + " WHERE "+ KEY_URL + " = ?", new String[] {String.valueOf(url) });
				if (mCursor.moveToFirst()) {
					mCursor.close();
					return true;
				}
				else
				{
					mCursor.close();
					return false;
					}
			
			}
}
