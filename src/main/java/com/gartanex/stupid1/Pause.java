/*
 * A settings screen opened over a level: Continue only finishes it, so the screen beneath shows
 * again. Its three check boxes write the music, sound-effect and vibration switches straight into
 * Singleton, where playAudio, vibrate and playMusic read them.
 */
package com.gartanex.stupid1;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.melrovan.trickytestfrench.R;

/**
 * Shown over a level, whose countdown stops meanwhile; Continue returns to it. It also holds the
 * three settings that Singleton keeps.
 */
public class Pause extends MainActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pause);
		findViewById(R.id.pause_button_continue).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		final Singleton singleton = getSingleton();
		CheckBox music = (CheckBox) findViewById(R.id.pause_check_music);
		// Each box is set from Singleton before its listener is attached, so this first setChecked
		// fires no listener and changes no setting.
		music.setChecked(singleton.isMusicActive());
		music.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton button, boolean checked) {
				singleton.setMusicActive(checked);
				// Turning music on calls playMusic, which builds a new player once the old one has
				// been released.
				if (checked) {
					singleton.playMusic();
				} else if (singleton.getBackgroundMusic() != null) {
					// Stops the music: its player goes, and playMusic makes a new one.
					singleton.getBackgroundMusic().setPausable(false);
					singleton.getBackgroundMusic().pause();
				}
			}
		});
		// The switch is only stored; the next playAudio call reads it and returns null while it is
		// off.
		CheckBox sfx = (CheckBox) findViewById(R.id.pause_check_sfx);
		sfx.setChecked(singleton.isSfxActive());
		sfx.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton button, boolean checked) {
				singleton.setSfxActive(checked);
			}
		});
		// vibrate reads this switch on each call, so turning it off stops later vibrations even
		// after activateVibration.
		CheckBox vibration = (CheckBox) findViewById(R.id.pause_check_vibration);
		vibration.setChecked(singleton.isVibrationActive());
		vibration.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton button, boolean checked) {
				singleton.setVibrationActive(checked);
			}
		});
	}
}
