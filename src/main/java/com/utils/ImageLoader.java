package com.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;

/**
 * Downloads an image off the UI thread and shows it. A failed download or an empty url leaves the
 * view as it was.
 */
public class ImageLoader {

	public void loadSingleImageBm(final String url, final ImageView img) {
		// A null or empty url returns before any thread starts, so the view keeps its current
		// image.
		if (url == null || url.length() == 0) {
			return;
		}
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					InputStream in = new URL(url).openStream();
					final Bitmap bm = BitmapFactory.decodeStream(in);
					in.close();
					// decodeStream gives null for data that is not an image, and the view is then
					// left as it was.
					if (bm != null) {
						// post runs setImageBitmap on the UI thread, which owns the view.
						img.post(new Runnable() {
							@Override
							public void run() {
								img.setImageBitmap(bm);
							}
						});
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}).start();
	}

}
