/*
 * Every public method goes through call, which fetches and parses the reply, and result, which
 * pulls out Response.Result. The public methods then map each array element into a bean with opt
 * getters, so a missing key gives "", 0 or false rather than an exception. club() takes the id
 * from userBean, so Splash must set it before the first call. Every call blocks on the network,
 * and the screens shown make them from worker threads.
 */
package com.utils;

import com.beans.EventHeadingBean;
import com.beans.fixtureBean;
import com.beans.notificationBean;
import com.beans.tabBean;
import com.beans.teamListBean;
import com.beans.twitterBean;
import com.beans.eventBean;
import com.beans.userBean;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Scanner;

/**
 * Client of the club's web service. Each call is an HTTP GET of SERVICE_URL + method name with its
 * parameters, and each reply is {"ReplyCode":"Success","Response":{"Result":[...]}}. A failed call
 * gives an empty list, "" or an empty JSONObject, so the screens show their no-data paths.
 */
public class KsopDAO {

	/** The service address, set with -Dksop.url; by default the service on this machine. */
	public static String SERVICE_URL = System.getProperty("ksop.url", "http://localhost:8080/");

	private static String club() {
		// Reads userBean's static id on each call. If it was never set, the parameter becomes
		// "clubid=null".
		return "clubid=" + userBean.getClubid();
	}

	/**
	 * Encodes a query value, so "Under 12" becomes "Under+12". A null value throws inside encode
	 * and comes back null, which is then concatenated as "null".
	 */
	private static String enc(String value) {
		try {
			return URLEncoder.encode(value, "UTF-8");
		} catch (Exception e) {
			return value;
		}
	}

	/** The whole reply, or an empty JSONObject when there is no connection or no JSON. */
	private static JSONObject call(String method, String params) {
		try {
			HttpURLConnection con = (HttpURLConnection) new URL(SERVICE_URL + method + "?" + params)
					.openConnection();
			// Both the connect and read timeouts are 15 seconds, so a dead server fails the call
			// instead of holding the worker thread indefinitely.
			con.setConnectTimeout(15000);
			con.setReadTimeout(15000);
			// getInputStream throws on an HTTP error status such as 404 or 500, which lands in the
			// catch and yields an empty object.
			InputStream in = con.getInputStream();
			try {
				// The \A delimiter makes next() return the whole body as one token. An empty body
				// makes next() throw, which also gives an empty object.
				return new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
			} finally {
				// Closes the stream whether parsing succeeds or throws.
				in.close();
			}
		} catch (Exception e) {
			e.printStackTrace();
			// An empty object has no ReplyCode, so result turns it into an empty array.
			return new JSONObject();
		}
	}

	/** Response.Result of a Success reply, else an empty array. */
	private static JSONArray result(String method, String params) {
		JSONObject reply = call(method, params);
		// The opt lookups return null rather than throw, so a reply without Response or Result
		// falls through to the empty array.
		JSONObject response = reply.optJSONObject("Response");
		JSONArray result = response == null ? null : response.optJSONArray("Result");
		// ReplyCode is compared case-insensitively; a missing one reads as "" and fails the check.
		if (!reply.optString("ReplyCode").equalsIgnoreCase("Success") || result == null) {
			return new JSONArray();
		}
		return result;
	}

	/**
	 * Maps the reply's isDisplay and isHeading keys to the bean's display and heading flags.
	 */
	public static ArrayList<tabBean> getClubApptabsList() {
		ArrayList<tabBean> list = new ArrayList<tabBean>();
		JSONArray arr = result("getClubApptabsList", club());
		for (int i = 0; i < arr.length(); i++) {
			JSONObject o = arr.optJSONObject(i);
			tabBean b = new tabBean();
			b.setId(o.optInt("id"));
			b.setName(o.optString("name"));
			b.setTitle(o.optString("title"));
			b.setShowontab(o.optString("showontab"));
			b.setDisplay(o.optBoolean("isDisplay"));
			b.setHeading(o.optBoolean("isHeading"));
			list.add(b);
		}
		return list;
	}

	/**
	 * Returns the whole raw reply, not Response.Result, and an empty object on failure, so callers
	 * check its keys themselves.
	 */
	public static JSONObject getDeveloper() {
		return call("getDeveloper", club());
	}

	/**
	 * Shared by both notification calls.
	 */
	private static ArrayList<notificationBean> notifications(JSONArray arr) {
		ArrayList<notificationBean> list = new ArrayList<notificationBean>();
		for (int i = 0; i < arr.length(); i++) {
			JSONObject o = arr.optJSONObject(i);
			notificationBean b = new notificationBean();
			b.setMessage(o.optString("message"));
			b.setDate(o.optString("date"));
			list.add(b);
		}
		return list;
	}

	public static ArrayList<notificationBean> getArchivNotification(int userid) {
		// Filtered by user id rather than by club; the number is sent unencoded.
		return notifications(result("getArchivNotification", "userid=" + userid));
	}

	public static ArrayList<notificationBean> GetNotificationWsOnheading(String heading) {
		return notifications(result("GetNotificationWsOnheading", "heading=" + enc(heading)));
	}

	/** Maps heading, headingid and linkname, the fields that the heading lists read. */
	private static ArrayList<teamListBean> headings(JSONArray arr) {
		ArrayList<teamListBean> list = new ArrayList<teamListBean>();
		for (int i = 0; i < arr.length(); i++) {
			JSONObject o = arr.optJSONObject(i);
			teamListBean b = new teamListBean();
			b.setHeading(o.optString("heading"));
			// optInt also parses numeric strings such as "5". A missing or non-numeric value gives
			// 0.
			b.setHeadingID(o.optInt("headingid"));
			b.setLinkname(o.optString("linkname"));
			list.add(b);
		}
		return list;
	}

