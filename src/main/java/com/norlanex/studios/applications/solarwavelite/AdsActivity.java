/*
 * Shows four banner ads, each added to its own layout slot and given an ad request in onCreate,
 * and returns to the freestyle screen from either the back button or Back. onDestroy destroys all
 * four banners before the activity itself is torn down.
 */
package com.norlanex.studios.applications.solarwavelite;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

public class AdsActivity extends Activity implements View.OnClickListener{

	AdView adView;
	AdView adView2;
	AdView adView3;
	AdView adView4;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_ads);
		
		Button btnBack = findViewById(R.id.btnGoBack);
		btnBack.setOnClickListener(this);
		

		adView = new AdView(this, AdSize.BANNER, "YOUR_ADMOB_PUBLISHER_ID"); // AdMob publisher ID
		adView2 = new AdView(this, AdSize.BANNER, "YOUR_ADMOB_PUBLISHER_ID");
		adView3 = new AdView(this, AdSize.BANNER, "YOUR_ADMOB_PUBLISHER_ID");
		adView4 = new AdView(this, AdSize.BANNER, "YOUR_ADMOB_PUBLISHER_ID");
		
		RelativeLayout rlAds = this.findViewById(R.id.ad_inflator);
		RelativeLayout rlAds2 = this.findViewById(R.id.ad_inflator2);
		RelativeLayout rlAds3 = this.findViewById(R.id.ad_inflator3);
		RelativeLayout rlAds4 = this.findViewById(R.id.ad_inflator4);
		
		// Each banner goes into its own layout slot before any ad request is made, so loading runs
		// on views already on screen.
		rlAds.addView(adView);	
		rlAds2.addView(adView2);
		rlAds3.addView(adView3);
		rlAds4.addView(adView4);
		
		adView.loadAd(new AdRequest());
		adView2.loadAd(new AdRequest());
		adView3.loadAd(new AdRequest());
		adView4.loadAd(new AdRequest());
	}

	@Override
    public void onDestroy() {
    	if(adView != null){
    		adView.destroy();
    		adView2.destroy();
    		adView3.destroy();
    		adView4.destroy();
    	}
    	super.onDestroy();
    }
	
	@Override
	public void onBackPressed(){
		super.onBackPressed();
		
		// Back opens the freestyle screen instead of just returning to whatever screen lies
		// beneath.
		Intent FreeStyleScreen = new Intent(getApplication(), FreeStyleActivity.class);
		startActivity(FreeStyleScreen);
		finish();
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.ads, menu);
		return true;
	}
	
	@Override
	public void onClick(View v) {
		// Only btnBack registers this listener, so any click here means going back.
		Intent goBack = new Intent(this, FreeStyleActivity.class);
		startActivity(goBack);
		finish();
	}
	
	@Override
	protected void onPause(){
		super.onPause();
		// Finishing on pause closes the ad screen whenever another screen covers it, so it is
		// never resumed.
		finish();
	}
}
