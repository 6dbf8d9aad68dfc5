package com.gartanex.stupid1;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Vibrator;

import java.util.Vector;

/**
 * Base activity of every game screen. The game's state lives in the Application, Singleton; these
 * members reach it there. The background music plays while a screen of the game shows.
 */
public abstract class MainActivity extends Activity {

	private Vibrator vibrator;

	Singleton getSingleton() {
		return (Singleton) getApplication();
	}

	public Typeface getTf() {
		return getSingleton().getTf();
	}

	public double getActualIQ() {
		return getSingleton().getActualIQ();
	}

	public void setActualIQ(double actualIQ) {
		getSingleton().setActualIQ(actualIQ);
	}

	public double getInitialIQ() {
		return getSingleton().getInitialIQ();
	}

	public void setInitialIQ(double initialIQ) {
		getSingleton().setInitialIQ(initialIQ);
	}

	public void setLastCheckPointIQ(double lastCheckPointIQ) {
		getSingleton().setLastCheckPointIQ(lastCheckPointIQ);
	}

	public Class<?> getLastCheckpoint() {
		return getSingleton().getLastCheckpoint();
	}

	public void setLastCheckpoint(Class<?> lastCheckpoint) {
		getSingleton().setLastCheckpoint(lastCheckpoint);
	}

	public Class<?>[] getLevels() {
		return getSingleton().getLevels();
	}

	public Class<?> getActualLevel() {
		return getSingleton().getActualLevel();
	}

	public void setActualLevel(Class<?> actualLevel) {
		getSingleton().setActualLevel(actualLevel);
	}

	public Vector<Media> getAudios() {
		return getSingleton().getAudios();
	}

	/**
	 * The entry after this screen in getLevels(). CheckPoint10 to CheckPoint15 and CheckPoint17 are
	 * not in that order, so each of them names its next level itself.
	 */
	Class<?> getNextLevel() {
		Class<?>[] levels = getLevels();
		for (int i = 0; i < levels.length - 1; i++) {
			if (levels[i] == getClass()) {
				return levels[i + 1];
			}
		}
		return ((CheckPoint) this).getNextLevelClass();
	}

	/**
	 * Opens the screen in place of this one, once: a countdown at zero calls this on every tick
	 * until the level pauses. The levels' timers call this off the UI thread.
	 */
	void goTo(final Class<?> screen) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (!isFinishing()) {
					startActivity(new Intent(MainActivity.this, screen));
					finish();
				}
			}
		});
	}

	void goToMain() {
		goTo(Main.class);
	}

	/**
	 * Play goes on from the IQ saved at the last checkpoint, which is Main until one is reached.
	 */
	void goToLastCheckPoint() {
		setActualIQ(getSingleton().getLastCheckPointIQ());
		setInitialIQ(getActualIQ());
		goTo(getLastCheckpoint());
	}

	/**
	 * Plays the sound once, or nothing with sound effects off, when it returns null.
	 */
	Media playAudio(int rawId) {
		if (!getSingleton().isSfxActive()) {
			return null;
		}
		Media audio = new Media(rawId, this);
		getAudios().add(audio);
		audio.play();
		return audio;
	}

	void activateVibration() {
		vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
	}

	void vibrate(long millis) {
		if (vibrator != null && getSingleton().isVibrationActive()) {
			vibrator.vibrate(millis);
		}
	}

	String getMarketURL() {
		return "http://market.android.com/details?id=" + getPackageName();
	}

	@Override
	protected void onResume() {
		super.onResume();
		getSingleton().playMusic();
	}

	@Override
	protected void onPause() {
		super.onPause();
		Media music = getSingleton().getBackgroundMusic();
		if (music != null) {
			music.pause();
		}
	}
}
