package com.jalvolin;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.beans.userBean;
import com.utils.KsopDAO;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class KsopDAOTest extends ClubTestBase {

	@Test
	public void failedCallsGiveEmptyResults() {
		// Set directly because this test makes calls without launching the app.
		userBean.setClubid("1");
		// the test data has no GettweetRSSfeed: the server's reply is not Success
		assertEquals(0, KsopDAO.GettweetRSSfeed().size());
		// Later calls then fail on connection. Nulling the field lets the next test's serve()
		// start a new server.
		server.stop(0);
		server = null;
		assertEquals(0, KsopDAO.getClubApptabsList().size());
		assertEquals(0, KsopDAO.getDeveloper().length());
		assertEquals("", KsopDAO.GetliveLinkData(2, 3));
	}

	@Test
	public void emptyResultShowsNoData() {
		launch();
		// user 0 has no notification headings
		tab("Alerts");
		await(() -> "No Data Available!".equals("" + shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage()));
	}

}
