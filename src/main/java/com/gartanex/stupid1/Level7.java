/*
 * A three-switch light level: each switch listener flips its own isLightOn flag and swaps the
 * matching bulb image. Whenever a light is switched on, the listener asks verifyStatusLights
 * whether all three are now on, and if so the level ends through goToNextLevelDelayed(200).
 * Tapping a bulb itself goes to onclickLosePoints.
 */
package com.gartanex.stupid1;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.melrovan.trickytestfrench.R;

public class Level7 extends Level{

	ImageView imageLight1, imageLight2, imageLight3, imageSwitch1, imageSwitch2, imageSwitch3;
	/**
	 * All three start false, so each switch's first tap turns its light on.
	 */
	boolean isLightOn1 = false, isLightOn2 = false, isLightOn3 = false;
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
	
	@Override
	public void prepareLevel(){

		imageLight1 = (ImageView) findViewById(R.id.level7_image_light1);
		imageLight2 = (ImageView) findViewById(R.id.level7_image_light2);
		imageLight3 = (ImageView) findViewById(R.id.level7_image_light3);
		
		imageSwitch1 = (ImageView) findViewById(R.id.level7_image_switch1);
		imageSwitch2 = (ImageView) findViewById(R.id.level7_image_switch2);
		imageSwitch3 = (ImageView) findViewById(R.id.level7_image_switch3);
		
		imageLight1.setOnClickListener(onclickLosePoints);
		imageLight2.setOnClickListener(onclickLosePoints);
		imageLight3.setOnClickListener(onclickLosePoints);
		
		
		imageSwitch1.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The flag is flipped before the image is chosen, so the branch shows the new
				// state.
				isLightOn1 = !isLightOn1;
				if(isLightOn1){
					imageLight1.setImageResource(R.drawable.level14_bulb_on);
					// The check runs only when a light goes on, since switching one off can never
					// complete the set; tapping switches 1, 2 and 3 once each finishes on the
					// third tap.
					verifyStatusLights();
				}
				else{
					imageLight1.setImageResource(R.drawable.level14_bulb_off);
				}
			}
		});
		
		imageSwitch2.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				isLightOn2 = !isLightOn2;
				if(isLightOn2){
					imageLight2.setImageResource(R.drawable.level14_bulb_on);
					verifyStatusLights();
				}
				else{
					imageLight2.setImageResource(R.drawable.level14_bulb_off);
				}
			}
		});
		
		imageSwitch3.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				isLightOn3 = !isLightOn3;
				if(isLightOn3){
					imageLight3.setImageResource(R.drawable.level14_bulb_on);
					verifyStatusLights();
				}
				else{
					imageLight3.setImageResource(R.drawable.level14_bulb_off);
				}
			}
		});
	}
	
	/**
	 * Example: with lights 1 and 3 on, turning 2 on makes all three flags true and schedules the
	 * next level after 200; if any is off, nothing happens.
	 */
	void verifyStatusLights(){
		if(isLightOn1 && isLightOn2 && isLightOn3){
			goToNextLevelDelayed(200);
		}
	}
	
	int getContentView(){
		return R.layout.level7;
	}

	@Override
	float getPointsLevel() {
		return 10;
	}

	@Override
	int getInstructionId() {
		return R.string.instruction_level7;
	}
	
	@Override
	int getHintId(){
		return R.string.hint_level7;
	}
	
}
