/*
 * Robolectric tests for StartActivity on a fixed 480 by 800 dp screen. One checks the scaled logo
 * and the single banner in the ad place across setup and destroy. The other checks that the
 * free-style button opens the drawing screen and that the back press finishes the start screen.
 */
package com.norlanex.studios.applications.solarwavelite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp")
public class StartActivityTest {

	@Test
	public void showsTheScaledLogoAndOneLoadedBannerThatIsDestroyedWithIt() {
		ActivityController<StartActivity> controller = Robolectric.buildActivity(StartActivity.class).setup();
		StartActivity activity = controller.get();

		Bitmap logo = ((BitmapDrawable) ((ImageView) activity.findViewById(R.id.imageViewLogo)).getDrawable()).getBitmap();
		// The logo is scaled to the 480 width given in the qualifiers and is 266 high.
		assertEquals(480, logo.getWidth());
		assertEquals(266, logo.getHeight());

		// The layout id adView names the RelativeLayout that holds the banner, not the banner
		// itself.
		RelativeLayout adPlace = activity.findViewById(R.id.adView);
		assertEquals(1, adPlace.getChildCount());
		AdView banner = (AdView) adPlace.getChildAt(0);
		// A non-null background means the stub's loadAd ran; its destroy clears the background, as
		// checked after teardown.
		assertNotNull("the banner is loaded", banner.getBackground());

		controller.pause().stop().destroy();
		assertNull("the banner is destroyed", banner.getBackground());
	}

	@Test
	public void freeStyleButtonOpensTheDrawingScreenAndBackFinishesTheStartScreen() {
		StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();

		activity.findViewById(R.id.btnFreeStyle).performClick();
		assertEquals(FreeStyleActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		// Opening the drawing screen does not finish the start screen, unlike the ad screen, which
		// finishes when it leaves.
		assertFalse(activity.isFinishing());

		activity.onBackPressed();
		assertTrue(activity.isFinishing());
	}
}
