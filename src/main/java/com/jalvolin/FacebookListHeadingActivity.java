/*
 * Lists Facebook headings fetched on a background thread each time the screen resumes. The UI
 * callback stores the result in the public static headingFacebookList and sets an adapter over
 * that same list. Tapping a row opens WebLinkPage, with the heading as the title and the entry's
 * link name as the URL, both read from the static list. Because the field is static, it keeps the
 * last fetched list after this screen closes.
 */
package com.jalvolin;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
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

import com.beans.teamListBean;
import com.utils.KsopDAO;
import com.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class FacebookListHeadingActivity extends Activity {
	
	
	/**
	 * Replaced only in the UI callback, at the same moment the adapter is set, so row positions in
	 * the click handler match this list.
	 */
	public static ArrayList<teamListBean> headingFacebookList;
	ListView lst;
	ProgressDialog pd;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.club);
		
		ImageView logo = (ImageView) findViewById(R.id.imgClubLogo);
		Utils.setLogo(logo);
		TextView txtLogoTxt = (TextView) findViewById(R.id.txtLogoText);
		txtLogoTxt.setText(""+Utils.logoText);
		TextView txtHeading = (TextView)findViewById(R.id.txtScreenTitle);
		txtHeading.setText(getIntent().getStringExtra("name"));
		
		lst = (ListView) findViewById(R.id.lst);
		lst.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				
				
				Intent i = new Intent(FacebookListHeadingActivity.this, WebLinkPage.class);
				// The position indexes the static list. It lines up with the rows because that
				// list is the adapter's data.
				i.putExtra("title", headingFacebookList.get(position).getHeading());
				i.putExtra("url", headingFacebookList.get(position).getLinkname());
				startActivity(i);
				
			}
			
		});
		
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// Each resume starts a new fetch and a new progress dialog.
		getFacebookHeadingList();
	}
	
	public void getFacebookHeadingList(){
		
		pd = ProgressDialog.show(FacebookListHeadingActivity.this, "", getString(R.string.loading));
		pd.setCancelable(true);
		// The callback dismisses this call's dialog through the final copy, even if pd is
		// reassigned later.
		final ProgressDialog dialog = pd;
		new Thread(new Runnable() {
			
			@Override
			public void run() {
				// The fetch runs off the UI thread. The shared static field is assigned in the UI
				// callback, together with the adapter that shows it.
				final ArrayList<teamListBean> list = KsopDAO.GetFacebookHeadingTypeWs();
				
				runOnUiThread(new Runnable() {
					
					@Override
					public void run() {
						
						dialog.dismiss();
						headingFacebookList = list;
						
						Log.d("List ", "size " + headingFacebookList.size());
						
						// An empty list clears the rows and shows "No Data Available!", and the
						// dialog button does nothing but close it.
						if(headingFacebookList.size() > 0){
							lst.setAdapter(new FacebookListAdapter(FacebookListHeadingActivity.this,
									R.layout.list_item_image, headingFacebookList));
						}
						else{
							lst.setAdapter(null);
							Utils.showDialog(FacebookListHeadingActivity.this, "No Data Available!", new DialogInterface.OnClickListener() {

								@Override
								public void onClick(DialogInterface dialog, int which) {
									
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
		Log.d("Log" ,"Destroy ");
	}
	
	class FacebookListAdapter extends ArrayAdapter<teamListBean>{

		ArrayList<teamListBean> item;
		
		public FacebookListAdapter(Context context, int textViewResourceId,
				List<teamListBean> objects) {
			super(context, textViewResourceId, objects);
			// The cast holds because the adapter is built only from the ArrayList returned by the
			// DAO.
			item = (ArrayList<teamListBean>) objects;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			if(convertView == null)
				convertView = getLayoutInflater().inflate(R.layout.list_item_image, null);
			
			TextView txt = (TextView) convertView.findViewById(R.id.txt);
			txt.setText(""+item.get(position).getHeading());
			
			// The image is hidden on every row, reused or new, so only the heading text shows.
			convertView.findViewById(R.id.img).setVisibility(View.GONE);
			
			return convertView;
		}
		
	}
	
}
