/*
 * Counting level: one button adds to a count whose display is skewed after 6, and a reset button
 * sets it back to 0. The done button wins only when the real count is 11, and otherwise costs
 * points.
 */
package com.gartanex.stupid1;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.melrovan.trickytestfrench.R;

public class Level10 extends Level {
	
	TextView textViewCount;
	int count=0;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	void prepareLevel() {
		textViewCount=(TextView)findViewById(R.id.level10_text_count);
		textViewCount.setTypeface(getTf());
		
		ImageView button = (ImageView) findViewById(R.id.level10_button_reset);
		
		button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				count=0;
				textViewCount.setText("COUNT: "+count);
			}
		});
		final ImageButton imageButton = (ImageButton) findViewById(R.id.level10_button);
		final ImageButton imageButtonDone = (ImageButton) findViewById(R.id.level10_button_done);
		
		imageButtonDone.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Tests the real count, not the number on screen.
				if(count==11){
					goToNextLevel();
				}else{
					perderPuntos();
				}
			}
		});
		
		imageButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Display after 6: real counts 7 to 10 show one more (8 to 11), 11 shows 10, and
				// above 11 show one less, so the winning moment reads 10 right after 11.
				count++;
				String text="COUNT: ";
				if(count>6){
					if(count==11){
						text+=10;
					}else if(count>11){
						text+=(count-1);
					}else{
						text+=(count+1);
					}
				}else{
					text+=count;	
				}
				textViewCount.setText(text);
			}
		});

	}

	@Override
	int getContentView() {
		return R.layout.level10;
	}

	@Override
	float getPointsLevel() {
		return 10;
	}

	@Override
	int getInstructionId() {
		return R.string.instruction_level10;
	}

	@Override
	int getHintId() {
		return R.string.hint_level10;
	}

}
