/*
 * A two-finger level: one touch listener serves both the man and woman buttons, and they share the
 * count field. Each down event raises count, and the second one calls goToNextLevel. Each up event
 * lowers count, never below zero, and calls perderPuntos. Returning false passes every event on to
 * the button's own handling, and the moon image goes to onclickLosePoints.
 */
package com.gartanex.stupid1;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.melrovan.trickytestfrench.R;

public class Level71 extends Level{

	ImageButton imageMan, imageWoman;
	ImageView imageMoon;
	/**
	 * Shared by both buttons: one finger held on each, pressed in turn, brings it to 2.
	 */
	int count = 0;
	
	View.OnTouchListener onTouchCheck = new View.OnTouchListener() {
		
		@Override
		public boolean onTouch(View v, MotionEvent event) {
	        // A second finger on a button already held comes with two pointers and counts nothing.
	        if(event.getPointerCount() > 1){
	        	return false;
	        }
	        // Any touch event - see what the finger does
	        switch (event.getAction()) {
	            case MotionEvent.ACTION_DOWN:
	            // second pointer down
	            case MotionEvent.ACTION_POINTER_2_DOWN:
	            case MotionEvent.ACTION_POINTER_DOWN:
	                 // Example: pressing the man (count 1) and then the woman (count 2) ends the
	                 // level; lifting a finger first drops count again and costs points.
	                 count++;
	                 if(count == 2){
	                	 goToNextLevel();
	                 }
	                 break;
	            case MotionEvent.ACTION_UP:

	            case MotionEvent.ACTION_POINTER_UP:
	            // second pointer up
	            case MotionEvent.ACTION_POINTER_2_UP:
	                 count--;
	                 // The floor at zero keeps a stray up event from leaving count negative, which
	                 // would otherwise take an extra press to reach 2.
	                 if(count < 0){
	                	 count = 0;
	                 }
	                 perderPuntos();
	                 break;
	         }
	         return false;   
	    }
	};
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
	
	@Override
	public void prepareLevel(){
		imageMan = (ImageButton) findViewById(R.id.level71_image_man);
		imageWoman = (ImageButton) findViewById(R.id.level71_image_woman);
		imageMoon = (ImageView) findViewById(R.id.level71_image_moon);
				
		imageMoon.setOnClickListener(onclickLosePoints);
		imageMan.setOnTouchListener(onTouchCheck);
		imageWoman.setOnTouchListener(onTouchCheck);
			
	}
	
	int getContentView(){
		return R.layout.level71;
	}

	@Override
	float getPointsLevel() {
		return 10;
	}

	@Override
	int getInstructionId() {
		return R.string.instruction_level71;
	}

	@Override
	int getHintId(){
		return R.string.hint_level71;
	}
}
