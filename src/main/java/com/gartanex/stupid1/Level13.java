/*
 * Tilting level: an orientation listener, registered while the level is resumed, moves the people
 * image while the device is tilted past 30 degrees. The level is won once the bus's right edge
 * reaches the people's left edge. Tapping any of the three images costs points.
 */
package com.gartanex.stupid1;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.melrovan.trickytestfrench.R;

public class Level13 extends Level implements SensorEventListener {
	ImageView imageBus;
	ImageView imageBusStop;
	ImageView imagePeople;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
	}

	@Override
	void prepareLevel() {
		imageBus = (ImageView) findViewById(R.id.level13_image_bus);
		imageBusStop = (ImageView) findViewById(R.id.level13_image_bus_stop);
		imagePeople = (ImageView) findViewById(R.id.level13_image_people);
		
		imageBus.setOnClickListener(onclickLosePoints);
		imageBusStop.setOnClickListener(onclickLosePoints);
		imagePeople.setOnClickListener(onclickLosePoints);
	}
	
	
	@Override
	int getContentView() {
		return R.layout.level13;
	}

	@Override
	float getPointsLevel() {
		return 10;
	}

	@Override
	int getInstructionId() {
		return R.string.instruction_level13;
	}

	@Override
	int getHintId() {
		return R.string.hint_level13;
	}

	private SensorManager sensorManager;

	@Override
	protected void onResume() {
		super.onResume();
		sensorManager.registerListener(this,
				sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION),
				SensorManager.SENSOR_DELAY_GAME);
	}

	@Override
	protected void onPause() {
		super.onPause();
		sensorManager.unregisterListener(this);
	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	}
	boolean passed=false;

	@Override
	public void onSensorChanged(SensorEvent event) {
		switch (event.sensor.getType()) {
		case Sensor.TYPE_ORIENTATION:
			// values[1] of the orientation sensor is the pitch in degrees; each event above 30
			// adds 10 px to the right margin.
			if (30 < event.values[1]) {
				final FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) imagePeople.getLayoutParams();
				params.rightMargin+=10;
				Runnable action=new Runnable() {
					@Override
					public void run() {
						imagePeople.setLayoutParams(params);
					}
				};
				// The new margin reaches the view through a Runnable posted to it.
				imagePeople.post(action);
				// getRight and getLeft come from the last layout pass, so the check sees margins
				// from earlier events; passed keeps the win to one call.
				if(imageBus.getRight()>=imagePeople.getLeft()&&!passed){
					passed=true;
					goToNextLevel();
				}
			}
			break;
		}
	}
}
