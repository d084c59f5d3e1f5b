/*
 * Reads its entry straight from ArchivNotification's static list in onCreate and fetches nothing.
 * That list must still hold an entry at "pos" (default 0) when this screen opens.
 */
package com.jalvolin;

import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.widget.ImageView;
import android.widget.TextView;

import com.beans.notificationBean;
import com.utils.Utils;

/**
 * Shows one notification of ArchivNotification's list, picked by "pos", in full.
 */
public class NotificationDetail extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.news_details);

		TextView txtHeading = (TextView) findViewById(R.id.txtScreenTitle);
		txtHeading.setText(getIntent().getStringExtra("name"));

		ImageView logo = (ImageView) findViewById(R.id.imgClubLogo);
		Utils.setLogo(logo);

		TextView txtLogoTxt = (TextView) findViewById(R.id.txtLogoText);
		txtLogoTxt.setText("" + Utils.logoText);

		// The message is parsed with Html.fromHtml so its markup shows as formatting; the date is
		// shown exactly as sent.
		notificationBean obj = ArchivNotification.notification.get(getIntent().getIntExtra("pos", 0));
		((TextView) findViewById(R.id.txtDesc)).setText(Html.fromHtml(obj.getMessage()));
		((TextView) findViewById(R.id.txtDate)).setText(obj.getDate());
	}

}
