/*
 * Builds the home screen as a row of tabs whose list is fetched off the main thread. onCreate
 * reads the login preferences, gets the TabHost, sets up the tabRemaining list and the default
 * preferences, and then calls getTab. getTab shows a progress dialog, loads the tab list and
 * registers with GCM on a worker thread, then returns to the UI thread to run setTab and colour
 * the tab titles. setTab turns each displayed entry into a tab, choosing its activity from the
 * entry id, its heading flag and the "IsTeam" preference. Hidden entries are collected and, if any
 * exist, shown behind a final "More" tab.
 */
package com.jalvolin;

import android.app.Activity;
import android.app.ProgressDialog;
import android.app.TabActivity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.widget.TabHost;
import android.widget.TabHost.OnTabChangeListener;
import android.widget.TextView;

import com.beans.tabBean;
import com.gsm.GCM;
import com.utils.KsopDAO;

import java.util.ArrayList;

public class Home extends TabActivity {

	/**
	 * Static, so it can be reached without an instance; each onCreate overwrites it with the
	 * newest Home's host.
	 */
	public static TabHost tabHost;
	/**
	 * Holds entries that are not shown as tabs, plus an optional Settings entry. onCreate makes a
	 * fresh list before getTab, so setTab always appends to an empty list.
	 */
	public static ArrayList<tabBean> tabRemaining;
	/**
	 * Written by the worker thread in getTab and read by setTab only after runOnUiThread hands
	 * control back, so setTab never sees it unset.
	 */
	public ArrayList<tabBean> tab;
	private ProgressDialog pd;
	/**
	 * Reused for every tab that setTab adds, including the More tab.
	 */
	TabHost.TabSpec spec;
	/**
	 * shf is the default preference store, read for "IsTeam" and "userloginforapp"; spf is the
	 * private "LOGIN" file.
	 */
	SharedPreferences shf, spf;
	String clubid, userid;
	/**
	 * count1 is appended to the archive notification tab label; while it stays empty that label
	 * ends in a single trailing space.
	 */
	String count = "", count1 = "";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.home_tab);
		spf = getSharedPreferences("LOGIN", Activity.MODE_PRIVATE);
		// Falls back to "0" when no user id has been stored under LOGIN.
		userid = spf.getString("userid", "0");
		Thread t = new Thread() {
			@Override
			public void run() {
			}
		};
		t.start();

		// TabActivity finds the host in the layout set just above, so setContentView must come
		// first. Both setTab and the listener below depend on this field.
		tabHost = getTabHost();
		// get resource fot tab
		this.getResources();
		// Must exist before getTab runs, because setTab appends to it without checking for null.
		tabRemaining = new ArrayList<tabBean>();
		// Must be assigned before getTab starts, since setTab on the UI thread reads it for every
		// team-aware case.
		shf = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		getTab();
		// The listener only logs the tag of the selected tab, which is the entry id as a string
		// (or "more").
		tabHost.setOnTabChangedListener(new OnTabChangeListener() {
			@Override
			public void onTabChanged(String tabId) {
				Log.d("Tab Id ", "TAb id " + tabId);
			}
		});

	}

	/**
	 * Shows a dialog on the UI thread, loads the list and registers on a background thread, then
	 * builds the tabs back on the UI thread. Call only from the UI thread, after tabHost,
	 * tabRemaining and shf are set.
	 */
	public void getTab() {
		pd = ProgressDialog.show(this, "", "" + getString(R.string.processing));
		// Cancelling only hides the dialog; the worker keeps running and setTab still runs when it
		// finishes.
		pd.setCancelable(true);
		Thread t = new Thread(new Runnable() {

			@Override
			public void run() {

				// The list is loaded here, off the UI thread, and stored in the tab field for
				// setTab to read later.
				tab = KsopDAO.getClubApptabsList();
				// Registration runs before the UI hand-off, so the tabs appear only after both
				// this call and the list load have returned.
				GCM.doRegister(Home.this);
				// TabHost and dialog views may only be touched on the UI thread, so all view work
				// is posted back here.
				Home.this.runOnUiThread(new Runnable() {

					@Override
					public void run() {
						// Dismiss Progress dialog
						pd.dismiss();
						// setTab runs after the dialog is dismissed, so the tabs are built on a
						// clear screen.
						setTab();
						// for setting text color
						for (int i = 0; i < tabHost.getTabWidget().getChildCount(); i++) {
							// Each tab child is expected to hold a TextView with the platform
							// title id, which the indicator built from a label and icon provides.
							TextView tv = (TextView) tabHost.getTabWidget().getChildAt(i)
									.findViewById(android.R.id.title);
							tv.setTextColor(Color.BLACK);
						}
					}
				});
			}
		});
		t.start();
	}

	/**
	 * Converts each entry in tab into a TabSpec in list order. The switch picks the target
	 * activity and icon from the entry id, and the IsTeam preference or heading flag chooses among
	 * variants. Entries not displayed go to tabRemaining. A More tab is added at the end when
	 * anything is left over.
	 */
	private void setTab() {

		// Example: entries id1 shown, id17 shown, id2 shown, id3 hidden. id1 makes i=1 and becomes
		// child 0; id17 makes i=2, then default takes it back to 1; id2 makes i=2 and becomes
		// child 1; id3 goes to tabRemaining, and More becomes child 2.
		int i = 0;
		for (tabBean tabButton : tab) {
			Intent intent;
			// Hidden entries skip the switch entirely, so they never change i.
			if (tabButton.isDisplay()) {
				// i is bumped before the switch, so getChildAt(i - 1) in each case is the tab just
				// added. An entry whose id matches no case takes it back in default, so i counts
				// only the tabs that were added.
				i++;
				// Ids with no case here, such as 17 and 23, reach default and add no tab at all.
				switch (tabButton.getId()) {
				case 1: {
					// ABOUT
					if (shf.getBoolean("IsTeam", false)) {
						// With IsTeam set, this tab opens the team list instead of the About
						// screen. Either way it carries only the name and tabid extras, with no
						// isHeading.
						intent = new Intent().setClass(this, TeamList.class);
						intent.putExtra("name", tabButton.getName());
						intent.putExtra("tabid", tabButton.getId());
					} else {
						intent = new Intent().setClass(this, About.class);
						intent.putExtra("name", tabButton.getName());
						intent.putExtra("tabid", tabButton.getId());
					}
					// The tab tag is the numeric id as text, the label is the entry title, and the
					// icon is a fixed selector drawable per case.
					spec = tabHost.newTabSpec("" + tabButton.getId())
							.setIndicator("" + tabButton.getTitle(), getResources().getDrawable(R.drawable.about_selector))
							.setContent(intent);
					tabHost.addTab(spec);
					// i was already incremented, so i - 1 is the index of the tab just added; this
					// clears its default background.
					tabHost.getTabWidget().getChildAt(i - 1).setBackgroundColor(Color.TRANSPARENT);
					break;
				}
				case 2: {
					// EVENT
					if (tabButton.isHeading())
						intent = new Intent().setClass(this, EventHeadingList.class);
					else
						intent = new Intent().setClass(this, Event.class);
					// Both event targets receive name, tabid and isHeading.
					intent.putExtra("name", tabButton.getName());
					intent.putExtra("tabid", tabButton.getId());
					intent.putExtra("isHeading", tabButton.isHeading());
					spec = tabHost.newTabSpec("" + tabButton.getId())
							.setIndicator("" + tabButton.getTitle(), getResources().getDrawable(R.drawable.event_selector))
							.setContent(intent);
					tabHost.addTab(spec);
					tabHost.getTabWidget().getChildAt(i - 1).setBackgroundColor(Color.TRANSPARENT);
					break;
				}

				case 3: {
					// NEWS
					if (shf.getBoolean("IsTeam", false)) {
						intent = new Intent().setClass(this, TeamList.class);
						intent.putExtra("name", tabButton.getName());
						intent.putExtra("tabid", tabButton.getId());
					} else {
						if (tabButton.isHeading()) {
							// Only the heading variant gets isHeading here; News and TeamList get
							// just name and tabid.
							intent = new Intent().setClass(this, NewsListHeadingActivity.class);
							intent.putExtra("isHeading", tabButton.isHeading());
						} else
							intent = new Intent().setClass(this, News.class);
						intent.putExtra("name", tabButton.getName());
						intent.putExtra("tabid", tabButton.getId());
					}
					spec = tabHost.newTabSpec("" + tabButton.getId())
							.setIndicator("" + tabButton.getTitle(), getResources().getDrawable(R.drawable.news_selector))
							.setContent(intent);
					tabHost.addTab(spec);
					tabHost.getTabWidget().getChildAt(i - 1).setBackgroundColor(Color.TRANSPARENT);
					break;
				}
				case 4: {
					// SPONSOR
					if (tabButton.isHeading())
						intent = new Intent().setClass(this, SponserType.class);
					else
						intent = new Intent().setClass(this, Sponsor.class);
					// Neither sponsor target receives an isHeading extra.
					intent.putExtra("name", tabButton.getName());
					intent.putExtra("tabid", tabButton.getId());
					spec = tabHost.newTabSpec("" + tabButton.getId())
							.setIndicator("" + tabButton.getTitle(), getResources().getDrawable(R.drawable.sponser_selector))
							.setContent(intent);
					tabHost.addTab(spec);
					tabHost.getTabWidget().getChildAt(i - 1).setBackgroundColor(Color.TRANSPARENT);
					break;
				}

				case 5: {
					// FIXTURES
					if (shf.getBoolean("IsTeam", false)) {
						intent = new Intent().setClass(this, TeamList.class);
						intent.putExtra("name", tabButton.getName());
						intent.putExtra("tabid", tabButton.getId());
						// Unlike most cases, the TeamList branch here also passes isHeading.
						intent.putExtra("isHeading", tabButton.isHeading());
					} else {
						if (tabButton.isHeading())
							intent = new Intent().setClass(this, FixtureHeadingList.class);
						else
							intent = new Intent().setClass(this, FixtureList.class);
						intent.putExtra("name", tabButton.getName());
						intent.putExtra("tabid", tabButton.getId());
					}
					spec = tabHost.newTabSpec("" + tabButton.getId())
							.setIndicator("" + tabButton.getTitle(),
									getResources().getDrawable(R.drawable.fixtures_selector)).setContent(intent);
					tabHost.addTab(spec);
					tabHost.getTabWidget().getChildAt(i - 1).setBackgroundColor(Color.TRANSPARENT);
					break;
				}
				case 6: {
					// MEMBERSHIP
					if (tabButton.isHeading()) {
						// Three-way choice: the heading flag wins, then a showontab value other
						// than "Detail" (compared without case) opens a web page, and only
						// "Detail" opens the Membership screen.
						intent = new Intent().setClass(this, MembershipHeadingActivity.class);
						intent.putExtra("isHeading", tabButton.isHeading());
					} else if (!tabButton.getShowontab().equalsIgnoreCase("Detail")) {
						// The web page gets a fixed "membership_web" title key and the name, but
						// no tabid.
						intent = new Intent().setClass(this, WebLinkPage.class);
						intent.putExtra("title", "membership_web");
						intent.putExtra("name", "" + tabButton.getName());
					} else {
						// Only this Detail branch passes tabid for membership.
						intent = new Intent().setClass(this, Membership.class);
						intent.putExtra("name", tabButton.getName());
						intent.putExtra("tabid", tabButton.getId());
					}
					spec = tabHost.newTabSpec("" + tabButton.getId())
							.setIndicator("" + tabButton.getTitle(),
									getResources().getDrawable(R.drawable.membership_selector)).setContent(intent);
					tabHost.addTab(spec);
					tabHost.getTabWidget().getChildAt(i - 1).setBackgroundColor(Color.TRANSPARENT);
					break;
				}
				case 7:
					// MERCHANDISE
					if (!tabButton.getShowontab().equalsIgnoreCase("Detail")) {
						intent = new Intent().setClass(this, WebLinkPage.class);
						intent.putExtra("title", "merchandise_web");
						intent.putExtra("name", "" + tabButton.getName());

						spec = tabHost.newTabSpec("" + tabButton.getId())
								.setIndicator("" + tabButton.getTitle(),
										getResources().getDrawable(R.drawable.merchandise_selector)).setContent(intent);
						tabHost.addTab(spec);

						// This branch adds its tab and breaks early, so the MerchandiseList code
						// below runs only when showontab equals "Detail".
						tabHost.getTabWidget().getChildAt(i - 1).setBackgroundColor(Color.TRANSPARENT);
						break;
					}
					intent = new Intent().setClass(this, MerchandiseList.class);
					intent.putExtra("name", tabButton.getName());
					intent.putExtra("tabid", tabButton.getId());
					spec = tabHost.newTabSpec("" + tabButton.getId())
							.setIndicator("" + tabButton.getTitle(),
									getResources().getDrawable(R.drawable.merchandise_selector)).setContent(intent);
					tabHost.addTab(spec);

					tabHost.getTabWidget().getChildAt(i - 1).setBackgroundColor(Color.TRANSPARENT);
					break;
				case 8: {
					// GROUNDS
					if (tabButton.isHeading()) {
						// Both ground targets get name and tabid; only the heading variant also
						// gets isHeading.
						intent = new Intent().setClass(this, GroundListHeadingActivity.class);
						intent.putExtra("isHeading", tabButton.isHeading());
					} else
						intent = new Intent().setClass(this, GraoundsActivity.class);
					intent.putExtra("name", tabButton.getName());
					intent.putExtra("tabid", tabButton.getId());
					spec = tabHost.newTabSpec("" + tabButton.getId())
							.setIndicator("" + tabButton.getTitle(),
									getResources().getDrawable(R.drawable.grounds_selector)).setContent(intent);
					tabHost.addTab(spec);
					tabHost.getTabWidget().getChildAt(i - 1).setBackgroundColor(Color.TRANSPARENT);
					break;
				}
				case 9: {
					// TRAINING
					if (shf.getBoolean("IsTeam", false)) {
						// With IsTeam set, training opens the team list; otherwise the heading
						// flag picks the heading list or the training screen.
						intent = new Intent().setClass(this, TeamList.class);
						intent.putExtra("name", tabButton.getName());
						intent.putExtra("tabid", tabButton.getId());
					} else {
						if (tabButton.isHeading()) {
							intent = new Intent().setClass(this, TrainingListHeadingActivity.class);
							intent.putExtra("isHeading", tabButton.isHeading());
						} else
							intent = new Intent().setClass(this, TrainingScreen.class);
						intent.putExtra("name", tabButton.getName());
						intent.putExtra("tabid", tabButton.getId());
					}
					spec = tabHost.newTabSpec("" + tabButton.getId())
							.setIndicator("" + tabButton.getTitle(),
									getResources().getDrawable(R.drawable.training_selector)).setContent(intent);
					tabHost.addTab(spec);
					tabHost.getTabWidget().getChildAt(i - 1).setBackgroundColor(Color.TRANSPARENT);
					break;
				}
				case 10: {
					// TEAMS
					if (shf.getBoolean("IsTeam", false)) {
						intent = new Intent().setClass(this, TeamList.class);
						intent.putExtra("name", tabButton.getName());
						intent.putExtra("tabid", tabButton.getId());
					} else {
						// Same routing as training: IsTeam first, then the heading flag.
						if (tabButton.isHeading() == true) {
							intent = new Intent().setClass(this, TeamListHeadingActivity.class);
							intent.putExtra("isHeading", tabButton.isHeading());
						} else
							intent = new Intent().setClass(this, TeamListActivity.class);
						intent.putExtra("name", tabButton.getName());
						intent.putExtra("tabid", tabButton.getId());
					}
					spec = tabHost.newTabSpec("" + tabButton.getId())
							.setIndicator("" + tabButton.getTitle(),
									getResources().getDrawable(R.drawable.teams_selector)).setContent(intent);
					tabHost.addTab(spec);
					tabHost.getTabWidget().getChildAt(i - 1).setBackgroundColor(Color.TRANSPARENT);
					break;
				}
				case 11: {
					// RESULTS
					if (shf.getBoolean("IsTeam", false)) {
						// The TeamList branch also passes isHeading, as in fixtures.
						intent = new Intent().setClass(this, TeamList.class);
						intent.putExtra("name", tabButton.getName());
						intent.putExtra("tabid", tabButton.getId());
						intent.putExtra("isHeading", tabButton.isHeading());
					} else {
						if (tabButton.isHeading())
							intent = new Intent().setClass(this, ResultHeadingList.class);
						else {
							intent = new Intent().setClass(this, ResultScren.class);
						}
						intent.putExtra("name", tabButton.getName());
						intent.putExtra("tabid", tabButton.getId());
					}
					spec = tabHost.newTabSpec("" + tabButton.getId())
							.setIndicator("" + tabButton.getTitle(),
									getResources().getDrawable(R.drawable.results_selector)).setContent(intent);
					tabHost.addTab(spec);
					tabHost.getTabWidget().getChildAt(i - 1).setBackgroundColor(Color.TRANSPARENT);
					break;
				}
				case 12: {
					// LADDER
					if (shf.getBoolean("IsTeam", false)) {
						intent = new Intent().setClass(this, TeamList.class);
						intent.putExtra("name", tabButton.getName());
						intent.putExtra("tabid", tabButton.getId());
						intent.putExtra("isHeading", tabButton.isHeading());
					} else {
						// Outside team mode, a heading entry opens the division list and a plain
						// entry opens the ladder screen directly.
						if (tabButton.isHeading())
							intent = new Intent().setClass(this, LadderDivision.class);
						else
							intent = new Intent().setClass(this, LadderScreen.class);
						intent.putExtra("name", tabButton.getName());
						intent.putExtra("tabid", tabButton.getId());
					}
					spec = tabHost.newTabSpec("" + tabButton.getId())
							.setIndicator("" + tabButton.getTitle(),
									getResources().getDrawable(R.drawable.ladders_selector)).setContent(intent);
					tabHost.addTab(spec);
					tabHost.getTabWidget().getChildAt(i - 1).setBackgroundColor(Color.TRANSPARENT);
					break;
				}
				case 13: {
					// STATISTICS
					if (shf.getBoolean("IsTeam", false)) {
						intent = new Intent().setClass(this, TeamList.class);
						intent.putExtra("name", tabButton.getName());
						intent.putExtra("tabid", tabButton.getId());
						intent.putExtra("isHeading", tabButton.isHeading());
					} else {
						// Same shape as results and ladder: IsTeam first, then the heading flag.
						if (tabButton.isHeading())
							intent = new Intent().setClass(this, StatisticsHeadingList.class);
						else
							intent = new Intent().setClass(this, StatisticsScreen.class);
						intent.putExtra("name", tabButton.getName());
						intent.putExtra("tabid", tabButton.getId());
					}
					spec = tabHost.newTabSpec("" + tabButton.getId())
							.setIndicator("" + tabButton.getTitle(),
									getResources().getDrawable(R.drawable.statistics_selector)).setContent(intent);
					tabHost.addTab(spec);
					tabHost.getTabWidget().getChildAt(i - 1).setBackgroundColor(Color.TRANSPARENT);
					break;
				}
				case 14: {
					// PROFILES
					if (shf.getBoolean("IsTeam", false)) {
						intent = new Intent().setClass(this, TeamList.class);
						intent.putExtra("name", tabButton.getName());
						intent.putExtra("tabid", tabButton.getId());
					} else {
						if (tabButton.isHeading()) {
							intent = new Intent().setClass(this, PlayerProfileHeadingList.class);
						} else {
							intent = new Intent().setClass(this, PlayerList.class);
						}
						intent.putExtra("name", tabButton.getName());
						intent.putExtra("tabid", tabButton.getId());
					}
					// These two extras are added after the branch, so every profiles target,
					// TeamList included, gets isHeading and a subteamId of 0.
					intent.putExtra("isHeading", tabButton.isHeading());
					intent.putExtra("subteamId", 0);
					spec = tabHost.newTabSpec("" + tabButton.getId()).setIndicator("" + tabButton.getTitle(),
							getResources().getDrawable(R.drawable.player_profile_selector)).setContent(intent);
					tabHost.addTab(spec);
					tabHost.getTabWidget().getChildAt(i - 1).setBackgroundColor(Color.TRANSPARENT);
					break;
				}
				case 15: {
					// IMAGES
					if (shf.getBoolean("IsTeam", false)) {
						intent = new Intent().setClass(this, TeamList.class);
						intent.putExtra("name", tabButton.getName());
						intent.putExtra("tabid", tabButton.getId());
					} else {
						// Only the heading variant receives isHeading; TeamList and TeamImages get
						// name and tabid only.
						if (tabButton.isHeading() == true) {
							intent = new Intent().setClass(this, TeamImagesListHeadingActivity.class);
							intent.putExtra("isHeading", tabButton.isHeading());
						} else
							intent = new Intent().setClass(this, TeamImages.class);
						intent.putExtra("name", tabButton.getName());
						intent.putExtra("tabid", tabButton.getId());
					}
					spec = tabHost.newTabSpec("" + tabButton.getId())
							.setIndicator("" + tabButton.getTitle(),
									getResources().getDrawable(R.drawable.images_selector)).setContent(intent);
					tabHost.addTab(spec);
					tabHost.getTabWidget().getChildAt(i - 1).setBackgroundColor(Color.TRANSPARENT);
					break;
				}
				case 16: {
					// VIDEO
					if (shf.getBoolean("IsTeam", false)) {
						intent = new Intent().setClass(this, TeamList.class);
						intent.putExtra("name", tabButton.getName());
						intent.putExtra("tabid", tabButton.getId());
					} else {
						// Video ignores the heading flag; the only choice is between team mode and
						// the video screen.
						intent = new Intent().setClass(this, TeamVideo.class);
						intent.putExtra("name", tabButton.getName());
						intent.putExtra("tabid", tabButton.getId());
					}
					spec = tabHost.newTabSpec("" + tabButton.getId())
							.setIndicator("" + tabButton.getTitle(),
									getResources().getDrawable(R.drawable.video_selector)).setContent(intent);
					tabHost.addTab(spec);
					tabHost.getTabWidget().getChildAt(i - 1).setBackgroundColor(Color.TRANSPARENT);
					break;
				}
				case 18: {
					// Archive Notification
					if (tabButton.isHeading() == true) {
						intent = new Intent().setClass(this, ArchiveNotificationListHeadingActivity.class);
						intent.putExtra("isHeading", tabButton.isHeading());
					} else
						intent = new Intent().setClass(this, ArchivNotification.class);
					intent.putExtra("name", tabButton.getName());
					intent.putExtra("tabid", tabButton.getId());
					// The label here is the title plus a space plus count1, not the plain title
					// the other cases use.
					spec = tabHost.newTabSpec("" + tabButton.getId())
							.setIndicator(tabButton.getTitle() + " " + count1,
									getResources().getDrawable(R.drawable.notification_selctor)).setContent(intent);
					tabHost.addTab(spec);
					tabHost.getTabWidget().getChildAt(i - 1).setBackgroundColor(Color.TRANSPARENT);
					break;
				}

				case 19: {
					// Contact Us
					if (tabButton.isHeading() == true) {
						intent = new Intent().setClass(this, ContactListHeadingActivity.class);
						intent.putExtra("isHeading", tabButton.isHeading());
					} else
						intent = new Intent().setClass(this, ContactUs.class);
					intent.putExtra("name", tabButton.getName());
					intent.putExtra("tabid", tabButton.getId());
					spec = tabHost.newTabSpec("" + tabButton.getId())
							.setIndicator("" + tabButton.getTitle(),
									getResources().getDrawable(R.drawable.contact_selector)).setContent(intent);
					tabHost.addTab(spec);
					tabHost.getTabWidget().getChildAt(i - 1).setBackgroundColor(Color.TRANSPARENT);
					break;
				}
				case 20: {
					// Committee
					if (tabButton.isHeading() == true) {
						intent = new Intent().setClass(this, CommitteeListHeadingActivity.class);
						intent.putExtra("isHeading", tabButton.isHeading());
					} else
						intent = new Intent().setClass(this, CommitteeActivity.class);
					intent.putExtra("name", tabButton.getName());
					intent.putExtra("tabid", tabButton.getId());
					spec = tabHost.newTabSpec("" + tabButton.getId())
							.setIndicator("" + tabButton.getTitle(),
									getResources().getDrawable(R.drawable.commiti_selector)).setContent(intent);
					tabHost.addTab(spec);
					tabHost.getTabWidget().getChildAt(i - 1).setBackgroundColor(Color.TRANSPARENT);
					break;
				}

				case 21:// FACEBOOK
				{
					if (tabButton.isHeading() == true) {
						intent = new Intent().setClass(this, FacebookListHeadingActivity.class);
						intent.putExtra("isHeading", tabButton.isHeading());
					} else
						intent = new Intent().setClass(this, WebLinkPage.class);
					// The "fb" title key is set on both targets, so the heading list also receives
					// it along with name and tabid.
					intent.putExtra("title", "fb");
					intent.putExtra("name", "" + tabButton.getName());
					intent.putExtra("tabid", tabButton.getId());
					spec = tabHost.newTabSpec("" + tabButton.getId())
							.setIndicator("" + tabButton.getTitle(),
									getResources().getDrawable(R.drawable.fb_selector)).setContent(intent);
					tabHost.addTab(spec);
					tabHost.getTabWidget().getChildAt(i - 1).setBackgroundColor(Color.TRANSPARENT);

					break;

				}
				case 22:// TWITTER
				{
					if (tabButton.isHeading() == true) {
						intent = new Intent().setClass(this, TwitterListHeadingActivity.class);
						intent.putExtra("isHeading", tabButton.isHeading());
					} else
						intent = new Intent().setClass(this, WebLinkPage.class);
					// As with case 21, the "twt" key and tabid go to both the heading list and the
					// web page.
					intent.putExtra("title", "twt");
					intent.putExtra("name", "" + tabButton.getName());
					intent.putExtra("tabid", tabButton.getId());
					spec = tabHost.newTabSpec("" + tabButton.getId())
							.setIndicator("" + tabButton.getTitle(),
									getResources().getDrawable(R.drawable.twt_selector)).setContent(intent);
					tabHost.addTab(spec);

					tabHost.getTabWidget().getChildAt(i - 1).setBackgroundColor(Color.TRANSPARENT);
					break;
				}

				case 24: {
					// User News

					if (shf.getBoolean("IsTeam", false)) {
						intent = new Intent().setClass(this, TeamList.class);
						intent.putExtra("name", tabButton.getName());
						intent.putExtra("tabid", tabButton.getId());
					} else {
						// User news has no heading variant; only IsTeam changes the target.
						intent = new Intent().setClass(this, NewsByUser.class);
						intent.putExtra("name", tabButton.getName());
						intent.putExtra("tabid", tabButton.getId());
					}
					spec = tabHost.newTabSpec("" + tabButton.getId())
							.setIndicator("" + tabButton.getTitle(),
									getResources().getDrawable(R.drawable.usernews_selector)).setContent(intent);
					tabHost.addTab(spec);
					tabHost.getTabWidget().getChildAt(i - 1).setBackgroundColor(Color.TRANSPARENT);
					break;
				}
				case 25: {
					// ClubMEssage

					if (tabButton.isHeading()) {
						// The club message heading list gets isHeading; both targets get name and
						// tabid.
						intent = new Intent().setClass(this, ClubMessageListHeadingActivity.class);
						intent.putExtra("isHeading", tabButton.isHeading());
					} else
						intent = new Intent().setClass(this, ClubMessageList.class);
					intent.putExtra("name", tabButton.getName());
					intent.putExtra("tabid", tabButton.getId());
					spec = tabHost.newTabSpec("" + tabButton.getId())
							.setIndicator("" + tabButton.getTitle(),
									getResources().getDrawable(R.drawable.clubmessage_selctor)).setContent(intent);
					tabHost.addTab(spec);
					tabHost.getTabWidget().getChildAt(i - 1).setBackgroundColor(Color.TRANSPARENT);
					break;
				}

				default:
					i--;
				}

			} else {
				// Hidden entries keep their list order here, ahead of any Settings entry appended
				// below.
				tabRemaining.add(tabButton);
			}
		}
		// When "userloginforapp" is set, a Settings entry is built by hand and added only to the
		// leftover list, never as its own tab.
		if (shf.getBoolean("userloginforapp", false)) {
			tabBean tab = new tabBean();
			tab.setName("Settings");
			// Id 101 has no case in the switch, and since display is false this entry never
			// reaches it anyway.
			tab.setId(101);
			tab.setDisplay(false);
			tab.setTitle("Settings");
			tab.setHeading(false);
			tab.setShowontab("Settings");

			tabRemaining.add(tab);
		}

		// The More tab appears only when at least one entry is hidden or Settings was added.
		if (tabRemaining.size() > 0) {
			// More
			Intent intent = new Intent().setClass(this, More.class);
			// The More screen is given only a name extra.
			intent.putExtra("name", "More");
			spec = tabHost.newTabSpec("more").setIndicator("More", getResources().getDrawable(R.drawable.more_selector))
					.setContent(intent);
			tabHost.addTab(spec);
			// Here i equals the number of tabs already added, so the More tab sits at index i, not
			// i - 1; with four shown tabs at 0 to 3, More is child 4.
			tabHost.getTabWidget().getChildAt(i).setBackgroundColor(Color.TRANSPARENT);
		}

	}

}
