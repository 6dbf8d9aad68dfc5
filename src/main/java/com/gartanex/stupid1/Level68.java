/*
 * A tilt-to-solve level: while the activity is resumed it gets orientation events, and
 * onSensorChanged sets isFixed and turns the equation green when the roll is below -60 degrees,
 * red otherwise. Tapping the equation calls goToNextLevel only while isFixed holds, and
 * perderPuntos otherwise.
 */
package com.gartanex.stupid1;

import android.graphics.Color;
import android.graphics.Typeface;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.melrovan.trickytestfrench.R;

public class Level68 extends Level implements SensorEventListener{

	private SensorManager sensorManager;
	TextView textEquation;
	/**
	 * Shared between the sensor callback and the click listener; it stays false until the first
	 * orientation reading, so a tap before then loses points.
	 */
	Boolean isFixed = false;
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
    }
	
	@Override
	public void prepareLevel(){
		textEquation = (TextView) findViewById(R.id.level68_text_equation);
		textEquation.setTextColor(Color.RED);
		textEquation.setTypeface(getTf());
		// This font replaces the one set from getTf() just above, so the equation is drawn with
		// the asset font.
		Typeface fontEquation = Typeface.createFromAsset(getAssets(), "fonts/Marvel-Regular.ttf");
		textEquation.setTypeface(fontEquation);
		textEquation.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(isFixed){
					goToNextLevel();
				}
				else{
					perderPuntos();
				}
			}
		});
	}
	
	int getContentView(){
		return R.layout.level68;
	}

	@Override
	float getPointsLevel() {
		return 10;
	}

	@Override
	int getInstructionId() {
		return R.string.instruction_level68;
	}
	
	@Override
	int getHintId(){
		return R.string.hint_level68;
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
			
			
			// Example: a roll of -75 passes and turns the text green, while -60 itself or -30
			// leaves it red. Every event checks this again, so tilting back locks the answer once
			// more.
			if(event.values[2] < -60){
				isFixed = true;
				textEquation.setTextColor(Color.GREEN);
			}
			else{
				textEquation.setTextColor(Color.RED);
				isFixed = false;
			}
			break;
		}	
	}

}
