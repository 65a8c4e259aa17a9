package com.fenlerio.ezshopin;

/**
 * Holds one bookmark row; constructors without an id leave _id at 0 until setID is called.
 */
public class Bookmarks {
	
	//functions-constructor
	 public Bookmarks(){
		 
	 }
	 public Bookmarks(int id, String url){
	        this._id= id;
	        this._url= url;
	    }
	 public Bookmarks(String url)
	 {
		 this._url = url;
	 }
	//get id
	 public int getID()
	 {
		 return this._id;
	 }
	 
	 //set id
	 public void setID(int id)
	 {
		this._id = id;
	 }
	 
	 //get url
	 public String geturl()
	 {
		 return this._url;
	 }
	 
	 //set url
	 public void seturl(String url)
	 {
		 this._url = url;
	 }

	 //db columns
	 
	 int _id;
	 String _url;

}
