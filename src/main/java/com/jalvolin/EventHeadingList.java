/*
 * Lists the event headings for the user's club and opens Event for the tapped heading. The
 * headings are fetched again on every onResume, using the club id parsed from userBean. The fetch
 * runs on a background thread, and its UI callback stores the result in eventHeadingList while
 * setting it as the adapter's data. Because of this, the click handler's position indexes the same
 * list the rows show.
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
import android.widget.ListView;
import android.widget.TextView;

import com.beans.EventHeadingBean;
import com.beans.userBean;
import com.utils.KsopDAO;
import com.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class EventHeadingList extends Activity {
	
	ArrayList<EventHeadingBean> eventHeadingList;
	Context context;
	ListView lst;
	private ProgressDialog pd;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.club);
		
		context = this;
		TextView txtLogoTxt = (TextView) findViewById(R.id.txtLogoText);
		txtLogoTxt.setText(""+Utils.logoText);
		
		
		TextView txtHeading = (TextView)findViewById(R.id.txtScreenTitle);
		txtHeading.setText(""+getIntent().getStringExtra("name"));
		
		lst = (ListView) findViewById(R.id.lst);
		lst.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				
				// Passes the heading text as "title" and forwards the caller's "isHeading" flag,
				// read as a boolean, and its "tabid".
				Intent i = new Intent(context, Event.class);
				i.putExtra("title", eventHeadingList.get(position).getHeading());
				// getBoolean yields false when the caller gave no "isHeading" extra.
				i.putExtra("isHeading", getIntent().getExtras().getBoolean("isHeading"));
				i.putExtra("tabid", getIntent().getExtras().getInt("tabid"));
				startActivity(i);
				
			}
			
		});
	}
	@Override
	protected void onResume() {
		super.onResume();
		// The fetch repeats each time the screen comes back to the foreground, so a new progress
		// dialog appears every time and the rows are replaced with fresh data.
		getEventHeadingList();
	}
	
	private void getEventHeadingList() {
		pd = ProgressDialog.show(context, "", getString(R.string.loading));
		pd.setCancelable(true);
		// The final copy lets the callback dismiss this call's dialog even if a later resume has
		// already replaced pd.
		final ProgressDialog dialog = pd;
		new Thread(new Runnable() {

			@Override
			public void run() {
				// parseInt needs a numeric club id string. A non-numeric one throws
				// NumberFormatException on this worker thread.
				final ArrayList<EventHeadingBean> list = KsopDAO.getEventHeadingList(Integer.parseInt(userBean.getClubid()));
				runOnUiThread(new Runnable() {

					@Override
					public void run() {
						dialog.dismiss();
						eventHeadingList = list;
						Log.d("List ", "size " + eventHeadingList.size());
						lst.setAdapter(new EventHeadingAdapter(EventHeadingList.this,
								R.layout.list_item_image, eventHeadingList));

					}
				});

			}
		}).start();
	}

	class EventHeadingAdapter extends ArrayAdapter<EventHeadingBean> {

		ArrayList<EventHeadingBean> item;

		public EventHeadingAdapter(Context context,
				int textViewResourceId, List<EventHeadingBean> objects) {
			super(context, textViewResourceId, objects);

			// The cast holds because the only caller passes the ArrayList returned by the DAO.
			item = (ArrayList<EventHeadingBean>) objects;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// A recycled row is reused as is, and a new one is inflated only when none is offered.
			if (convertView == null) {
				convertView = getLayoutInflater().inflate(
						R.layout.list_item_image, null);
			}

			TextView txt = (TextView) convertView.findViewById(R.id.txt);
			txt.setText(""+item.get(position).getHeading());

			// Every row hides its image, so headings show as text only.
			convertView.findViewById(R.id.img).setVisibility(View.GONE);
			
			return convertView;
		}
	}

}
