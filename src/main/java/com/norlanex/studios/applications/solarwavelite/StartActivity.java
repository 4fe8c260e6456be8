package com.norlanex.studios.applications.solarwavelite;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.Display;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

/**
 * Home screen with the logo, one banner ad and a button that opens the drawing screen.
 */
public class StartActivity extends Activity implements View.OnClickListener{
	
	/*Main Screen Items*/
	Display screen;
	float screenWidth;
	float screenHeight;
	Button btnFreeStyle;
	ImageView logoArea;
	Bitmap originalLogo;
	Bitmap scaledLogo;
	AdView adView;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_start);
		
		/*Retrieve screen measurements*/
		screen = getWindowManager().getDefaultDisplay();
		screenWidth = screen.getWidth();
		screenHeight = screen.getHeight();
		
		/*mainButtons*/
		btnFreeStyle = findViewById(R.id.btnFreeStyle);
		btnFreeStyle.setOnClickListener(this);
		
		/*Load, resize & assign logo to its image view*/
		originalLogo = BitmapFactory.decodeResource(getResources(), R.drawable.web_hi_res_512_logo);
		
		// Logo spans the full width and a third of the height; for example, 480 by 800 gives 480
		// by 266.
		scaledLogo = Bitmap.createScaledBitmap(originalLogo, (int)screenWidth, (int)screenHeight / 3, true);
		logoArea = findViewById(R.id.imageViewLogo);
		logoArea.setImageBitmap(scaledLogo);
		
	
		adView = new AdView(this, AdSize.BANNER, "YOUR_ADMOB_PUBLISHER_ID"); // AdMob publisher ID

		// The banner goes into the layout whose id is adView in activity_start.
		RelativeLayout rlAds = this.findViewById(R.id.adView);
		rlAds.addView(adView);
		adView.loadAd(new AdRequest());
	}
	
	@Override
    public void onDestroy() {
    	// The banner is released when the activity is destroyed.
    	if(adView != null){
    		adView.destroy();
    	}
    	super.onDestroy();
    }

	/*method for additional menu items at the top*/
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.start, menu);
		return true;
	}
	
	/*Goes to FreeStyle Screen*/
	@Override
	public void onClick(View v) {
		// This activity is not finished here, so Back from the drawing screen can return to it.
		Intent goToFreeStyle = new Intent(getBaseContext(), FreeStyleActivity.class);
		startActivity(goToFreeStyle);
	}
	
	@Override
	public void onBackPressed(){
		super.onBackPressed();
		finish();
	}
}
