/*
 * Base screen for numbered checkpoints. Each subclass supplies a number, a layout id and a
 * next-level class. This class shows the check_point layout and an AppLovin interstitial, records
 * the current IQ and its own concrete class as the last checkpoint, and plays a looping sound.
 * While the screen is resumed, a Timer spins the shine image; onPause and onStop cancel it, and
 * each onResume starts a new one.
 */
package com.gartanex.stupid1;

import android.content.Intent;
import android.graphics.Matrix;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.sdk.AppLovinSdk;
import com.melrovan.trickytestfrench.R;

import java.util.Timer;
import java.util.TimerTask;

public abstract class CheckPoint extends MainActivity {


	protected ImageView imagePlayer;
	protected ImageView imageShine;
	protected ImageView buttonContinueNextLevel;
	protected ImageView imageFacebook;
	protected ImageView imageHeyzap;
	/**
	 * Replaced by a new Timer on every onResume, because a cancelled Timer cannot schedule tasks
	 * again.
	 */
	protected Timer timer;
	/**
	 * Null when playAudio returned nothing, so each lifecycle method that uses it checks for null
	 * first.
	 */
	Media backgroundAudio;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.check_point);
		AppLovinSdk.initializeSdk(this);
		AppLovinInterstitialAd.isAdReadyToDisplay(this);
        AppLovinInterstitialAd.show(this);
        
		// Must run after setContentView, since prepareCheckPoint looks up views in the check_point
		// layout.
		prepareCheckPoint();
		// Stores the current IQ and the concrete subclass, e.g. CheckPoint3.class, as the last
		// checkpoint; GameOver later looks that class up in getLevels().
		setLastCheckPointIQ(this.getActualIQ());
		setLastCheckpoint(this.getClass());
		backgroundAudio = playAudio(R.raw.sound_checkpoint);
		if (backgroundAudio != null)
			backgroundAudio.setLooping(true);

	}

	abstract int getContentView();

	abstract Class<?> getNextLevelClass();

	abstract int getCheckPointNumber();
	
	public void onCheckinClicked(View view){
	}

	void prepareCheckPoint() {
		TextView texttitle1 = (TextView) findViewById(R.id.checkpoint_title1);

		texttitle1.setTypeface(getTf());
		buttonContinueNextLevel = (ImageView) findViewById(R.id.checkpoint_button_continue);
		buttonContinueNextLevel.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				goToNextLevel();
			}
		});
		imagePlayer = (ImageView) findViewById(R.id.checkpoint_image_player);

		// Posting defers start() until after onCreate has returned. The cast throws
		// ClassCastException unless the layout gives the player image an AnimationDrawable.
		Runnable r = new Runnable() {
			public void run() {
				AnimationDrawable frameAnimation = (AnimationDrawable) imagePlayer
						.getDrawable();

				frameAnimation.start();
			}
		};
		imagePlayer.post(r);

	}

	/**
	 * Turns the shine image 1 degree every 26 ms, so a full turn takes 360 × 26 = 9360 ms. The
	 * pivot is the view's centre shifted by its scroll offset.
	 */
	void activateAnimation() {
		imageShine = (ImageView) findViewById(R.id.checkpoint_image_shine);

		timer = new Timer();
		timer.schedule(new TimerTask() {

			@Override
			public void run() {
				// The task runs on the Timer thread, so the turn is posted to the UI thread, which
				// draws with the same matrix.
				imageShine.post(new Runnable() {
					public void run() {
						Matrix m = imageShine.getImageMatrix();

						// Perform the rotation.
						m.postRotate(1, (float) (imageShine.getScrollX() + (imageShine.getWidth() / 2.0)),
								(float) (imageShine.getScrollY() + (imageShine.getHeight() / 2.0)));

						// invalidate() requests a redraw so that the turned matrix is shown.
						imageShine.invalidate();
					}
				});
			}
		}, 0, 26);

	}

	/**
	 * Leaves through goTo, passing whatever getNextLevel() returns.
	 */
	void goToNextLevel() {
		this.goTo(this.getNextLevel());
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Restarts the spin that onPause cancelled, this time on a fresh Timer.
		activateAnimation();
		if (backgroundAudio != null)
			backgroundAudio.play();

	}

	@Override
	protected void onPause() {
		super.onPause();
		if (backgroundAudio != null)
			backgroundAudio.pause();
		// The field keeps the cancelled timer; onStop cancels it again, and a repeated cancel has
		// no effect.
		if (timer != null) {
			timer.cancel();
			timer.purge();
		}
	}

	@Override
	protected void onStop() {
		super.onStop();
		if (timer != null) {
			timer.cancel();
			timer.purge();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		// Drops this screen's sound from the list returned by getAudios(), so the list no longer
		// holds it.
		if (backgroundAudio != null)
			this.getAudios().remove(backgroundAudio);

	}

	@Override
	public void onBackPressed() {
		// Back leads to the main screen rather than to the previous activity.
		this.goToMain();
	}
	
	public void onDownloadClicked(View view){
		// Opens the store page through ACTION_VIEW; startActivity throws ActivityNotFoundException
		// when no installed app handles the link.
		Intent i = new Intent(Intent.ACTION_VIEW, 
				   Uri.parse("http://market.android.com/details?id=com.gartanex.doors"));
		startActivity(i);
	}
	
	public void onCloseAd200Door(View view){
	}

}
