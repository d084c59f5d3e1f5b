/*
 * Lists notification headings for the logged-in user, reloading them on each resume through a
 * worker thread. The result is stored in the public static headingNotificationList. Tapping a row
 * opens ArchivNotification with the row position, the heading as "name", and this screen's
 * "tabid", "isHeading" and, when present, "id" extras. ArchivNotification reads this static list
 * at that position when "isHeading" is true, so the list must be loaded before a row can be
 * tapped.
 */
package com.jalvolin;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.beans.teamListBean;
import com.utils.KsopDAO;
import com.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class ArchiveNotificationListHeadingActivity extends Activity
{
	/**
	 * Public and static so ArchivNotification can look up the chosen heading by position.
	 */
	public static ArrayList<teamListBean> headingNotificationList;
	ListView lst;
	ProgressDialog pd; 
	SharedPreferences spf;
	String userid;
	String clubid;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.club);
		
		ImageView logo = (ImageView) findViewById(R.id.imgClubLogo);
		Utils.setLogo(logo);

		TextView txtLogoTxt = (TextView) findViewById(R.id.txtLogoText);
		txtLogoTxt.setText("" + Utils.logoText);

		TextView txtHeading = (TextView) findViewById(R.id.txtScreenTitle);
		txtHeading.setText(getIntent().getStringExtra("name"));

		
		lst = (ListView) findViewById(R.id.lst);
		lst.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id)
			{
				Intent i = new Intent(ArchiveNotificationListHeadingActivity.this, ArchivNotification.class);
				i.putExtra("pos", position);
				// getInt returns 0 when "tabid" is missing, but getExtras itself must not be null.
				i.putExtra("tabid", getIntent().getExtras().getInt("tabid"));
				i.putExtra("name", headingNotificationList.get(position).getHeading());
				// The flag is passed on unchanged; only true makes ArchivNotification load by
				// heading instead of by archive.
				i.putExtra("isHeading", getIntent().getExtras().getBoolean("isHeading"));
				// "id" is passed on only when this screen received it.
				if(getIntent().hasExtra("id")){
					i.putExtra("id", getIntent().getExtras().getInt("id"));
				}

				startActivity(i);
			}
		});

	}

	protected void onResume() {
		super.onResume();
		getNotificationHeadingList();
	}

	

	class NotificationHeadingAdapter extends ArrayAdapter<teamListBean>
	{

		ArrayList<teamListBean> item;

		public NotificationHeadingAdapter(Context context, int textViewResourceId, List<teamListBean> objects)
		{
			super(context, textViewResourceId, objects);
			item = (ArrayList<teamListBean>) objects;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent)
		{
			if (convertView == null)
			{
				// Rows are inflated only when no recycled view is given.
				convertView = getLayoutInflater().inflate(R.layout.list_item_image, null);
			}
			TextView txt = (TextView) convertView.findViewById(R.id.txt);
			txt.setText("" + item.get(position).getHeading());
			
			View img = convertView.findViewById(R.id.img);
			// Every row hides its image, so only the heading text shows.
			img.setVisibility(View.GONE);
			return convertView;
		}

	}

	public void getNotificationHeadingList() {
		// The preferences are read again on every load, so a changed login takes effect on the
		// next resume.
		spf = getSharedPreferences("LOGIN", MODE_PRIVATE);
		pd = ProgressDialog.show(this, "", getString(R.string.loading));
		pd.setCancelable(true);
		final ProgressDialog dialog = pd;
		new Thread(new Runnable() {
			
			@Override
			public void run() {
			// With no saved login the user id is "0"; a non-numeric value makes parseInt throw on
			// the worker thread.
			final ArrayList<teamListBean> list = KsopDAO.GetNotificationHeadingTypeWs(Integer.parseInt(spf.getString("userid","0")));
				runOnUiThread(new Runnable() {
					
					@Override
					public void run() {
						dialog.dismiss();
						// The static list is replaced on the UI thread before the size check, so
						// an empty result also clears it.
						headingNotificationList = list;
						Log.d("List ","size "+headingNotificationList.size());
						if (headingNotificationList.size() > 0) {
							lst.setAdapter(new NotificationHeadingAdapter(ArchiveNotificationListHeadingActivity.this, R.layout.list_item_image,headingNotificationList));
							} else {
								lst.setAdapter(null);
								// The dialog's button listener does nothing, so closing it only
								// dismisses the dialog.
								Utils.showDialog(ArchiveNotificationListHeadingActivity.this, "No Data Available!",
										new DialogInterface.OnClickListener() {

											@Override
											public void onClick(DialogInterface dialog,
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
		// Only logs; the static list is kept after this screen is destroyed.
		Log.d("Log", "Destroy ");
	}

	

	
}
