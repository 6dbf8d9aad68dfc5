/*
 * Final screen with a back button to the main screen and a looping checkpoint sound. The sound
 * pauses and resumes with the activity and is removed from the getAudios() list on destroy; Back
 * also goes to main.
 */
package com.gartanex.stupid1;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.melrovan.trickytestfrench.R;

public class EndGame extends MainActivity {
	Media backgroundAudio;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.end_game);

		ImageView buttonBack = (ImageView) findViewById(R.id.end_game_button_back);
		buttonBack.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				goToMain();
			}
		});

		// playAudio may return null, so every later use of the sound is guarded.
		backgroundAudio = playAudio(R.raw.sound_checkpoint);
		if (backgroundAudio != null)
			backgroundAudio.setLooping(true);
	}

	public void heyzapClicked(View v) {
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
