/*
 * Tests the About screen: that it fills the developer's details from the server and hides a link
 * button whose link is empty, and that a reply other than Success ends in the invalid-reply
 * dialog.
 */
package com.jalvolin;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.ksop.KsopServer;
import com.sun.net.httpserver.HttpServer;
import com.utils.KsopDAO;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.nio.file.Files;

public class AboutTest extends ClubTestBase {

	@Test
	public void showsDeveloperAndOpensLinks() {
		launch();
		final About about = (About) tab("About");
		// The details arrive from a worker thread, so wait until the name is filled before reading
		// it.
		await(() -> about.txtName.getText().length() > 0);
		assertEquals("Name: Dev Co", about.txtName.getText().toString());
		assertEquals("Email: dev@example.com", about.txtEmai.getText().toString());
		// an empty link hides its button
		assertEquals(View.GONE, about.btnTwt.getVisibility());
		assertEquals(View.VISIBLE, about.btnFb.getVisibility());
		about.btnLink.performClick();
		assertEquals("http://li.example/dev", next(WebLinkPage.class).getIntent().getStringExtra("url"));
	}

	@Test
	public void replyOtherThanSuccessShowsInvalid() throws Exception {
		File empty = File.createTempFile("ksop", ".json");
		Files.write(empty.toPath(), "{}".getBytes());
		// Port 0 lets the system pick a free port; with "{}" as its data this server answers every
		// method with Failure.
		HttpServer other = KsopServer.start(0, empty.getPath());
		try {
			launch();
			// Leaving About before the URL changes means that coming back to it loads again, now
			// from the server that fails.
			tab("Shop");
			KsopDAO.SERVICE_URL = "http://localhost:" + other.getAddress().getPort() + "/";
			tab("About");
			await(() -> home.getString(R.string.invalid)
					.equals("" + shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage()));
		} finally {
			other.stop(0);
		}
	}

}
