/*
 * Initializes the Parse SDK when the application starts and makes StartPage the activity that push
 * notifications open.
 */
package com.fenlerio.ezshopin;

import android.app.Application;

import com.parse.Parse;
import com.parse.PushService;

public class EZshopapplication extends Application{

	@Override
	public void onCreate() {
	super.onCreate();
	Parse.initialize(this, "YOUR_PARSE_APPLICATION_ID", "YOUR_PARSE_CLIENT_KEY");
	PushService.setDefaultPushCallback(this, StartPage.class);
	}
	
}
