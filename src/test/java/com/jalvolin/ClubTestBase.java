package com.jalvolin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.ksop.KsopServer;
import com.sun.net.httpserver.HttpServer;
import com.utils.KsopDAO;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

/**
 * Runs the app from its launcher against the stand-in server, started in this JVM with the tests'
 * own data.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ClubTestBase {

	/**
	 * Static, so a test class shares one server. A test that stops it must also null it, so that
	 * the next serve() starts a fresh one.
	 */
	static HttpServer server;
	Home home;

	@Before
	public void serve() throws Exception {
		if (server == null) {
			// Port 0 lets the system pick a free port, which is read back below.
			server = KsopServer.start(0, data());
		}
		// Set before every test because a test may point SERVICE_URL at another server.
		KsopDAO.SERVICE_URL = "http://localhost:" + server.getAddress().getPort() + "/";
	}

	@AfterClass
	public static void stop() {
		if (server != null) {
			server.stop(0);
		}
		server = null;
	}

	String data() {
		return "src/test/resources/club-test.json";
	}

	/** Starts the launcher and waits for Home's tabs. */
	Home launch() {
		Activity splash = Robolectric.setupActivity(Splash.class);
		// Home is built from the intent that Splash started, so it gets the same extras as on a
		// device.
		home = Robolectric.buildActivity(Home.class, shadowOf(splash).getNextStartedActivity()).setup().get();
		await(() -> Home.tabHost.getTabWidget().getChildCount() > 0);
		return home;
	}

	/** Selects the tab with this title and returns the screen that it starts. */
	Activity tab(String title) {
		for (int i = 0; i < Home.tabHost.getTabWidget().getChildCount(); i++) {
			if (text(Home.tabHost.getTabWidget().getChildAt(i), android.R.id.title).trim().equals(title)) {
				Home.tabHost.setCurrentTab(i);
				// Idling lets the tab's screen be created and resumed before it is returned.
				ShadowLooper.idleMainLooper();
				return home.getLocalActivityManager().getCurrentActivity();
			}
		}
		throw new AssertionError("no tab " + title);
	}

	/** Starts the screen that the last action opened, after checking its class. */
	static <T extends Activity> T next(Class<T> cls) {
		Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(cls.getName(), i.getComponent().getClassName());
		return Robolectric.buildActivity(cls, i).setup().get();
	}

	/** Waits for a screen's list to be filled by its worker thread. */
	static ListView list(Activity a) {
		final ListView lst = (ListView) a.findViewById(R.id.lst);
		await(() -> lst.getAdapter() != null && lst.getAdapter().getCount() > 0);
		return lst;
	}

	static View row(ListView lst, int pos) {
		// A null convertView builds a fresh row. Pass an existing row to exercise recycling.
		return lst.getAdapter().getView(pos, null, lst);
	}

	static String text(View v, int id) {
		return ((TextView) v.findViewById(id)).getText().toString();
	}

	/** Pauses and resumes a screen, as when the device's screen turns off and on. */
	static void again(Activity a) {
		new Instrumentation().callActivityOnPause(a);
		new Instrumentation().callActivityOnResume(a);
	}

	static void await(BooleanSupplier done) {
		// Up to 500 rounds of 10 ms, so about 5 s plus looper work. The sleep gives worker threads
		// time to run.
		for (int n = 0; n < 500 && !done.getAsBoolean(); n++) {
			ShadowLooper.idleMainLooper();
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				throw new RuntimeException(e);
			}
		}
		// Fails the test if the condition never held within the limit.
		assertTrue(done.getAsBoolean());
	}

}
