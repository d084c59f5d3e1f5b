/*
 * Reuses FacebookListHeadingActivity's layout, list view and adapter, and overrides only the fetch
 * and the tap handler. The fetch loads headings from GetTwitterHeadingTypeWs on a worker thread
 * and publishes them to the static list on the UI thread. A tap then passes the row's position and
 * heading to FacebookList.
 */
package com.jalvolin;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.beans.teamListBean;
import com.utils.KsopDAO;
import com.utils.Utils;

import java.util.ArrayList;

/**
 * Lists the feed headings as FacebookListHeadingActivity lists its own. A tap opens FacebookList
 * with that heading's items.
 */
public class TwitterListHeadingActivity extends FacebookListHeadingActivity {

	/**
	 * Static, so FacebookList can read the heading at "pos". It is replaced on every resume.
	 */
	public static ArrayList<teamListBean> headingTwitterList;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Runs after super.onCreate, so this listener replaces any that the parent set on lst.
		super.onCreate(savedInstanceState);
		lst.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent i = new Intent(TwitterListHeadingActivity.this, FacebookList.class);
				i.putExtra("pos", position);
				i.putExtra("name", headingTwitterList.get(position).getHeading());
				// isHeading is sent as a boolean extra.
				i.putExtra("isHeading", true);
				startActivity(i);
			}
		});
	}

	@Override
	public void getFacebookHeadingList() {
		pd = ProgressDialog.show(this, "", getString(R.string.loading));
		pd.setCancelable(true);
		// Captured so that each thread dismisses the dialog it opened, even if pd is replaced
		// later.
		final ProgressDialog dialog = pd;
		new Thread(new Runnable() {
			@Override
			public void run() {
				final ArrayList<teamListBean> list = KsopDAO.GetTwitterHeadingTypeWs();
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						dialog.dismiss();
						// Set on the UI thread before the adapter is built, so taps index the same
						// list the rows show.
						headingTwitterList = list;
						if (headingTwitterList.size() > 0) {
							lst.setAdapter(new FacebookListAdapter(TwitterListHeadingActivity.this,
									R.layout.list_item_image, headingTwitterList));
						} else {
							// Clears rows from an earlier load before the no-data dialog shows.
							lst.setAdapter(null);
							Utils.showDialog(TwitterListHeadingActivity.this, getString(R.string.no_data)).show();
						}
					}
				});
			}
		}).start();
	}

}
