/*
 * Checks the game state that Singleton shares across screens, through whole screens run on
 * Robolectric. The tests cover the music and the menu's Play button, a level's countdown and the
 * IQ it shows, the hint dialogs and Pause stopping that countdown, and how IQ carries from one
 * level to the next. The countdown has 1200 ticks, and GameTest's comment puts 100 ticks at 5 s.
 * Tests set the initial IQ before they launch a level, because the shown IQ is derived from it.
 */
package com.gartanex.stupid1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Vibrator;
import android.view.View;
import android.widget.CheckBox;
import android.widget.SeekBar;
import android.widget.TextView;

import com.melrovan.trickytestfrench.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * The main menu, the countdown and IQ of a level, its hint and pause, the play order and the
 * settings.
 */
public class PlayTest extends GameTest {

	@Test
	public void playStartsTheFirstLevelThenTheOneReachedWhileTheMusicLoops() throws Exception {
		Main main = start(Main.class);
		MediaPlayer music = app.getBackgroundMusic().getMedia();
		// The background music starts with the first screen and loops.
		assertTrue(music.isPlaying() && music.isLooping());
		tap(main, R.id.main_button_play);
		assertEquals(Level1.class, opened(main));

		// Once a level has been reached, Play opens that level instead of Level1.
		app.setActualLevel(Level7.class);
		Main again = start(Main.class);
		tap(again, R.id.main_button_play);
		assertEquals(Level7.class, opened(again));
	}

	@Test
	public void countdownShowsTheIqFormulaAndEndsInGameOver() throws Exception {
		app.setInitialIQ(100);
		ActivityController<Level15> controller = launch(Level15.class);
		Level15 level = controller.get();
		assertEquals(1200, ((SeekBar) level.findViewById(R.id.level_seekBar_timer)).getMax());
		waitFor(200);
		controller.pause();
		idle(20);
		int left = level.progress;
		assertTrue(left < 1200);
		assertEquals(left, ((SeekBar) level.findViewById(R.id.level_seekBar_timer)).getProgress());
		// The IQ is the initial IQ plus the ticks left over 1200, times 10. With 1196 ticks left
		// it is 100 + 9.967.
		assertEquals(100 + left / 1200.0 * 10, app.getActualIQ(), 1e-9);
		assertEquals("IQ: " + String.format("%.2f", app.getActualIQ()),
				((TextView) level.findViewById(R.id.level_textIQ)).getText().toString());

		level.progress = 50;
		// A 100-tick penalty with only 50 left stops at 0, not below it. At 0 the level opens
		// GameOver and the IQ falls back to the initial 100.
		level.perderPuntos();
		assertEquals(0, (int) level.progress);
		controller.resume();
		waitFor(200);
		assertEquals(GameOver.class, opened(level));
		assertEquals(100, app.getActualIQ(), 1e-9);
	}

	@Test
	public void hintShowsAtTwentySecondsStopsTheCountdownAndCostsTenIq() throws Exception {
		app.setInitialIQ(100);
		ActivityController<Level15> controller = launch(Level15.class);
		Level15 level = controller.get();
		View hint = level.findViewById(R.id.level_show_hint);
		assertNotEquals(View.VISIBLE, hint.getVisibility());
		// At 402 ticks, just over 20 s, 150 ms of countdown goes below 400 and the hint button
		// appears.
		level.progress = 402;
		waitFor(150);
		assertEquals(View.VISIBLE, hint.getVisibility());

		hint.performClick();
		assertStopped(level);
		// Declining the first dialog restarts the countdown; accepting opens the hint, which keeps
		// the countdown stopped until it is closed.
		answer(DialogInterface.BUTTON_NEGATIVE);
		assertCountsDown(level);

		hint.performClick();
		answer(DialogInterface.BUTTON_POSITIVE);
		assertEquals(level.getString(R.string.hint_level15),
				shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString());
		assertStopped(level);
		answer(DialogInterface.BUTTON_POSITIVE);
		assertCountsDown(level);
		// Taking the hint costs 10 IQ on top of the time-based part.
		assertEquals(90 + level.progress / 1200.0 * 10, app.getActualIQ(), 0.1);

		// Back or a tap outside closes either dialog, and the countdown goes on.
		hint.performClick();
		back();
		assertCountsDown(level);
		hint.performClick();
		answer(DialogInterface.BUTTON_POSITIVE);
		back();
		assertCountsDown(level);

		// The level left and came back under the dialog: one countdown runs, and a pause stops it.
		hint.performClick();
		// A pause and resume while the dialog is open must not start a second countdown; the final
		// pause must still stop the only one.
		controller.pause().resume();
		answer(DialogInterface.BUTTON_NEGATIVE);
		controller.pause();
		waitFor(60);
		assertStopped(level);
	}

