/*
 * Choice level: tapping the circle wins through onclickWinLevel, and tapping any of the three
 * squares costs points through onclickLosePoints.
 */
package com.gartanex.stupid1;

import android.os.Bundle;
import android.widget.ImageView;

import com.melrovan.trickytestfrench.R;

public class Level15 extends Level {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	/**
	 * The views stay local because the shared listeners from Level hold all the behaviour; the won
	 * flag there makes repeated circle taps leave the level only once.
	 */
	@Override
	void prepareLevel() {
		ImageView imageSquare1=(ImageView)findViewById(R.id.level15_image_square1);
		ImageView imageSquare2=(ImageView)findViewById(R.id.level15_image_square2);
		ImageView imageSquare3=(ImageView)findViewById(R.id.level15_image_square3);
		ImageView imageCircle=(ImageView)findViewById(R.id.level15_image_circle);
		
		imageSquare1.setOnClickListener(onclickLosePoints);
		imageSquare2.setOnClickListener(onclickLosePoints);
		imageSquare3.setOnClickListener(onclickLosePoints);
		imageCircle.setOnClickListener(onclickWinLevel);
	}

	@Override
	int getContentView() {
		return R.layout.level15;
	}

	@Override
	float getPointsLevel() {
		return 10;
	}

	@Override
	int getInstructionId() {
		return R.string.instruction_level15;
	}

	@Override
	int getHintId() {
		return R.string.hint_level15;
	}
	

}
