/*
 * Tests the tabs that Home builds from the server's data at start, the screens those tabs open and
 * how the team and login settings change them.
 */
package com.jalvolin;

import static org.junit.Assert.assertEquals;

import android.preference.PreferenceManager;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class HomeTest extends ClubTestBase {

	/**
	 * Joins the tab titles, each followed by a comma, so two tabs give "About,Events,".
	 */
	String titles() {
		StringBuilder s = new StringBuilder();
		for (int i = 0; i < Home.tabHost.getTabWidget().getChildCount(); i++) {
			s.append(text(Home.tabHost.getTabWidget().getChildAt(i), android.R.id.title).trim()).append(',');
		}
		return s.toString();
	}

	@Test
	public void startBuildsTheClubsTabsAndMore() {
		launch();
		// id 17 has no screen and adds no tab; club 2's entry is not this club's
		assertEquals("About,Events,Alerts,Facebook,Feed,Fixtures,Shop,More,", titles());
		ListView more = list(tab("More"));
		// With the test data, More holds a single entry, Members.
		assertEquals(1, more.getAdapter().getCount());
		assertEquals("Members", more.getAdapter().getItem(0));
	}

	@Test
	public void tabsOpenTheirScreens() {
		launch();
		assertEquals(About.class, tab("About").getClass());
		assertEquals(EventHeadingList.class, tab("Events").getClass());
		assertEquals(FixtureHeadingList.class, tab("Fixtures").getClass());
		WebLinkPage shop = (WebLinkPage) tab("Shop");
		assertEquals("merchandise_web", shop.getIntent().getStringExtra("title"));
	}

	@Test
	public void teamUserAndLoginSettings() {
		// The settings are written before launch so that Home reads them while it builds its tabs.
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
				.putBoolean("IsTeam", true).putBoolean("userloginforapp", true).commit();
		launch();
		// With IsTeam the About tab opens TeamList, and with the login setting More gets Settings
		// as its second entry.
		assertEquals(TeamList.class, tab("About").getClass());
		ListView more = list(tab("More"));
		assertEquals("Settings", more.getAdapter().getItem(1));
	}

}
