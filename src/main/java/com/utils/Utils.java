/*
 * Static helpers that screens share: putting the logo into an ImageView, checking for a connected
 * network and building one-button message dialogs. isOnline reads the static context, so that
 * field must be set before its first call.
 */
package com.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.ImageView;

import com.jalvolin.R;

/**
 * Shared screen helpers. The start sets context and logoText before any screen opens.
 */
public class Utils {

	public static Context context;
	public static String logoText;

	public static void setLogo(ImageView logo) {
		logo.setImageResource(R.drawable.logo);
	}

	public static boolean isOnline() {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		// With no active network this gives null, which the check below turns into false.
		NetworkInfo info = cm.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}

	public static AlertDialog showDialog(Context c, String msg) {
		return showDialog(c, msg, null);
	}

	public static AlertDialog showDialog(Context c, String msg, DialogInterface.OnClickListener listener) {
		// The dialog is built but not shown; with a null listener, OK only dismisses it.
		return new AlertDialog.Builder(c).setMessage(msg).setPositiveButton("OK", listener).create();
	}

}
