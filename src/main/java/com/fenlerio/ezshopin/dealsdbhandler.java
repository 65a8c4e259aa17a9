package com.fenlerio.ezshopin;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

//for storing Deals Items
public class dealsdbhandler extends SQLiteOpenHelper{
	// All Static variables
	// Database Version
	private static final int DEALSDB_VERSION = 1;

	// Database Name
	private static final String DEALSDB_NAME = "EZdeals";

	// Deals table name
	private static final String TABLE_EZDEALS = "dealstable";

	// Deals Table Columns names
	private static final String KEY_ID = "id";
	private static final String KEY_URL = "url";
	

	public dealsdbhandler(Context context) {
		super(context, DEALSDB_NAME,null , DEALSDB_VERSION);
		
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// The table has no primary key or constraints. id is free text, but readers that parse it
		// expect a decimal integer.
		String CREATE_EZDEALS_TABLE = "CREATE TABLE " + TABLE_EZDEALS + "("
				+ KEY_ID + " TEXT," + KEY_URL + " TEXT"+")";
		
		db.execSQL(CREATE_EZDEALS_TABLE);
		
	}

	
	/**
	 * Any version bump drops the table, so stored rows are lost rather than migrated.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Drop older table if existed
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_EZDEALS);
		 
        // Create tables again
        onCreate(db);
		
	}
	
	
	/**
	 * Replaces the stored row: btn goes into id and durl into url. The delete runs before the
	 * insert, so at most this one row remains.
	 */
	public void addDealsUrl(String btn, String durl){
		SQLiteDatabase db = this.getWritableDatabase();
	    
	     ContentValues values = new ContentValues();
	  
	     values.put(KEY_ID, btn);
	     values.put(KEY_URL, durl);
	    // Keep only the latest row
	     db.execSQL("delete from "+TABLE_EZDEALS);
	     db.insert(TABLE_EZDEALS, null, values);
	     db.close(); // Closing database connection
		
	}
	

	public List<String> getAllDealsBookmarks() {
		
		List<String> bList = new ArrayList<String>();
        // Select All Query
        String selectQuery = "SELECT  * FROM " + TABLE_EZDEALS ;
     
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
     
        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                Bookmarks bk = new Bookmarks();
                
                // Integer.parseInt throws NumberFormatException if the id column is not a decimal
                // integer, for example when btn was non-numeric.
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
	
	
	
	public List<String> getAllDealsBtn() {
		
		List<String> bList = new ArrayList<String>();
        // Select All Query
        String selectQuery = "SELECT  * FROM " + TABLE_EZDEALS ;
     
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
     
        // looping through all rows and adding the id column to list
        if (cursor.moveToFirst()) {
            do {
                // Column 0 is the id. It is returned unparsed.
                bList.add(cursor.getString(0));
            } while (cursor.moveToNext());
        }
        cursor.close();
      
        // return bList
        return bList;
	}
	
public long countdeals() {
		
		SQLiteDatabase db = this.getWritableDatabase();
	
		long cnt  = DatabaseUtils.queryNumEntries(db, TABLE_EZDEALS);
		
		if (cnt>0){
			return cnt;
		}else{
		
		// An empty table gives -1, not 0, so callers must test for > 0 rather than == 0.
		return -1;
		}
	}

/**
 * Empties the table and keeps the schema. The connection is closed afterwards.
 */
public void deletedealsurl() {
	
	SQLiteDatabase db = this.getWritableDatabase();
	db.execSQL("delete from "+TABLE_EZDEALS);
	db.close(); // Closing database connection
	
}
}
