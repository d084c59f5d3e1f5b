/*
 * Shows feed entries fetched on a background thread each time the screen resumes. The source
 * depends on the "isHeading" extra: if it is true, the heading id is taken from
 * TwitterListHeadingActivity.headingTwitterList at index "pos"; otherwise the RSS feed call is
 * used. The UI callback either sets an adapter over the results or shows a no-data dialog. Tapping
 * a row opens WebLinkPage with that entry's link name as the URL and the fixed title "twt".
 */
package com.jalvolin;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.beans.twitterBean;
import com.utils.KsopDAO;
import com.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class FacebookList extends Activity {
	ListView lst;

	/**
	 * Assigned by the worker thread and read in the UI callback, which is posted after the
	 * assignment.
	 */
	ArrayList<twitterBean> twitter;
	ProgressDialog pd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.club);

		ImageView logo = (ImageView) findViewById(R.id.imgClubLogo);
		Utils.setLogo(logo);
		
		TextView txtLogoTxt = (TextView) findViewById(R.id.txtLogoText);
		txtLogoTxt.setText(""+Utils.logoText);

		TextView txtHeading = (TextView) findViewById(R.id.txtScreenTitle);
		txtHeading.setText(getIntent().getStringExtra("name"));

		lst = (ListView) findViewById(R.id.lst);
		lst.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {

				// The entry is read from the adapter, so the position always matches the row that
				// was shown.
				twitterBean b = (twitterBean) parent.getAdapter().getItem(position);

				Intent intent = new Intent(FacebookList.this,
						WebLinkPage.class);
				intent.putExtra("title", "twt");
				intent.putExtra("url", b.getLinkname());
				startActivity(intent);

			}
		});
	}

	@Override
	protected void onResume() {
		super.onResume();
		getTwitterList();
	}

	public void getTwitterList() {
		pd = ProgressDialog.show(FacebookList.this, "",
				getString(R.string.loading));
		pd.setCancelable(true);
		// The final copy keeps the callback tied to this call's dialog even if pd is reassigned by
		// a later resume.
		final ProgressDialog dialog = pd;
		new Thread(new Runnable() {

			@Override
			public void run() {
				// A missing "isHeading" reads as false and selects the plain feed. In the heading
				// branch, a missing "pos" falls back to index 0.
				if(getIntent().getExtras().getBoolean("isHeading"))
					twitter = KsopDAO.GetTwitterOnHeadingWS(TwitterListHeadingActivity.headingTwitterList.get(getIntent().getIntExtra("pos", 0)).getHeadingID());
				else
					twitter = KsopDAO.GettweetRSSfeed();

				runOnUiThread(new Runnable() {

					@Override
					public void run() {
						dialog.dismiss();

						Log.d("List ", "size " + twitter.size());

						// With no entries the adapter is left as it was, so rows from an earlier
						// resume stay visible behind the dialog.
						if (twitter.size() > 0) {
							lst.setAdapter(new TwitterAdapter(
									FacebookList.this,
									R.layout.list_item_image, twitter));
						} else {
							Utils.showDialog(FacebookList.this,
									"No Data Available!",
									new DialogInterface.OnClickListener() {
										// The dialog button only closes the dialog.
										@Override
										public void onClick(
												DialogInterface dialog,
												int which) {

										}
									}).show();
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

	class TwitterAdapter extends ArrayAdapter<twitterBean> {

		ArrayList<twitterBean> item;

		public TwitterAdapter(Context context, int textViewResourceId,
				List<twitterBean> objects) {
			super(context, textViewResourceId, objects);
			item = (ArrayList<twitterBean>) objects;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			if (convertView == null)
				convertView = getLayoutInflater().inflate(R.layout.twitter_row,
						null);

			TextView txt_sender = (TextView) convertView
					.findViewById(R.id.txt_sender);
			TextView txt_datetime = (TextView) convertView
					.findViewById(R.id.txt_datetime);

			TextView txt_desc = (TextView) convertView
					.findViewById(R.id.txt_desc);

			// "NORSS" entries carry only a link name, no feed content
			if (item.get(position).getDatetime().equals("NORSS")) {

				txt_sender.setText("" + item.get(position).getLinkname());
				// Recycled rows keep the GONE state until the other branch makes them visible again.
				txt_datetime.setVisibility(View.GONE);
				txt_desc.setVisibility(View.GONE);
			} else {
				txt_sender.setText("" + item.get(position).getTitle());
				txt_datetime.setText(item.get(position).getDatetime());
				// Html.fromHtml renders HTML tags in the description as styled text.
				txt_desc.setText(Html.fromHtml(item.get(position).getDesc()));
				// Both views are made visible again because a recycled row may come from the
				// "NORSS" branch, where they were hidden.
				txt_datetime.setVisibility(View.VISIBLE);
				txt_desc.setVisibility(View.VISIBLE);
			}

			return convertView;
		}
	}
}
