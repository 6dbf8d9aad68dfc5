/*
 * Drives each end-of-stage screen through the helpers inherited from GameTest and checks what it
 * does to the shared app state, its sounds and animations, and where its buttons and the back key
 * lead. Most tests set app state before starting a screen because the screens read or write that
 * state as they start. Store links are checked on the next started activity recorded by
 * Robolectric's shadows.
 */
package com.gartanex.stupid1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Matrix;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.melrovan.trickytestfrench.R;

import org.junit.Test;

/**
 * The checkpoint, game over, end, coming soon and tweet screens.
 */
public class ScreensTest extends GameTest {

	/**
	 * Passes only if the player is both playing and looping and was loaded from the given raw
	 * resource, which the Robolectric shadow records.
	 */
	static void assertLoops(Media audio, int sound) {
		MediaPlayer player = audio.getMedia();
		assertTrue(player.isPlaying() && player.isLooping());
		assertEquals(sound, shadowOf(player).getSourceResId());
	}

	@Test
	public void checkpointSavesItsIqAndGoesOnToTheNextLevel() throws Exception {
		// Set before the checkpoint starts, so the later asserts show the checkpoint copying this
		// IQ, 77, into the checkpoint IQ on its own start.
		app.setActualIQ(77);
		CheckPoint1 checkpoint = start(CheckPoint1.class);
		assertEquals(CheckPoint1.class, app.getLastCheckpoint());
		assertEquals(77, app.getLastCheckPointIQ(), 0);
		assertLoops(checkpoint.backgroundAudio, R.raw.sound_checkpoint);
		ImageView player = checkpoint.findViewById(R.id.checkpoint_image_player);
		assertTrue(((AnimationDrawable) player.getDrawable()).isRunning());
		ImageView shine = checkpoint.findViewById(R.id.checkpoint_image_shine);
		// A copy keeps the baseline fixed even if the view later changes its matrix in place.
		Matrix before = new Matrix(shine.getImageMatrix());
		// After 100 ms the shine's matrix must differ from the baseline, which shows it is
		// animated.
		waitFor(100);
		assertNotEquals(before, shine.getImageMatrix());

		checkpoint.onDownloadClicked(null);
		Intent store = shadowOf(checkpoint).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("http://market.android.com/details?id=com.gartanex.doors", store.getDataString());
		tap(checkpoint, R.id.checkpoint_button_continue);
		// Continue opens the level after this checkpoint, Level15.
		assertEquals(Level15.class, opened(checkpoint));

		// A second checkpoint shows that the back key leaves for Main instead of going on.
		CheckPoint3 back = start(CheckPoint3.class);
		back.onBackPressed();
		assertEquals(Main.class, opened(back));
	}

	@Test
	public void checkpointOutsideThePlayOrderGoesOnToTheLevelItNames() throws Exception {
		// This checkpoint is not in the play order, so the next level comes from the checkpoint
		// itself, Level51.
		CheckPoint10 checkpoint = start(CheckPoint10.class);
		tap(checkpoint, R.id.checkpoint_button_continue);
		assertEquals(Level51.class, opened(checkpoint));
	}

	@Test
	public void gameOverRewindsToTheLastCheckpointAndReturnsThereWithItsIq() throws Exception {
		// The checkpoint IQ of 42 is deliberately different from the current IQ of 5, so the
		// asserts can tell which value game over restores.
		app.setLastCheckpoint(CheckPoint3.class);
		app.setLastCheckPointIQ(42);
		app.setActualLevel(Level11.class);
		app.setActualIQ(5);
		GameOver over = start(GameOver.class);
		// Starting game over already rewinds the current level to the last checkpoint, before any
		// tap.
		assertEquals(CheckPoint3.class, app.getActualLevel());
		assertEquals(R.raw.sound_fail, lastSound());
		tap(over, R.id.gameover_image_last_checkpoint);
		assertEquals(CheckPoint3.class, opened(over));
		// Both the current and the initial IQ take the checkpoint's 42.
		assertEquals(42, app.getActualIQ(), 0);
		assertEquals(42, app.getInitialIQ(), 0);
	}

	@Test
	public void gameOverBeforeAnyCheckpointRewindsToTheFirstLevel() throws Exception {
		app.setActualLevel(Level11.class);
		GameOver over = start(GameOver.class);
		// With no checkpoint set, the rewind falls back to Level1.
		assertEquals(Level1.class, app.getActualLevel());
		over.onBackPressed();
		assertEquals(Main.class, opened(over));
	}

	@Test
	public void endGameLoopsTheCheckpointSoundAndGoesBackToMain() throws Exception {
		EndGame end = start(EndGame.class);
		assertLoops(end.backgroundAudio, R.raw.sound_checkpoint);
		tap(end, R.id.end_game_button_back);
		assertEquals(Main.class, opened(end));
	}

	@Test
	public void comingSoonSlidesInThenShowsItsButtons() throws Exception {
		// Back from this screen returns to the last checkpoint, CheckPoint2.
		app.setLastCheckpoint(CheckPoint2.class);
		ComingSoon soon = start(ComingSoon.class);
		View rateUs = soon.findViewById(R.id.coming_soon_button_rate_us);
		// The buttons stay hidden until the message has slid in; after 1500 ms its bottom margin
		// is 0 and both buttons show.
		assertNotEquals(View.VISIBLE, rateUs.getVisibility());
		waitFor(1500);
		ImageView message = soon.findViewById(R.id.coming_soon_image_message);
		assertEquals(0, ((FrameLayout.LayoutParams) message.getLayoutParams()).bottomMargin);
		assertEquals(View.VISIBLE, rateUs.getVisibility());
		assertEquals(View.VISIBLE, soon.findViewById(R.id.coming_soon_button_main_menu).getVisibility());

		rateUs.performClick();
		assertEquals("http://market.android.com/details?id=com.melrovan.trickytestfrench",
				shadowOf(soon).getNextStartedActivity().getDataString());
		soon.onBackPressed();
		assertEquals(CheckPoint2.class, opened(soon));

		// A fresh instance, since the first one has already been left.
		ComingSoon toMain = start(ComingSoon.class);
		tap(toMain, R.id.coming_soon_button_main_menu);
		assertEquals(Main.class, opened(toMain));
	}

	@Test
	public void tweetPageCarriesTheIqAndTheStorePage() {
		// A fractional IQ shows that the value reaches the page unrounded.
		app.setActualIQ(123.5);
		TwitterTest tweet = start(TwitterTest.class);
		// The page is the first child of the content view.
		WebView page = (WebView) ((ViewGroup) tweet.findViewById(android.R.id.content)).getChildAt(0);
		// The ampersands appear as &amp; because the link is embedded in HTML loaded through
		// loadDataWithBaseURL.
		assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("text=My score is 123.5 at&amp;url="
				+ "http://market.android.com/details?id=com.melrovan.trickytestfrench&amp;"));
	}
}
