/*
 * Shows one event's details, taking it from the shared list Event.event at the index in the intent
 * extra "pos" and keeping it in the static field obj. onCreate fills the text views and image,
 * then, for events with a positive id, fetches a related link on a background thread behind a
 * cancelable progress dialog. The link row appears only when the fetched text is non-empty. The
 * map button opens WebLinkPage with a directions URL and a geo query, both built from the event's
 * latitude and longitude.
 */
package com.jalvolin;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.util.Linkify;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.beans.eventBean;
import com.utils.ImageLoader;
import com.utils.KsopDAO;
import com.utils.TouchEffect;
import com.utils.Utils;

public class EventDetail extends Activity {
	
	ImageView imgIcon;
	
	TextView txtTitle, txtCost, txtDate, txtVenue, txtDesc,txtHeading;
	
	TextView txtAdd, txtAddOther, txtNewVenue;
	
	/**
	 * Static, so it holds whichever event was opened last. It is set in onCreate before any
	 * listener below reads it.
	 */
	public static eventBean obj;
	Bitmap bitmap;
	ProgressDialog pd;
	TextView txtUrlLink;
	TextView labelRelatedLink;
	
	/**
	 * Written by the worker thread and read only in the UI callback, which the worker posts after
	 * the write. Its empty start value means a failed fill leaves the link row hidden.
	 */
	String urlText = "";
	Button btnAddEvent;
	Button btnMap;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.event_detail);
		txtHeading = (TextView) findViewById(R.id.txtScreenTitle);
		txtTitle = (TextView) findViewById(R.id.txtTitle);
		txtCost = (TextView) findViewById(R.id.txtCost);
		txtDate = (TextView) findViewById(R.id.txtDate);
		txtVenue = (TextView) findViewById(R.id.txtVenue);
		txtDesc = (TextView) findViewById(R.id.txtDesc);
		txtAdd = (TextView) findViewById(R.id.txtAddress);
		txtAddOther = (TextView) findViewById(R.id.txtAddressOther);
		btnMap = (Button) findViewById(R.id.btnMapView);
		txtNewVenue = (TextView) findViewById(R.id.txtNewVenue);
		imgIcon = (ImageView) findViewById(R.id.imgIcon);
		
		TextView txtLogoTxt = (TextView) findViewById(R.id.txtLogoText);
		txtLogoTxt.setText(""+Utils.logoText);
		
		ImageView logo = (ImageView) findViewById(R.id.imgClubLogo);
		Utils.setLogo(logo);


		// If "pos" is missing, index 0 is used, so the first event in the shared list is shown.
		obj = Event.event.get(getIntent().getIntExtra("pos", 0));

		txtTitle.setText(obj.getName());
		txtHeading.setText(getIntent().getStringExtra("name"));
		// Appending "" turns the cost into text before it is set.
		txtCost.setText(obj.getCost() + "");
		txtDate.setText(obj.getStart());
		txtVenue.setText(obj.getAddress());
		txtDesc.setText(obj.getDetail());

		txtAdd.setText(obj.getCity());
		// State and country share one line and the pin goes on the next.
		txtAddOther.setText(obj.getState() + " " + obj.getCountry() + "\n"
				+ obj.getPin());
		txtNewVenue.setText("Venue: " + obj.getVenue());
		txtNewVenue.setVisibility(View.VISIBLE);

		ImageLoader loader = new ImageLoader();
		loader.loadSingleImageBm(obj.getImage(), imgIcon);

		btnAddEvent = (Button) findViewById(R.id.btnAddEvent);
		
		
		btnAddEvent.setVisibility(View.VISIBLE);
		btnAddEvent.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Opens AddEvent with no extras, so nothing about the shown event is passed on.
				Intent calIntent = new Intent(EventDetail.this, AddEvent.class);
				
				startActivity(calIntent);

			}
		});
		
		labelRelatedLink = (TextView) findViewById(R.id.labelRelatedLink);
		txtUrlLink =(TextView) findViewById(R.id.txtUrlLink);
		// Only events with a real id can have a related link
		if(obj.getId() != -1 && obj.getId() > 0){
		pd = ProgressDialog.show(EventDetail.this, "", getString(R.string.loading));
		// Cancelling only closes the dialog. The fetch thread keeps running, and its callback
		// still dismisses and fills the views.
		pd.setCancelable(true);
			new Thread(new Runnable() {
	
				
				@Override
				public void run() {
					// The "tabid" extra and the event id are the two keys for the link lookup.
					urlText = KsopDAO.GetliveLinkData(getIntent().getExtras().getInt("tabid"), obj.getId());
					runOnUiThread(new Runnable() {
						
						@Override
						public void run() {
							pd.dismiss();
							
							  // With empty text, the label and link keep whatever visibility the
							  // layout gives them.
							  if(urlText.length() > 0)
							  {
								  labelRelatedLink.setVisibility(View.VISIBLE);
								  txtUrlLink.setVisibility(View.VISIBLE);
							      txtUrlLink.setText(urlText);
							 	 
							      
							      // Linkify.ALL makes web addresses, email addresses, phone
							      // numbers and map addresses in the text clickable.
							      Linkify.addLinks(txtUrlLink,Linkify.ALL);
							      txtUrlLink.setLinkTextColor(getResources().getColor(R.color.orange));
							  }
	
							
						}
					});
					
				}
			}).start();
			
		}
		
		// The map button is hidden only when both coordinates are empty or missing. If either one is
		// present, the button stays visible.
		if(TextUtils.isEmpty(obj.getLat()) && TextUtils.isEmpty(obj.getLongi()))
		{
			btnMap.setVisibility(View.GONE);
		}
		
		btnMap.setOnTouchListener(new TouchEffect());
		btnMap.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent i = new Intent(EventDetail.this, WebLinkPage.class);
				i.putExtra("title", getIntent().getStringExtra("name"));
				// For example, lat "12.5" and longi "77.1" give "...daddr=12.5,77.1" here and
				// "geo:0,0?q=12.5,77.1(name)" below, where name is the event's name.
				i.putExtra("url","https://maps.google.com/?f=d&daddr=" + obj.getLat()
						+ "," + obj.getLongi());
				
				i.putExtra(
						"map",
						"geo:0,0?q=" + obj.getLat() + "," + obj.getLongi()
								+ "(" + obj.getName() + ")");
				startActivity(i);
			}
		});
	}
}
