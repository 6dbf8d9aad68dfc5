/*
 * Runs a timed puzzle level. Subclasses supply the layout, instruction, hint, point value and
 * their own widget setup, and their listeners call perderPuntos, goToNextLevel or
 * goToNextLevelDelayed. onCreate shows the layout and header. The first onResume runs prepareLevel
 * and fills progress with 1200 ticks, and then a Timer takes one tick every 50 ms and works out
 * the displayed IQ from the ticks left. Penalty clicks remove ticks and hints remove IQ directly.
 * The countdown stops on pause, stop, hint dialogs and a win, and restarts on resume and whenever
 * a hint dialog closes.
 */
package com.gartanex.stupid1;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.ads.AdView;
import com.melrovan.trickytestfrench.R;

import java.util.Timer;
import java.util.TimerTask;

public abstract class Level extends MainActivity {
/**
 * Each level supplies these five; getPointsLevel is the IQ the level adds when finished with the
 * whole countdown left.
 */
abstract int getInstructionId();
abstract float getPointsLevel();
abstract int getContentView();
abstract int getHintId();
abstract void prepareLevel();

protected TextView textViewInstruction;
protected SeekBar seekBarProgress;
protected ImageView buttonShowHint;
protected ImageView buttonShowPause;

protected Button buttonNextLevel;
protected TextView textViewProgress;


private int maxProgress;
/**
 * Ticks left, from maxProgress down to 0; the timer thread and penalty clicks both change it while
 * holding the activity's lock.
 */
protected Integer progress;

private AdView adView;

protected View.OnClickListener onclickLosePoints=new View.OnClickListener() {
	@Override
	public void onClick(View v) {
		perderPuntos();
	}
};
protected View.OnClickListener onclickWinLevel=new View.OnClickListener() {
	@Override
	public void onClick(View v) {
		goToNextLevel();
	}
};
/**
 * Kept so onDestroy can cancel a delayed win that is still pending.
 */
Timer timerDelayed = null;
/**
 * goToNextLevel then runs on the Timer's own thread after millis ms; the won flag stops a second
 * path from also leaving the level.
 */
protected void goToNextLevelDelayed(long millis){
	timerDelayed = new Timer();
	timerDelayed.schedule(new TimerTask() {
		@Override
		public void run() {
			goToNextLevel();
		}
	}, millis);
}
@Override
protected void onDestroy() {
	if (adView != null)
		adView.destroy();
	if(timerDelayed!=null){
		timerDelayed.cancel();
		timerDelayed.purge();
		timerDelayed = null;
	}
	super.onDestroy();
}
@Override
protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	
	setContentView(getContentView());	
	won=false;
	cargarEncabezado();
	
	// Before the first tick the shown IQ is the initial IQ plus the level's full points, as if no
	// time had passed.
	setActualIQ(getInitialIQ()+getPointsLevel());
	
}

