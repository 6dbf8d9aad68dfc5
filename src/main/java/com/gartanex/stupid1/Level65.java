/*
 * A level screen on top of the game's Level base class: prepareLevel looks up three images, gives
 * the pen and chair the inherited onclickLosePoints listener and the pig the inherited
 * onclickWinLevel listener. The other overrides supply the layout, a 10-point value, the
 * instruction text and the hint.
 */
package com.gartanex.stupid1;

import android.os.Bundle;
import android.widget.ImageView;

import com.melrovan.trickytestfrench.R;

public class Level65 extends Level{

	ImageView imagePen, imageChair, imagePig;
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
	
	@Override
	public void prepareLevel(){
		
		imagePen = (ImageView) findViewById(R.id.level65_image_pen);
		imageChair = (ImageView) findViewById(R.id.level65_image_chair);				
		imagePig = (ImageView) findViewById(R.id.level65_image_pig);
		
		imagePen.setOnClickListener(onclickLosePoints);
		imageChair.setOnClickListener(onclickLosePoints);
		
		imagePig.setOnClickListener(onclickWinLevel);
		
	}
	
	int getContentView(){
		return R.layout.level65;
	}

	@Override
	float getPointsLevel() {
		return 10;
	}

	@Override
	int getInstructionId() {
		return R.string.instruction_level65;
	}
	
	@Override
	int getHintId(){
		return R.string.hint_level65;
	}
	
}
