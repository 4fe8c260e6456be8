package com.norlanex.studios.applications.solarwavelite;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.Display;
import android.view.Menu;
import android.widget.ImageView;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Shows a scaled splash image for three seconds, then opens the start screen.
 */
public class SplashActivity extends Activity {

	Display screen;
	float screenWidth;
	float screenHeight;
	Bitmap splash;
	Bitmap splashLogo;	
	Bitmap scaledLogo;
	ImageView splashArea;
	
	Timer splashTimer;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash);
		
		/*Retrieve screen measurements*/
		screen = getWindowManager().getDefaultDisplay();
		screenWidth = screen.getWidth();
		screenHeight = screen.getHeight();
		
		/*Load the splash image & find its image view*/
		splashLogo = BitmapFactory.decodeResource(getResources(), R.drawable.web_hi_res_512);
		splashArea = findViewById(R.id.imageViewLogo);
		
		/*Resize Image to fit*/
		splash = Bitmap.createScaledBitmap(splashLogo, (int)( screenWidth +(screenWidth * 0.4)), (int)screenHeight, true);
		
		/*Bitmap image added to image view*/
		splashArea.setImageBitmap(splash);
		
		splashTimer = new Timer();
		// Fires once after 3000 ms, on the timer thread.
		splashTimer.schedule(new UpdateTimeTask(), 3000);		
	}
	
	@Override
	protected void onPause(){
        // Once the start screen opens this activity is paused and finished, so Back does not
        // return to the splash; leaving it earlier cancels the timer, so no start screen opens.
        this.finish();
        splashTimer.cancel();
        super.onPause();     
    }

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.splash, menu);
		return true;
	}
	
	/*Inner class for Timer that opens the Start screen*/
	class UpdateTimeTask extends TimerTask{
		public void run()  { 
			Intent goToHome = new Intent(getBaseContext(), StartActivity.class);
			startActivity(goToHome);
		}

	}

}
