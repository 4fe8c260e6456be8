/*
 * Robolectric tests for AdsActivity that drive it with an ActivityController and check its four ad
 * places and the ways it is left. The first test gathers the banner from each place while the
 * activity runs, then tears the activity down and checks each gathered banner again. The second
 * builds a new activity for each leaving path, because every path leaves the activity it used
 * finishing.
 */
package com.norlanex.studios.applications.solarwavelite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.RelativeLayout;

import com.google.ads.AdView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AdsActivityTest {

	@Test
	public void showsFourLoadedBannersThatAreDestroyedWithIt() {
		ActivityController<AdsActivity> controller = Robolectric.buildActivity(AdsActivity.class).setup();
		List<AdView> banners = new ArrayList<>();
		// Each of the four ad places must hold exactly one child, and that child must be the
		// AdView banner.
		for (int place : new int[] {R.id.ad_inflator, R.id.ad_inflator2, R.id.ad_inflator3, R.id.ad_inflator4}) {
			RelativeLayout adPlace = controller.get().findViewById(place);
			assertEquals(1, adPlace.getChildCount());
			AdView banner = (AdView) adPlace.getChildAt(0);
			// The stub AdView gives itself a background colour in loadAd, so a non-null background
			// means loadAd was called.
			assertNotNull("the banner is loaded", banner.getBackground());
			banners.add(banner);
		}

		// Destroy must be reached through pause and stop; the stub's destroy sets the background
		// to null, which the loop below checks.
		controller.pause().stop().destroy();
		for (AdView banner : banners) {
			assertNull("the banner is destroyed", banner.getBackground());
		}
	}

	@Test
	public void goBackButtonAndBackOpenTheDrawingScreenAndAnyLeavingFinishesTheAds() {
		AdsActivity byButton = Robolectric.buildActivity(AdsActivity.class).setup().get();
		byButton.findViewById(R.id.btnGoBack).performClick();
		// The intent is read from the shadow's record of started activities, so no
		// FreeStyleActivity is really launched.
		assertEquals(FreeStyleActivity.class.getName(), shadowOf(byButton).getNextStartedActivity().getComponent().getClassName());
		assertTrue(byButton.isFinishing());

		AdsActivity byBack = Robolectric.buildActivity(AdsActivity.class).setup().get();
		byBack.onBackPressed();
		assertEquals(FreeStyleActivity.class.getName(), shadowOf(byBack).getNextStartedActivity().getComponent().getClassName());
		assertTrue(byBack.isFinishing());

		ActivityController<AdsActivity> left = Robolectric.buildActivity(AdsActivity.class).setup();
		// Only a pause is needed for the activity to finish itself, without any button or back
		// press.
		left.pause();
		assertTrue(left.get().isFinishing());
	}
}
