/*
 * A shake level: the accelerometer is registered at game rate in onResume and dropped in onPause.
 * onSensorChanged takes at most one sample per 100 ms and estimates shake speed from the change in
 * the summed axes. Each sample above SHAKE_THRESHOLD counts a shake and vibrates for 200 ms, and
 * the fifth shake calls goToNextLevel. Taps on the fan or the boy go to onclickLosePoints.
 */
package com.gartanex.stupid1;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.widget.ImageView;

import com.melrovan.trickytestfrench.R;

public class Level69 extends Level implements SensorEventListener{

	private SensorManager sensorManager;
	ImageView imageFan, imageBoy;
	float lastX, lastY, lastZ;
	int timesShaked;
	private final int SHAKE_THRESHOLD = 1400;
	/**
	 * Starts at -1 so the first event passes the 100 ms gate; that first sample is compared with
	 * lastX, lastY and lastZ still at 0.
	 */
	long lastUpdate=-1;
	
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
		activateVibration();	
    }
	
	@Override
	public void prepareLevel(){
		timesShaked = 0;
		imageFan = (ImageView) findViewById(R.id.level69_image_fan);
		imageBoy = (ImageView) findViewById(R.id.level69_image_boy);
		
		imageFan.setOnClickListener(onclickLosePoints);
		imageBoy.setOnClickListener(onclickLosePoints);
	}
	
	int getContentView(){
		return R.layout.level69;
	}

	@Override
	float getPointsLevel() {
		return 10;
	}

	@Override
	int getInstructionId() {
		return R.string.instruction_level69;
	}

	@Override
	int getHintId(){
		return R.string.hint_level69;
	}
	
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
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
		
	}
	
	@Override
	public void onSensorChanged(SensorEvent event) {
		switch(event.sensor.getType()){
		case Sensor.TYPE_ACCELEROMETER:
			
			long curTime = System.currentTimeMillis();

		    if ((curTime - lastUpdate) > 100) {
		      long diffTime = (curTime - lastUpdate);
		      lastUpdate = curTime;

		      float x = event.values[0];
		      float y = event.values[1];
		      float z = event.values[2];

		      // Example: sums going from 9.8 to 25.0 over 100 ms give 15.2 / 100 * 10000 = 1520,
		      // above 1400, so it counts; the same change over 120 ms gives about 1267 and does
		      // not.
		      float speed = Math.abs(x+y+z - lastX - lastY - lastZ) / diffTime * 10000;

		      lastX = x;
		      lastY = y;
		      lastZ = z;

		      if (speed > SHAKE_THRESHOLD) {
		        timesShaked ++;
		        vibrate(200);
		        // Only the exact fifth shake advances; later shakes still vibrate but never reach
		        // goToNextLevel again.
		        if(timesShaked == 5){
		        	goToNextLevel();
		        }
		      }
		    }
			break;
		}	
	}

}
