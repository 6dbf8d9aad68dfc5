/*
 * A caps-lock riddle level: prepareLevel hides the standard instruction view, builds its own from
 * several text views in the getTf() typeface, and ends it with a question mark. The caps-lock
 * image flips areCapsActive and its on/off picture. Tapping the g text shows a capital G and calls
 * goToNextLevelDelayed(500) only while caps lock is on, and calls perderPuntos otherwise. The
 * shift text and the g key image go to onclickLosePoints.
 */
package com.gartanex.stupid1;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.melrovan.trickytestfrench.R;

public class Level72 extends Level{

	ImageButton imageG, imageCapsLock;
	TextView textShift, textG;
	boolean shiftIsPressed = false, areCapsActive = false;
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
	
	@Override
	public void prepareLevel(){
		// The inherited instruction view is hidden because this layout splits the instruction
		// across its own text views, two of which can be tapped.
		textViewInstruction.setVisibility(View.GONE);
		TextView instructionBegin, instructionMiddle, instructionEnd;
		instructionBegin = (TextView) findViewById(R.id.level72_instruction_beginning);
		instructionMiddle = (TextView) findViewById(R.id.level72_instruction_middle);
		instructionEnd = (TextView) findViewById(R.id.level72_instruction_end);
		
		imageG = (ImageButton) findViewById(R.id.level72_image_g);
		imageCapsLock = (ImageButton) findViewById(R.id.level72_image_caps_lock);
		textShift = (TextView) findViewById(R.id.level72_instruction_shift);
		textG = (TextView) findViewById(R.id.level72_instruction_g);
		
		instructionBegin.setTypeface(getTf());
		instructionMiddle.setTypeface(getTf());
		instructionEnd.setTypeface(getTf());
		textShift.setTypeface(getTf());
		textG.setTypeface(getTf());
		
		instructionEnd.setText("?");
		
		textShift.setOnClickListener(onclickLosePoints);
		imageG.setOnClickListener(onclickLosePoints);
		imageCapsLock.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Flipped before the picture is chosen; an even number of taps leaves caps off, so
				// a tap on g then loses points.
				areCapsActive = !areCapsActive;
				if(areCapsActive){
					imageCapsLock.setImageResource(R.drawable.level72_button_on);
				}
				else{
					imageCapsLock.setImageResource(R.drawable.level72_button_off);
				}				
			}
		});
		
		textG.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The letter changes only on success, so a failed tap leaves the text as the
				// layout set it.
				if(areCapsActive){
					textG.setText("G");
					goToNextLevelDelayed(500);
				}
				else{
					perderPuntos();
				}
			}
		});
	}
	
	int getContentView(){
		return R.layout.level72;
	}

	@Override
	float getPointsLevel() {
		return 10;
	}

	@Override
	int getInstructionId() {
		return R.string.instruction_level72;
	}
	
	@Override
	int getHintId(){
		return R.string.hint_level72;
	}
}
