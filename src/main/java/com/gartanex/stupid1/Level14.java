/*
 * Two-bulb level: both bulbs share one touch listener, and pressedBulbs counts those held down.
 * Holding both at once wins. Lifting a finger turns its bulb off, and the count falling to zero
 * costs points.
 */
package com.gartanex.stupid1;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.melrovan.trickytestfrench.R;

public class Level14 extends Level {

	ImageView imageBulb1;
	ImageView imageBulb2;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	@Override
	void prepareLevel() {
		imageBulb1 = (ImageView) findViewById(R.id.level14_bulb1);
		imageBulb2 = (ImageView) findViewById(R.id.level14_bulb2);
		
		imageBulb1.setOnTouchListener(onTouchLight);
		imageBulb2.setOnTouchListener(onTouchLight);
	}
	int pressedBulbs=0;
	View.OnTouchListener onTouchLight=new View.OnTouchListener() {
		@Override
		public boolean onTouch(View v, MotionEvent event) {
			ImageView imageView=(ImageView) v;
			// Each bulb gets its own events. A second finger on a bulb already held comes with two
			// pointers, and lights no second bulb.
			if(event.getPointerCount()>1){
				return true;
			}
			switch(event.getAction()){
			case MotionEvent.ACTION_DOWN:
			case MotionEvent.ACTION_POINTER_DOWN:
			// getAction() keeps the pointer index bits, so the codes for pointer index 1 are
			// listed beside the plain down and up codes.
			case MotionEvent.ACTION_POINTER_DOWN + (1 << MotionEvent.ACTION_POINTER_ID_SHIFT):
				imageView.setImageResource(R.drawable.level14_bulb_on);
				pressedBulbs++;
				if(pressedBulbs==2){
					goToNextLevel();
				}
				break;
	        case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_POINTER_UP:
			case MotionEvent.ACTION_POINTER_UP + (1 << MotionEvent.ACTION_POINTER_ID_SHIFT):
				imageView.setImageResource(R.drawable.level14_bulb_off);
				
				// Releasing one of two held bulbs leaves one and costs nothing; releasing the last
				// one, or a release with none counted, clamps to 0 and costs points.
				pressedBulbs--;
				if(pressedBulbs<=0){
					pressedBulbs=0;
					perderPuntos();
				}
				break;
			}
			return true;
		}
	};

	@Override
	int getContentView() {
		return R.layout.level14;
	}

	@Override
	float getPointsLevel() {
		return 10;
	}

	@Override
	int getInstructionId() {
		return R.string.instruction_level14;
	}

	@Override
	int getHintId() {
		return R.string.hint_level14;
	}

}
