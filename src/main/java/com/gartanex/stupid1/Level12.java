/*
 * Shaking level: an accelerometer listener, registered while the level is resumed, counts hard
 * shakes and vibrates on each. On the fifth it swaps the milk for a broken one and wins a second
 * later. Tapping the cat or the milk costs points.
 */
package com.gartanex.stupid1;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.widget.ImageView;

import com.melrovan.trickytestfrench.R;

public class Level12 extends Level implements SensorEventListener {
	ImageView imageCat;
	ImageView imageMilk;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		sensorManager=(SensorManager)getSystemService(SENSOR_SERVICE);
		activateVibration();
	}
	@Override
	void prepareLevel() {
		// Reset here, which the base onResume runs once before this class registers the listener.
		timesShaked=0;
		imageCat=(ImageView)findViewById(R.id.level12_image_cat);
		imageMilk=(ImageView)findViewById(R.id.level12_image_milk);
		imageCat.setOnClickListener(onclickLosePoints);
		imageMilk.setOnClickListener(onclickLosePoints);
		
		
	}

	@Override
	int getContentView() {
		return R.layout.level12;
	}

	@Override
	float getPointsLevel() {
		return 10;
	}

	@Override
	int getInstructionId() {
		return R.string.instruction_level12;
	}

	@Override
	int getHintId() {
		return R.string.hint_level12;
	}
	private SensorManager sensorManager;
	@Override
	protected void onResume() {
		super.onResume();
		sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_GAME);
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		sensorManager.unregisterListener(this);
	}
	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {}

	private final int SHAKE_THRESHOLD = 1400;
	/**
	 * −1 lets the first sample through the 100 ms gate; last_x, last_y and last_z start at 0, so
	 * that first sample is compared against zero.
	 */
	long lastUpdate = -1;
	float last_x, last_y, last_z;
	int timesShaked;
	@Override
	public void onSensorChanged(SensorEvent event) {
		switch(event.sensor.getType()){
			case Sensor.TYPE_ACCELEROMETER:
				long curTime = System.currentTimeMillis();

				// Samples less than 100 ms after the last one used are dropped.
				if ((curTime - lastUpdate) > 100) {
				    long diffTime = (curTime - lastUpdate);
				    lastUpdate = curTime;

				    float x = event.values[SensorManager.DATA_X];
				    float y = event.values[SensorManager.DATA_Y];
				    float z = event.values[SensorManager.DATA_Z];
				    
				    // Change in the sum of the three axes per ms, times 10000: a change of 15 over
				    // 100 ms gives 15 / 100 × 10000 = 1500, above the 1400 threshold.
				    float speed = Math.abs(x+y+z - last_x-last_y-last_z)/ diffTime * 10000;

				    last_x = x;
				    last_y= y;
				    last_z = z;

				    if (speed > SHAKE_THRESHOLD) {
				    	timesShaked++;
				    	vibrate(200);
				    	// Only the fifth shake swaps the image and schedules the win; later shakes
				    	// just vibrate.
				    	if(timesShaked==5){
				    		imageMilk.setImageResource(R.drawable.level12_broken_milk);
				    		goToNextLevelDelayed(1000);
				    	}
				    	
				    }
				  }
				break;
		}
	}

}
