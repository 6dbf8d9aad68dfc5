package com.gartanex.stupid1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.MotionEvent;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Runs the game's screens as Android would, on Robolectric.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTest {

	Singleton app;
	private final List<ActivityController<?>> started = new ArrayList<>();

	@Before
	public void setUpApp() {
		app = (Singleton) RuntimeEnvironment.getApplication();
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
	}

	/** Stops the screens' timers, which run on threads of their own. */
	@After
	public void stopScreens() {
		for (ActivityController<?> screen : started) {
			screen.pause().stop();
		}
	}

	<T extends Activity> ActivityController<T> launch(Class<T> screen) {
		ActivityController<T> controller = Robolectric.buildActivity(screen).setup();
		started.add(controller);
		return controller;
	}

	<T extends Activity> T start(Class<T> screen) {
		return launch(screen).get();
	}

	static void tap(Activity screen, int id) {
		screen.findViewById(id).performClick();
	}

	static void touch(Activity screen, int id, int action) {
		screen.findViewById(id).dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 0, 0, 0));
	}

	/** A second finger on a view that one finger holds, as Android hands it to that view. */
	static void secondFinger(Activity screen, int id) {
		MotionEvent.PointerProperties[] fingers = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
		fingers[1].id = 1;
		MotionEvent.PointerCoords[] at = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
		screen.findViewById(id).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_POINTER_DOWN
				| 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, 2, fingers, at, 0, 0, 1, 1, 0, 0, 0, 0));
	}

	static void sense(Activity screen, int type, float... values) {
		shadowOf((SensorManager) screen.getSystemService(Context.SENSOR_SERVICE)).sendSensorEventToListeners(
				SensorEventBuilder.newBuilder().setSensor(ShadowSensor.newInstance(type)).setValues(values).build());
	}

	/** Five shakes, each at least 100 ms after the last reading. */
	static void shake(Activity screen, int type) {
		for (int i = 0; i < 6; i++) {
			waitFor(150);
			sense(screen, type, i % 2 * 50, 0, 0);
		}
	}

	/** Lets the timers run for that long, then runs what they posted to the UI thread. */
	static void waitFor(long millis) {
		try {
			Thread.sleep(millis);
		} catch (InterruptedException e) {
			throw new AssertionError(e);
		}
		idle(20);
	}

	static void idle(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	/** The screen that this one opened in its place. */
	static Class<?> opened(Activity screen) throws ClassNotFoundException {
		idle(20);
		assertTrue(screen.isFinishing());
		return Class.forName(shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
	}

	int lastSound() {
		return shadowOf(app.getAudios().lastElement().getMedia()).getSourceResId();
	}

	/** A wrong move costs 100 ticks, 5 s, of the countdown, with its sound. */
	void assertCostsTime(Level level, Runnable wrongMove) {
		int before = level.progress;
		wrongMove.run();
		assertTrue(level.progress <= before - 100);
		assertEquals(com.melrovan.trickytestfrench.R.raw.sound_lose_points, lastSound());
	}

	/** The level opened the next entry of the play order, after its delay. */
	void assertPassed(Level level, long delay) throws ClassNotFoundException {
		waitFor(delay);
		List<Class<?>> order = Arrays.asList(app.getLevels());
		assertEquals(order.get(order.indexOf(level.getClass()) + 1), opened(level));
	}
}