	static void assertStopped(Level level) {
		int stopped = level.progress;
		waitFor(150);
		assertEquals(stopped, (int) level.progress);
	}

	static void assertCountsDown(Level level) {
		int before = level.progress;
		waitFor(150);
		assertTrue(level.progress < before);
	}

	static void back() {
		ShadowDialog.getLatestDialog().cancel();
		idle(0);
	}

	static void answer(int button) {
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
		idle(0);
	}

	@Test
	public void pauseStopsTheCountdownAndHoldsTheSettings() throws Exception {
		ActivityController<Level15> controller = launch(Level15.class);
		Level15 level = controller.get();
		tap(level, R.id.level_show_pause);
		// Pause is started for a result over the level, which is then paused by hand, as Android
		// would do.
		Intent intent = shadowOf(level).getNextStartedActivityForResult().intent;
		assertEquals(Pause.class.getName(), intent.getComponent().getClassName());
		controller.pause();
		int left = level.progress;
		Pause pause = Robolectric.buildActivity(Pause.class, intent).setup().get();
		waitFor(150);
		assertEquals(left, (int) level.progress);

		CheckBox sfx = pause.findViewById(R.id.pause_check_sfx);
		CheckBox vibration = pause.findViewById(R.id.pause_check_vibration);
		assertTrue(sfx.isChecked() && vibration.isChecked());
		sfx.performClick();
		vibration.performClick();
		assertFalse(app.isSfxActive() || app.isVibrationActive());
		tap(pause, R.id.pause_button_continue);
		assertTrue(pause.isFinishing());

		controller.resume();
		waitFor(150);
		// After Continue the level resumes from where it stopped, losing less than one 100-tick
		// penalty in 150 ms.
		assertTrue(level.progress < left && level.progress > left - 100);
	}

	@Test
	public void passingCarriesTheIqToTheNextLevelAndPlayRestartsALeftLevel() throws Exception {
		app.setInitialIQ(50);
		Level15 passed = start(Level15.class);
		waitFor(100);
		tap(passed, R.id.level15_image_circle);
		double ended = app.getActualIQ();
		assertEquals(R.raw.sound_next_level, lastSound());
		// Level10 follows Level15 in the play order. The IQ the level ended on becomes both the
		// actual and the initial IQ.
		assertEquals(Level10.class, opened(passed));
		waitFor(100);
		assertEquals(ended, app.getActualIQ(), 0);
		assertEquals(ended, app.getInitialIQ(), 0);
		assertTrue(ended > 59 && ended < 60);

		Level10 left = start(Level10.class);
		// A fresh level shows the initial IQ plus 10, for its full countdown.
		assertEquals(ended + 10, app.getActualIQ(), 0.1);
		waitFor(100);
		left.onBackPressed();
		assertEquals(Main.class, opened(left));
		Main main = start(Main.class);
		tap(main, R.id.main_button_play);
		assertEquals(Level10.class, opened(main));
		start(Level10.class);
		// Leaving by Back keeps the initial IQ, so playing the level again shows the same starting
		// value.
		assertEquals(ended + 10, app.getActualIQ(), 0.1);
	}

	@Test
	public void placeholderLevelPassesWithOneTapCarryingTheIq() throws Exception {
		app.setInitialIQ(30);
		Level2 level = start(Level2.class);
		tap(level, R.id.level_placeholder_button_next);
		assertEquals(Level3.class, opened(level));
		assertEquals(app.getActualIQ(), app.getInitialIQ(), 0);
		// A placeholder tap carries almost all of the extra 10 into the next level's initial IQ.
		assertTrue(app.getInitialIQ() > 39);
	}

	@Test
	public void settingsSilenceSoundsVibrationAndMusic() {
		Main main = start(Main.class);
		Vibrator vibrator = (Vibrator) main.getSystemService(Context.VIBRATOR_SERVICE);
		main.activateVibration();
		app.setVibrationActive(false);
		main.vibrate(200);
		assertFalse(shadowOf(vibrator).isVibrating());
		app.setVibrationActive(true);
		main.vibrate(200);
		assertTrue(shadowOf(vibrator).isVibrating());

		app.setSfxActive(false);
		assertNull(main.playAudio(R.raw.sound_fail));
		app.setSfxActive(true);
		assertTrue(main.playAudio(R.raw.sound_fail).getMedia().isPlaying());

		CheckBox music = start(Pause.class).findViewById(R.id.pause_check_music);
		music.performClick();
		// With music off, its player is released, and playMusic creates none until music is
		// switched on again.
		assertNull(app.getBackgroundMusic().getMedia());
		app.playMusic();
		assertNull(app.getBackgroundMusic().getMedia());
		music.performClick();
		assertTrue(app.getBackgroundMusic().getMedia().isPlaying());
	}
}