	public static ArrayList<teamListBean> GetNotificationHeadingTypeWs(int userid) {
		return headings(result("GetNotificationHeadingTypeWs", "userid=" + userid));
	}

	/**
	 * Same request shape as the Twitter heading call; only the method name differs.
	 */
	public static ArrayList<teamListBean> GetFacebookHeadingTypeWs() {
		return headings(result("GetFacebookHeadingTypeWs", club()));
	}

	public static ArrayList<teamListBean> GetTwitterHeadingTypeWs() {
		return headings(result("GetTwitterHeadingTypeWs", club()));
	}

	/**
	 * Takes the club id as an int argument instead of reading userBean.
	 */
	public static ArrayList<EventHeadingBean> getEventHeadingList(int clubid) {
		ArrayList<EventHeadingBean> list = new ArrayList<EventHeadingBean>();
		JSONArray arr = result("getEventHeadingList", "clubid=" + clubid);
		for (int i = 0; i < arr.length(); i++) {
			JSONObject o = arr.optJSONObject(i);
			EventHeadingBean b = new EventHeadingBean();
			b.setHeading(o.optString("heading"));
			// Column1 is read as a long and is 0 when missing.
			b.setColumn1(o.optLong("Column1"));
			b.setShowontab(o.optString("showontab"));
			list.add(b);
		}
		return list;
	}

	/** The club's events, or only those under heading when it is not null. */
	public static ArrayList<eventBean> getEventList(String heading) {
		ArrayList<eventBean> list = new ArrayList<eventBean>();
		// With heading null the query is just "clubid=7". With "Juniors" it becomes
		// "clubid=7&heading=Juniors".
		JSONArray arr = result("getEventList", club() + (heading == null ? "" : "&heading=" + enc(heading)));
		for (int i = 0; i < arr.length(); i++) {
			JSONObject o = arr.optJSONObject(i);
			eventBean b = new eventBean();
			// id is the only numeric field; every other field stays text.
			b.setId(o.optInt("id"));
			b.setName(o.optString("name"));
			b.setCost(o.optString("cost"));
			b.setStart(o.optString("start"));
			b.setAddress(o.optString("address"));
			b.setDetail(o.optString("detail"));
			b.setCity(o.optString("city"));
			b.setState(o.optString("state"));
			b.setCountry(o.optString("country"));
			b.setPin(o.optString("pin"));
			b.setVenue(o.optString("venue"));
			b.setImage(o.optString("image"));
			b.setLat(o.optString("lat"));
			b.setLongi(o.optString("longi"));
			list.add(b);
		}
		return list;
	}

	public static String GetliveLinkData(int tabid, int eventId) {
		JSONArray arr = result("GetliveLinkData", "tabid=" + tabid + "&eventid=" + eventId);
		// Only the first result's link is used. With no result the method returns "".
		return arr.length() == 0 ? "" : arr.optJSONObject(0).optString("link");
	}

	/**
	 * Shared by both feed calls, which differ only in method name and parameter.
	 */
	private static ArrayList<twitterBean> feed(JSONArray arr) {
		ArrayList<twitterBean> list = new ArrayList<twitterBean>();
		for (int i = 0; i < arr.length(); i++) {
			JSONObject o = arr.optJSONObject(i);
			twitterBean b = new twitterBean();
			b.setTitle(o.optString("title"));
			b.setDatetime(o.optString("datetime"));
			b.setDesc(o.optString("desc"));
			b.setLinkname(o.optString("linkname"));
			list.add(b);
		}
		return list;
	}

	public static ArrayList<twitterBean> GetTwitterOnHeadingWS(int headingID) {
		return feed(result("GetTwitterOnHeadingWS", "headingid=" + headingID));
	}

	public static ArrayList<twitterBean> GettweetRSSfeed() {
		return feed(result("GettweetRSSfeed", club()));
	}

	public static ArrayList<fixtureBean> getFixtureType_V_2(int id) {
		ArrayList<fixtureBean> list = new ArrayList<fixtureBean>();
		// teamid is appended after the club parameter, and only each row's heading is kept.
		JSONArray arr = result("getFixtureType_V_2", club() + "&teamid=" + id);
		for (int i = 0; i < arr.length(); i++) {
			fixtureBean b = new fixtureBean();
			b.setHeading(arr.optJSONObject(i).optString("heading"));
			list.add(b);
		}
		return list;
	}

	/** The club's fixtures, or only those under heading when it is not null. */
	public static ArrayList<teamListBean> getFixtureList(String heading) {
		ArrayList<teamListBean> list = new ArrayList<teamListBean>();
		// Builds the same query shape as getEventList, e.g. "clubid=7&heading=Juniors".
		JSONArray arr = result("getFixtureList", club() + (heading == null ? "" : "&heading=" + enc(heading)));
		for (int i = 0; i < arr.length(); i++) {
			JSONObject o = arr.optJSONObject(i);
			teamListBean b = new teamListBean();
			// Fills only the four fields that FixtureList's rows show.
			b.setTeamname(o.optString("teamname"));
			b.setOpposition(o.optString("opposition"));
			b.setVenue(o.optString("venue"));
			b.setMatchdatetime(o.optString("matchdatetime"));
			list.add(b);
		}
		return list;
	}

}
