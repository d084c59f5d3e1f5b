/*
 * Sets the header, logo and logo text once in onCreate, then reloads the list on every onResume.
 * The fetch calls KsopDAO.getEventList on a new thread and posts the result to the UI thread.
 * There it dismisses the dialog, replaces the static list and binds it, so a tapped row's position
 * indexes the same list that EventDetail reads.
 */
package com.jalvolin;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.beans.eventBean;
import com.utils.KsopDAO;
import com.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the club's events, or those under the "title" heading when "isHeading" is set. The list is
 * static, so EventDetail can read it by the "pos" index.
 */
public class Event extends Activity {

	/**
	 * Shared with EventDetail, which indexes it by the tapped position. It is replaced whole on
	 * every fetch.
	 */
	static ArrayList<eventBean> event;
	ListView lst;
	ProgressDialog pd;
	/**
	 * Used as the header text, as the heading filter when isHeading is true, and as the name
	 * passed on to EventDetail.
	 */
	String name;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.club);

		// With isHeading, the heading in "title" both titles the screen and filters the fetch.
		// Otherwise "name" only titles it and all events load.
		name = getIntent().getBooleanExtra("isHeading", false) ? getIntent().getStringExtra("title")
				: getIntent().getStringExtra("name");
		TextView txtHeading = (TextView) findViewById(R.id.txtScreenTitle);
		txtHeading.setText(name);

		ImageView logo = (ImageView) findViewById(R.id.imgClubLogo);
		Utils.setLogo(logo);

		TextView txtLogoTxt = (TextView) findViewById(R.id.txtLogoText);
		txtLogoTxt.setText("" + Utils.logoText);

		lst = (ListView) findViewById(R.id.lst);
		lst.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent i = new Intent(Event.this, EventDetail.class);
				i.putExtra("pos", position);
				i.putExtra("name", name);
				// tabid is forwarded unchanged, or as 0 when the launching intent had none.
				i.putExtra("tabid", getIntent().getIntExtra("tabid", 0));
				startActivity(i);
			}
		});
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Fetching here rather than in onCreate refreshes the list each time the screen comes back
		// to the front.
		getEventList();
	}

	public void getEventList() {
		pd = ProgressDialog.show(this, "", getString(R.string.loading));
		pd.setCancelable(true);
		// The thread keeps this dialog, so if a later fetch replaces pd, each thread still
		// dismisses its own dialog.
		final ProgressDialog dialog = pd;
		new Thread(new Runnable() {
			@Override
			public void run() {
				// The blocking HTTP call runs off the UI thread. A null heading, given when
				// isHeading is false, loads every event.
				final ArrayList<eventBean> list = KsopDAO.getEventList(getIntent().getBooleanExtra("isHeading", false) ? name : null);
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						dialog.dismiss();
						// Assigned on the UI thread just before binding, so the static list and
						// the adapter's rows are the same object.
						event = list;
						if (event.size() == 0) {
							// Clears rows left from an earlier fetch before the no-data dialog
							// shows.
							lst.setAdapter(null);
							Utils.showDialog(Event.this, getString(R.string.no_data)).show();
						} else {
							lst.setAdapter(new EventAdapter(Event.this, R.layout.news_item, event));
						}
					}
				});
			}
		}).start();
	}

	class EventAdapter extends ArrayAdapter<eventBean> {
		ArrayList<eventBean> item;

		public EventAdapter(Context context, int textViewResourceId, List<eventBean> objects) {
			super(context, textViewResourceId, objects);
			// The cast holds because getEventList returns an ArrayList.
			item = (ArrayList<eventBean>) objects;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Rows are recycled, so a row is inflated only when none is offered. Both texts are
			// set every time, so a reused row shows this position's event.
			if (convertView == null) {
				convertView = getLayoutInflater().inflate(R.layout.news_item, null);
			}
			((TextView) convertView.findViewById(R.id.txtTitle)).setText(item.get(position).getName());
			((TextView) convertView.findViewById(R.id.txtDate)).setText(item.get(position).getStart());
			return convertView;
		}
	}

}
