/*
 * Lists fixture headings for the "id" intent extra, which counts as 0 when missing. The list is
 * fetched on a background thread on every resume and stored in the static fixturesHeading by the
 * UI callback. Tapping a row opens FixtureList with the row's index as "pos", the screen name as
 * both "name" and "title", and the caller's "tabid". The "id" extra is passed on only if the
 * caller supplied one.
 */
package com.jalvolin;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.beans.fixtureBean;
import com.utils.KsopDAO;
import com.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class FixtureHeadingList extends Activity {

	/**
	 * Static, so the list stays after this screen closes. It is replaced on each fetch, in the
	 * same step that sets the adapter.
	 */
	static ArrayList<fixtureBean> fixturesHeading;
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
		lst.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				Intent i = new Intent(FixtureHeadingList.this, FixtureList.class);
				// "isHeading" is put as the String "true", not as a boolean, so the receiver has
				// to read it as a string.
				i.putExtra("isHeading", "true");
				i.putExtra("name", getIntent().getStringExtra("name"));
				i.putExtra("title", getIntent().getStringExtra("name"));
				i.putExtra("tabid",getIntent().getExtras().getInt("tabid"));
				// The tapped row's index matches fixturesHeading, because that list backs the
				// adapter.
				i.putExtra("pos", position);

				// Forwarding only when present means a missing id stays missing in FixtureList
				// instead of becoming 0.
				if (getIntent().hasExtra("id")) {
					i.putExtra("id", getIntent().getExtras().getInt("id"));
				}

				startActivity(i);
			}
		});

	}

	@Override
	protected void onResume() {
		super.onResume();
		getFixtureHeadingList();
	}

	public void getFixtureHeadingList() {

		pd = ProgressDialog.show(FixtureHeadingList.this, "",
				getString(R.string.loading));
		pd.setCancelable(true);
		// The final copy keeps the callback dismissing this call's dialog if a later resume
		// reassigns pd.
		final ProgressDialog dialog = pd;
		new Thread(new Runnable() {

			@Override
			public void run() {
				// getIntExtra returns 0 when the caller gave no "id".
				final ArrayList<fixtureBean> list = KsopDAO.getFixtureType_V_2(getIntent()
						.getIntExtra("id", 0));

				runOnUiThread(new Runnable() {

					@Override
					public void run() {

						dialog.dismiss();
						fixturesHeading = list;

						Log.d("List ", "size " + fixturesHeading.size());

						// An empty result clears the list and shows the no-data dialog.
						if (fixturesHeading.size() == 0) {
							lst.setAdapter(null);
							Utils.showDialog(FixtureHeadingList.this,
									getString(R.string.no_data)).show();
						} else {
							lst.setAdapter(new FixtureAdapter(
									FixtureHeadingList.this,
									R.layout.list_item_image, fixturesHeading));
						}
					}
				});

			}
		}).start();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		Log.d("Log", "Destroy ");
	}

	class FixtureAdapter extends ArrayAdapter<fixtureBean> {

		ArrayList<fixtureBean> item;

		public FixtureAdapter(Context context, int textViewResourceId,
				List<fixtureBean> objects) {
			super(context, textViewResourceId, objects);
			item = (ArrayList<fixtureBean>) objects;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Rows use news_item, not the list_item_image resource given to super. Because getView
			// inflates its own rows, that resource id is never used for rows.
			if (convertView == null)
				convertView = getLayoutInflater().inflate(R.layout.news_item,
						null);

			TextView txt = (TextView) convertView.findViewById(R.id.txtTitle);
			TextView txtDate = (TextView) convertView.findViewById(R.id.txtDate);
			// The date view is hidden on every row, so only the heading shows.
			txtDate.setVisibility(View.GONE);
			txt.setText(item.get(position).getHeading());
			
			
			return convertView;
		}

	}

}
