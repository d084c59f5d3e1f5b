package com.beans;

/**
 * The signed-in club. The club id is static and set once at the app's start.
 */
public class userBean {

	/**
	 * Null until Splash sets it; until then KsopDAO sends the text clubid=null.
	 */
	static String clubid;

	public static String getClubid() {
		return clubid;
	}

	public static void setClubid(String clubid) {
		userBean.clubid = clubid;
	}

}
