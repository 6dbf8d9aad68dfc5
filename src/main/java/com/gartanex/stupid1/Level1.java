/*
 * Level won by pressing the red button three times; prepareLevel wires the button and
 * countRedButtonPressed counts the presses.
 */
package com.gartanex.stupid1;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import com.melrovan.trickytestfrench.R;

public class Level1 extends Level {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	@Override
	public void prepareLevel() {

		ImageButton buttonRed = (ImageButton) findViewById(R.id.level1_button_red);
		buttonRed.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				countRedButtonPressed();
			}
		});

	}
	int timesRedButtonPressed=0;
    /**
     * Only the third press wins; later presses fail the equality and do nothing more.
     */
    void countRedButtonPressed() {
		timesRedButtonPressed++;
		if(timesRedButtonPressed==3){
			goToNextLevel();
		}
	}
	@Override
	int getContentView(){
		return R.layout.level1;
	}

	/**
	 * Worth 10 IQ when finished with the full countdown left.
	 */
	@Override
	float getPointsLevel() {
		return 10;
	}
	@Override
	int getInstructionId() {
		return R.string.instruction_level1;
	}
	@Override
	int getHintId() {
		return R.string.hint_level1;
	}

}
