/*
 * Shows a details page whose title comes from the "name" extra, with contact fields and three
 * social buttons. Each resume starts a fetch on a worker thread when Utils reports the device
 * online. The fetch hands the JSON reply back to the UI thread. There it fills the text views and
 * stores the three social urls in fb, twt and link, hiding any button whose url is empty. onClick
 * later reads those fields to open WebLinkPage with that url, so the fetch must finish before a
 * button opens a real page.
 */
package com.jalvolin;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.util.Linkify;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.utils.KsopDAO;
import com.utils.TouchEffect;
import com.utils.Utils;

import org.json.JSONException;
import org.json.JSONObject;

public class About extends Activity implements View.OnClickListener {

	/**
	 * Holds the most recent progress dialog; each fetch makes a new one.
	 */
	private ProgressDialog	pd;

	TextView				txtDesc, txtName, txtEmai, txtPhone, txtWebsite;
	Button					btnFb, btnTwt, btnLink;
	/**
	 * These start empty and are written only on the UI thread after a successful reply, which is
	 * also the thread onClick runs on.
	 */
	String					fb = "", twt = "", link = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about);
	
		TextView txtHeading = (TextView) findViewById(R.id.txtScreenTitle);
		txtHeading.setText(getIntent().getStringExtra("name"));

		ImageView logo = (ImageView) findViewById(R.id.imgClubLogo);
		Utils.setLogo(logo);

		TextView txtLogoTxt = (TextView) findViewById(R.id.txtLogoText);
		txtLogoTxt.setText("" + Utils.logoText);
		txtDesc = (TextView) findViewById(R.id.txtDesc);
		txtEmai = (TextView) findViewById(R.id.txtEmail);
		txtName = (TextView) findViewById(R.id.txtName);
		txtPhone = (TextView) findViewById(R.id.txtPhone);
		txtWebsite = (TextView) findViewById(R.id.txtWebSite);

		btnFb = (Button) findViewById(R.id.btnFb);
		btnTwt = (Button) findViewById(R.id.btnTwt);
		btnLink = (Button) findViewById(R.id.btnLink);
		btnFb.setOnTouchListener(new TouchEffect());
		btnTwt.setOnTouchListener(new TouchEffect());
		btnLink.setOnTouchListener(new TouchEffect());
		btnFb.setOnClickListener(this);
		btnTwt.setOnClickListener(this);
		btnLink.setOnClickListener(this);

	}

	/**
	 * The fetch runs on every resume, not only on create, so coming back to the page reloads the
	 * details.
	 */
	protected void onResume() {
		super.onResume();
		getDeveloper();
	}

	/**
	 * Does nothing when offline, so the fields keep their layout defaults and fb, twt and link
	 * stay empty.
	 */
	private void getDeveloper() {

		if (Utils.isOnline()) {

			pd = ProgressDialog.show(this, "", "" + getString(R.string.processing));
			// The user may cancel the dialog; the worker thread keeps running and still applies
			// the reply when it arrives.
			pd.setCancelable(true);
			// A final local copy lets the callback dismiss the dialog made by this call, even if a
			// later resume has already put a new one in pd.
			final ProgressDialog dialog = pd;
			new Thread(new Runnable() {
				@Override
				public void run() {
					final JSONObject response = KsopDAO.getDeveloper();
					// View updates must run on the UI thread, so the reply is passed back through
					// runOnUiThread.
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							dialog.dismiss();
							try {
								Log.d("response", "" + response.toString());
								// The reply is taken as successful only when ReplyCode equals
								// "Success" in any letter case; anything else shows the invalid
								// dialog.
								if (response.get("ReplyCode").toString().equalsIgnoreCase("Success")) {
									// Only the first element of Response.Result is used; any
									// further entries are ignored.
									JSONObject jObj = (JSONObject) ((JSONObject) response.get("Response")).getJSONArray("Result").get(0);

									txtName.setText("Name: " + jObj.getString("name"));
									txtEmai.setText("Email: " + jObj.getString("email"));
									txtWebsite.setText("WebSite: " + jObj.getString("website"));
									txtPhone.setText("Phone: " + jObj.getString("phone"));
									txtDesc.setText(jObj.getString("description"));

									// Each getString throws JSONException when its key is missing,
									// which skips the remaining steps but keeps the fields already
									// set above.
									fb = "" + jObj.getString("facebook");
									twt = "" + jObj.getString("twitter");
									link = "" + jObj.getString("linkedin");

									// A hidden button is set to GONE, and nothing in this class
									// makes it visible again on a later reply.
									if (fb.equalsIgnoreCase("")) {
										btnFb.setVisibility(View.GONE);
									}
									if (twt.equalsIgnoreCase("")) {
										btnTwt.setVisibility(View.GONE);
									}
									if (link.equalsIgnoreCase("")) {
										btnLink.setVisibility(View.GONE);
									}

									// The link color is set before Linkify so the links it adds
									// use item_color.
									txtPhone.setLinkTextColor( getResources().getColor(R.color.item_color));
									txtWebsite.setLinkTextColor( getResources().getColor(R.color.item_color));
									txtEmai.setLinkTextColor( getResources().getColor(R.color.item_color));
										
									// Linkify scans the whole text, including the label prefix,
									// and turns any web, email or phone pattern it finds into a
									// link.
									Linkify.addLinks(txtWebsite, Linkify.ALL);
									Linkify.addLinks(txtEmai, Linkify.ALL);
									Linkify.addLinks(txtPhone, Linkify.ALL);

								} else {
									Utils.showDialog(About.this, getString(R.string.invalid)).show();
								}
							} catch (JSONException e) {
								// On a parse failure the trace is printed, and no dialog is shown
								// to the user.
								e.printStackTrace();
							}
						}
					});
				}
			}).start();

		}
	}

	@Override
	public void onClick(View v) {

		// If a button is pressed before the fetch finishes, the url extra is still empty.
		if (v.getId() == R.id.btnFb) {
			Intent i = new Intent(this, WebLinkPage.class);
			// Every button sends the same title, taken from this screen's "name" extra; only the
			// url differs.
			i.putExtra("title", "" + getIntent().getStringExtra("name"));
			i.putExtra("url", "" + fb);
			startActivity(i);
		}
		if (v.getId() == R.id.btnTwt) {
			Intent i = new Intent(this, WebLinkPage.class);
			i.putExtra("title", "" + getIntent().getStringExtra("name"));
			i.putExtra("url", "" + twt);
			startActivity(i);
		}
		if (v.getId() == R.id.btnLink) {
			Intent i = new Intent(this, WebLinkPage.class);
			i.putExtra("title", "" + getIntent().getStringExtra("name"));
			i.putExtra("url", "" + link);
			startActivity(i);
		}
	}

}
