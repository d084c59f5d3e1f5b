/*
 * Lists notifications and opens NotificationDetail with the tapped row's position. Each resume
 * reloads the list on a worker thread. When the "isHeading" extra is true, the heading is taken at
 * "pos" from ArchiveNotificationListHeadingActivity's static list and its notifications are
 * loaded. Otherwise the archive for the stored user id is loaded. The result replaces the static
 * notification list on the UI thread, and an adapter formats each message and date.
 */
package com.jalvolin;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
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

import com.beans.notificationBean;
import com.utils.KsopDAO;
import com.utils.Utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class ArchivNotification extends Activity
{
	ListView lst;
	ProgressDialog pd;
	/**
	 * Static, so the last loaded list is shared at class level and outlives a single instance of
	 * this screen.
	 */
	static ArrayList<notificationBean> notification;
	String clubid;
	String userid;
	SharedPreferences spf;
	SharedPreferences shf;
	String count = "";
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.club);
		spf = getSharedPreferences("LOGIN", MODE_PRIVATE);
		// With no saved login the id is "0", which is still parsed as a number when loading.
		userid = spf.getString("userid", "0");

		// count is read only to be logged.
		count = spf.getString("count", "0");
		System.out.println("countvalue Archiverd" + count);
		TextView txtHeading = (TextView) findViewById(R.id.txtScreenTitle);
		txtHeading.setText(getIntent().getStringExtra("name"));

		ImageView logo = (ImageView) findViewById(R.id.imgClubLogo);
		Utils.setLogo(logo);

		TextView txtLogoTxt = (TextView) findViewById(R.id.txtLogoText);
		txtLogoTxt.setText("" + Utils.logoText);

		lst = (ListView) findViewById(R.id.lst);
		lst.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id)
			{
				Intent i = new Intent(ArchivNotification.this, NotificationDetail.class);
				// The position is an index into the notification list that was current when the
				// row was tapped.
				i.putExtra("pos", position);
				i.putExtra("name", getIntent().getStringExtra("name"));
				startActivity(i);
			}
		});

	}

	protected void onResume() {
		super.onResume();
		getNotificationList();
	}

	class NotificationAdapter extends ArrayAdapter<notificationBean> {
		ArrayList<notificationBean> item;

		/**
		 * The list passed in must be an ArrayList, because of this cast.
		 */
		public NotificationAdapter(Context context, int textViewResourceId, List<notificationBean> objects) {
			super(context, textViewResourceId, objects);
			item = (ArrayList<notificationBean>) objects;

		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Recycled rows are reused, and their text is reset below.
			if (convertView == null) {
				convertView = getLayoutInflater().inflate(R.layout.news_item, null);
			}
			TextView txt = (TextView) convertView.findViewById(R.id.txtTitle);
			TextView txtDate = (TextView) convertView.findViewById(R.id.txtDate);
			// Dates arrive as text like "Mar 05 2014" and display as "Wed 05 March  2014". A date
			// that can't be parsed is shown as it came.
			SimpleDateFormat df = new SimpleDateFormat("MMM dd yyyy");
			SimpleDateFormat dfn = new SimpleDateFormat("EEE dd MMMMM  yyyy"); 

			// Html.fromHtml removes markup, and concatenating with "" turns the result into a
			// plain String, which drops any styling.
			txt.setText("" + Html.fromHtml(item.get(position).getMessage()));
			
			try {
				txtDate.setText(dfn.format(df.parse(item.get(position).getDate())));
			} catch (ParseException e) {
				txtDate.setText(item.get(position).getDate());
			}

			return convertView;
		}

	}

	/**
	 * Reloads on every resume. The static list is replaced on the UI thread, together with the
	 * adapter that shows it.
	 */
	public void getNotificationList() {

		pd = ProgressDialog.show(this, "", getString(R.string.loading));
		pd.setCancelable(true);
		final ProgressDialog dialog = pd;
		new Thread(new Runnable() {
			@Override
			public void run() {
				
				final ArrayList<notificationBean> list;
				// getExtras must not be null here; a missing "isHeading" key reads as false and
				// loads the archive instead.
				if(getIntent().getExtras().getBoolean("isHeading")){
					// This depends on the heading screen having filled its static list, with "pos"
					// being a valid index into it.
					list = KsopDAO.GetNotificationWsOnheading(ArchiveNotificationListHeadingActivity.headingNotificationList.get(getIntent().getIntExtra("pos", 0)).getHeading());		
				}else{
					// parseInt throws when the stored user id is not a number.
					list = KsopDAO.getArchivNotification(Integer.parseInt(userid));
				}			

				
				runOnUiThread(new Runnable()
				{
					@Override
					public void run()
					{
						dialog.dismiss();
						// The static list is replaced only on the UI thread, at the same time as
						// the adapter built from it.
						notification = list;
						Log.d("List ", "size " + notification.size());
						// An empty result clears the list and shows a dialog.
						if (notification.size() == 0)
						{
							lst.setAdapter(null);
							Utils.showDialog(ArchivNotification.this, getString(R.string.no_data)).show();
						}
						else
						{
							lst.setAdapter(new NotificationAdapter(ArchivNotification.this, R.layout.list_item_image, notification));

						}
					}
				});
			}
		}).start();
	}
}
