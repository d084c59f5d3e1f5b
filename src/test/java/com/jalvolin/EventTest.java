/*
 * Tests the events path from the Events tab: the heading list, the events under one heading, the
 * detail screen, its map page and the add-event screen's pickers. openDetail walks the first three
 * screens and is where each test starts.
 */
package com.jalvolin;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Calendar;

public class EventTest extends ClubTestBase {

	EventDetail openDetail() {
		launch();
		ListView headings = list(tab("Events"));
		assertEquals("Socials", text(row(headings, 0), R.id.txt));
		headings.performItemClick(null, 0, 0);
		ListView events = list(next(Event.class));
		// only the events under the chosen heading
		assertEquals(1, events.getAdapter().getCount());
		assertEquals("Quiz Night", text(row(events, 0), R.id.txtTitle));
		events.performItemClick(null, 0, 0);
		return next(EventDetail.class);
	}

	@Test
	public void headingsEventsAndDetail() {
		final EventDetail detail = openDetail();
		assertEquals("Quiz Night", detail.txtTitle.getText().toString());
		assertEquals("Venue: Clubhouse", detail.txtNewVenue.getText().toString());
		// The link is shown only once it has loaded, so wait for it before reading its text.
		await(() -> detail.txtUrlLink.getVisibility() == View.VISIBLE);
		assertEquals("http://example.com/quiz", detail.txtUrlLink.getText().toString());
		detail.btnAddEvent.performClick();
		next(AddEvent.class);
	}

	@Test
	public void mapOpensWebLinkPageWithMapsButton() {
		EventDetail detail = openDetail();
		detail.btnMap.performClick();
		WebLinkPage page = next(WebLinkPage.class);
		assertEquals("Socials", text(page.getWindow().getDecorView(), R.id.txtScreenTitle));
		// The map page loads the Maps directions URL for the event's coordinates, and its map-app
		// button sends a geo URI labelled with the event's title.
		assertEquals("https://maps.google.com/?f=d&daddr=-33.9,151.2",
				shadowOf((WebView) page.findViewById(R.id.web)).getLastLoadedUrl());
		page.findViewById(R.id.btnMapApp).performClick();
		assertEquals("geo:0,0?q=-33.9,151.2(Quiz Night)",
				shadowOf(page).getNextStartedActivity().getData().toString());
	}

	/**
	 * Clicks a picker button and answers its dialog: for a date, a, b and c are year, zero-based
	 * month and day; for a time, a and b are hour and minute and c is unused.
	 */
	static void pick(View button, int a, int b, int c) {
		button.performClick();
		Dialog dia = ShadowDialog.getLatestDialog();
		if (dia instanceof DatePickerDialog) {
			((DatePickerDialog) dia).updateDate(a, b, c);
		} else {
			((TimePickerDialog) dia).updateTime(a, b);
		}
		((AlertDialog) dia).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Lets the main looper run pending work before the caller reads the buttons.
		ShadowLooper.idleMainLooper();
	}

	@Test
	public void addEventKeepsStartBeforeEndAndPadsMinutes() {
		openDetail().btnAddEvent.performClick();
		View add = next(AddEvent.class).getWindow().getDecorView();
		// a start a year past the end swaps the two
		int year = Calendar.getInstance().get(Calendar.YEAR) + 1;
		pick(add.findViewById(R.id.btnSDate), year, 0, 1);
		assertEquals("Jan 1 " + year, text(add, R.id.btnEDate));
		// Picking 9:05 for both shows the minute with its leading zero, 5 as 05, on each button.
		pick(add.findViewById(R.id.btnSTime), 9, 5, 0);
		pick(add.findViewById(R.id.btnETime), 9, 5, 0);
		assertEquals("9:05", text(add, R.id.btnSTime));
		assertEquals("9:05", text(add, R.id.btnETime));
	}

}
