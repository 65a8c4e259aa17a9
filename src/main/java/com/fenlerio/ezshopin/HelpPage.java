package com.fenlerio.ezshopin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Shows the help text. Back returns to StartPage, as on the other pages.
 */
public class HelpPage extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_help_page);
	}

	@Override
	public void onBackPressed() {
		Intent Start = new Intent(this, StartPage.class);
		startActivity(Start);
		finish();
	}
}
