/*
 * Sets up the header and logo in onCreate and fetches on every onResume. A worker thread picks the
 * heading filter, if any, calls KsopDAO.getFixtureList and stores the result in fixtures. The UI
 * thread then dismisses the dialog and binds the list, with each row showing "team vs opposition"
 * over "date-time, venue".
 */
package com.jalvolin;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.beans.teamListBean;
import com.utils.KsopDAO;
import com.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the fixtures under FixtureHeadingList.fixturesHeading at "pos" when "isHeading" is the
 * String "true", else all the club's fixtures.
 */
public class FixtureList extends Activity {

	ArrayList<teamListBean> fixtures;
	ListView lst;
	ProgressDialog pd;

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

		lst = (ListView) findViewById(R.id.lst);
	}

	@Override
	protected void onResume() {
		super.onResume();
		getFixtureList();
	}

	public void getFixtureList() {
		pd = ProgressDialog.show(this, "", getString(R.string.loading));
		pd.setCancelable(true);
		final ProgressDialog dialog = pd;
		new Thread(new Runnable() {
			@Override
			public void run() {
				String heading = null;
				// The extra is read as a String. An extra put as a boolean reads as null here, so
				// the heading stays null and all fixtures load.
				if ("true".equals(getIntent().getStringExtra("isHeading"))) {
					// The heading comes from FixtureHeadingList's static list at "pos" (default
					// 0), so that list must already be loaded when this screen opens with
					// isHeading.
					heading = FixtureHeadingList.fixturesHeading.get(getIntent().getIntExtra("pos", 0)).getHeading();
				}
				// Written on the worker thread and read only by the UI-thread runnable posted
				// after it.
				fixtures = KsopDAO.getFixtureList(heading);
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						dialog.dismiss();
						if (fixtures.size() == 0) {
							Utils.showDialog(FixtureList.this, getString(R.string.no_data)).show();
						} else {
							lst.setAdapter(new FixtureAdapter(FixtureList.this, R.layout.news_item, fixtures));
						}
					}
				});
			}
		}).start();
	}

	class FixtureAdapter extends ArrayAdapter<teamListBean> {
		ArrayList<teamListBean> item;

		public FixtureAdapter(Context context, int textViewResourceId, List<teamListBean> objects) {
			super(context, textViewResourceId, objects);
			// The cast holds because getFixtureList returns an ArrayList.
			item = (ArrayList<teamListBean>) objects;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Only a new row is inflated; a recycled row gets both texts overwritten.
			if (convertView == null) {
				convertView = getLayoutInflater().inflate(R.layout.news_item, null);
			}
			// For teamname "Under 12" and opposition "Rovers", the title reads "Under 12 vs
			// Rovers". Missing fields show as empty text around the fixed " vs " and ", ".
			teamListBean b = item.get(position);
			((TextView) convertView.findViewById(R.id.txtTitle)).setText(b.getTeamname() + " vs " + b.getOpposition());
			((TextView) convertView.findViewById(R.id.txtDate)).setText(b.getMatchdatetime() + ", " + b.getVenue());
			return convertView;
		}
	}

}
