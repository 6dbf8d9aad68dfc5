/*
 * A tilt-and-tap level: the activity listens to the orientation sensor between onResume and
 * onPause, and onSensorChanged keeps isLeft up to date from the roll reading. The arrow's click
 * listener needs one tap while isLeft is false, then one while it is true; any other tap calls
 * perderPuntos.
 */
package com.gartanex.stupid1;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.melrovan.trickytestfrench.R;

public class Level67 extends Level implements SensorEventListener{

	private SensorManager sensorManager;
	ImageView imageArrow;
	/**
	 * Written only by onSensorChanged and read by the arrow listener; it stays false until the
	 * first orientation event arrives.
	 */
	Boolean isLeft = false;
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
    }
	
	@Override
	public void prepareLevel(){
		imageArrow = (ImageView) findViewById(R.id.level67_image_arrow);
		imageArrow.setOnClickListener(new View.OnClickListener() {
			
			boolean wasRightPressed = false;
			boolean passed = false;
			@Override
			public void onClick(View v) {
				// A second untilted tap falls through to perderPuntos, and after passed is set
				// even a tilted tap does too, so goToNextLevel runs at most once.
				if(!isLeft && !wasRightPressed){
					wasRightPressed = true;
				}
				else if(wasRightPressed && isLeft && !passed){
					passed = true;
					goToNextLevel();
				}
				else{
					perderPuntos();
				}
			}
		});
	}
	
	int getContentView(){
		return R.layout.level67;
	}

	@Override
	float getPointsLevel() {
		return 10;
	}

	@Override
	int getInstructionId() {
		return R.string.instruction_level67;
	}

	@Override
	int getHintId(){
		return R.string.hint_level67;
	}
	
	@Override
    protected void onResume() {
		super.onResume();
		sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION), SensorManager.SENSOR_DELAY_NORMAL);
	}

	@Override
	protected void onPause() {             
		super.onPause();
		sensorManager.unregisterListener(this);
	}
	
	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
		
	}
	
	@Override
	public void onSensorChanged(SensorEvent event) {
		switch(event.sensor.getType()){
		case Sensor.TYPE_ORIENTATION:
			
			
			// values[2] is the roll of the legacy orientation sensor: any negative value counts as
			// left, and zero or positive as not left.
			if(event.values[2] < 0){
				isLeft = true;
			}
			else{
				isLeft = false;
			}
			break;
		}	
	}

}
