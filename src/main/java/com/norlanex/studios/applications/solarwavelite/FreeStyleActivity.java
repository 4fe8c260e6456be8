package com.norlanex.studios.applications.solarwavelite;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.Display;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Touch drawing screen: each touch draws a randomly colored circle, plays a sound and vibrates,
 * and a top right button erases the canvas.
 */
public class FreeStyleActivity extends Activity implements View.OnTouchListener{

	
	SurfaceCreate surfaceView;
	Canvas canvas;
	Display display;
	Paint paint;
	float x, y;
	Timer adTimer;
	long downTime;
	
	SoundPool sound;
	int soundGenerator;
	int rndSound;
	int snd;
	
	/**
	 * randomSound picks an index from 0 to 38, one below this value.
	 */
	final int NUMBER_OF_SOUND_FILES = 39;

	int colorRed;
	int colorGreen;
	int colorBlue;
	int colorLimit;

	int screenWidth;
	int screenParts;
	Vibrator vibrate;

	Bitmap btnClear;
	Paint btnErase;
	Typeface type;
	int btnWidth;
	int btnHeight;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
	
		super.onCreate(savedInstanceState);
		
		surfaceView = new SurfaceCreate(this);
		surfaceView.setOnTouchListener(this);
		this.setContentView(surfaceView);
		// onResume initializes the variables, so each resume has one timer and one sound pool.
	}

	/*Initializes all variables used*/
	public void initalize() {
		
		Display display = getWindowManager().getDefaultDisplay();

		screenWidth = display.getWidth();
		Bitmap Clear = BitmapFactory.decodeResource(getResources(), R.drawable.erase);

		/*Divide screen into 3rds or parts*/
		screenParts = (screenWidth/3)*2;

		/*Scale button for top portion of screen*/
		btnClear = Bitmap.createScaledBitmap(Clear, (screenParts / 2) - 25, 80, true);

		/*Random Sound assignment*/
		rndSound = R.raw.blockscrecendo;
		snd = 0;
		
		/*Sets Circle position at default*/
		x = 0;
		y = 0;

		/*Initialize color based properties*/
		colorBlue = 0;
		colorGreen = 0;
		colorRed = 0;
		// nextInt excludes its bound, so each channel ranges from 0 to 255.
		colorLimit = 256;

		/*Paint and Style Objects*/
		/*Circle Paint Object*/
		paint = new Paint();

		/*Button Paint Object*/
		btnErase = new Paint();
		btnErase.setColor(Color.BLACK);
		btnErase.setTextSize(14);

		/*Bold text Typeface to display in button*/
		type = Typeface.create("sans-serif", Typeface.BOLD);
		btnErase.setTypeface(type);

		/*Sound pool for the Circle sound effects*/
		sound = new SoundPool(10, AudioManager.STREAM_MUSIC,0);
		/*Loads first sound for Circle*/
		soundGenerator = sound.load(this, rndSound, 1);

		/*Measurements for button*/
		btnWidth = btnClear.getWidth();
		btnHeight = btnClear.getHeight();
		
		/*Create a timer object*/
		adTimer = new Timer();

		/*Timer switches from FreeStyle Screen to Ad screen after two minutes*/
		adTimer.schedule(new UpdateTimeTask(), 120000);
		
		/*Vibrator used while the screen is touched*/
		vibrate = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
		// Only a starting value; onTouch replaces it with the event's down time.
		downTime = 1000;
			
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.free_style, menu);
		return true;
	}

	/*Randomizer sets Color properties*/
	public void randomColors() {
		colorRed = new Random().nextInt(colorLimit);
		colorGreen = new Random().nextInt(colorLimit);
		colorBlue = new Random().nextInt(colorLimit);
	}

	@Override
	protected void onPause(){
		super.onPause();
		surfaceView.pause();
	}

	@Override
	protected void onResume(){
		super.onResume();
		// pause releases the sound pool and cancels the timer, so both are rebuilt here before the
		// drawing thread restarts.
		initalize();
		surfaceView.resume();
	}

	@Override
	public void onBackPressed(){
		super.onBackPressed();
		
		Intent StartScreen = new Intent(this.getApplication(), StartActivity.class);
		startActivity(StartScreen);
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
	
		x = event.getX();
		y = event.getY();
		
		
		// The down time is passed straight to the vibrator as the vibration length in
		// milliseconds.
		downTime = event.getDownTime();
		
		switch(event.getAction()){
		case MotionEvent.ACTION_DOWN:
			     sound.play(soundGenerator, 1, 1, 3, 0, 1);
			     vibrate.vibrate(downTime);
			     break;
		case MotionEvent.ACTION_UP:
				   // A new sound is chosen and loaded on release, so the next touch plays it; the
				   // current one is unloaded first, so the pool holds one sample.
				   randomSound();
				   sound.unload(soundGenerator);
			       soundGenerator = sound.load(this, rndSound, 1);
				   vibrate.cancel();
				   break;
		}
		
		return true;
	}

	/*Random type of sound assigned to rndSound*/
	private void randomSound() {
		// Gives 0 to 38, one case a sound, so the default is not reached.
		snd = new Random().nextInt(NUMBER_OF_SOUND_FILES);

		switch(snd){
		case 0: rndSound = R.raw.aerosol; break;
		case 1: rndSound = R.raw.africandrums; break;
		case 2: rndSound = R.raw.alien; break;
		case 3: rndSound = R.raw.asiantympani; break;
		case 4: rndSound = R.raw.blockscrecendo; break;
		case 5: rndSound = R.raw.bongo; break;
		case 6: rndSound = R.raw.clockchime;break;
		case 7: rndSound = R.raw.computerchatter;break;
		case 8: rndSound = R.raw.cymbals;break;
		case 9: rndSound = R.raw.drumroll;break;
		case 10: rndSound = R.raw.tribal;break;
		case 11: rndSound = R.raw.eggbeat;break;
		case 12: rndSound = R.raw.fan;break;
		case 13: rndSound = R.raw.glassbreaking;break;
		case 14: rndSound = R.raw.harp;break;
		case 15: rndSound = R.raw.harprun;break;
		case 16: rndSound = R.raw.heavypanting;break;
		case 17: rndSound = R.raw.horn;break;
		case 18: rndSound = R.raw.koreanblocks;break;
		case 19: rndSound = R.raw.koreantemple;break;
		case 20: rndSound = R.raw.marimbula;break;
		case 21: rndSound = R.raw.marimbulacuban;break;
		case 22: rndSound = R.raw.militarydrum;break;
		case 23: rndSound = R.raw.mothership;break;
		case 24: rndSound = R.raw.navajochant;break;
		case 25: rndSound = R.raw.navajodrum;break;
		case 26: rndSound = R.raw.orchestra;break;
		case 27: rndSound = R.raw.perculatorpattern;break;
		case 28: rndSound = R.raw.photon;break;
		case 29: rndSound = R.raw.ram;break;
		case 30: rndSound = R.raw.satellite;break;
		case 31: rndSound = R.raw.shortdrum;break;
		case 32: rndSound = R.raw.soda;break;
		case 33: rndSound = R.raw.space;break;
		case 34: rndSound = R.raw.storeentrancebell;break;
		case 35: rndSound = R.raw.tapdancing;break;
		case 36: rndSound = R.raw.tuning;break;
		case 37: rndSound = R.raw.ufo;break;
		case 38: rndSound = R.raw.whoosh; break;	
		default: rndSound = R.raw.tuning;break;
		}
	}

	/*Inner Class for Timer*/
	class UpdateTimeTask extends TimerTask{
		public void run()  { 
			Intent goToAds = new Intent(getBaseContext(), AdsActivity.class);
			// Starting the ad screen makes the system pause this one.
			startActivity(goToAds);
		}

	}
	
	/*Inner Class for the drawing surface*/
	public class SurfaceCreate extends SurfaceView implements Runnable{

		Thread runningThread = null;
		SurfaceHolder surfaceInterface;
		boolean isRunning = false;

		public SurfaceCreate(Context context) {
			super(context);
			surfaceInterface = getHolder();
		}

		@Override
		public void run() {
			// Drawing loop; it redraws the button and the circle at the last touch point on every
			// pass.
			while(isRunning) {
				// Skips the frame until the surface exists, since lockCanvas needs a valid
				// surface.
				if(!surfaceInterface.getSurface().isValid())
					continue;

				/*Logic for Main Screen*/
				canvas = surfaceInterface.lockCanvas();

				/*Erase button at top right*/
				canvas.drawBitmap(btnClear, screenParts, 0, btnErase);
				canvas.drawText("Erase", screenParts + (btnWidth / 3), (btnHeight / 2) + 6, btnErase);
				
				/*Draws random circle at point of touch*/
				randomColors();

				// A point at 0 on either axis is taken as no touch yet, as x and y start at 0.
				if(x != 0 && y != 0 && x != screenParts) {
					paint.setARGB(215, colorRed, colorGreen, colorBlue);
					canvas.drawCircle(x, y, screenParts/10, paint);
				}

				/*button logic to erase drawing, redraw the button & stop sounds*/
				if(x >= screenParts && x <= screenParts+btnWidth && y >= 0 && y <= btnHeight) {
					canvas.drawColor(Color.BLACK);

					//Button area redraw
					canvas.drawBitmap(btnClear, screenParts, 0, btnErase);
					canvas.drawText("Erase", screenParts + (btnWidth / 3), (btnHeight / 2) + 6, btnErase);

					sound.autoPause();
					sound.stop(soundGenerator);
					sound.unload(soundGenerator);
				}

				surfaceInterface.unlockCanvasAndPost(canvas);

			}
		}

		/*Logic for application lifecycle state*/
		public void pause() {
			// Ends the loop first, then join waits for the thread to finish before the shared
			// objects it draws with are released.
			isRunning = false;

			try {
				runningThread.join();
			}catch(InterruptedException e){
				e.printStackTrace();
			}

			runningThread = null;
			sound.release();
			sound = null;
			adTimer.cancel();
			adTimer = null;
			vibrate.cancel();
		}

		public void resume() {
			isRunning = true;
			runningThread = new Thread(this);
			runningThread.start();
		}
	}
}
