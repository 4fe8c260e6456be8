/*
 * Robolectric tests for the drawing screen, FreeStyleActivity, with fake device parts in place of
 * the real ones. A fake surface holder is put into the activity's surface view before start, so
 * its drawing thread draws into a real bitmap and counts the frames it posts. A SoundPool shadow
 * records which sample ids are still loaded. Each test opens the screen in setUp and pauses it
 * afterwards if its drawing thread is still there. The tests then check touch sound and vibration,
 * the drawing, the erase button, the ad timer and the pause and resume cycle.
 */
package com.norlanex.studios.applications.solarwavelite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.media.SoundPool;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.Surface;

import java.util.HashSet;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.ShadowVibrator;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = FreeStyleActivityTest.LoadedSoundPool.class)
public class FreeStyleActivityTest {

	/** The erase drawable's face colour. */
	private static final int ERASE_FACE = 0xFFFFF59D;

	/** The surface a device gives the drawing screen; Robolectric's holder gives none. */
	static class DeviceSurfaceHolder extends ShadowSurfaceView.FakeSurfaceHolder {
		/**
		 * Every lockCanvas wraps this same bitmap, so drawing builds up across frames just as on a
		 * device surface.
		 */
		final Bitmap screen = Bitmap.createBitmap(320, 470, Bitmap.Config.ARGB_8888);
		/** The last frame posted, as the display shows it. */
		volatile Bitmap shown = screen;
		/**
		 * The surface reports itself valid, so the drawing thread treats it as ready to draw on.
		 */
		final Surface surface = new Surface(new SurfaceTexture(0)) {
			@Override
			public boolean isValid() {
				return true;
			}
		};
		/**
		 * This field is volatile because the drawing thread increments it while the test thread
		 * polls it.
		 */
		volatile int frames;

		@Override
		public Surface getSurface() {
			return surface;
		}

		@Override
		public Canvas lockCanvas() {
			return new Canvas(screen);
		}

		@Override
		public void unlockCanvasAndPost(Canvas canvas) {
			// Posting keeps a copy of the frame, so later drawing into screen cannot change a
			// frame the test is checking.
			shown = screen.copy(Bitmap.Config.ARGB_8888, false);
			frames++;
		}

		/** Waits until the drawing thread has drawn two whole passes from now. */
		void awaitFrames() throws InterruptedException {
			// Two frames are awaited because the first one may already have been in progress when
			// the call began; the second is drawn wholly after it.
			int target = frames + 2;
			// Polling stops after 500 waits of 10 ms, about five seconds, and the assert below
			// then fails the test.
			for (int i = 0; i < 500 && frames < target; i++) {
				Thread.sleep(10);
			}
			assertTrue("the drawing thread draws", frames >= target);
		}
	}

	/** Keeps the ids of the samples loaded and not yet unloaded, as the device's pool holds them. */
	@Implements(SoundPool.class)
	public static class LoadedSoundPool extends ShadowSoundPool {
		final Set<Integer> loaded = new HashSet<>();

		@Implementation
		@Override
		protected int load(Context context, int resId, int priority) {
			// The id comes from Robolectric's own load, so playing by resource still works; this
			// shadow only adds the id to the set.
			int id = super.load(context, resId, priority);
			loaded.add(id);
			return id;
		}

		@Implementation
		protected boolean unload(int soundID) {
			// Unload reports whether the id was loaded; an id that was never loaded, or was
			// already unloaded, gives false.
			return loaded.remove(soundID);
		}
	}

	private ActivityController<FreeStyleActivity> controller;
	private FreeStyleActivity activity;
	private DeviceSurfaceHolder holder;
	private Set<Thread> screenTimers;

	@Before
	public void openDrawingScreen() {
		// Timer threads that existed before this activity are noted, so only the ones it starts
		// are counted.
		Set<Thread> before = timerThreads();
		controller = Robolectric.buildActivity(FreeStyleActivity.class).create();
		activity = controller.get();
		holder = new DeviceSurfaceHolder();
		// The holder must be set between create and start, so the drawing thread started on resume
		// draws into it.
		activity.surfaceView.surfaceInterface = holder;
		controller.start().postCreate(null).resume().visible();
		screenTimers = timerThreads();
		screenTimers.removeAll(before);
	}

	@After
	public void stopDrawing() {
		// The pause is skipped when the drawing thread is already gone, as it is after a test that
		// paused the screen itself.
		if (activity.surfaceView.runningThread != null) {
			controller.pause();
		}
	}

	private static Set<Thread> timerThreads() {
		Set<Thread> timers = new HashSet<>();
		for (Thread thread : Thread.getAllStackTraces().keySet()) {
			// java.util.Timer names its thread "Timer-" followed by a number, so this finds every
			// live timer thread.
			if (thread.getName().startsWith("Timer-") && thread.isAlive()) {
				timers.add(thread);
			}
		}
		return timers;
	}

	private void touch(int action, float x, float y, long downTime) {
		// Down time and event time are given the same value, and the meta state is 0.
		activity.surfaceView.dispatchTouchEvent(MotionEvent.obtain(downTime, downTime, action, x, y, 0));
	}

