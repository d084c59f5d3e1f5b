/*
 * Does all its work once in onCreate: header, logo, web view and the optional map button. With no
 * "url" extra the web view stays blank.
 */
package com.jalvolin;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.utils.Utils;

/**
 * Shows the page at the "url" extra under the "title" header. A "map" extra (a geo: URI) adds a
 * button that opens it in a maps app.
 */
public class WebLinkPage extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.web);

		TextView txtHeading = (TextView) findViewById(R.id.txtScreenTitle);
		txtHeading.setText(getIntent().getStringExtra("title"));

		ImageView logo = (ImageView) findViewById(R.id.imgClubLogo);
		Utils.setLogo(logo);

		TextView txtLogoTxt = (TextView) findViewById(R.id.txtLogoText);
		txtLogoTxt.setText("" + Utils.logoText);

		WebView web = (WebView) findViewById(R.id.web);
		// With a WebViewClient set, tapped links load inside this view instead of being handed to
		// a browser.
		web.setWebViewClient(new WebViewClient());
		if (getIntent().hasExtra("url")) {
			web.loadUrl(getIntent().getStringExtra("url"));
		}

		final String map = getIntent().getStringExtra("map");
		Button btnMapApp = (Button) findViewById(R.id.btnMapApp);
		// With no map extra, the button keeps whatever visibility the layout gives it.
		if (map != null) {
			btnMapApp.setVisibility(View.VISIBLE);
			btnMapApp.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// ACTION_VIEW lets the system pick the app that handles the geo: URI.
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(map)));
				}
			});
		}
	}

}
