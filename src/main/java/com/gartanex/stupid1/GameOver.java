/*
 * Game-over screen that shows an AppLovin interstitial, resets the actual level from the last
 * checkpoint, sets the message font and plays the fail sound once. The sound pauses and resumes
 * with the activity. Its button returns to the last checkpoint, while Back goes to the main
 * screen.
 */
package com.gartanex.stupid1;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.sdk.AppLovinSdk;
import com.melrovan.trickytestfrench.R;

public class GameOver extends MainActivity {
	Media backgroundAudio;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.game_over);

		AppLovinSdk.initializeSdk(this);
		AppLovinInterstitialAd.isAdReadyToDisplay(this);
        AppLovinInterstitialAd.show(this);
        
		// When the last checkpoint is Main.class, play restarts at getLevels()[0]. Otherwise the
		// matching entry, e.g. CheckPoint3.class, becomes the actual level; with no match, the
		// actual level stays as it was.
		if (getLastCheckpoint() != Main.class) {
			Class<?>[] levels = getLevels();
			for (int i = 0; i < levels.length; i++) {
				if (levels[i] == getLastCheckpoint()) {
					setActualLevel(levels[i]);
					break;
				}
			}
		} else {
			setActualLevel(getLevels()[0]);
		}
		TextView textMessage = (TextView) findViewById(R.id.gameover_text_mensaje);
		textMessage.setTypeface(getTf());

		ImageView button = (ImageView) findViewById(R.id.gameover_image_last_checkpoint);

		button.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				goToLastCheckPoint();
			}
		});

		// Not set to loop, unlike the sound on the checkpoint and end screens.
		backgroundAudio = playAudio( R.raw.sound_fail);
	}


	@Override
	protected void onPause() {
		super.onPause();

		if (backgroundAudio != null)
			backgroundAudio.pause();

	}

	@Override
	protected void onResume() {
		super.onResume();
		if (backgroundAudio != null)
			backgroundAudio.play();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		if (backgroundAudio != null)
			this.getAudios().remove(backgroundAudio);

	}

	@Override
	public void onBackPressed() {
		this.goToMain();
	}

}