public void cargarEncabezado() {

	RelativeLayout rl = (RelativeLayout) findViewById(R.id.encabezado);

	LinearLayout encabezado = (LinearLayout) getLayoutInflater().inflate(
			R.layout.encabezado, null);
	
	textViewInstruction = (TextView) encabezado.findViewById(R.id.encabezado_instruccion);
	textViewInstruction.setTypeface(getTf());
	textViewInstruction.setText(getString(getInstructionId()).toUpperCase());
	
	seekBarProgress= (SeekBar) encabezado.findViewById(R.id.level_seekBar_timer);
	// Disabled so the bar only shows the countdown and can't be dragged.
	seekBarProgress.setEnabled(false);
	seekBarProgress.bringToFront();
	
	buttonShowHint=(ImageView)encabezado.findViewById(R.id.level_show_hint);
	buttonShowHint.setOnClickListener(new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			AlertDialog.Builder ad_hints=new AlertDialog.Builder(Level.this);
			// Stops the countdown while the hint dialogs are open. Each button that closes a
			// dialog restarts it with a new Timer, and so does back or a tap outside.
			final DialogInterface.OnCancelListener onCancelRestart=new DialogInterface.OnCancelListener() {
				
				@Override
				public void onCancel(DialogInterface dialog) {
					startTimer();
				}
			};
			timer.cancel();
			timer.purge();
			ad_hints.setIcon(android.R.drawable.ic_dialog_alert);
			ad_hints.setTitle(getString(R.string.hint_title1));
			ad_hints.setMessage(getString(R.string.hint_question));
			ad_hints.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
				
				@Override
				public void onClick(DialogInterface dialog, int which) {
					AlertDialog.Builder ad_hint=new AlertDialog.Builder(Level.this);
					ad_hint.setIcon(R.drawable.level_score_face);
					ad_hint.setTitle(getString(R.string.hint_title2));
					ad_hint.setMessage(getString(getHintId()));
					ad_hint.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
						
						@Override
						public void onClick(DialogInterface dialog, int which) {
							startTimer();
						}
					});
					ad_hint.setOnCancelListener(onCancelRestart);
					ad_hint.show();
					
					// Taking the hint costs 10 IQ through puntosPerdidos; answering no costs
					// nothing.
					Level.this.perderPuntosHint();
				}
			});
			ad_hints.setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
				
				@Override
				public void onClick(DialogInterface dialog, int which) {
					startTimer();
				}
			});
			ad_hints.setOnCancelListener(onCancelRestart);
			ad_hints.show();
		}
	});
	buttonShowPause=(ImageView)encabezado.findViewById(R.id.level_show_pause);
	buttonShowPause.setOnClickListener(new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			goToPause();
		}
	});
	
	rl.removeAllViews();
	rl.addView(encabezado, new LinearLayout.LayoutParams(
			LinearLayout.LayoutParams.MATCH_PARENT,
			LinearLayout.LayoutParams.WRAP_CONTENT));
	// Looked up through the container after the header is added, so views inside the new header
	// are found.
	textViewProgress = (TextView) rl.findViewById(R.id.level_textIQ);

}
private Timer timer;
private void startTimer(){
	// A countdown still running, as when the level resumed under a hint dialog, stops first.
	if (timer != null) {
		timer.cancel();
	}
	this.timer = new Timer();
	// A tick every 50 ms, so the 1200 starting ticks last about 60 s.
	timer.schedule(new TimerTask() {
		
		@Override
		public void run() {
			synchronized (Level.this) {
				// This shares the activity's lock with perderPuntos, so a penalty can't interleave
				// with a tick.
				if(progress==0){
					goToGameOver();
				}else{
					progress--;
				}
			}
			// IQ = initial − hint penalties + (ticks left / max) × level points; e.g. initial 100,
			// puntosPerdidos 10, 600 of 1200 left, points 10 gives 100 − 10 + 5 = 95; values under
			// 0 are held at 0.
			setActualIQ(Level.this.getInitialIQ()-Level.this.puntosPerdidos+((double)progress/maxProgress)*getPointsLevel());
			if(getActualIQ()<0){
				setActualIQ(0.0);
			}
			textViewProgress.post(new Runnable() {
				@Override
				public void run() {
					
					// The hint button appears once 400 ticks or fewer are left, the last 20 s.
					if(Level.this.progress<=400){
						buttonShowHint.setVisibility(View.VISIBLE);
						buttonShowHint.bringToFront();
					}
					textViewProgress.setText(getString(R.string.level_score,String.format("%.2f", getActualIQ())));
				}
			});
			seekBarProgress.setProgress(progress);
		}
	}
	,50,50);
}

/**
 * The View parameter lets a layout bind this as a click handler.
 */
public void losePoints(View v) {
	perderPuntos();
}

/**
 * Countdown length in seconds; onResume turns it into 20 ticks per second.
 */
final int SEGUNDOSMAX=60;


/**
 * Removes 100 ticks (5 s) and stops at 0: with 60 left, progress becomes 0 and the next tick goes
 * to game over.
 */
void perderPuntos() {
	final int pointsLess = 100;
	playAudio(R.raw.sound_lose_points);
	synchronized (this) {
		if (pointsLess<=this.progress) {
			progress -=pointsLess;
		} else {
			progress=0;
		}
	}
}
void perderPuntosHint(){
	// Subtracted on every tick, whatever the ticks left.
	puntosPerdidos+=10;
}
int puntosPerdidos=0;

private void goToPause() {
	Intent intent = new Intent(getBaseContext(), Pause.class);
	// The pause screen triggers onPause, which stops the timer, and onResume restarts it on
	// return.
	startActivityForResult(intent, 1);
}

/**
 * Set by the first goToNextLevel call, so the level is left only once even if several listeners or
 * a delayed timer call it.
 */
boolean won=false;
public void goToNextLevel(View v) {
	goToNextLevel();
}
void goToNextLevel() {
	if(!won){
		won=true;
		// The countdown stops, and the IQ the level ended with is where the next one starts.
		timer.cancel();
		setInitialIQ(getActualIQ());
		playAudio(R.raw.sound_next_level);
		setActualLevel(getNextLevel());
		goTo(getActualLevel());
	}
}
boolean ready = false;
void goToGameOver() {
	goTo(GameOver.class);
}

@Override
protected void onStop() {

	super.onStop();

	if (timer != null) {
		timer.cancel();
		timer.purge();
	}
}

@Override
protected void onPause() {

	super.onPause();

	if (timer != null) {
		timer.cancel();
		timer.purge();
	}
}

@Override
protected void onResume() {

	super.onResume();

	// prepareLevel and the reset run only on the first resume; later resumes, as after the pause
	// screen, keep the ticks left and only restart the timer.
	if (!ready) {
		prepareLevel();
		progress = SEGUNDOSMAX * 20;
		maxProgress=progress;
		seekBarProgress.setMax(progress);
		seekBarProgress.setProgress(progress);
		ready = true;
	}
	startTimer();
}


@Override
public void onBackPressed() {
	goToMain();
}

}