	@Test
	public void touchPlaysTheLoadedSoundAndVibratesAndReleaseLoadsAnyOfTheSounds() {
		ShadowSoundPool sounds = shadowOf(activity.sound);
		ShadowVibrator vibrator = shadowOf((Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE));

		touch(MotionEvent.ACTION_DOWN, 50, 60, 700);
		assertTrue(sounds.wasResourcePlayed(R.raw.blockscrecendo));
		assertTrue(vibrator.isVibrating());
		assertEquals(700, vibrator.getMilliseconds());

		Set<Integer> chosen = new HashSet<>();
		// 1500 releases give each of the 39 raw sounds many chances to be picked as the next one.
		for (int i = 0; i < 1500; i++) {
			touch(MotionEvent.ACTION_UP, 50, 60, 700);
			chosen.add(activity.rndSound);
		}
		assertFalse(vibrator.isVibrating());
		assertEquals("every raw sound can come", 39, chosen.size());
		Set<Integer> loaded = ((LoadedSoundPool) Shadow.extract(activity.sound)).loaded;
		// After the releases only one sample id is left loaded, so each release must unload the
		// sample it replaces.
		assertEquals("only the next touch's sound stays loaded", 1, loaded.size());
		assertTrue(loaded.contains(activity.soundGenerator));

		// The played record is cleared, so the check below can only pass because of this touch.
		sounds.clearPlayed();
		touch(MotionEvent.ACTION_DOWN, 50, 60, 900);
		assertTrue("the sound chosen on release plays", sounds.wasResourcePlayed(activity.rndSound));
	}

	@Test
	public void drawsTheEraseButtonAndARandomColouredCircleAtTheTouch() throws InterruptedException {
		holder.awaitFrames();
		assertEquals(ERASE_FACE, holder.shown.getPixel(activity.screenParts + 2, 2));
		// The bitmap starts as all zeros, so 0 here means nothing has been drawn at that point.
		assertEquals("no touch yet, no circle", 0, holder.shown.getPixel(100, 200));

		touch(MotionEvent.ACTION_DOWN, 0, 200, 10);
		holder.awaitFrames();
		assertEquals("a touch at 0 draws none", 0, holder.shown.getPixel(0, 200));

		touch(MotionEvent.ACTION_DOWN, 100, 200, 10);
		holder.awaitFrames();
		assertNotEquals(0, Color.alpha(holder.shown.getPixel(100, 200)));
		// A pixel more than a tenth of screenParts plus 2 to the right of the touch stays
		// untouched, which bounds the circle's reach.
		assertEquals(0, holder.shown.getPixel(100 + activity.screenParts / 10 + 2, 200));

		int lowest = 255, highest = 0;
		// 5000 draws of three channels each are used to see both ends of the range reached.
		for (int i = 0; i < 5000; i++) {
			activity.randomColors();
			lowest = Math.min(lowest, Math.min(activity.colorRed, Math.min(activity.colorGreen, activity.colorBlue)));
			highest = Math.max(highest, Math.max(activity.colorRed, Math.max(activity.colorGreen, activity.colorBlue)));
		}
		assertEquals("a channel runs from 0", 0, lowest);
		assertEquals("a channel runs to 255", 255, highest);
	}

	@Test
	public void touchOnTheEraseButtonClearsTheCanvasToBlack() throws InterruptedException {
		touch(MotionEvent.ACTION_DOWN, 100, 200, 10);
		holder.awaitFrames();
		assertNotEquals(Color.BLACK, holder.shown.getPixel(100, 200));

		// At x = screenParts + 5, y = 5 the touch falls just inside the erase button, which the
		// earlier checks found drawn at screenParts + 2.
		touch(MotionEvent.ACTION_DOWN, activity.screenParts + 5, 5, 10);
		holder.awaitFrames();
		assertEquals(Color.BLACK, holder.shown.getPixel(100, 200));
		assertEquals("the button is drawn again", ERASE_FACE, holder.shown.getPixel(activity.screenParts + 2, 2));
	}

	@Test
	public void adBreakOpensTheAdScreenAndThePauseLeavesNoTimerRunning() throws InterruptedException {
		assertEquals("one timer a resume", 1, screenTimers.size());
		Timer timer = activity.adTimer;

		// The ad task is run directly on the test thread rather than waiting for the timer to fire
		// it.
		activity.new UpdateTimeTask().run();
		assertEquals(AdsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

		controller.pause();
		// Timer.schedule throws IllegalStateException once the timer has been cancelled, so this
		// proves the pause cancelled the timer.
		assertThrows(IllegalStateException.class, () -> timer.schedule(new TimerTask() {
			public void run() {
			}
		}, 1));
		for (Thread screenTimer : screenTimers) {
			// Each timer thread gets up to two seconds to end before the check.
			screenTimer.join(2000);
			assertFalse("no timer runs after the pause", screenTimer.isAlive());
		}
	}

	@Test
	public void pauseStopsTheDrawingResumeRestartsItAndBackOpensTheStartScreen() throws InterruptedException {
		Thread drawing = activity.surfaceView.runningThread;
		controller.pause();
		assertFalse(drawing.isAlive());
		assertNull(activity.sound);

		controller.resume();
		assertNotNull(activity.sound);
		// The screen is wiped, so the erase face seen afterwards must have been drawn by the
		// thread that resume started again.
		holder.screen.eraseColor(0);
		holder.awaitFrames();
		assertEquals(ERASE_FACE, holder.shown.getPixel(activity.screenParts + 2, 2));

		activity.onBackPressed();
		assertEquals(StartActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}
}
