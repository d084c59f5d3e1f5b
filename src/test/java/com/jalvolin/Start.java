package com.jalvolin;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;

/**
 * README's start command: runs the app from its launcher in Robolectric against the stand-in
 * server with the sample data, prints Home's tab titles and writes target/home.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start extends ClubTestBase {

	@Override
	String data() {
		// Uses the sample data rather than the tests' own file.
		return "stubs/ksop-data.json";
	}

	@Test
	public void start() throws Exception {
		launch();
		for (int i = 0; i < Home.tabHost.getTabWidget().getChildCount(); i++) {
			System.out.println("Tab: " + text(Home.tabHost.getTabWidget().getChildAt(i), android.R.id.title));
		}
		// the first tab's screen has its data once its progress dialog is gone
		await(() -> !ShadowDialog.getLatestDialog().isShowing());
		View screen = home.getWindow().getDecorView();
		// createBitmap throws if the width or height is zero, so the window must already be laid
		// out.
		Bitmap bm = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(bm));
		// Throws if the target directory does not exist.
		FileOutputStream out = new FileOutputStream("target/home.png");
		// PNG is lossless, so the quality of 100 is ignored.
		bm.compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
		System.out.println("Screen: target/home.png");
	}

}
