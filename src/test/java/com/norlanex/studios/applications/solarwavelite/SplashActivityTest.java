/*
 * A single test checks that the splash screen shows its image scaled to the screen, opens the
 * start screen after a delay, and finishes itself on pause.
 */
package com.norlanex.studios.applications.solarwavelite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp")
public class SplashActivityTest {

	@Test
	public void showsTheScaledSplashThenOpensStartAfterThreeSecondsAndFinishesOnPause() throws InterruptedException {
		ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
		SplashActivity activity = controller.get();

		Bitmap splash = ((BitmapDrawable) ((ImageView) activity.findViewById(R.id.imageViewLogo)).getDrawable()).getBitmap();
		// The splash bitmap is 800 high, the screen height given in the qualifiers, and 672 wide.
		assertEquals(672, splash.getWidth());
		assertEquals(800, splash.getHeight());

		// Nothing is started right away, so the start screen is only opened after the delay.
		assertNull(shadowOf(activity).getNextStartedActivity());
		Intent started = null;
		// The test polls every 100 ms for up to 50 tries, about five seconds, while the delayed
		// start runs on another thread.
		for (int i = 0; i < 50 && started == null; i++) {
			Thread.sleep(100);
			started = shadowOf(activity).getNextStartedActivity();
		}
		assertEquals(StartActivity.class.getName(), started.getComponent().getClassName());

		controller.pause();
		assertTrue(activity.isFinishing());
	}
}
