/*
 * A shrinking-button level: each tap on the continue image raises timesButtonPressed, and the
 * fifth tap calls goToNextLevel. The first four taps instead shrink the image to 80% of its
 * current laid-out size by rewriting its FrameLayout parameters.
 */
package com.gartanex.stupid1;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.melrovan.trickytestfrench.R;

public class Level70 extends Level{

	ImageView buttonContinue;
	int timesButtonPressed = 0;
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
	
	@Override
	public void prepareLevel(){
		buttonContinue = (ImageView) findViewById(R.id.level70_button_continue);
		buttonContinue.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				timesButtonPressed ++;
				if(timesButtonPressed == 5){
					goToNextLevel();
				}
				else{
					int width = buttonContinue.getRight() - buttonContinue.getLeft();
					int height = buttonContinue.getBottom() - buttonContinue.getTop();
					// The cast expects the image's parent to be a FrameLayout.
					FrameLayout.LayoutParams params = (FrameLayout.LayoutParams)buttonContinue.getLayoutParams();
					// Integer maths: a 200-pixel-wide button becomes 160, then 128, 102 and 81
					// over four taps.
					params.height = (height*8)/10;
					params.width = (width*8)/10;
					
					buttonContinue.setLayoutParams(params);
				}
			}
		});
	}
	
	int getContentView(){
		return R.layout.level70;
	}

	@Override
	float getPointsLevel() {
		return 10;
	}

	@Override
	int getInstructionId() {
		return R.string.instruction_level70;
	}
	
	@Override
	int getHintId(){
		return R.string.hint_level70;
	}
	
}
