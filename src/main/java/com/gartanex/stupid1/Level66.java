/*
 * A four-button level where the correct button moves after each correct tap. prepareLevel gives
 * onClickUnsortButtons to button 3 and onclickLosePoints to the others. Each tap on the current
 * correct button raises timesPassed, hands the listeners around so a different button becomes
 * correct, and recolours all four. The fourth correct tap moves on through
 * goToNextLevelDelayed(200).
 */
package com.gartanex.stupid1;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.melrovan.trickytestfrench.R;

public class Level66 extends Level{

	ImageView imageButton1, imageButton2, imageButton3, imageButton4;
	/**
	 * Counts correct taps and picks the step in onClickUnsortButtons; nothing resets it, so it
	 * must start at 0 for the cases to run from 1 to 4.
	 */
	int timesPassed = 0;
	
	View.OnClickListener onClickUnsortButtons = new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			// Raised before the switch, so the first correct tap lands in case 1; from there the
			// correct button is 2, then 3, then 4.
			timesPassed++;
			switch(timesPassed){
			case 1:
				// The instruction text is hidden on the first correct tap only; later cases leave
				// it as it is.
				textViewInstruction.setVisibility(View.INVISIBLE);
				
				imageButton1.setOnClickListener(onclickLosePoints);
				imageButton2.setOnClickListener(onClickUnsortButtons);
				imageButton3.setOnClickListener(onclickLosePoints);
				imageButton4.setOnClickListener(onclickLosePoints);
				
				
				imageButton1.setImageResource(R.drawable.level66_yellow_button);
				imageButton2.setImageResource(R.drawable.level66_red_button);
				imageButton3.setImageResource(R.drawable.level66_blue_button);
				imageButton4.setImageResource(R.drawable.level66_green_button);
				break;
			case 2:
				imageButton1.setOnClickListener(onclickLosePoints);
				imageButton2.setOnClickListener(onclickLosePoints);
				imageButton3.setOnClickListener(onClickUnsortButtons);
				imageButton4.setOnClickListener(onclickLosePoints);
				
				
				imageButton1.setImageResource(R.drawable.level66_blue_button);
				imageButton2.setImageResource(R.drawable.level66_green_button);
				imageButton3.setImageResource(R.drawable.level66_red_button);
				imageButton4.setImageResource(R.drawable.level66_yellow_button);
				break;
			case 3:
				imageButton1.setOnClickListener(onclickLosePoints);
				imageButton2.setOnClickListener(onclickLosePoints);
				imageButton3.setOnClickListener(onclickLosePoints);
				imageButton4.setOnClickListener(onClickUnsortButtons);
				
				
				imageButton1.setImageResource(R.drawable.level66_blue_button);
				imageButton2.setImageResource(R.drawable.level66_yellow_button);
				imageButton3.setImageResource(R.drawable.level66_green_button);
				imageButton4.setImageResource(R.drawable.level66_red_button);
				break;
			// The fourth correct tap, on button 4, ends the level without touching the listeners,
			// so further taps reach values past 4 that no case handles.
			case 4:
				goToNextLevelDelayed(200);
				break;
			}
		}
	};
	
		
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		
    }
	
	@Override
	public void prepareLevel(){
		
		imageButton1 = (ImageView) findViewById(R.id.level66_image_button1);
		imageButton2 = (ImageView) findViewById(R.id.level66_image_button2);				
		imageButton3 = (ImageView) findViewById(R.id.level66_image_button3);
		imageButton4 = (ImageView) findViewById(R.id.level66_image_button4);
		
		imageButton1.setOnClickListener(onclickLosePoints);
		imageButton2.setOnClickListener(onclickLosePoints);
		// Button 3 starts as the correct one; over four taps the correct order is 3, 2, 3, 4.
		imageButton3.setOnClickListener(onClickUnsortButtons);
		imageButton4.setOnClickListener(onclickLosePoints);
		
	}
	
	int getContentView(){
		return R.layout.level66;
	}

	@Override
	float getPointsLevel() {
		return 10;
	}

	@Override
	int getInstructionId() {
		return R.string.instruction_level66;
	}
	
	@Override
	int getHintId(){
		return R.string.hint_level66;
	}
}
