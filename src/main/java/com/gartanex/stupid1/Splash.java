/*
 * Opens Main at once and finishes itself, so Back never returns to this screen.
 */
package com.gartanex.stupid1;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class Splash extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		launchMain();
	}
	
	public void sendDroid() {
	}
	
	public void launchMain() {
	    finish();
	    startActivity(new Intent(this, Main.class));
	}

}
