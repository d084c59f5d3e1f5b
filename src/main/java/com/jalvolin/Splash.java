package com.jalvolin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.beans.userBean;
import com.utils.Utils;

/**
 * Launcher. Hands the application context to Utils, sets the club from the cid resource, and
 * opens Home.
 */
public class Splash extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash);

		// These statics must be set before Home starts, because Utils and KsopDAO read them.
		Utils.context = getApplicationContext();
		userBean.setClubid(getString(R.string.cid));
		Utils.logoText = getString(R.string.app_name);

		startActivity(new Intent(this, Home.class));
		// finish() takes Splash off the back stack, so Back from Home does not return here.
		finish();
	}

}
