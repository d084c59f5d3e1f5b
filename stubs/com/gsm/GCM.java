package com.gsm;

import android.content.Context;

/**
 * Stand-in for push registration. No push service can be reached here, so this registers nothing.
 */
public class GCM {

	public static void doRegister(Context context) {
	}

}
