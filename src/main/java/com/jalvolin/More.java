/*
 * Builds its rows once in onCreate from the static Home.tabRemaining, so Home must fill that list
 * before this screen opens. It makes no network call.
 */
package com.jalvolin;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.beans.tabBean;
import com.utils.Utils;

import java.util.ArrayList;

/**
 * Lists the titles of Home.tabRemaining: the entries that Home doesn't show as tabs.
 */
public class More extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.club);

		TextView txtHeading = (TextView) findViewById(R.id.txtScreenTitle);
		txtHeading.setText(getIntent().getStringExtra("name"));

		ImageView logo = (ImageView) findViewById(R.id.imgClubLogo);
		Utils.setLogo(logo);

		TextView txtLogoTxt = (TextView) findViewById(R.id.txtLogoText);
		txtLogoTxt.setText("" + Utils.logoText);

		ArrayList<String> titles = new ArrayList<String>();
		// Titles keep Home's order. A later change to tabRemaining shows only once the screen is
		// created again.
		for (tabBean tab : Home.tabRemaining) {
			titles.add(tab.getTitle());
		}
		ListView lst = (ListView) findViewById(R.id.lst);
		// Each row uses the list_item_image layout, with the title placed in its txt view.
		lst.setAdapter(new ArrayAdapter<String>(this, R.layout.list_item_image, R.id.txt, titles));
	}

}
