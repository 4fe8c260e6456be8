/*
 * For each of the four screens, a test creates the activity, passes it a RoboMenu to
 * onCreateOptionsMenu, and checks that the call returns true and that the menu has the settings
 * item with its title string.
 */
package com.norlanex.studios.applications.solarwavelite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;

@RunWith(RobolectricTestRunner.class)
public class OptionsMenuTest {

	@Test
	public void eachScreenInflatesItsSettingsItem() {
		for (Class<? extends Activity> screen : List.of(SplashActivity.class, StartActivity.class, FreeStyleActivity.class, AdsActivity.class)) {
			// Create alone is enough here, because the options menu is built by calling
			// onCreateOptionsMenu directly.
			Activity activity = Robolectric.buildActivity(screen).create().get();
			RoboMenu menu = new RoboMenu(activity);
			assertTrue(activity.onCreateOptionsMenu(menu));
			assertEquals(activity.getString(R.string.action_settings), menu.findItem(R.id.action_settings).getTitle().toString());
		}
	}
}
