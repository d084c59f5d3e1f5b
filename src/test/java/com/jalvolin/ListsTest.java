/*
 * Tests the list screens behind the Alerts, Facebook, Feed and Fixtures tabs: each is filled from
 * the server, a tap opens the next screen, and for Alerts and Facebook a reload after the server
 * stops leaves the list empty.
 */
package com.jalvolin;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class ListsTest extends ClubTestBase {

	@Test
	public void notificationHeadingsNotificationsAndDetail() {
		// The user id is stored before launch; user 7 is the one with notification headings in the
		// test data.
		RuntimeEnvironment.getApplication().getSharedPreferences("LOGIN", Context.MODE_PRIVATE).edit().putString("userid", "7").commit();
		launch();
		ListView headings = list(tab("Alerts"));
		assertEquals(1, headings.getAdapter().getCount());
		headings.performItemClick(null, 0, 0);
		Activity archive = next(ArchivNotification.class);
		ListView notes = list(archive);
		assertEquals(2, notes.getAdapter().getCount());
		View first = row(notes, 0);
		assertEquals("Bring boots", text(first, R.id.txtTitle));
		// Each row shows its parsed date as weekday, two-digit day, month and year.
		assertEquals("Wed 05 March  2014", text(first, R.id.txtDate));
		// a recycled row shows its own date when that can't be parsed
		assertEquals("sometime", text(notes.getAdapter().getView(1, first, notes), R.id.txtDate));
		notes.performItemClick(null, 0, 0);
		NotificationDetail detail = next(NotificationDetail.class);
		// The detail screen shows the notification's text and takes the heading as its title.
		assertEquals("Bring boots", text(detail.getWindow().getDecorView(), R.id.txtDesc));
		assertEquals("Training", text(detail.getWindow().getDecorView(), R.id.txtScreenTitle));
		// a reload that finds nothing clears the rows that NotificationDetail would index
		server.stop(0);
		// Clearing the static field makes the next test's setup start a new server.
		server = null;
		// Pausing and resuming the archive makes it load again, now from the stopped server.
		again(archive);
		await(() -> notes.getCount() == 0);
	}

	@Test
	public void facebookHeadingOpensItsLink() {
		launch();
		Activity facebook = tab("Facebook");
		ListView headings = list(facebook);
		// A tap on the first heading opens its link in a WebLinkPage.
		headings.performItemClick(null, 0, 0);
		assertEquals("http://fb.example/club", next(WebLinkPage.class).getIntent().getStringExtra("url"));
		// a reload that finds nothing clears the rows that a tap would index
		server.stop(0);
		server = null;
		again(facebook);
		await(() -> headings.getCount() == 0);
	}

	@Test
	public void feedHeadingsThenItemsWithNorssRows() {
		launch();
		ListView headings = list(tab("Feed"));
		assertEquals("Club feed", text(row(headings, 0), R.id.txt));
		headings.performItemClick(null, 0, 0);
		ListView items = list(next(FacebookList.class));
		assertEquals(2, items.getAdapter().getCount());
		View norss = row(items, 0);
		assertEquals("http://t.example/1", text(norss, R.id.txt_sender));
		// The NORSS row shows only its link, with the description hidden.
		assertEquals(View.GONE, norss.findViewById(R.id.txt_desc).getVisibility());
		// the NORSS row's view, recycled for a full row, shows its date and text again
		View full = items.getAdapter().getView(1, norss, items);
		assertEquals("We won", text(full, R.id.txt_sender));
		assertEquals(View.VISIBLE, full.findViewById(R.id.txt_datetime).getVisibility());
		assertEquals(View.VISIBLE, full.findViewById(R.id.txt_desc).getVisibility());
		assertEquals("Great game", text(full, R.id.txt_desc));
		// Position and id 1 tap the full row, which opens its own link.
		items.performItemClick(null, 1, 1);
		assertEquals("http://t.example/2", next(WebLinkPage.class).getIntent().getStringExtra("url"));
	}

	@Test
	public void fixtureHeadingsThenFixturesUnderOne() {
		launch();
		ListView headings = list(tab("Fixtures"));
		assertEquals("Seniors", text(row(headings, 0), R.id.txtTitle));
		headings.performItemClick(null, 0, 0);
		// Only the fixture under the Seniors heading is listed.
		ListView fixtures = list(next(FixtureList.class));
		assertEquals(1, fixtures.getAdapter().getCount());
		assertEquals("Firsts vs Rovers", text(row(fixtures, 0), R.id.txtTitle));
	}

}
