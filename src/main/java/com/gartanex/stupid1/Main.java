package com.gartanex.stupid1;

import android.os.Bundle;
import android.view.View;

import com.melrovan.trickytestfrench.R;

/**
 * The main menu. Play opens the level the player has reached, or the first one in a new game.
 */
public class Main extends MainActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		findViewById(R.id.main_button_play).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				goTo(getActualLevel() != null ? getActualLevel() : getLevels()[0]);
			}
		});
	}
}
